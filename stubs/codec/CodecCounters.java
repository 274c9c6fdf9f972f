// Stand-in for the second player copy's decoder counters (type only here).
package codec;

public class CodecCounters {
}
