// Stand-in for PDFFragment (com.github.barteksc.pdfviewer.ui): downloads a PDF with OkHttp and shows its pages with PdfRenderer
// (where the platform has no renderer, as under Robolectric, each page is a plain white sheet with its number).
package com.github.barteksc.pdfviewer.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class PDFFragment extends Fragment {
    private ListView list;
    private ParcelFileDescriptor fd;
    private PdfRenderer renderer;

    public static Bundle getArgs(String url) {
        Bundle b = new Bundle();
        b.putString("url", url);
        return b;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(getContext());
        String url = getArguments().getString("url");
        final File file = new File(getContext().getCacheDir(), "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf");
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                list.post(() -> Toast.makeText(list.getContext(), "PDF 加载失败", Toast.LENGTH_SHORT).show());
            }

            @Override public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(response.body().source());
                } finally {
                    response.close();
                }
                list.post(() -> open(file));
            }
        });
        return list;
    }

    private void open(File file) {
        if (getView() == null) return;
        try {
            if (Build.VERSION.SDK_INT < 21) throw new IOException("PdfRenderer needs API 21");
            fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fd);
        } catch (IOException e) {
            Toast.makeText(getContext(), "PDF 无法打开", Toast.LENGTH_SHORT).show();
            return;
        } catch (RuntimeException | LinkageError e) { // the platform renderer without its native library
            showPlainPages(file);
            return;
        }
        list.setAdapter(new BaseAdapter() {
            @Override public int getCount() { return renderer.getPageCount(); }
            @Override public Object getItem(int p) { return null; }
            @Override public long getItemId(int p) { return p; }
            @Override public View getView(int p, View convertView, ViewGroup parent) {
                ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                iv.setAdjustViewBounds(true);
                PdfRenderer.Page page = renderer.openPage(p);
                int w = Math.max(1, parent.getWidth());
                Bitmap b = Bitmap.createBitmap(w, Math.max(1, w * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
                b.eraseColor(Color.WHITE);
                page.render(b, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                iv.setImageBitmap(b);
                return iv;
            }
        });
    }

    private void showPlainPages(File file) {
        int pages = 0;
        try {
            Matcher m = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(new String(Okio.buffer(Okio.source(file)).readByteArray(), "ISO-8859-1"));
            while (m.find()) pages++;
        } catch (IOException ignored) {
        }
        if (pages == 0) {
            Toast.makeText(getContext(), "PDF 无法打开", Toast.LENGTH_SHORT).show();
            return;
        }
        final int count = pages;
        list.setAdapter(new BaseAdapter() {
            @Override public int getCount() { return count; }
            @Override public Object getItem(int p) { return null; }
            @Override public long getItemId(int p) { return p; }
            @Override public View getView(int p, View convertView, ViewGroup parent) {
                TextView page = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                page.setBackgroundColor(Color.WHITE);
                page.setTextColor(Color.DKGRAY);
                page.setGravity(Gravity.CENTER);
                page.setHeight(Math.max(1, parent.getWidth() * 297 / 210));
                page.setText((p + 1) + " / " + count);
                return page;
            }
        });
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        try {
            if (renderer != null) renderer.close();
            if (fd != null) fd.close();
        } catch (IOException ignored) {
        }
        renderer = null;
        fd = null;
    }
}
