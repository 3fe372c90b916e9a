/*
 * A lazily created singleton writes each value with Java serialization to a file named by its key,
 * in a subfolder of the cache directory. Reads bring the value back or fall back to the caller's
 * default. I/O failures are logged on write and give the default on read.
 */
package com.prinetra.baselibrary.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A disk cache of serialized values, one file per key under the app's cache folder.
 */
public class CacheUtils {

    private static CacheUtils instance;

    /**
     * Fixed when the instance is built, so the Utils context must be ready before the first
     * getInstance.
     */
    private final File dir = new File(Utils.getContext().getCacheDir(), "CacheUtils");

    public static synchronized CacheUtils getInstance() {
        if (instance == null) {
            instance = new CacheUtils();
        }
        return instance;
    }

    public void put(String key, String value) {
        // The cast selects the Serializable overload; this is not recursion.
        put(key, (Serializable) value);
    }

    public void put(String key, Serializable value) {
        // CleanUtils.cleanInternalCache deletes this folder, so it is recreated before each write.
        dir.mkdirs();
        // Writing the same key again overwrites the file.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            LogUtils.d("CacheUtils", e);
        }
    }

    public String getString(String key, String defValue) {
        Serializable value = getSerializable(key, defValue);
        // A stored value that is not a String also gives defValue: after put("k", (Serializable)
        // 5), getString("k", "x") returns "x".
        return value instanceof String ? (String) value : defValue;
    }

    /** defValue when the key is absent or unreadable. */
    public Serializable getSerializable(String key, Serializable defValue) {
        File file = new File(dir, key);
        if (!file.isFile()) {
            return defValue;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (Serializable) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            return defValue;
        }
    }

    /**
     * Deletes the files only; the folder is kept.
     */
    public void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
