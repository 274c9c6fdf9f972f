// Stand-in for the Kwai ad SDK (not rebuilt): its error and crash reporter; it uploads nothing here.
package com.kwai.network.core;

import com.kwai.network.library.crash.model.message.ExceptionMessage;

public class t7_2 {
    public static void a(Throwable error) {
    }

    public static void a(int type, ExceptionMessage message) {
    }
}
