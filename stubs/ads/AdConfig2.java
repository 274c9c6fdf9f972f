// Stand-in for the mediation SDK's AdMob network config (the ad service is not rebuilt): the request agent
// that AdMob requests carry.
package ads;

public class AdConfig2 {
    public String requestAgent;
}
