// Stand-in for the second player copy's player and its listener.
package exoplayer;

public interface Player {
    interface Listener {
        void onPlayWhenReadyChanged(boolean playWhenReady, int reason);
    }
}
