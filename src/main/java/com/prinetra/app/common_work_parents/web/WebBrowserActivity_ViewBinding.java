/*
 * Connects WebBrowserActivity's view fields to layout ids and routes clicks back to it;
 * ButterKnife.bind in that activity uses this class. The constructor looks up each required view
 * under a root and casts it. For the back arrow, back text, close icon and menu text it installs
 * debounced listeners that all call onClickEvent, which then tells them apart by id. unbind
 * reverses this by clearing the fields and listeners, and it can succeed only once.
 */
package com.prinetra.app.common_work_parents.web;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.app.common_work_parents.R;

public class WebBrowserActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private WebBrowserActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View backIvClickView;

    private View ivCloseClickView;

    private View menuTvClickView;

    private View backTvClickView;

    public WebBrowserActivity_ViewBinding(WebBrowserActivity target) {
        // Without an explicit root the window's decor view is searched, which covers the whole
        // content view set in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public WebBrowserActivity_ViewBinding(final WebBrowserActivity target, View view) {
        this.target = target;

        // The findRequired and cast helpers throw when an id is missing or the view has the wrong
        // type, naming the field in the message. A layout mismatch therefore fails at bind time.
        target.titleBar = Utils.findRequiredViewAsType(view, R.id.layout_appBarLayout, "field 'titleBar'", AppBarLayout.class);
        target.ll_parent = Utils.findRequiredViewAsType(view, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
        View view2 = Utils.findRequiredView(view, R.id.back_iv, "field 'back_iv' and method 'onClickEvent'");
        target.back_iv = Utils.castView(view2, R.id.back_iv, "field 'back_iv'", ImageView.class);
        backIvClickView = view2;
        // The debouncing listener drops a click that follows another before the main thread has
        // moved on, so a quick double tap reaches onClickEvent once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickEvent(clickedView);
            }
        });
        target.titleTabLayout = Utils.findRequiredView(view, R.id.titleTabLayout, "field 'titleTabLayout'");
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'tvTitle'", TextView.class);
        View view1 = Utils.findRequiredView(view, R.id.ivClose, "field 'ivClose' and method 'onClickEvent'");
        target.ivClose = Utils.castView(view1, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseClickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickEvent(clickedView);
            }
        });
        target.viewLine = Utils.findRequiredView(view, R.id.view_bottom, "field 'viewLine'");
        View view3 = Utils.findRequiredView(view, R.id.menu_tv, "field 'mMenuTv' and method 'onClickEvent'");
        target.mMenuTv = Utils.castView(view3, R.id.menu_tv, "field 'mMenuTv'", TextView.class);
        menuTvClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickEvent(clickedView);
            }
        });
        // The share icon gets no listener here. canShare in the activity sets one at runtime.
        target.mMenuIv = Utils.findRequiredViewAsType(view, R.id.menu_iv, "field 'mMenuIv'", ImageView.class);

        // view2 is reused for the back text, which has no field and only routes clicks.
        // backIvClickView still holds the arrow.
        view2 = Utils.findRequiredView(view, R.id.back_tv, "method 'onClickEvent'");
        backTvClickView = view2;
        backTvClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickEvent(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WebBrowserActivity target = this.target;
        // A second call throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ll_parent = null;
        target.back_iv = null;
        target.titleTabLayout = null;
        target.tvTitle = null;
        target.ivClose = null;
        target.viewLine = null;
        target.mMenuTv = null;
        target.mMenuIv = null;

        // Removing the listeners drops the views' references to the activity held by the anonymous
        // listeners.
        backIvClickView.setOnClickListener(null);
        backIvClickView = null;
        ivCloseClickView.setOnClickListener(null);
        ivCloseClickView = null;
        menuTvClickView.setOnClickListener(null);
        menuTvClickView = null;
        backTvClickView.setOnClickListener(null);
        backTvClickView = null;
    }
}
