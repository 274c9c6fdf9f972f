// Stand-in for the second player copy's player API: its commands type.
package player;

public interface Player {
    final class Commands {
    }
}
