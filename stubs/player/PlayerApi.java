// Stand-in for the second player copy's player listener.
package player;

public interface PlayerApi {
    interface Listener {
        void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata);

        void onAvailableCommandsChanged(Player.Commands availableCommands);
    }
}
