// Stand-in for the mediation SDK's signal collector base: an ad format's key is its lower-case name.
package kb;

import android.content.Context;

import hb.SignalListener;

import jb.MediationAdFormat;

import v5.SignalExtras;

public abstract class SignalCollector {

    public abstract void collectSignal(Context context, MediationAdFormat adFormat, SignalListener listener,
            SignalExtras extra);

    public abstract void collectSignal(Context context, String adUnitId, MediationAdFormat adFormat,
            SignalListener listener, SignalExtras extra);

    public String adUnitIdOf(MediationAdFormat adFormat) {
        return adFormat.name().toLowerCase();
    }
}
