/*
 * Tests DefaultDrmSessionProvider, which maps a media item's DRM configuration (item.t.c) to a
 * session manager. A missing configuration gets the dummy manager. Equal configurations share one
 * cached manager, and a different one gets a new manager. The tests also check the fields copied
 * into the manager and the rejected forced track types.
 */
package drm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import androidx.media3.common.j_2;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultDrmSessionProviderTest {
    /**
     * A fresh random scheme each run. Only its round trip into the manager's uuid matters.
     */
    private static final UUID SCHEME = UUID.randomUUID();

    /**
     * Builds a j_2 whose t.c holds the given DRM configuration, or null for no configuration.
     */
    private static j_2 item(j_2.f_2 drmConfiguration) {
        j_2 item = new j_2();
        item.t = new j_2.g_2();
        item.t.c = drmConfiguration;
        return item;
    }

    private static j_2.f_2 configuration(String licenseUri, List<Integer> trackTypes, byte[] keySetId) {
        // Every configuration carries the same header and booleans. Only the licence URI, the
        // track types and the key set id vary between calls.
        return new j_2.f_2(SCHEME, Uri.parse(licenseUri), Map.of("X-Token", "t1"), true, false, false, trackTypes, keySetId);
    }

    @Test
    public void oneManagerIsCachedPerDrmConfiguration() {
        DefaultDrmSessionProvider provider = new DefaultDrmSessionProvider();
        byte[] keySetId = {1, 2};

        // An item with no DRM configuration gets the shared dummy manager.
        assertSame(DrmSessionManager.DUMMY_MANAGER, provider.getDrmSessionManager(item(null)));
        DefaultDrmSessionManager first = (DefaultDrmSessionManager) provider.getDrmSessionManager(item(configuration("https://licence.test/a", List.of(2), keySetId)));
        // A second configuration built from equal values returns the cached manager, even though
        // it is a new object.
        assertSame(first, provider.getDrmSessionManager(item(configuration("https://licence.test/a", List.of(2), keySetId))));
        // A different licence URI is a different configuration, so a new manager is created.
        assertNotSame(first, provider.getDrmSessionManager(item(configuration("https://licence.test/b", List.of(2), keySetId))));

        // Changing the caller's array afterwards must not reach the manager's key set id.
        keySetId[0] = 9;
        assertArrayEquals(new byte[] {1, 2}, first.keySetId);
        assertEquals(SCHEME, first.uuid);
        assertEquals("https://licence.test/a", first.callback.defaultLicenseUrl);
        assertEquals(Map.of("X-Token", "t1"), first.callback.keyRequestProperties);
        assertArrayEquals(new int[] {2}, first.useDrmSessionsForClearContentTrackTypes);
        // The managers made here are kept alive for 300000 ms.
        assertEquals(300000L, first.sessionKeepaliveMs);
    }

    @Test
    public void aForcedTrackTypeOtherThanAudioOrVideoIsRefused() {
        DefaultDrmSessionProvider provider = new DefaultDrmSessionProvider();

        // In this list, track type 3 is neither audio nor video, so building the manager throws.
        assertThrows(IllegalArgumentException.class, () -> provider.getDrmSessionManager(item(configuration("https://licence.test/a", List.of(1, 3), null))));
    }
}
