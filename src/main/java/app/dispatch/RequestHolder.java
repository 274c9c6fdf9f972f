/*
 * Bundles the callback, name and items that ActionRunnable kind 0 passes to execute.
 */
package app.dispatch;

import java.util.List;

public final class RequestHolder implements w2.f_2 {
    public r_2.d_2 callback;
    public String name;
    public List<Object> items;
}
