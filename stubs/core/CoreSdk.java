// Stand-in for the Facebook SDK (not rebuilt): its core instance.
package core;

public final class CoreSdk {
    public static final CoreSdk INSTANCE = new CoreSdk();
}
