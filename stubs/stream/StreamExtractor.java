// Stand-in for the media engine's player API: a stream extractor.
package stream;

public class StreamExtractor {
}
