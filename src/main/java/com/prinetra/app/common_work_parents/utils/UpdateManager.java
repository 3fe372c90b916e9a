/*
 * Checks the server for a newer version code and offers an update popup. On "update now" it shows
 * a progress dialog and downloads the APK on a background thread into the "ztxy" folder on
 * external storage. When the download ends, it installs the APK only if its signature matches the
 * running app. The download thread writes progress, current, total and mSavePath. A Handler reads
 * those fields on its own thread to update the views and start the install. updateBean must be
 * filled by a successful checkUpdate before any download, because the thread and installApk both
 * read it.
 */
package com.prinetra.app.common_work_parents.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.bean.UpdateBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.ui.dialog.HomeCheckUpdatePopup;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.AppUtils;
import com.prinetra.baselibrary.utils.FileUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

public class UpdateManager {
    /**
     * Message codes for mHandler: DOWNLOAD refreshes the progress views, DOWNLOAD_FINISH starts
     * the install.
     */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private static final String TAG = "UpdateManager";
    private static UpdateManager updateManager;
    /**
     * Set only by the download thread, and read by installApk to rebuild the same file path.
     */
    private String mSavePath;

    private int progress;
    /**
     * Set by the dialog's cancel button and polled by the download loop. getInstance makes a new
     * manager each call, so every manager starts with false.
     */
    private boolean cancelUpdate = false;

    private Context mContext;
    private ProgressBar mProgress;
    private AlertDialog mDownloadDialog;
    private TextView tvJd;
    private TextView tvTotal;
    /**
     * Human-readable sizes from FileUtils.getFormatSize: bytes received so far and content length,
     * shown as "current/total".
     */
    private String current;
    private String total;
    private UpdateBean updateBean;


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this manager.
     * Views touched here must belong to that thread, so construct the manager on the main thread.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:

                    // Shows whatever values the download thread last wrote before it posted this
                    // message.
                    mProgress.setProgress(progress);
                    tvJd.setText(progress + "%");
                    tvTotal.setText(current + "/" + total);
                    break;
                case DOWNLOAD_FINISH:

