// Stand-in for the Polyv demo utilities (com.easefun.polyvsdk.util): no Polyv service here.
package com.easefun.polyvsdk.util;

import android.content.Context;
import android.widget.Toast;

import com.easefun.polyvsdk.interfaces.ResultCall;
import com.easefun.polyvsdk.upload.PolyvUploader;
import com.easefun.polyvsdk.upload.PolyvUploaderErrorReason;
import com.easefun.polyvsdk.upload.PolyvUploaderManager;

import java.io.File;

public class PolyvPublishFile {
    /** Uploads the file and answers its vid, or "" when the upload fails. */
    public static void publishFile(final Context context, String path, final ResultCall<String> call) {
        String name = new File(path).getName();
        PolyvUploader uploader = PolyvUploaderManager.getPolyvUploader(path, name, name);
        uploader.setUploadListener(new PolyvUploader.UploadListener() {
            @Override
            public void fail(PolyvUploaderErrorReason errorReason) {
                Toast.makeText(context, "上传失败: " + errorReason, Toast.LENGTH_SHORT).show();
                call.onResult("");
            }

            @Override
            public void upCount(long count, long total) {
            }

            @Override
            public void success(long total, String vid) {
                call.onResult(vid);
            }
        });
        uploader.start();
    }
}
