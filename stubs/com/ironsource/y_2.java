// Stand-in for the ironSource SDK (not rebuilt): the handler of an ad request.
package com.ironsource;

public interface y_2 {
    v_2 a(w_2 request);
}
