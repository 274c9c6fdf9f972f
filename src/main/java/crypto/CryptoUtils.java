package crypto;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import tracking.SolarEngineGlobal;

/**
 * Signs the SDK's requests: the sign text (_si, the Sig header) is the HMAC-SHA256 of the text,
 * in hex, keyed with the app key the SDK was initialised with, which the server knows too.
 */
public final class CryptoUtils {

    private CryptoUtils() {
    }

    public static String getSignKey() {
        return SolarEngineGlobal.InstanceHolder.instance.appId;
    }

    public static String sign(String text, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
            return "";
        }
    }
}
