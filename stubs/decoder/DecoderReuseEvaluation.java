// Stand-in for the media engine's decoder reuse evaluation (type only here).
package decoder;

public class DecoderReuseEvaluation {
}
