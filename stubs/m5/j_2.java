// Stand-in for the Facebook-style analytics SDK.
package m5;

public final class j_2 {
    public static final j_2 a = new j_2();
    public static final java.util.concurrent.atomic.AtomicBoolean b =
            new java.util.concurrent.atomic.AtomicBoolean();

    public static void a() {}
}
