// Stand-in for the media engine's decoder counters (type only here).
package decoder;

public class DecoderCounters {
}
