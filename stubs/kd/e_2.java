// Stand-in for DivKit's variable: here only its name.
package kd;

public class e_2 {
    private final String name;

    public e_2(String name) {
        this.name = name;
    }

    public String a() {
        return name;
    }
}
