// Stand-in for an ad SDK's visibility tracker (not rebuilt): the state it keeps for each tracked view.
package tracking;

public class ViewState {
}
