// Stand-in for the Polyv demo utilities (com.easefun.polyvsdk.util): no Polyv service here.
package com.easefun.polyvsdk.util;

import android.app.DownloadManager;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PolyvDownloadUtil {
    /**
     * This only shows a toast, and no video download is started.
     */
    public static void downLoad_vid(Context context, String vid) {
        Toast.makeText(context, "无法下载: Polyv 服务不可用", Toast.LENGTH_SHORT).show();
    }

    /** Copies a local video into the public Movies folder, off the main thread. */
    public static void downLoad_file(final Context context, final String path) {
        final Context app = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                File src = new File(path);
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                File dst = new File(dir, src.getName());
                String msg;
                dir.mkdirs();
                try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    MediaScannerConnection.scanFile(app, new String[]{dst.getPath()}, null, null);
                    msg = "已保存至 " + dst.getPath();
                } catch (IOException e) {
                    msg = "保存失败";
                }
                final String text = msg;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    /** Hands the URL to the system download manager, saving into the public Movies folder. */
    public static void downLoad_http(Context context, String url) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, uri.getLastPathSegment());
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show();
    }
}
