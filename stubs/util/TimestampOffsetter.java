// Stand-in for the media engine's player API: the timestamp offset of a stream.
package util;

public final class TimestampOffsetter {
    public final long firstSampleTimestampUs;

    public TimestampOffsetter(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
