// Stand-in for the DataMatrix encoder state of a barcode library merged into NetworkManager
// (zxing's own is package-private): the message, the read position, the codewords written so far
// and the current encodation mode.
package encoding;

public class EncodeState {
    public final String text;
    public int pos;
    public final StringBuilder out = new StringBuilder();
    public int mode;

    public EncodeState(String text) {
        this.text = text;
    }

    public char nextChar() {
        return text.charAt(pos);
    }
}
