package dispatch;

/**
 * Where a processed event goes after its tracker has built it (see DefaultDispatchStrategy).
 */
public interface DispatchStrategy {
}
