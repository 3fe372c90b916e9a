package com.prinetra.campus;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.ActivityThread;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.prinetra.campus.component_scan.SceneCamera;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's part for the start command: its gallery (the media store), its camera app, and what is held in front
 * of its cameras (SceneCamera, which the run must install as a shadow). The app's screens are driven by AppHost.
 */
public final class Device {
    private static Activity cameraAsker;
    private static Intent cameraAsked;

    /** A face in front of the cameras, an empty gallery, a camera app, and the user allowing camera and pictures. */
    public static void install() throws IOException {
        SceneCamera.install();
        SceneCamera.photo = SceneCamera.facePhoto();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES");
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Context who, Intent intent, Bundle options) {
                if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && who instanceof Activity) {
                    cameraAsker = (Activity) who;
                    cameraAsked = intent;
                }
                return null;
            }
        });
    }

    /** A picture saved in the gallery (newest first in the picker), as a download or another app would. */
    public static void gallery() throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        dir.mkdirs();
        Files.write(file.toPath(), SceneCamera.facePhoto());
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, file.getPath());
        v.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
    }

    /** The app has opened the camera app, and it waits for its picture. */
    public static boolean cameraOpen() {
        return cameraAsked != null;
    }

    /** The camera app the app opened takes its picture (what is in front of it) into the asked place and returns. */
    public static void camera(AppHost host) throws IOException {
        if (cameraAsked == null) throw new IllegalStateException("the camera app is not open");
        Uri out = cameraAsked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        String path = out == null ? null : out.getPath();
        if (out != null && "content".equals(out.getScheme())) {
            try (Cursor c = cameraAsker.getContentResolver().query(out, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                path = c != null && c.moveToFirst() ? c.getString(0) : null;
            }
        }
        if (path == null) throw new IllegalStateException("the camera has nowhere to save: " + out);
        new File(path).getParentFile().mkdirs();
        Files.write(new File(path).toPath(), SceneCamera.photo);
        Intent asked = cameraAsked;
        cameraAsked = null;
        shadowOf(cameraAsker).receiveResult(asked, Activity.RESULT_OK, null);
        host.settle();
    }

    /** A printed code held in front of the camera that is previewing on the screen. */
    public static void scan(AppHost host, String code) throws Exception {
        SceneCamera.surfacesCreated(host.current().getWindow().getDecorView());
        SceneCamera.showQrCode(code);
        host.settle();
    }

    /** The media store's pictures and videos: rows of id, file, type and time added, listed newest first. */
    public static class Gallery extends ContentProvider {
        private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATE_ADDED};
        private final List<Object[]> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override public String getType(Uri uri) { return null; }

        private static boolean video(Uri uri) { return uri.getPathSegments().contains("video"); }

        @Override public Uri insert(Uri uri, ContentValues values) {
            long id = rows.size() + 1;
            String data = values.getAsString(MediaStore.MediaColumns.DATA);
            if (data == null) {
                data = new File(Environment.getExternalStoragePublicDirectory(video(uri) ? Environment.DIRECTORY_MOVIES
                        : Environment.DIRECTORY_PICTURES), (video(uri) ? "VID_" : "IMG_") + id + (video(uri) ? ".mp4" : ".jpg")).getPath();
            }
            String type = values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
            rows.add(new Object[]{id, data, type != null ? type : video(uri) ? "video/mp4" : "image/jpeg",
                    System.currentTimeMillis() / 1000, video(uri)});
            return ContentUris.withAppendedId(uri, id);
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            long one = uri.getLastPathSegment().matches("\\d+") ? ContentUris.parseId(uri) : -1;
            MatrixCursor c = new MatrixCursor(projection != null ? projection : COLUMNS);
            for (int i = rows.size() - 1; i >= 0; i--) {
                Object[] row = rows.get(i);
                if (row[0] == null || (one >= 0 ? (long) row[0] != one : (boolean) row[4] != video(uri))) continue;
                Object[] values = new Object[c.getColumnCount()];
                for (int k = 0; k < values.length; k++) {
                    int column = List.of(COLUMNS).indexOf(c.getColumnName(k));
                    values[k] = column < 0 ? null : row[column];
                }
                c.addRow(values);
            }
            return c;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            long id = ContentUris.parseId(uri);
            if (id < 1 || id > rows.size() || rows.get((int) id - 1)[0] == null) return 0;
            rows.get((int) id - 1)[0] = null;
            return 1;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
