/*
 * Shows one past exam paper full screen and lets the user bookmark it. initViews reads the
 * ExamOldBean from the intent, reports the view once, and asks the presenter for the file URL.
 * onUrlSuccess then loads the file: a URL containing ".pdf" goes to a PDF fragment, and any other
 * file goes to a browser fragment that uses the online Office viewer. Taps on the file area toggle
 * the full-screen state. The back and expand buttons switch the requested orientation, and
 * onConfigurationChanged restyles the back button to match.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.ui.PDFFragment;
import com.prinetra.app.common_util.view.FrameLayoutHandle;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamOldBean;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamOldUrlBean;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_onlineclass.R;
import com.prinetra.campus.component_onlineclass.presenter.ExamDetialPresenter;
import com.prinetra.campus.component_onlineclass.view.ExamDetailView;
import com.prinetra.x5webview.SimpleBrowserFragment;
import com.luck.picture.lib.permissions.RxPermissions;
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil;

import io.reactivex.functions.Consumer;

public class ExamDetailActivity extends BaseMvpActivity<ExamDetailView, ExamDetialPresenter> implements ExamDetailView {

    /**
     * Package-private so that ExamDetailActivity_ViewBinding can assign them from the layout
     * before initViews uses them.
     */
    View titleBar;
    ImageView back_iv;
    TextView tvBack;
    ImageView ivMenu;

    TextView tvMore;
    FrameLayoutHandle layout_file;
    ViewGroup vg_examBottom;
    ImageView iv_exam_full_screen;
    /**
     * Read from the "examOldBean" extra in initViews and dereferenced without a null check, so the
     * activity must be started with one, as goHere does.
     */
    private ExamOldBean examOldBean;


    /**
     * Starts true, so initViews opens with the title bar and the bottom bar hidden; each tap on
     * the file area flips it.
     */
    private boolean fullScreen = true;

    /**
     * Stores the bean under "examOldBean", the key that initViews reads back with
     * getSerializableExtra.
     */
    public static void goHere(Context context, ExamOldBean bean) {
        Intent intent = new Intent(context, ExamDetailActivity.class);
        intent.putExtra("examOldBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.onlineclass_activity_exam_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public ExamDetialPresenter initPresenter() {
        return new ExamDetialPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // A tap (no movement between down and up) on the file area toggles full screen
        layout_file.setDispatchEvent(new FrameLayoutHandle.DispatchEvent() {
            // Position of the last ACTION_DOWN, compared against the matching ACTION_UP.
            private float preX;
            private float preY;

            @Override
            public void dispatchTouchEvent(MotionEvent ev) {
                int action = ev.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        preX = ev.getX();
                        preY = ev.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float curX = ev.getX();
                        float curY = ev.getY();
                        // Counts only a near-zero movement as a tap. For example, down at (100,
                        // 200) and up at (100.05, 200) toggles full screen, while a scroll of even
                        // 1 px across the PDF does not.
                        if (Math.abs(curX - preX) < 0.1 && Math.abs(curY - preY) < 0.1) {
                            fullScreen();
                        }
                        break;
                }
            }
        });
        examOldBean = (ExamOldBean) getIntent().getSerializableExtra("examOldBean");
        // Hides the icon back button and turns tvBack into the close button, since onClickEvent
        // handles back_tv and not back_iv.
        back_iv.setImageDrawable(null);
        back_iv.setVisibility(View.INVISIBLE);
        tvBack.setVisibility(View.VISIBLE);
        tvBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.sizeOfPixel(R.dimen.font_54));
        tvBack.setTextColor(ContextCompat.getColor(this, R.color.tc_333333));
        tvBack.setCompoundDrawablePadding(SizeUtils.sizeOfPixel(R.dimen.spacing_30));
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.exam_close_icon, 0, 0, 0);
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.drawable.selector_collect_icon);
        tvMore.setVisibility(View.GONE);
        // An is_sc value of 1 marks the exam as already bookmarked; the selected state picks the
        // selector drawable and tells onClickEvent whether to collect or cancel.
        ivMenu.setSelected(examOldBean.getIs_sc() == 1);
        fullScreen(fullScreen); //默认全屏显示
        // Skipped when there is saved state, so a recreated activity does not report the same view
        // a second time.
        if (savedInstanceState == null) {
            presenter.toBrowse(this, examOldBean.getKj_id(), ChildBean.getChildBean().getId());
        }
        // Always requested, even on recreation; the answer arrives in onUrlSuccess or
        // onUrlFailure.
        presenter.getUrl(this, DataUtils.str2Int(examOldBean.getKj_id()));
    }

    /**
     * Nothing is shown if storage permission is denied. The choice of fragment depends only on
     * whether the URL text contains ".pdf", so a path such as "a.pdf?x=1" still opens the PDF
     * fragment.
     */
    private void loadFileFromNet(String url) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    if (url != null && url.contains(".pdf")) {
                        Bundle bundle = PDFFragment.getArgs(url);
                        FragmentUtil.showAndHideOthers(getSupportFragmentManager(), R.id.layout_file, PDFFragment.class, bundle, PDFFragment.class.toString());
                    } else {
                        // Non-PDF documents are shown through the online Office viewer
                        Bundle bundle = SimpleBrowserFragment.getArgs(String.format("http://view.officeapps.live.com/op/view.aspx?src=%s", Uri.encode(url)));
                        FragmentUtil.showAndHideOthers(getSupportFragmentManager(), R.id.layout_file, SimpleBrowserFragment.class, bundle, SimpleBrowserFragment.class.toString());
                    }
                }
            }
        });
    }


    /**
     * Branches on the clicked id for the three views that ExamDetailActivity_ViewBinding wires to
     * it.
     */
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.back_tv) {
            // The activity closes only when portrait was explicitly requested. Any other requested
            // orientation, including the unspecified default, first switches to portrait, so that
            // first tap does not close it.
            if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                onBackPressed();
            } else {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (id == R.id.menu_iv) {
            // Selected means already bookmarked, so the tap cancels. The icon changes only when
            // the presenter reports success through onCollectSuccess or onCancelCollectSuccess.
            if (view.isSelected()) {
                presenter.toCancelCollect(this, DataUtils.str2Int(examOldBean.getKj_id()), ChildBean.getChildBean().getId());
            } else {
                presenter.toCollect(this, DataUtils.str2Int(examOldBean.getKj_id()), ChildBean.getChildBean().getId());
            }
        } else if (id == R.id.iv_exam_full_screen) {
            // Toggles between portrait and landscape; any value other than portrait counts as not
            // portrait and goes back to portrait.
            if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            } else {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait shows only the close icon with no text; landscape shows a back arrow followed
        // by the exam name.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.exam_close_icon, 0, 0, 0);
            tvBack.setText("");
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back, 0, 0, 0);
            tvBack.setText(examOldBean.getName());
        }
    }

    /**
     * setFlags(value, mask) changes only the bits in mask, so setFlags(0, X) clears X. Full screen
     * sets FLAG_FULLSCREEN, clears FLAG_FORCE_NOT_FULLSCREEN and hides both bars; the other branch
     * does the reverse.
     */
    private void fullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            this.titleBar.setVisibility(View.GONE);
            vg_examBottom.setVisibility(View.GONE);

        } else {
            getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            this.titleBar.setVisibility(View.VISIBLE);
            vg_examBottom.setVisibility(View.VISIBLE);
        }
    }

    private void fullScreen() {
        // Flips the field before applying it, so the field and the window state stay in step.
        fullScreen=!fullScreen;
        fullScreen(fullScreen);
    }

    @Override
    public void onCollectSuccess() {
        ivMenu.setSelected(true);
    }

    @Override
    public void onCancelCollectSuccess() {
        ivMenu.setSelected(false);
    }

    @Override
    public void onUrlSuccess(ExamOldUrlBean examOldUrlBean) {
        // The data field carries the file URL that loadFileFromNet checks for ".pdf".
        loadFileFromNet(examOldUrlBean.getData());
    }

    @Override
    public void onUrlFailure() {
        // Without a usable link there is nothing to show, so the screen shows a short message and
        // closes.
        ToastUtils.showShortToast("资源链接失效");
        onBackPressed();
    }

    @Override
    protected void setContentViewByBinding(int res) {
        getContentViewByBinding(res);
    }
}
