// Stand-in for the superclass that Play services' zao names; it holds nothing.
package identity;

public class EventInfo {
}
