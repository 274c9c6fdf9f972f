// Stand-in for the second media engine copy's media source list (not rebuilt): the DRM events its forwarder hands on.
package i6;

public class w0_2 {
    public static class a_2 {
        public w0_2 this$0;

        public void D(int windowIndex, j7.u_2.b_2 mediaPeriodId) {
        }

        public void u(int windowIndex, j7.u_2.b_2 mediaPeriodId, Exception error) {
        }
    }

    public a_2 h;
}
