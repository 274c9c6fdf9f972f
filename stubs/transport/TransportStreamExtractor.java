// Stand-in for the media engine's player API: the transport stream extractor (mode, timestamps, payload
// readers, search bytes).
package transport;

public final class TransportStreamExtractor extends stream.StreamExtractor {
    public final int mode, searchBytes;
    public final util.TimestampOffsetter timestampOffsetter;
    public final PayloadReaderFactory payloadReaderFactory;

    public TransportStreamExtractor(int mode, util.TimestampOffsetter timestampOffsetter,
            PayloadReaderFactory payloadReaderFactory, int searchBytes) {
        this.mode = mode;
        this.timestampOffsetter = timestampOffsetter;
        this.payloadReaderFactory = payloadReaderFactory;
        this.searchBytes = searchBytes;
    }
}
