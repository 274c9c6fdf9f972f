// Stand-in for the mediation SDK's extra data that travels with a signal request.
package v5;

public class SignalExtras {
}
