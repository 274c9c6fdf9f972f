// Stand-in for the mediation SDK's signal callback: pairs a listener with the request's extra and
// passes each result to the listener.
package ad;

import hb.a_2;

import v5.u_2;

public class f0_2 {
    public final a_2 listener;
    public final u_2 extra;

    public f0_2(a_2 listener, u_2 extra) {
        this.listener = listener;
        this.extra = extra;
    }

    public void a(String adUnitId, String signal) {
        listener.a(adUnitId, signal);
    }

    public void b(String error) {
        listener.b(error);
    }
}
