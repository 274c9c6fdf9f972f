// Stand-in for the second player copy's player core (the state its events read).
package player;

public final class PlayerCore {
    public final Player.Commands availableCommands;

    public PlayerCore(Player.Commands availableCommands) {
        this.availableCommands = availableCommands;
    }
}
