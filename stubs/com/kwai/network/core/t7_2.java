// Stand-in for the Kwai ad SDK (not rebuilt): its error and crash reporter; it uploads nothing here, and the crash
// messages handed to it are kept.
package com.kwai.network.core;

import com.kwai.network.library.crash.model.message.ExceptionMessage;

import java.util.ArrayList;
import java.util.List;

public class t7_2 {
    public static final List<ExceptionMessage> reported = new ArrayList<>();

    public static void a(Throwable error) {
    }

    public static void a(int type, ExceptionMessage message) {
        reported.add(message);
    }
}
