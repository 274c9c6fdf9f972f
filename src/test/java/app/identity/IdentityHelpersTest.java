/*
 * Robolectric tests of PermissionChecker and ConversationId. checkSelfPermission gives -1 for a
 * permission that is not granted, 0 once it is granted, and -2 when it is granted but its app op
 * is set to ignored. ConversationId rejects an empty id, compares by value, and shows only the
 * id's length in toString.
 */
package app.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The identity helpers.
@RunWith(RobolectricTestRunner.class)
public class IdentityHelpersTest {

    @Test
    public void aPermissionCountsAsGrantedOnlyWhileItsAppOpIsAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(-1, PermissionChecker.checkSelfPermission(app, Manifest.permission.CAMERA));
        // INTERNET is granted as well, for the check without an app op at the end.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET);
        assertEquals(0, PermissionChecker.checkSelfPermission(app, Manifest.permission.CAMERA));
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_CAMERA, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_IGNORED);
        // MODE_IGNORED on the camera op turns the granted permission into -2.
        assertEquals(-2, PermissionChecker.checkSelfPermission(app, Manifest.permission.CAMERA));
        // A permission without an app op needs only the grant.
        assertEquals(0, PermissionChecker.checkPermissionForSelf(app, Manifest.permission.INTERNET));
    }

    @Test
    public void aConversationIdRefusesAnEmptyIdAndShowsOnlyItsLength() {
        assertThrows(IllegalArgumentException.class, () -> new ConversationId(""));
        assertEquals(new ConversationId("chat-42"), new ConversationId("chat-42"));
        // "chat-42" has 7 characters, hence 7_chars.
        assertEquals("LocusIdCompat[7_chars]", new ConversationId("chat-42").toString());
    }
}
