// Stand-in for the Facebook-style analytics SDK (not rebuilt): its crash handler, which hands each uncaught
// exception on to the handler it replaced.
package z5;

public final class a_2 implements Thread.UncaughtExceptionHandler {
    public static final a_3 b = new a_3();
    public static final String c = "z5.a";
    public static a_2 d;

    private final Thread.UncaughtExceptionHandler previous;

    public a_2(Thread.UncaughtExceptionHandler previous, Object unused) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        // Only passes the error on; the Facebook SDK's crash handler first saves a report for
        // SDK-caused exceptions.
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }

    public static final class a_3 {
        /** Sends the stored crash reports (none are stored by the stand-in). */
        public void a() {
        }
    }
}
