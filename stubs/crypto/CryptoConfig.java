// Stand-in for the media engine's crypto config (type only here).
package crypto;

public interface CryptoConfig {
}
