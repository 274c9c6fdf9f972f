/*
 * Tests the DRM session managers on the main looper. No platform DRM scheme is available under
 * Robolectric, so every session these managers create fails. The tests follow such sessions
 * through reference counting, listener events, the keepalive delay and preacquisition. Listener
 * calls are recorded by method name through a proxy.
 */
package drm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.h_2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrmSessionManagerTest {
    private static final UUID WIDEVINE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    private final List<String> calls = new ArrayList<>();
    private final Looper looper = Looper.getMainLooper();

    /**
     * A format with DrmInitData in G needs a session, and a format without it does not.
     */
    private static h_2 format(boolean withDrmData) {
        h_2 format = new h_2();
        format.G = withDrmData ? new DrmInitData() : null;
        return format;
    }

    /**
     * The dispatcher posts to a handler on the main looper, and the proxy listener records each
     * method name it receives.
     */
    private MediaEventListener.EventDispatcher recordingDispatcher() {
        MediaEventListener listener = (MediaEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MediaEventListener.class}, (proxy, method, args) -> calls.add(method.getName()));
        MediaEventListener.EventDispatcher dispatcher = new MediaEventListener.EventDispatcher();
        dispatcher.listeners.add(new MediaEventListener.EventDispatcher.ListenerHolder(new Handler(looper), listener));
        return dispatcher;
    }

    /**
     * Every field except the keepalive is fixed, so the tests differ only in how long an unused
     * session stays alive.
     */
    private static DefaultDrmSessionManager manager(long keepaliveMs) {
        return new DefaultDrmSessionManager(WIDEVINE, PlatformMediaDrm.Provider.DEFAULT,
                new HttpMediaDrmCallback(null, false, new datasource.HttpDataSource.Factory()), new HashMap<>(),
                false, new int[0], false, new upstream.LoadErrorPolicy(), keepaliveMs, null);
    }

    @Test
    public void theDummyManagerGivesNoSessionWithoutDrmDataAndAFailedOneWithIt() {
        DrmSessionManager dummy = DrmSessionManager.DUMMY_MANAGER;

        // Without DRM data the dummy manager returns no session at all. With DRM data it returns
        // an already failed session whose cause is UnsupportedDrmException.
        assertNull(dummy.acquireSession(looper, null, format(false)));
        DrmSession session = dummy.acquireSession(looper, null, format(true));
        assertEquals(1, session.getState());
        assertEquals(6001, session.getError().errorCode);
        assertTrue(session.getError().getCause() instanceof UnsupportedDrmException);
        // The crypto type is 0 without DRM data and 1 with it.
        assertEquals(0, dummy.getCryptoType(format(false)));
        assertEquals(1, dummy.getCryptoType(format(true)));
        assertSame(DrmSessionManager.DrmSessionReference.EMPTY, dummy.preacquireSession(looper, null, format(true)));
    }

    @Test
    public void aSessionWithoutAPlatformDrmSchemeFailsAndTellsItsListener() {
        // With this keepalive value, a session is released as soon as its last reference is
        // removed; the sessions check further down needs no looper idle.
        DefaultDrmSessionManager manager = manager(-9223372036854775807L);
        manager.prepare();
        MediaEventListener.EventDispatcher dispatcher = recordingDispatcher();

        // Content without DRM data gets no session, even from a real manager.
        assertNull(manager.acquireSession(looper, dispatcher, format(false)));
        DrmSession session = manager.acquireSession(looper, dispatcher, format(true));
        assertEquals(1, session.getState());
        assertEquals(6001, session.getError().errorCode);
        assertEquals(WIDEVINE, session.getSchemeUuid());
        // The same format returns the same session and adds a second reference; that call passes
        // no dispatcher, so no second acquired event is recorded.
        assertSame(session, manager.acquireSession(looper, null, format(true)));

        // Releasing both references releases the session. Only the dispatcher's reference sends
        // onDrmSessionReleased, which makes the recorded sequence exactly four calls.
        session.removeListener(null);
        session.removeListener(dispatcher);
        assertEquals(List.of("onDrmSessionAcquired", "onDrmSessionAcquiredWithMode", "onDrmSessionAcquisitionError",
                "onDrmSessionReleased"), calls);
        assertEquals(0, session.getState());
        assertTrue(manager.sessions.isEmpty());
    }

    @Test
    public void aSessionNoLongerUsedIsKeptAliveThenReleased() {
        // 300000 ms is 300 seconds, the limit probed below.
        DefaultDrmSessionManager manager = manager(300000L);
        manager.prepare();
        DrmSession session = manager.acquireSession(looper, null, format(true));
        // This drops the only reference, which starts the keepalive timer instead of releasing the
        // session.
        session.removeListener(null);

        // At 299 seconds the session is still held. One more second crosses 300 seconds, and it is
        // released.
        shadowOf(looper).idleFor(299, TimeUnit.SECONDS);
        assertEquals(1, manager.sessions.size());
        shadowOf(looper).idleFor(1, TimeUnit.SECONDS);
        assertTrue(manager.sessions.isEmpty());
        assertEquals(0, session.getState());
    }

    @Test
    public void aPreacquiredSessionIsAcquiredOnThePlaybackLooperUnlessReleasedFirst() {
        DefaultDrmSessionManager manager = manager(-9223372036854775807L);
        manager.prepare();
        // Preacquisition is posted to the looper. Releasing the reference before the looper runs
        // means no session is ever acquired.
        DrmSessionManager.DrmSessionReference released = manager.preacquireSession(looper, null, format(true));
        released.release();
        shadowOf(looper).idle();
        assertTrue(manager.sessions.isEmpty());

        DefaultDrmSessionManager.SessionReference reference = (DefaultDrmSessionManager.SessionReference) manager.preacquireSession(looper, null, format(true));
        shadowOf(looper).idle();
        // Once the looper runs, the reference holds a session that has already failed, and the
        // manager keeps the reference in preacquiredReferences.
        assertEquals(1, reference.session.getState());
        assertEquals(List.of(reference), manager.preacquiredReferences);

        // Releasing the manager also releases the references still held, and this completes once
        // the looper is idled.
        manager.release();
        shadowOf(looper).idle();
        assertTrue(manager.preacquiredReferences.isEmpty());
        assertTrue(manager.sessions.isEmpty());
    }
}
