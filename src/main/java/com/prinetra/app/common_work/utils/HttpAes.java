package com.prinetra.app.common_work.utils;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding for the "passdata" field: the server hands out the key, the app encrypts
 * the request fields with it and the server decrypts them.
 */
public class HttpAes {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final HttpAes INSTANCE = new HttpAes();

    private HttpAes() {
    }

    public static HttpAes getInstance() {
        return INSTANCE;
    }

    /** The data encrypted with the key (16, 24 or 32 bytes); a bad key throws. */
    public byte[] encrypt(byte[] data, byte[] key) {
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    private static byte[] run(int mode, byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("AES failed: " + e.getMessage(), e);
        }
    }
}
