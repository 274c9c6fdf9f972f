// Stand-in for the media engine (second embedded player copy): an extractor (the factories hand out fresh ones).
package z6;

public final class a_2 implements o6.h_2 {
}
