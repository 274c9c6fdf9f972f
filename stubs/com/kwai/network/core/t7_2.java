// Stand-in for the Kwai ad SDK (not rebuilt): its crash reporter; the messages handed to it are
// kept, not uploaded.
package com.kwai.network.core;

import com.kwai.network.library.crash.model.message.ExceptionMessage;

import java.util.ArrayList;
import java.util.List;

public final class t7_2 {
    public static final List<ExceptionMessage> reported = new ArrayList<>();

    public static void a(int type, ExceptionMessage message) {
        reported.add(message);
    }
}
