// Stand-in for the Facebook SDK's app event (type only here).
package g5;

public class d_2 {
}
