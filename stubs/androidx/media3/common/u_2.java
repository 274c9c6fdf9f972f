// Stand-in for the media engine's track group array.
package androidx.media3.common;

public class u_2 implements d_2 {
    public final t_2[] groups;

    public u_2(t_2... groups) {
        this.groups = groups;
    }
}
