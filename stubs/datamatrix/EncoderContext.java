// Stand-in for zxing's DataMatrix encoder context (package-private in zxing): the message, the
// position in it, the codewords written so far and the symbol size they need, which zxing's own
// symbol table gives.
package datamatrix;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class EncoderContext {
    public final String msg;
    public int pos;
    public int newEncoding = -1;
    public final StringBuilder codewords = new StringBuilder();
    public Symbol symbolInfo;

    public EncoderContext(String msg) {
        // zxing also rejects non-ISO-8859-1 text here.
        this.msg = msg;
    }

    public boolean hasMoreCharacters() {
        return pos < msg.length();
    }

    public char getCurrentChar() {
        return msg.charAt(pos);
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public void updateSymbolInfo(int length) {
        if (symbolInfo == null || length > symbolInfo.dataCapacity) {
            // Shape and size limits are not applied, unlike zxing.
            symbolInfo = new Symbol(SymbolInfo.lookup(length).getDataCapacity());
        }
    }

    public static final class Symbol {
        public final int dataCapacity;

        Symbol(int dataCapacity) {
            this.dataCapacity = dataCapacity;
        }
    }
}
