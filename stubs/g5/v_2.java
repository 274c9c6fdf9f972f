// Stand-in for the Facebook SDK's user data store, on the app's shared preferences.
package g5;

public class v_2 {
    public static final v_2 a = new v_2();

    public static android.content.SharedPreferences b;

    public static final java.util.concurrent.atomic.AtomicBoolean c = new java.util.concurrent.atomic.AtomicBoolean();

    public void b() { c.set(true); }
}
