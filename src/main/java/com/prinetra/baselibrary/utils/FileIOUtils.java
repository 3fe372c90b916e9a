/*
 * Reads a whole file into memory by copying 8 KB chunks into a growing byte buffer.
 */
package com.prinetra.baselibrary.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileIOUtils {

    /** The file's bytes, or null when it cannot be read. */
    public static byte[] readFile2BytesByStream(String filePath) {
        if (filePath == null) {
            return null;
        }
        // The stream is closed by try-with-resources; a missing file throws FileNotFoundException,
        // which gives null.
        try (InputStream in = new FileInputStream(filePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // read returns -1 at the end and may fill less than the buffer, so only n bytes are
            // written.
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
