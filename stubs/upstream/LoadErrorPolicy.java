// Stand-in for the media engine's default load error policy (type only here).
package upstream;

public final class LoadErrorPolicy {
}
