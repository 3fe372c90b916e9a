/*
 * Shows a parent's message board for the current child: it asks for storage and recording
 * permission, lists earlier messages, sends typed text, and opens VoiceRecordActivity to record
 * voice messages. Requests go through the presenter's bbs_list and tel_add, and results come back
 * through onSuccess and onAddSuccess. onSuccess refills the mBindingAdapterBeans list in place,
 * and that same list object was handed to the adapter in initRecycleView, which initViews runs
 * first. A successful send or an OK result from the recording screen both call initData again to
 * reload the board. Voice items play through MediaPlayerHelper, and mAnimView tracks the speaker
 * icon that is currently animating.
 */
package com.prinetra.campus.component_tel.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.KeyboardUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_tel.R;
import com.prinetra.campus.component_tel.bean.BBsDetailBean;
import com.prinetra.campus.component_tel.databinding.TelActivityTelBbsBinding;
import com.prinetra.campus.component_tel.databinding.TelItemBbsTextBinding;
import com.prinetra.campus.component_tel.media.MediaPlayerHelper;
import com.prinetra.campus.component_tel.media.MediaRecorderHelper;
import com.prinetra.campus.component_tel.presenter.TelBBSPresenter;
import com.prinetra.campus.component_tel.view.TelBBSView;
import com.luck.picture.lib.permissions.RxPermissions;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 弃用
 */
@Deprecated
public class TelBBSActivity extends BaseMvpActivity<TelBBSView, TelBBSPresenter> implements TelBBSView {
    private static final String TAG = TelBBSActivity.class.getSimpleName();
    private TelActivityTelBbsBinding binding;
    /**
     * Taken from ChildBean.getChildBean() at the end of initViews; its school guid and id feed
     * both the list and the add requests.
     */
    private ChildBean mChildBean;
    /**
     * 基础adapter
     */
    private CommonBindingAdapter mCommonBindingAdapter;
    /**
     * 带适配类型的bean集合
     */
    private List<BindingAdapterBean> mBindingAdapterBeans;
    private MediaRecorderHelper mMediaRecorderHelper;
    /**
     * Passed unchanged as the third argument of every bbs_list request.
     */
    private String mUseVoise = "1";
    /**
     * The item view whose background runs the playback animation; null until the first voice item
     * is played.
     */
    private View mAnimView;

