// Stand-in for the media engine (not rebuilt): a media period and the callback it reports to.
package media;

public interface Period {
    interface Callback {
        void onReady(Period period);
    }
}
