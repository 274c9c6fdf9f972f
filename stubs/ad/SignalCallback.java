// Stand-in for the mediation SDK's signal callback: pairs a listener with the request's extra and
// passes each result to the listener.
package ad;

import hb.SignalListener;

import v5.SignalExtras;

public class SignalCallback {
    public final SignalListener listener;
    public final SignalExtras extra;

    public SignalCallback(SignalListener listener, SignalExtras extra) {
        this.listener = listener;
        this.extra = extra;
    }

    public void onSignal(String adUnitId, String signal) {
        listener.onSignal(adUnitId, signal);
    }

    public void onError(String error) {
        listener.onError(error);
    }
}
