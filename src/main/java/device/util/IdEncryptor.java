package device.util;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import tracking.SolarEngineGlobal;

/**
 * AES/CBC encryption of the distinct id's source, Base64 encoded. The key and iv are made fresh
 * for each process: init decrypts the value again at once with the same pair.
 */
public final class IdEncryptor {

    public static final byte[] key = randomBytes();
    public static final byte[] iv = randomBytes();

    private IdEncryptor() {
    }

    private static byte[] randomBytes() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    /** Returns "" when encryption fails. */
    public static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return Base64.encodeToString(cipher.doFinal(text.getBytes()), Base64.NO_WRAP);
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
            return "";
        }
    }
}
