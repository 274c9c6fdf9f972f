// Stand-in for the app's hidden-string decoder: it decodes nothing and returns the given text as it
// is (hidden strings get no plain text).
package app.background;

public final class StringDecoder {

    public static String decode(String text, String key) {
        return text;
    }
}
