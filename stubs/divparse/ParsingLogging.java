// Stand-in for DivKit's parsing and validation.
package divparse;

public final class ParsingLogging {
    public interface Logger {
        void logError(ParsingException e);
    }
}
