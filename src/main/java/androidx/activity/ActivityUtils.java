package androidx.activity;

import com.ironsource.mediationsdk.logger.IronLog;

import flags.FlagTable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityUtils {
    /**
     * Codes 1 to 3 give false and codes 4 or 5 give true. Any other code throws a
     * NullPointerException through throw null.
     */
    public static boolean isActiveState(int i) {
        switch (i) {
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return true;
            case 5:
                return true;
            default:
                throw null;
        }
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Appends after whatever the buffer already holds and returns the whole text. For example,
     * "x=" with 5 and '}' gives "x=5}".
     */
    public static String appendAndReturn(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static JSONObject buildJsonPair(String key1, int value1, String key2, int value2) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(key1, value1);
        json.put(key2, value2);
        return json;
    }

    public static void logVerbose(String message, String suffix, IronLog ironLog) {
        ironLog.verbose(message + suffix);
    }

    /**
     * The expression argument is ignored, and only the reader's value at index i decides the
     * result.
     */
    public static boolean getChecked(FlagTable.Reader reader, int i, String expression) {
        return reader.get(i).booleanValue();
    }

    public static String stateName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (i == 3) {
            return "DECODE_DATA";
        }
        // Unknown codes return the four-letter text "null", not a null reference.
        return "null";
    }
}
