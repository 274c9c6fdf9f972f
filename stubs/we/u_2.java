// Stand-in for DivKit's div union (the server-driven UI model inside the Yandex ads SDK): each
// nested class is one kind of div; containers hold their item divs.
package we;

import java.util.List;

public abstract class u_2 {
    private final e1_2 base;

    protected u_2(e1_2 base) {
        this.base = base;
    }

    public e1_2 c() {
        return base;
    }

    /** text */
    public static final class p_2 extends u_2 {
        public p_2(e1_2 base) {
            super(base);
        }
    }

    /** image */
    public static final class g_2 extends u_2 {
        public g_2(e1_2 base) {
            super(base);
        }
    }

    /** gif */
    public static final class e_2 extends u_2 {
        public e_2(e1_2 base) {
            super(base);
        }
    }

    /** separator */
    public static final class l_2 extends u_2 {
        public l_2(e1_2 base) {
            super(base);
        }
    }

    /** indicator */
    public static final class h_2 extends u_2 {
        public h_2(e1_2 base) {
            super(base);
        }
    }

    /** slider */
    public static final class m_2 extends u_2 {
        public m_2(e1_2 base) {
            super(base);
        }
    }

    /** input */
    public static final class i_2 extends u_2 {
        public i_2(e1_2 base) {
            super(base);
        }
    }

    /** video */
    public static final class q extends u_2 {
        public q(e1_2 base) {
            super(base);
        }
    }

    /** custom */
    public static final class c_2 extends u_2 {
        public c_2(e1_2 base) {
            super(base);
        }
    }

    /** select */
    public static final class k_2 extends u_2 {
        public k_2(e1_2 base) {
            super(base);
        }
    }

    /** container */
    public static final class b_2 extends u_2 {
        public final List<u_2> e;

        public b_2(e1_2 base, List<u_2> items) {
            super(base);
            this.e = items;
        }
    }

    /** grid */
    public static final class f_2 extends u_2 {
        public final List<u_2> e;

        public f_2(e1_2 base, List<u_2> items) {
            super(base);
            this.e = items;
        }
    }

    /** tabs */
    public static final class o_2 extends u_2 {
        public final List<u_2> e;

        public o_2(e1_2 base, List<u_2> items) {
            super(base);
            this.e = items;
        }
    }

    /** gallery */
    public static final class d_2 extends u_2 {
        public final k3_2 e;

        public d_2(e1_2 base, k3_2 gallery) {
            super(base);
            this.e = gallery;
        }
    }

    /** pager */
    public static final class j_2 extends u_2 {
        public final q5_2 e;

        public j_2(e1_2 base, q5_2 pager) {
            super(base);
            this.e = pager;
        }
    }

    /** state */
    public static final class n_2 extends u_2 {
        public final s7_2 e;

        public n_2(e1_2 base, s7_2 state) {
            super(base);
            this.e = state;
        }
    }
}
