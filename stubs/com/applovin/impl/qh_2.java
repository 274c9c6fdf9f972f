// Stand-in for the AppLovin SDK (not rebuilt): a type its player glue passes on.
package com.applovin.impl;

public class qh_2 {
    public static class b_2 implements o2_2 {
        public static o2_2 b(android.os.Bundle bundle) {
            return new b_2();
        }
    }

    public static class f_2 implements o2_2 {
        public static o2_2 b(android.os.Bundle bundle) {
            return new f_2();
        }
    }

    public interface c_2 {
        void b();
    }
}
