package sdk.db;

/**
 * Options for SeDbManager; it reads none.
 */
public final class SeDbManagerOptions {
}
