package com.prinetra.campus.component_tel.media;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice message with the platform recorder (AMR narrow band) into a file.
 */
public class MediaRecorderHelper {
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;

    /**
     * Starts recording into a new file in dir; the file is returned.
     */
    public File start(File dir) throws IOException {
        release();
        mFile = new File(dir, "voice_" + System.currentTimeMillis() + ".amr");
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mRecorder.setOutputFile(mFile.getAbsolutePath());
        try {
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            release();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        mStartTime = SystemClock.elapsedRealtime();
        return mFile;
    }

    public boolean isRecording() {
        return mRecorder != null;
    }

    /**
     * Stops the recording; its length in milliseconds, or -1 when nothing usable was recorded.
     */
    public long stop() {
        if (mRecorder == null) return -1;
        long length = SystemClock.elapsedRealtime() - mStartTime;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop right after start throws: nothing was recorded
            length = -1;
        }
        release();
        return length;
    }

    public File getFile() {
        return mFile;
    }

    public void release() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }
}
