// Stand-in for the media engine's player API.
package player;

public final class OperationTimeout extends RuntimeException { public OperationTimeout(int op) {} }
