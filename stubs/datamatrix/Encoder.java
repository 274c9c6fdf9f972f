// Stand-in for zxing's DataMatrix encoder type (package-private in zxing): one encodation mode.
package datamatrix;

public interface Encoder {
    void encode(EncoderContext context);
}
