// Stand-in for the media engine's audio attributes, "exo" naming: the fields its creator reads.
package audio;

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
}
