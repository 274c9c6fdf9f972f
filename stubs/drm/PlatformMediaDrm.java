// Stand-in for the device's MediaDrm (a DRM device, not rebuilt): this host has no DRM scheme, so no
// session ever opens and the crypto type is "unsupported".
package drm;

import java.util.UUID;

public final class PlatformMediaDrm {
    public final UUID uuid;

    public PlatformMediaDrm(UUID uuid) {
        this.uuid = uuid;
    }

    public void openSession() throws UnsupportedDrmException {
        // Always throws; Android's MediaDrm would open a session.
        throw new UnsupportedDrmException(1);
    }

    public int getCryptoType() {
        return 1;
    }

    public interface Provider {
        Provider DEFAULT = PlatformMediaDrm::new;

        PlatformMediaDrm acquireMediaDrm(UUID uuid);
    }
}
