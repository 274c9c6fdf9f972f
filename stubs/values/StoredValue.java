// Stand-in for DivKit's stored values: one typed stored value.
package values;

public final class StoredValue {
    public final String name;
    private final Object value;

    public StoredValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
