// Stand-in for DivKit's state div: its default state id and its states, each an id and a div.
package we;

import java.util.List;

public class s7_2 {
    public final ke.b_2<String> defaultStateId;
    public final List<f_2> states;

    public s7_2(ke.b_2<String> defaultStateId, List<f_2> states) {
        this.defaultStateId = defaultStateId;
        this.states = states;
    }

    public static final class f_2 {
        public final u_2 div;
        public final String stateId;

        public f_2(u_2 div, String stateId) {
            this.div = div;
            this.stateId = stateId;
        }
    }
}
