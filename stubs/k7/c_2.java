// Stand-in for an unnamed ad SDK's type (not rebuilt).
package k7;

public class c_2 {
    public static class a_2 {
    }
}
