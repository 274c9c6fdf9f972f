// Stand-in for the DataMatrix encoder interface of a barcode library merged into NetworkManager
// (zxing's own is package-private): one encodation step on the shared state.
package encoding;

public interface Encoder {
    void encode(EncodeState state);
}
