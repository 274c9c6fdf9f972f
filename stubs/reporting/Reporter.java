// Stand-in for an ad SDK's tracking-URL reporter (not rebuilt): a Kotlin interface with its companion.
package reporting;

public interface Reporter {
    boolean report(String url);

    final class Companion {
        public static final Companion INSTANCE = new Companion();
    }
}
