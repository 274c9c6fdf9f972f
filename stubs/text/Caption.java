// Stand-in for the media engine's player API.
package text;

public final class Caption implements androidx.media3.common.d_2 { public static String keyForField(int f) { return Integer.toString(f, 36); }
  public Caption(CharSequence t, android.text.Layout.Alignment a, android.text.Layout.Alignment m, android.graphics.Bitmap b, float line, int lineType, int lineAnchor, float pos, int posAnchor, int sizeType, float size, float w, float h, boolean colorSet, int color, int vertical, float shear, Object unused) {} }
