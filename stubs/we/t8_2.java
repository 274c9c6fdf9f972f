// Stand-in for DivKit's variable declaration union: one kind per value type, each with its name.
package we;

public abstract class t8_2 {
    public final Declaration c;

    protected t8_2(String name) {
        this.c = new Declaration(name);
    }

    public static final class Declaration {
        public final String a;

        public Declaration(String name) {
            this.a = name;
        }
    }

    public static final class a_2 extends t8_2 {
        public a_2(String name) {
            super(name);
        }
    }

    public static final class b_2 extends t8_2 {
        public b_2(String name) {
            super(name);
        }
    }

    public static final class c_2 extends t8_2 {
        public c_2(String name) {
            super(name);
        }
    }

    public static final class e_2 extends t8_2 {
        public e_2(String name) {
            super(name);
        }
    }

    public static final class f_2 extends t8_2 {
        public f_2(String name) {
            super(name);
        }
    }

    public static final class g_2 extends t8_2 {
        public g_2(String name) {
            super(name);
        }
    }

    public static final class h_2 extends t8_2 {
        public h_2(String name) {
            super(name);
        }
    }

    public static final class i_2 extends t8_2 {
        public i_2(String name) {
            super(name);
        }
    }
}