    @Override
    public TelBBSPresenter initPresenter() {
        return new TelBBSPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        binding = (TelActivityTelBbsBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tel_activity_tel_bbs;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Requested before anything else, so a denial closes the screen before it is used.
        initPermission();
        mMediaRecorderHelper = new MediaRecorderHelper();
        binding.tvRemark.setHint("请输入给" + ChildBean.getChildBean().getName() + "的留言...");
        // Lets the remark field scroll its own text when the content is longer than the view.
        binding.tvRemark.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.setTitle(new TitleCommonBean.Builder().setTitle("家长留言").setCommonClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                finishPost();
            }
        }).setMenuClick(new CommonClick() {
            @Override
            public void onClick(View v) {

            }
        }).build());

        // Only the tv_send id is acted on; any other view routed to this click does nothing.
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_send) {
                    bbsAdd();
                }
            }
        });
        mChildBean = ChildBean.getChildBean();
        initRecycleView();
    }

    /**
     * The text is trimmed both for the emptiness check and for the content sent, so input made
     * only of spaces is refused with a toast.
     */
    private void bbsAdd() {
        if (EmptyUtils.isEmpty(binding.tvRemark.getText().toString().trim())) {
            toast("留言不能为空！");
            return;
        }
        // The keyboard is hidden before the request is sent; onAddSuccess then clears the field
        // and reloads.
        KeyboardUtils.hideSoftInput(this);
        presenter.tel_add(TelBBSActivity.this, mChildBean.getSch_guid(), mChildBean.getId(), "1", binding.tvRemark.getText().toString().trim(), "",
                "", "");
    }

    private void initPermission() {
        // RxPermissions emits a single Boolean for the whole request, true only when both storage
        // and audio permissions are granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Any denial shows a long toast and closes the activity through finishPost.
                if (!aBoolean) {
                    ToastUtils.showLongToast("请手动允许获取录音和文件存储权限以继续使用该功能");
                    finishPost();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initRecycleView() {
        // Starts empty, so the list shows no rows until the first onSuccess refills the adapter's
        // beans.
        final ArrayList<BBsDetailBean> list = new ArrayList<>();
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
        // Adds a transparent decoration sized by spacing_120 as spacing between rows.
        binding.rvRecord.addItemDecoration(new BaseItemDecoration(0, 0, 0,
                SizeUtils.sizeOfPixel(R.dimen.spacing_120), new ColorDecorateDetail(Color.TRANSPARENT)));
        mCommonBindingAdapter = new CommonBindingAdapter();
        //绑定子项样式
        mCommonBindingAdapter.setResId(R.layout.tel_item_bbs_text);
        // Each createInstance call returns its own Presenter: init keeps that row's binding, and
        // handle fills it for the bean at the bound position.
        mCommonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private TelItemBbsTextBinding telItemBinding;

                    @Override
                    public void init(ViewDataBinding binding) {
                        telItemBinding = (TelItemBbsTextBinding) binding;
                    }

                    @Override
                    public void handle(final List<BindingAdapterBean> data, final BindingAdapterBean bean, int position) {
                        super.handle(data, bean, position);
                        final BBsDetailBean bbsDetailBean = (BBsDetailBean) bean.getData();
                        telItemBinding.setItem(bbsDetailBean);
                        telItemBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View v) {
                                // Only items whose ms_type is "2" start playback when clicked;
                                // clicks on other items are ignored.
                                if (bbsDetailBean.getMs_type().equals("2")) {
                                    startPlay(bbsDetailBean.getMs_url(), telItemBinding);
                                }
                            }
                        });

                        // insert_time is read as seconds and multiplied by 1000 before formatting,
                        // so "90" becomes 90000; an empty value falls back to 0 (000 is an octal
                        // zero literal). The formatted time is then joined with "给", the recipient
                        // name and "留言".
                        String remarkTime = TimeUtils.getTimeFormatText(EmptyUtils.isNotEmpty(bbsDetailBean.getInsert_time()) ?
                                Long.valueOf(bbsDetailBean.getInsert_time()) * 1000 : 000) + " " + "给"
                                + bbsDetailBean.getRecipient_name() + "留言";
                        // The same text goes to both the text-item and the media-item time views,
                        // so whichever one the layout shows is filled.
                        telItemBinding.tvRemarkTime.setText(remarkTime);
                        telItemBinding.tvRemarkMediaTime.setText(remarkTime);
                    }
                };
            }
        });
        // This list object is kept in the field and given to the adapter, so later refills in
        // onSuccess are seen by the adapter without a new setBindingAdapterBeans call.
        mBindingAdapterBeans = BindingAdapterBean.convertList(list);
        mCommonBindingAdapter.setBindingAdapterBeans(mBindingAdapterBeans);
        binding.rvRecord.setAdapter(mCommonBindingAdapter);
    }


    @Override
    public void initData() {
        presenter.bbs_list(TelBBSActivity.this, mChildBean.getId(), mUseVoise);
    }


    @Override
    protected void initListener() {
        binding.tvRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The counter is capped only for display: 37 characters show "37/200", while 250 still
            // show "200/200".
            @Override
            public void afterTextChanged(Editable s) {
                String editable = s.toString();
                int len = editable.length();
                String tvLen = (len > 200 ? "200" : len + "");
                binding.tvNumber.setText(String.format("%s/200", tvLen));
            }
        });
        // Returning true consumes every touch event; the recording screen opens on ACTION_UP, and
        // request code 1014 is what onActivityResult matches to reload.
        binding.ivStartRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                handleViewTouchFeedback(v, event);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    gotoActivityForResult(VoiceRecordActivity.class, 1014);
                }
                return true;
            }
        });
    }

    /**
     * Any earlier playing icon is first reset to tel_horn_1, so only one row animates at a time.
     * The cast requires tel_media_play_anim to be an AnimationDrawable. The sound URL is
     * ChildBean.getPicUrl() with voicePath appended, and on completion the icon held in mAnimView
     * goes back to tel_horn_1.
     */
    private void startPlay(String voicePath, TelItemBbsTextBinding itemBinding) {
        if (mAnimView != null) {
            mAnimView.setBackgroundResource(R.drawable.tel_horn_1);
            mAnimView = null;
        }
        mAnimView = itemBinding.ivVoiceAnim;
        mAnimView.setBackgroundResource(R.drawable.tel_media_play_anim);
        AnimationDrawable animationDrawable = (AnimationDrawable) mAnimView.getBackground();
        animationDrawable.start();
        MediaPlayerHelper.playSound(ChildBean.getPicUrl() + voicePath, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mAnimView.setBackgroundResource(R.drawable.tel_horn_1);
            }
        });

    }

    /**
     * Shrinks the view to 88% of its size over 300 ms, with an overshoot at the end.
     */
    void touchDownAnimation(View view) {
        view.animate().scaleX(0.88f).scaleY(0.88f).setDuration(300).setInterpolator(new
                OvershootInterpolator()).start();
    }

    /**
     * Returns the view to full scale with the same 300 ms overshoot.
     */
    void touchUpAnimation(View view) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(300).setInterpolator(new
                OvershootInterpolator()).start();
    }

    /**
     * 处理按钮动画和反馈的事件处理函数
     *
     * @param view        被处理触摸事件的View
     * @param motionEvent 触摸事件
     * @return 这个函数总是返回真。不改变事件的执行结果。
     */
    boolean handleViewTouchFeedback(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN and ACTION_UP change the scale; move and other actions leave it
        // unchanged.
        switch (motionEvent.getAction()) {
            // 按下和离开需要进行放大和缩小的动画效果
            case MotionEvent.ACTION_DOWN: {
                touchDownAnimation(view);
                break;
            }
            case MotionEvent.ACTION_UP: {
                touchUpAnimation(view);
                break;
            }
        }
        return true;
    }

    @Override
    public void onSuccess(ArrayList<BBsDetailBean> list) {
        // The list object is cleared and refilled in place because the adapter holds this same
        // instance; notifyDataSetChanged then rebinds every row.
        mBindingAdapterBeans.clear();
        mBindingAdapterBeans.addAll(BindingAdapterBean.convertList(list));
        mCommonBindingAdapter.notifyDataSetChanged();
        // An empty result hides the RecyclerView and shows layoutEmpty; any item reverses both.
        binding.rvRecord.setVisibility(list.size() > 0?View.VISIBLE:View.GONE);
        binding.layoutEmpty.setVisibility(list.size() > 0?View.GONE:View.VISIBLE);
    }

    @Override
    public void onAddSuccess() {
        // Clearing the text also fires afterTextChanged, which resets the counter to "0/200"
        // before the reload.
        binding.tvRemark.setText("");
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; of the OK results, only request 1014 triggers a
        // reload.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1014:
                initData();
                break;
            default:
                break;
        }
    }

}
