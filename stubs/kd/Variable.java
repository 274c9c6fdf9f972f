// Stand-in for DivKit's variable: here only its name.
package kd;

public class Variable {
    private final String name;

    public Variable(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
