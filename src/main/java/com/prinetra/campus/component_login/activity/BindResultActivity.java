/*
 * Shows the outcome of binding a child: a titled screen with a result icon, a heading, a tip and
 * one action button, filled in by initViews. The isSucceed field chooses between the success and
 * failure content. In the success case, the tail of the tip text is a tappable link that calls
 * "mine_component" and the button calls the home component's "home_component_action_goto_home"
 * action; both finish this screen once the asynchronous result comes back on the main thread. In
 * the failure case the button only closes the screen. setContentViewByBinding stores the layout
 * binding that initViews later uses, so it must run first.
 */
package com.prinetra.campus.component_login.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.databinding.LoginActivityBindResultBinding;
import com.prinetra.campus.component_login.presenter.BindResultPresenter;
import com.prinetra.campus.component_login.view.BindResultView;

public class BindResultActivity extends BaseMvpActivity<BindResultView, BindResultPresenter> implements
        BindResultView {
    private static final String TAG = "BindResultActivity";

    /**
     * Chooses which branch of initViews fills the screen; it starts true and nothing in this class
     * changes it.
     */
    private boolean isSucceed = true;

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_bind_result;
    }

    @Override
    public BindResultPresenter initPresenter() {
        return new BindResultPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutViewId) {
        // The cast must match the binding class generated for login_activity_bind_result, and
        // initViews dereferences this field.
        binding = (LoginActivityBindResultBinding) getContentViewByBinding(layoutViewId);
    }

    private LoginActivityBindResultBinding binding;

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The title bar's back action closes the screen through finishPost.
        binding.setTitle(new TitleCommonBean.Builder()
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        finishPost();
                    }
                })
                .setTitle("绑定孩子信息")
                .build());

        if (isSucceed) {
            binding.ivResult.setImageResource(R.drawable.login_result_ok);
            binding.tvResult.setText(R.string.login_result_ok);
            binding.tvResult.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            // The tip text is split at character index 30: everything from there to the end
            // becomes the link, and the first 30 characters stay plain.
            SpannableString main = new SpannableString(getString(R.string.login_result_ok_tip));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // finishPost runs in the callback whatever the result, so the screen closes
                    // only after the call returns.
                    CC.obtainBuilder("mine_component").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            finishPost();
                        }
                    });
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The link is drawn in the paint's link colour, and the default underline is
                    // turned off.
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            };
            // This needs a tip at least 30 characters long, or setSpan throws; a 40-character tip
            // makes indices 30 to 39 the link.
            main.setSpan(clickableSpan, 30, main.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            main.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity,R.color.colorPrimary)), 30, main.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // ClickableSpan only gets taps when the TextView uses LinkMovementMethod, and the
            // transparent highlight hides the pressed background.
            binding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvTip.setHighlightColor(Color.TRANSPARENT);
            binding.tvTip.setText(main);
            binding.tvAction.setText(R.string.login_result_ok_action);

            binding.setClick(new CommonClick() {
                @Override
                public void onClick(View view) {
                    // The button asks for the home screen and closes this one once the call
                    // returns, whether it succeeded or not.
                    CC.obtainBuilder("home_component").setActionName("home_component_action_goto_home")
                            .build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            finishPost();
                        }
                    });
                }
            });

        } else {
            binding.ivResult.setImageResource(R.drawable.login_result_failed);
            binding.tvResult.setText(R.string.login_result_failed);
            binding.tvResult.setTextColor(ContextCompat.getColor(activity, R.color.bg_f16464));
            SpannableString main = new SpannableString(getString(R.string.login_result_failed_tip));
            binding.tvTip.setText(main);
            binding.tvAction.setText(R.string.login_result_failed_action);
            // On failure the button only closes the screen, so the user goes back to where they
            // came from.
            binding.setClick(new CommonClick() {
                @Override
                public void onClick(View view) {
                    finishPost();
                }
            });
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {

    }
}
