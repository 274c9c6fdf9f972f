// Stand-in for the Facebook-style analytics SDK (not rebuilt): an instrument report read from its
// file.
package x5;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public final class c_2 {
    public final File file;
    public final JSONObject content;

    c_2(File file, JSONObject content) {
        this.file = file;
        this.content = content;
    }

    /** Whether the report holds a stack trace to send. */
    public boolean b() {
        return content != null && content.has("callstack");
    }

    @Override
    public String toString() {
        return content == null ? "" : content.toString();
    }

    public static final class a_2 {
        public static c_2 a(File file) {
            try {
                return new c_2(
                        file,
                        new JSONObject(
                                new String(
                                        Files.readAllBytes(file.toPath()),
                                        StandardCharsets.UTF_8)));
            } catch (Exception e) {
                return new c_2(file, null);
            }
        }
    }
}
