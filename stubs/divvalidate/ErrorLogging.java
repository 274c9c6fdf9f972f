// Stand-in for DivKit's parsing and validation.
package divvalidate;

public final class ErrorLogging {
    public interface Logger {
        void logError(divparse.ParsingException e);
    }
}
