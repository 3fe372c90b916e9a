// Stand-in for OkGo 3 (com.lzy.okgo.utils.IOUtils): reads a stream fully (okio does the work).
package com.lzy.okgo.utils;

import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;
import okio.Okio;

public class IOUtils {
    public static byte[] toByteArray(InputStream input) throws IOException {
        try (BufferedSource source = Okio.buffer(Okio.source(input))) {
            return source.readByteArray();
        }
    }
}