                    installApk();
                    break;
                default:
                    break;
            }
        }
    };

    public UpdateManager(Context context) {
        this.mContext = context;
    }

    /**
     * Every call builds a new manager and overwrites the static reference, so no state carries
     * over between calls.
     */
    public static UpdateManager getInstance(Context context) {
        updateManager = new UpdateManager(context);

        return updateManager;
    }

    public void checkUpdate(boolean isFromSetting) {
        checkUpdate(isFromSetting, null);
    }

    /**
     * Picks the update URL by MjManager.getMjType(): types 2, 3 and 4 each use their own URL, and
     * any other value keeps GET_UPDATE_URL. hasUpdate may be null; when given, it gets exactly one
     * true or false.
     */
    public void checkUpdate(final boolean isFromSetting, final AdapterClick<Boolean> hasUpdate) {

        int mjType = MjManager.getMjType();
        String URL = HttpConstants.GET_UPDATE_URL;
        switch (mjType) {
            case 2:
                URL = HttpConstants.GET_WOJIA_UPDATE_URL;
                break;
            case 3:
                URL = HttpConstants.GET_JIAXIAO_UPDATE_URL;
                break;
            case 4:
                URL = HttpConstants.GET_WEIFANG_UPDATE_URL;
                break;
        }
        OkGo.<BaseBean<UpdateBean>>get(URL)
                .tag(mContext)
                .execute(new JsonDialogCallback<BaseBean<UpdateBean>>(mContext) {

                    @Override
                    public void onSuccess(Response<BaseBean<UpdateBean>> response) {
                        if (response.body() != null && response.body().getExtraData() != null) {
                            updateBean = response.body().getExtraData();
                            // The server's code string is parsed as an integer and compared with
                            // the installed version code. For example, "15" against 14 stores
                            // "new_version" = true and shows the notice.
                            int ver = Integer.valueOf(updateBean.getCode());
                            if (ver > AppUtils.getAppVersionCode()) {
                                SPUtils.getInstance().put("new_version", true);
                                showNoticeDialog();
                                if (hasUpdate != null) {
                                    hasUpdate.onClick(true);
                                }
                            } else {
                                // The "no update" toast appears only when the check was started
                                // from settings; background checks stay silent.
                                if (isFromSetting) {
                                    ToastUtils.showShortToast(R.string.no_update);
                                }
                                if (hasUpdate != null) {
                                    hasUpdate.onClick(false);
                                }
                            }
                        } else {
                            if (isFromSetting) {
                                ToastUtils.showShortToast(R.string.no_update);
                            }
                            if (hasUpdate != null) {
                                hasUpdate.onClick(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<UpdateBean>> response) {
                        // A failed request counts as "no update" for the caller.
                        super.onError(response);

                        boolean b = response.getException() instanceof BaseException;
                        if (hasUpdate != null) {
                            hasUpdate.onClick(false);
                        }
                    }
                });
    }

    /**
     * Only "update now" does anything; exit and "remind next time" just let the popup close.
     */
    private void showNoticeDialog() {
        PopupUtils.showCheckUpdate(mContext, updateBean, new HomeCheckUpdatePopup.OnClickListener() {
            @Override
            public void onExitClick() {

            }

            @Override
            public void onNextRemindClick() {

            }

            @Override
            public void onUpdateNowClick() {
                showDownloadDialog();
            }
        });
    }

    /**
     * The progress views are looked up before downloadApk starts the thread, so the Handler's
     * first DOWNLOAD message finds them set.
     */
    private void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext,R.style.BDAlertDialog);

        builder.setTitle("正在更新");

        View v = LayoutInflater.from(mContext).inflate(R.layout.softupdate_progress, null);
        mProgress = v.findViewById(R.id.update_progress);
        tvJd = v.findViewById(R.id.jdtTvJd);
        tvTotal = v.findViewById(R.id.jdtTvZs);
        builder.setView(v);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The flag is only seen by the download loop after its next chunk, so the download
                // stops within one buffer.
                cancelUpdate = true;
            }
        });
        mDownloadDialog = builder.create();
        mDownloadDialog.show();

        downloadApk();
    }

    private void downloadApk() {
        new downloadApkThread().start();
    }

    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;

            try {
                // When external storage is not mounted, nothing is downloaded and the thread goes
                // straight to dismissing the dialog.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    String sdpath = Environment.getExternalStorageDirectory() + "/";
                    mSavePath = sdpath + "ztxy";
                    URL url = new URL(updateBean.getAddr());

                    conn = (HttpURLConnection) url
                            .openConnection();

                    // Asks for an uncompressed body so the reported content length matches the
                    // bytes read, which the percentage relies on.
                    conn.setRequestProperty("Accept-Encoding", "identity");
                    conn.connect();
                    int length = conn.getContentLength();
                    total = FileUtils.getFormatSize(length);
                    is = conn.getInputStream();
                    File file = new File(mSavePath);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // installApk rebuilds this same "ztxy_<ver>.apk" name, so the two must stay in
                    // step.
                    File apkFile = new File(mSavePath, "ztxy_" + updateBean.getVer() + ".apk");
                    fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte[] buf = new byte[1024];
                    while (true) {
                        int numread = is.read(buf);
                        // Clamping keeps the -1 end-of-stream result from lowering the byte count.
                        count += Math.max(numread, 0);
                        current = FileUtils.getFormatSize(count);

                        // Percentage of bytes received. For example, 512000 of 1024000 bytes gives
                        // (0.5 * 100) = 50.
                        progress = (int) (((float) count / length) * 100);

                        mHandler.sendEmptyMessage(DOWNLOAD);
                        // End of stream sends the finish message, which leads to the install. A
                        // cancelled download leaves by the other break and never sends it.
                        if (numread <= 0) {

                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);

                            break;
                        }
                        fos.write(buf, 0, numread);
                        // Checked after each chunk is written, so a cancel keeps the partial file
                        // but skips the install.
                        if (cancelUpdate) {
                            break;
                        }
                    }
                    fos.close();
                    is.close();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing streams here again after the explicit close is harmless. It also covers
                // the exception paths where those closes were skipped.
                closeQuietly(fos);
                closeQuietly(is);
                if (conn != null) {
                    conn.disconnect();
                }
            }

            // Runs after every path: completion, cancel, error or unmounted storage.
            mDownloadDialog.dismiss();
        }

    }

    private void installApk() {
        // Returns quietly when the file is missing, for example after a failed download.
        File apkfile = new File(mSavePath, "ztxy_" + updateBean.getVer() + ".apk");
        if (!apkfile.exists()) {
            return;
        }
        // The install proceeds only when the downloaded package is signed the same way as the
        // running app.
        if (!hasSameSignatureAsApp(apkfile)) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets startActivity work when mContext is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //获取文件file的Uri
            Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkfile);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //设置intent的data和Type属性。
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.parse("file://" + apkfile.toString()),
                    "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }

    /**
     * Reads the signatures of the archive and of the installed package. It returns false if either
     * is missing or the package lookup fails. Arrays.equals requires the same signatures in the
     * same order.
     */
    private boolean hasSameSignatureAsApp(File apkFile) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo appInfo = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return appInfo.signatures != null && Arrays.equals(archiveInfo.signatures, appInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Close failures are ignored, so cleanup in a finally block never throws.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
