// Stand-in for the media engine's player API, "exo" naming: a registered media source.
package exosource;

public final class SourceRegistry {
    public interface Source {
        void release();
    }

    public static final class Entry {
        public final Source source;

        public Entry(Source source) {
            this.source = source;
        }
    }
}
