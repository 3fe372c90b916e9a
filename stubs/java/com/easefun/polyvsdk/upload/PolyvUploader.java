// Stand-in for the Polyv upload SDK (com.easefun.polyvsdk.upload): no Polyv upload service here; uploads fail.
package com.easefun.polyvsdk.upload;

import java.io.File;

public class PolyvUploader {
    private final String filePath;
    private UploadListener listener;

    PolyvUploader(String filePath) {
        this.filePath = filePath;
    }

    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    /**
     * This fails at once on the calling thread, and upCount and success are never called.
     */
    public void start() {
        if (listener != null) {
            listener.fail(new File(filePath).isFile() ? PolyvUploaderErrorReason.SERVICE_NOT_AVAILABLE
                    : PolyvUploaderErrorReason.FILE_NOT_FOUND);
        }
    }

    public interface UploadListener {
        void fail(PolyvUploaderErrorReason errorReason);

        void upCount(long count, long total);

        void success(long total, String vid);
    }
}
