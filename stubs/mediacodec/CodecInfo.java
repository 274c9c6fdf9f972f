// Stand-in for the media engine's player API.
package mediacodec;

public final class CodecInfo {
    public final String name;

    public CodecInfo(String n) {
        name = n;
    }
}
