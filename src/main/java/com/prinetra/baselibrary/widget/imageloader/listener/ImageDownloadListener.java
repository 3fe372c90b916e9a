package com.prinetra.baselibrary.widget.imageloader.listener;

public interface ImageDownloadListener {

    /** path of the downloaded file. */
    void onSuccess(String path);

    void onFail();
}
