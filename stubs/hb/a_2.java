// Stand-in for the mediation SDK's signal listener: told the signal of an ad unit, or the error.
package hb;

public interface a_2 {

    void a(String adUnitId, String signal);

    void b(String error);
}
