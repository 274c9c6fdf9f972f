// Stand-in for DivKit's div base: the transitions a div declares (null when none).
package we;

public class e1_2 {
    private final Object transitionIn;
    private final Object transitionChange;
    private final Object transitionOut;

    public e1_2(Object transitionIn, Object transitionChange, Object transitionOut) {
        this.transitionIn = transitionIn;
        this.transitionChange = transitionChange;
        this.transitionOut = transitionOut;
    }

    public Object transitionIn() {
        return transitionIn;
    }

    public Object transitionChange() {
        return transitionChange;
    }

    public Object transitionOut() {
        return transitionOut;
    }
}
