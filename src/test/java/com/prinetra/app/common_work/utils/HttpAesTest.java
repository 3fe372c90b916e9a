/*
 * Checks that HttpAes encryption and the backend's Aes decryption agree when both sides use the
 * same key. passdata Base64-encodes the ciphertext into the form the backend takes.
 */
package com.prinetra.app.common_work.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

import backend.Aes;

/** passdata: what the app encrypts with the session key, the server decrypts with it. */
public class HttpAesTest {
    private static final String KEY = "k3Yq9ZpW2xL7mN4b";

    private static String passdata(String text, String key) {
        // Both the text and the key are turned into UTF-8 bytes before encryption, so non-ASCII
        // text such as the name field survives the round trip.
        byte[] encrypted = HttpAes.getInstance().encrypt(text.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(encrypted);
    }

    @Test
    public void serverDecryptsWhatTheAppEncrypts() {
        String json = "{\"phone\":\"13800000000\",\"pwd\":\"abc123456\",\"name\":\"家长\"}";
        assertEquals(json, Aes.decrypt(passdata(json, KEY), KEY));
    }

    @Test
    public void anotherSessionKeyDoesNotDecrypt() {
        String data = passdata("{\"phone\":\"13800000000\"}", KEY);
        // Decrypting with a different key must throw IllegalArgumentException rather than return
        // text.
        assertThrows(IllegalArgumentException.class, () -> Aes.decrypt(data, "0000000000000000"));
    }
}
