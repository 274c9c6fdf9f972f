// Stand-in for the analytics SDK's companion-SDK manager (an obfuscated outside library). init only
// takes its instance into a local that nothing reads.
package sdk;

public final class SdkManager {

    public static final class InstanceHolder {
        public static final SdkManager instance = new SdkManager();
    }
}
