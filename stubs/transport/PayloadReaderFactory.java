// Stand-in for the media engine's player API: the transport stream's payload readers, with their flags.
package transport;

public final class PayloadReaderFactory {
    public final int flags;

    public PayloadReaderFactory(int flags) {
        this.flags = flags;
    }
}
