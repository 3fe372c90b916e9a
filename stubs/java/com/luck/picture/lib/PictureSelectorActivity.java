// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the picker screen over MediaStore, with camera, centred crop and compression.
package com.luck.picture.lib;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's picker, there is no album or folder switcher. One grid lists every
 * MediaStore match, newest first. The grid starts with a camera cell when the camera option is on.
 */
public class PictureSelectorActivity extends Activity {
    private static final int REQ_CAMERA = 1;
    private final List<LocalMedia> items = new ArrayList<>();
    private ArrayList<LocalMedia> selected;
    private Intent in;
    private boolean camera;
    private int max;
    private Uri photoUri;
    private TextView title;
    private BaseAdapter adapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        in = getIntent();
        if (in.getIntExtra("theme", 0) != 0) setTheme(in.getIntExtra("theme", 0));
        super.onCreate(savedInstanceState);
        camera = in.getBooleanExtra("camera", false);
        max = in.getIntExtra("mode", 2) == 1 ? 1 : in.getIntExtra("max", 9);
        selected = in.getParcelableArrayListExtra("selection");
        if (selected == null) selected = new ArrayList<>();
        final int span = in.getIntExtra("span", 4);
        final int cell = getResources().getDisplayMetrics().widthPixels / span;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        title = new TextView(this);
        title.setPadding(32, 32, 32, 32);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        TextView done = new TextView(this);
        done.setText("完成");
        done.setPadding(32, 32, 32, 32);
        done.setOnClickListener(v -> {
            if (selected.size() < in.getIntExtra("min", 1)) toast("请至少选择" + in.getIntExtra("min", 1) + "张");
            else finishWithResult();
        });
        bar.addView(done);
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(span);
        adapter = new BaseAdapter() {
            @Override public int getCount() { return items.size() + (camera ? 1 : 0); }
            @Override public Object getItem(int p) { return null; }
            @Override public long getItemId(int p) { return p; }
            @Override public View getView(int p, View convertView, ViewGroup parent) {
                if (camera && p == 0) {
                    TextView t = new TextView(PictureSelectorActivity.this);
                    t.setText("拍照");
                    t.setGravity(Gravity.CENTER);
                    t.setLayoutParams(new AbsListView.LayoutParams(-1, cell));
                    return t;
                }
                ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(PictureSelectorActivity.this);
                iv.setLayoutParams(new AbsListView.LayoutParams(-1, cell));
                iv.setPadding(4, 4, 4, 4);
                LocalMedia m = items.get(p - (camera ? 1 : 0));
                iv.setBackgroundColor(indexOf(m) >= 0 ? Color.rgb(0x33, 0x99, 0xff) : Color.TRANSPARENT);
                Glide.with(PictureSelectorActivity.this).load(new File(m.getPath()))
                        .apply(new RequestOptions().override(in.getIntExtra("thumb", cell)).centerCrop()).into(iv);
                return iv;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, p, id) -> {
            if (camera && p == 0) { takePhoto(); return; }
            LocalMedia m = items.get(p - (camera ? 1 : 0));
            int i = indexOf(m);
            if (max == 1) { selected.clear(); selected.add(m); finishWithResult(); return; }
            if (i >= 0) selected.remove(i);
            else if (selected.size() < max) selected.add(m);
            else toast("最多选择" + max + "张");
            refresh();
        });
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        String read = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (granted(read)) load();
        else requestPermissions(new String[]{read}, 0);
    }

    private boolean granted(String permission) {
        return Build.VERSION.SDK_INT < 23 || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        boolean ok = results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == REQ_CAMERA && ok) takePhoto();
        else if (requestCode == 0 && ok) load();
        else toast("没有权限");
    }

    private int indexOf(LocalMedia m) {
        for (int i = 0; i < selected.size(); i++) if (m.getPath().equals(selected.get(i).getPath())) return i;
        return -1;
    }

    private void load() {
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Images are always loaded, and videos are added for any other mimeType, including audio.
        // This means openGallery for video still shows images, and audio files are never listed.
        // The library shows only videos for a video gallery and only audio for an audio gallery.
        if (in.getIntExtra("mimeType", 1) != PictureMimeType.ofImage()) query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        refresh();
    }

    private void query(Uri uri) {
        String[] cols = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        try (Cursor c = getContentResolver().query(uri, cols, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String type = c.getString(1);
                if (c.getString(0) == null || !in.getBooleanExtra("gif", false) && "image/gif".equals(type)) continue;
                LocalMedia m = new LocalMedia();
                m.setPath(c.getString(0));
                if (type != null) m.setPictureType(type);
                items.add(m);
            }
        }
    }

    private void refresh() {
        title.setText(selected.size() + "/" + max);
        adapter.notifyDataSetChanged();
    }

    private void takePhoto() {
        if (!granted(Manifest.permission.CAMERA)) { requestPermissions(new String[]{Manifest.permission.CAMERA}, REQ_CAMERA); return; }
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        if (photoUri == null || i.resolveActivity(getPackageManager()) == null) toast("相机不可用");
        else startActivityForResult(i, REQ_CAMERA);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQ_CAMERA || photoUri == null) return;
        String path = null;
        try (Cursor c = getContentResolver().query(photoUri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (resultCode == RESULT_OK && c != null && c.moveToFirst()) path = c.getString(0);
        }
        if (path == null) { getContentResolver().delete(photoUri, null, null); return; }
        LocalMedia m = new LocalMedia();
        m.setPath(path);
        if (max == 1) selected.clear();
        if (selected.size() < max) selected.add(m);
        finishWithResult();
    }

    /** Crops and compresses off the main thread, then returns the selection. */
    private void finishWithResult() {
        new Thread(() -> {
            try {
                for (LocalMedia m : selected) {
                    if (m.getMimeType() != PictureMimeType.ofImage()) continue;
                    if (in.getBooleanExtra("crop", false) && !m.isCut()) crop(m);
                    if (in.getBooleanExtra("compress", false) && !m.isCompressed()) {
                        m.setCompressPath(Luban.with(this).loadMediaData(Collections.singletonList(m)).get().get(0).getPath());
                        m.setCompressed(true);
                    }
                }
            } catch (IOException e) {
                runOnUiThread(() -> toast("图片处理失败"));
                return;
            }
            runOnUiThread(() -> {
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("result", selected));
                finish();
            });
        }).start();
    }

    /** Cuts the centre at the requested aspect ratio, scaled to cropWH when given. */
    private void crop(LocalMedia m) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = 1;
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(m.getPath(), o);
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 2048) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        Bitmap src = BitmapFactory.decodeFile(m.getPath(), o);
        if (src == null) throw new IOException("not an image: " + m.getPath());
        int w = src.getWidth(), h = src.getHeight(), ax = in.getIntExtra("aspectX", 0), ay = in.getIntExtra("aspectY", 0);
        int cw = w, ch = h;
        if (ax > 0 && ay > 0) {
            if ((long) w * ay > (long) h * ax) cw = h * ax / ay;
            else ch = w * ay / ax;
        }
        Bitmap out = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
        int tw = in.getIntExtra("cropW", 0), th = in.getIntExtra("cropH", 0);
        // The cut is scaled to exactly cropW by cropH, which stretches it when that ratio differs
        // from the aspect ratio of the cut. The library passes cropWH to its crop screen as a
        // maximum result size and keeps the ratio.
        if (tw > 0 && th > 0) out = Bitmap.createScaledBitmap(out, tw, th, true);
        File f = new File(getCacheDir(), "crop_" + System.nanoTime() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(f)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        }
        m.setCutPath(f.getPath());
        m.setCut(true);
        m.setPictureType("image/jpeg");
    }

    private void toast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }
}
