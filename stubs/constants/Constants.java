// Stand-in for the media engine's constants, handing on to media3's C.
package constants;

import java.util.UUID;

public final class Constants {
    public static final UUID DEFAULT_DRM_UUID = androidx.media3.common.C.UUID_NIL;
}
