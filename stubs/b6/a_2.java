// Stand-in for the Facebook-style analytics SDK (not rebuilt): an error report read from its file
// (b the message, c the time); either is null when the file holds no such report.
package b6;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;

public final class a_2 {
    public final File file;
    public final String b;
    public final Long c;

    public a_2(File file) {
        this.file = file;
        JSONObject json;
        try {
            json = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        } catch (Exception e) {
            json = new JSONObject();
        }
        b = json.optString("error_message", null);
        c = json.has("timestamp") ? json.optLong("timestamp") : null;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("error_message", b).put("timestamp", c).toString();
        } catch (Exception e) {
            return "";
        }
    }
}
