// Stand-in for the media engine's track selection parameters (type only here).
package androidx.media3.common;

public class y_2 {
}
