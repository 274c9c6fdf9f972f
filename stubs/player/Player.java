// Stand-in for the second player copy's player API: its available commands (a flag set) and event listener.
package player;

public interface Player {
    final class Commands implements Bundleable {
        public static final String FIELD_COMMANDS = "0";
        public static final Commands EMPTY = new Commands();
        public final exoutil.EventFlags flags;

        public Commands() {
            this(new exoutil.EventFlags(new android.util.SparseBooleanArray()));
        }

        public Commands(exoutil.EventFlags flags) {
            this.flags = flags;
        }
    }

    interface EventListener {
        void onSeekProcessed();
    }
}
