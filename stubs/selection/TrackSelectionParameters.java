// Stand-in for the media engine's second player copy's track selection parameters (type only here).
package selection;

public class TrackSelectionParameters {
}
