// Stand-in for the media engine's player API: a text cue and its layout.
package text;

import android.graphics.Bitmap;
import android.text.Layout;

public final class Caption implements androidx.media3.common.d_2 {
    public final CharSequence text;
    public final Layout.Alignment textAlignment, multiRowAlignment;
    public final Bitmap bitmap;
    public final float line, position, size, bitmapHeight, shearDegrees;
    public final int lineType, lineAnchor, positionAnchor, textSizeType, windowColor, verticalType;
    public final float textSize;
    public final boolean windowColorSet;

    public Caption(
            CharSequence text,
            Layout.Alignment textAlignment,
            Layout.Alignment multiRowAlignment,
            Bitmap bitmap,
            float line,
            int lineType,
            int lineAnchor,
            float position,
            int positionAnchor,
            int textSizeType,
            float textSize,
            float size,
            float bitmapHeight,
            boolean windowColorSet,
            int windowColor,
            int verticalType,
            float shearDegrees,
            Object unused) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }

    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }
}
