// Stand-in for the media engine's player API.
package playerutil;

public interface ValueConsumer { void accept(Object o); }
