// Stand-in for DivKit's parsing and validation.
package validation;

public final class ErrorReporter {
    public interface Listener {
        void onEvent(parsing.ParsingEvent e);
    }
}
