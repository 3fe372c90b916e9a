// Stand-in for PictureSelector 2.x (com.luck.picture.lib): full-screen image preview (with saving when canSave) and video/audio player.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class PicturePreviewActivity extends Activity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getIntExtra("theme", 0) != 0) setTheme(getIntent().getIntExtra("theme", 0));
        super.onCreate(savedInstanceState);
        String mediaPath = getIntent().getStringExtra("media_path");
        if (mediaPath != null) {
            VideoView video = new VideoView(this);
            video.setMediaController(new MediaController(this));
            video.setVideoPath(mediaPath);
            video.setOnErrorListener((mp, what, extra) -> { toast("无法播放"); return true; });
            FrameLayout box = new FrameLayout(this);
            box.setBackgroundColor(Color.BLACK);
            box.addView(video, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
            setContentView(box);
            video.start();
            return;
        }
        final List<LocalMedia> medias = getIntent().getParcelableArrayListExtra("medias");
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        final ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return medias.size(); }
            @Override public boolean isViewFromObject(View view, Object o) { return view == o; }
            @Override public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a plain ImageView, so there is no pinch zoom here, unlike the
                // library's external preview, which shows each image in a zoomable PhotoView.
                ImageView iv = new ImageView(PicturePreviewActivity.this);
                iv.setOnClickListener(v -> finish());
                Glide.with(PicturePreviewActivity.this).load(medias.get(position).getPath()).into(iv);
                container.addView(iv);
                return iv;
            }
            @Override public void destroyItem(ViewGroup container, int position, Object o) { container.removeView((View) o); }
        });
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        root.addView(pager);
        if (PictureSelector.canSave) {
            TextView save = new TextView(this);
            save.setText("保存");
            save.setTextColor(Color.WHITE);
            save.setPadding(40, 40, 40, 40);
            save.setOnClickListener(v -> save(medias.get(pager.getCurrentItem()).getPath()));
            root.addView(save, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);
    }

    /** Fetches the image through Glide's cache and adds it to the device gallery. */
    private void save(final String path) {
        new Thread(() -> {
            String msg;
            try {
                File f = Glide.with(this).asFile().load(path).submit().get();
                msg = MediaStore.Images.Media.insertImage(getContentResolver(), f.getPath(), f.getName(), null) != null ? "已保存到相册" : "保存失败";
            } catch (Exception e) {
                msg = "保存失败";
            }
            final String m = msg;
            runOnUiThread(() -> toast(m));
        }).start();
    }

    private void toast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }
}
