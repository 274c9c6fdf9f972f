// Stand-in for the media engine's audio attributes, "exo" naming: the fields its creator reads back.
package audio;

import android.os.Bundle;

public final class AudioAttributes implements player.Bundleable {
    public static final String FIELD_CONTENT_TYPE = "0", FIELD_FLAGS = "1", FIELD_USAGE = "2",
            FIELD_ALLOWED_CAPTURE_POLICY = "3", FIELD_SPATIALIZATION_BEHAVIOR = "4";
    public final int contentType, flags, usage, allowedCapturePolicy, spatializationBehavior;

    public AudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_CONTENT_TYPE, contentType);
        bundle.putInt(FIELD_FLAGS, flags);
        bundle.putInt(FIELD_USAGE, usage);
        bundle.putInt(FIELD_ALLOWED_CAPTURE_POLICY, allowedCapturePolicy);
        bundle.putInt(FIELD_SPATIALIZATION_BEHAVIOR, spatializationBehavior);
        return bundle;
    }
}
