/*
 * Multiplexes one target/value pair across six callback interfaces, so a single immutable object
 * can be queued as a player event or an analytics event, or handed as a callback to uv, h4_2 and
 * r0_2 routines. Each entry point casts the pair to its own expected types, so whoever constructs
 * the object decides which interface is valid. An instance built for one interface throws
 * ClassCastException if it is called through another that expects different payloads.
 */
package app.playback.events;

import com.applovin.impl.h4_2;
import com.applovin.impl.hc_2;
import com.applovin.impl.nh_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.nr1;
import com.yandex.mobile.ads.impl.uv;
import com.yandex.mobile.ads.impl.wj0;

import exoplayer.DeviceInfo;
import exoplayer.SupportedTracks;

import analytics.AnalyticsListener;
import java.util.List;
import mediautil.ListenerSet;
import exoutil.ExoListenerSet;
import tracks.FormatSupport;

/**
 * Serves several callback interfaces with one field pair. In invoke(), kinds 0 and 1 go to a
 * PlayerEventListener and 4 to 6 to an AnalyticsListener. Any other kind, including 2 and 3, goes to
 * ku.D with value cast to Exception. The three a() overloads ignore kind.
 */
public final class MultiEvent
        implements ListenerSet.ListenerEvent, h4_2.c_2,
        hc_2.a_2, ExoListenerSet.ExoListenerEvent, wj0.a_2,
        uv.g_2.a_2 {

    // Selects which listener type this event is dispatched to.
    public final int kind;
    public final Object target;
    public final Object value;

    public MultiEvent(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void invoke(Object receiver) {
        // Kinds 0 and 1 cast target to the player EventTime, while 4 to 6 cast it to the separate
        // analytics EventTime, so the two groups cannot be swapped.
        switch (this.kind) {
            case 0: {
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.target;
                androidx.media3.common.m_2 playbackParameters = (androidx.media3.common.m_2) this.value;
                ((PlayerEventListener) receiver).onPlaybackParametersChanged(eventTime, playbackParameters);
                break;
            }
            case 1: {
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.target;
                androidx.media3.common.o_2.b_2 availableCommands = (androidx.media3.common.o_2.b_2) this.value;
                ((PlayerEventListener) receiver).onAvailableCommandsChanged(eventTime, availableCommands);
                break;
            }
            case 4: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
                SupportedTracks supportedTracks = (SupportedTracks) this.value;
                ((AnalyticsListener) receiver).onSupportedTracksChanged(eventTime, supportedTracks);
                break;
            }
            case 5: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
                FormatSupport formatSupport = (FormatSupport) this.value;
                ((AnalyticsListener) receiver).onFormatSupportChanged(eventTime, formatSupport);
                break;
            }
            case 6: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
                DeviceInfo deviceInfo = (DeviceInfo) this.value;
                ((AnalyticsListener) receiver).onDeviceInfoChanged(eventTime, deviceInfo);
                break;
            }
            default:
                // value is cast to Exception, so a Throwable that is not an Exception throws
                // ClassCastException here.
                ku.D((ja_2.a_2) this.target, (Exception) this.value, (ja_2) receiver);
                break;
        }
    }

    @Override
    public List a(int channelLocationBitmask, nr1 otherChannelsGroup,
            int[] otherChannelsTrackType) {
        // kind is ignored: target is read as the uv.c_2 map and value as the language String, then
        // all five arguments go to uv.i, whose List is returned directly.
        uv.c_2 primaryTracksMap = (uv.c_2) target;
        String selectedAudioLanguage = (String) value;

        return uv.i(primaryTracksMap, selectedAudioLanguage,
                channelLocationBitmask, otherChannelsGroup, otherChannelsTrackType);
    }

    @Override
    public void a(h4_2.b_2 callback) {
        // value is cast to h4_2.c_2, the same interface this class implements.
        h4_2.e((h4_2) target, (h4_2.c_2) value, callback);
    }

    @Override
    public void a(Object mediaDrm) {
        // The argument is cast to s0_2 and passed last to r0_2.N, after target and value.
        r0_2.N((s0_2.a_2) target, (nh_2) value,
                (s0_2) mediaDrm);
    }
}
