// Stand-in for DivKit's div item: a div with the resolver of its expressions.
package td;

public class c_2 {
    public final we.u_2 div;
    public final ke.d_2 resolver;

    public c_2(we.u_2 div, ke.d_2 resolver) {
        this.div = div;
        this.resolver = resolver;
    }
}
