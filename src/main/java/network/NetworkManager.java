/*
 * Gathers several helpers behind a lazily created singleton. sendRequest queues an HttpConnector
 * inside a RequestTask on the shared three-thread pool, and getBaseUrl reads manifest meta-data.
 * Static helpers produce stack-trace text and Kotlin Lazy instances. As an Encoder, encode
 * consumes characters of an EncodeState from pos, appends code characters to out and may change
 * its mode. Results of queued requests reach the ResponseCallback on a pool thread, not on the
 * caller's thread.
 */
package network;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import utils.ObjectUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import encoding.EncodeState;
import encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import device.util.DeviceInfoUtils;
import tracking.SolarEngineGlobal;

public class NetworkManager implements Encoder {
    public static volatile NetworkManager instance;

    public static NetworkManager getInstance() {
        // Double-checked locking: the volatile field lets threads that skip the synchronized block
        // see a fully constructed instance.
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 向服务器发送请求
     *
     * @param request   请求
     * @param callback  回调
     * @return 请求已提交返回true，否则返回false
     */
    public boolean sendRequest(Request request, ResponseCallback callback) {
        // Offline or lacking the permission, it returns false without calling the callback. true
        // only means the task was queued.
        boolean result = false;
        // The context comes from the global singleton, which must therefore hold one before any
        // request is sent.
        Context context = SolarEngineGlobal.InstanceHolder.instance.context;
        // 需要网络可用且已授予INTERNET权限
        if (!ObjectUtils.isOffline(context) && context.checkPermission("android.permission.INTERNET",
                android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
            HttpConnector httpConnector = new HttpConnector(request);
            RequestExecutor executor = RequestExecutor.InstanceHolder.INSTANCE;
            RequestTask requestTask = new RequestTask(httpConnector, callback);
            executor.executor.execute(requestTask);
            result = true;
        }
        return result;
    }

    /**
     * The SDK server's base address, ending in "/": the app's manifest meta-data
     * "solar_engine_server_url".
     */
    public String getBaseUrl() {
        return DeviceInfoUtils.getMetaData(SolarEngineGlobal.InstanceHolder.instance.context, "solar_engine_server_url");
    }

    /**
     * Returns "" when any throwable in the cause chain is an UnknownHostException, otherwise the
     * printed stack trace of e with its causes.
     */
    public static String stackTraceToString(Throwable e) {
        Throwable cause = e;
        while (cause != null) {
            if (cause instanceof UnknownHostException) {
                return "";
            }
            cause = cause.getCause();
        }
        StringWriter errors = new StringWriter();
        PrintWriter pw = new PrintWriter(errors);
        e.printStackTrace(pw);
        pw.flush();
        return errors.toString();
    }

    /**
     * Maps the mode by ordinal: 0 to SYNCHRONIZED, 1 to PUBLICATION and 2 to NONE, and any other
     * ordinal throws NoWhenBranchMatchedException. A null lazyMode fails at ordinal().
     */
    public static final <T extends Object> Lazy<T> createLazy(LazyThreadSafetyMode lazyMode, Function0<? extends T> function0) {
        Lazy<T> lazy;
        Intrinsics.checkNotNullParameter(function0, "initializer");
        int i = lazyMode.ordinal();
        if (i == 0) {
            lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, function0);
        } else if (i == 1) {
            lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, function0);
        } else if (i == 2) {
            lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, function0);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return lazy;
    }

    public static final <T> Lazy<T> createSynchronizedLazy(Function0<? extends T> function0) {
        Intrinsics.checkNotNullParameter(function0, "initializer");
        return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, function0);
    }


    /**
     * Each call emits one step: either a two-digit pair as one character, or the next single
     * character, or a mode marker chosen from g_2.lookAheadTest's result.
     */
    @Override
    public void encode(EncodeState s) {
        int startpos;
        int digits;
        int c;
        digits = 0;
        int len = s.text.length();
        startpos = s.pos;
        // digits counts consecutive characters from s.pos accepted by g_2.isDigit, bounded by len. Only
        // whether it reaches 2 matters below.
        if (startpos < len) {
            char c1 = s.text.charAt(startpos);
            while (com.yandex.div.core.dagger.g_2.isDigit(c1) && startpos < len) {
                digits++;
                startpos++;
                if (startpos < len) {
                    c1 = s.text.charAt(startpos);
                }
            }
        }
        // 两个连续数字压缩为一个码字
        if (digits >= 2) {
            // 48 is '0', so the pair "47" gives (4*10)+7+130 = 177, one output character, and pos
            // advances by 2; pairs 00 to 99 map to 130 to 229.
            c = s.text.charAt(s.pos);
            int c2 = s.text.charAt(s.pos + 1);
            if (com.yandex.div.core.dagger.g_2.isDigit((char) c) && com.yandex.div.core.dagger.g_2.isDigit((char) c2)) {
                c = ((c - 48) * 10) + (c2 - 48) + 130;
                s.out.append((char) c);
                s.pos += 2;
                return;
            } else {
                throw new IllegalArgumentException("not digits: " + (char) c + (char) c2);
            }

        }

        // A single character, or a mode switch chosen by g_2.lookAheadTest from the current position.
        c = s.nextChar();

        int newMode = com.yandex.div.core.dagger.g_2.lookAheadTest(s.text, s.pos, 0);
        // Mode 0 writes the character and advances pos. Modes 1 to 5 write only a marker and set
        // s.mode, without moving pos here.
        switch (newMode) {
            case 0:
                // When g_2.isExtendedAscii accepts c, 0xEB is written first and c is reduced by 128. For
                // example, 200 is written as 0xEB then 73, while 'A' (65) alone is written as 66.
                if (com.yandex.div.core.dagger.g_2.isExtendedAscii((char) c)) {
                    s.out.append('\u00eb');
                    c -= 128;
                    s.out.append((char) (c + 1));
                    s.pos++;
                } else {
                    s.out.append((char) (c + 1));
                    s.pos++;
                }
                break;
            case 1:
                s.out.append('\u00e6');
                s.mode = 1;
                break;
            case 2:
                s.out.append('\u00ef');
                s.mode = 2;
                break;
            case 3:
                s.out.append('\u00ee');
                s.mode = 3;
                break;
            case 4:
                s.out.append('\u00f0');
                s.mode = 4;
                break;
            case 5:
                s.out.append('\u00e7');
                s.mode = 5;
                break;
            // Any mode outside 0 to 5 throws, so the switch must grow with g_2.lookAheadTest.
            default:
                throw new IllegalStateException("Illegal mode: " + newMode);
        }
    }

}
