// Stand-in for an obfuscated DivKit helper class (DivKit's internals are not published under these
// names). Its character tests serve the DataMatrix encoders merged into NetworkManager and
// MetaReferrerHandler; the look-ahead mode choice is handed on to zxing's own DataMatrix encoder
// (com.google.zxing:core), whose method is package-private. I() has no effect the callers rely on.
package com.yandex.div.core.dagger;

import java.lang.reflect.Method;

import sdk.db.EventRecord;

public final class g_2 {

    private g_2() {
    }

    /** Is c an ASCII digit. */
    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /** Is c in the extended ASCII range 128-255. */
    public static boolean isExtendedAscii(char c) {
        return c >= 128 && c <= 255;
    }

    /** The DataMatrix encodation mode that suits msg from startpos on, given the current mode. */
    public static int lookAheadTest(CharSequence msg, int startpos, int currentMode) {
        try {
            Method lookAhead = Class.forName("com.google.zxing.datamatrix.encoder.HighLevelEncoder")
                    .getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
            lookAhead.setAccessible(true);
            return (Integer) lookAhead.invoke(null, msg, startpos, currentMode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void I(EventRecord record) {
    }
}
