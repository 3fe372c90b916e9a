/*
 * Stores objects by key in a private preferences file named by NAME. putSerializable turns an
 * object into Java-serialized bytes and then Base64 text, and getSerializable decodes and
 * deserializes that text to get the object back. Both reach the preferences through
 * IBaseApplication.getInstance() on each call.
 */
package com.prinetra.app.common_util.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.prinetra.app.common_util.application.IBaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps Serializable objects in the app's preferences, as Base64 of their serialized form.
 */
public class SPExUtil {
    private static final String NAME = "sp_ex";

    private SPExUtil() {
    }

    private static SharedPreferences sp() {
        return IBaseApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putSerializable(String key, Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            // NO_WRAP keeps the text on one line, and decoding uses the same flag. apply() writes
            // to disk in the background, but a read right after already sees the new value in
            // memory.
            sp().edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (IOException e) {
            // An object graph holding anything not serializable fails here, because
            // NotSerializableException is an IOException. It then surfaces as an unchecked
            // exception that names the key.
            throw new IllegalArgumentException("not serializable: " + key, e);
        }
    }

    /** The stored object, or null if none (or it no longer reads). */
    public static Serializable getSerializable(String key) {
        String text = sp().getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                return (Serializable) in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException | IllegalArgumentException | ClassCastException e) {
            return null;
        }
    }
}
