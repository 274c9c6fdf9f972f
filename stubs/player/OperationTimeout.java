// Stand-in for the media engine's player API.
package player;

public final class OperationTimeout extends RuntimeException {
    public final int operation;

    public OperationTimeout(int operation) {
        this.operation = operation;
    }
}
