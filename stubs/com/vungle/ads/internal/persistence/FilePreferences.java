// Stand-in for the Vungle SDK (not rebuilt): its deferred steps; they do nothing here.
package com.vungle.ads.internal.persistence;

public class FilePreferences {
    public static void a(FilePreferences target, java.io.Serializable value) {
    }
}
