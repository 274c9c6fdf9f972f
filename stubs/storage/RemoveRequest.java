// Stand-in for DivKit's stored values: a request to remove one record.
package storage;

public final class RemoveRequest {
    public final String id;

    public RemoveRequest(String id) {
        this.id = id;
    }
}
