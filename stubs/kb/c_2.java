// Stand-in for the mediation SDK's signal collector base: an ad format's key is its lower-case name.
package kb;

import android.content.Context;

import hb.a_2;

import jb.d_2;

import v5.u_2;

public abstract class c_2 {

    public abstract void a(Context context, d_2 adFormat, a_2 listener, u_2 extra);

    public abstract void b(Context context, String adUnitId, d_2 adFormat, a_2 listener, u_2 extra);

    public String c(d_2 adFormat) {
        return adFormat.name().toLowerCase();
    }
}
