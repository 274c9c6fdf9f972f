// Stand-in for the mediation SDK's signal listener: told the signal of an ad unit, or the error.
package hb;

public interface SignalListener {

    void onSignal(String adUnitId, String signal);

    void onError(String error);
}
