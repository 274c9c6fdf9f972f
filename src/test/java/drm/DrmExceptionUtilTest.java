/*
 * Checks that DrmExceptionUtil recognises the platform's DeniedByServerException and
 * NotProvisionedException by type and answers false for any other exception.
 */
package drm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrmExceptionUtilTest {
    @Test
    public void mediaDrmExceptionsAreToldApart() {
        assertTrue(DrmExceptionUtil.isDeniedByServerException(new DeniedByServerException("denied")));
        assertFalse(DrmExceptionUtil.isDeniedByServerException(new NotProvisionedException("not provisioned")));
        assertTrue(DrmExceptionUtil.isNotProvisionedException(new NotProvisionedException("not provisioned")));
        assertFalse(DrmExceptionUtil.isNotProvisionedException(new IllegalStateException()));
        // Null is not a NotProvisionedException and must return false rather than throw.
        assertFalse(DrmExceptionUtil.isNotProvisionedException(null));
    }
}
