// Stand-in for DivKit's stored values: a stored value that can't be declared.
package storage;

public final class StoredValueDeclarationException extends Exception {
    public final int reason;

    public StoredValueDeclarationException(String message, Throwable cause) {
        this(message, cause, 0);
    }

    public StoredValueDeclarationException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
