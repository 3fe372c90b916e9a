/*
 * Butter Knife view binding for ExamVideoListActivity. The constructor finds each required view
 * under a root view, casts where a typed field needs it and assigns it to the activity's fields.
 * The back button, the search icon and the three drop-down containers each get a debouncing click
 * listener that calls onClickEvent. Those five views are kept here so unbind can detach their
 * listeners and clear every field; unbind may run only once per binding.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_onlineclass.R;

public class ExamVideoListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there; a second unbind detects this and throws.
     */
    private ExamVideoListActivity target;

    /**
     * The back button, kept so unbind can remove its listener.
     */
    private View view2131427511;

    /**
     * The search icon, kept for listener removal.
     */
    private View view2131428125;

    /**
     * The grade drop-down container, kept for listener removal.
     */
    private View view2131427956;

    private View view2131427957;

    private View view2131427958;

    public ExamVideoListActivity_ViewBinding(ExamVideoListActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's hierarchy
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ExamVideoListActivity_ViewBinding(final ExamVideoListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent, with the description text in the message; castView likewise
        // throws when the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClickEvent'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view2131427511 = view;
        // Debouncing drops rapid repeat taps. The listener captures target, so it must be removed
        // in unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.menu_iv, "field 'ivMenu' and method 'onClickEvent'");
        target.ivMenu = Utils.castView(view, R.id.menu_iv, "field 'ivMenu'", ImageView.class);
        view2131428125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.menu_tv, "field 'tvMore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_drop_grade, "field 'layout_drop_grade' and method 'onClickEvent'");
        // Stored as a plain View, so no cast is needed; the subject and version containers below
        // follow the same pattern.
        target.layout_drop_grade = view;
        view2131427956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_drop_major, "field 'layout_drop_major' and method 'onClickEvent'");
        target.layout_drop_major = view;
        view2131427957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_drop_version, "field 'layout_drop_version' and method 'onClickEvent'");
        target.layout_drop_version = view;
        view2131427958 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExamVideoListActivity target = this.target;
        // Guards against a second call, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.tvTitle = null;
        target.ivMenu = null;
        target.tvMore = null;
        target.layout_drop_grade = null;
        target.layout_drop_major = null;
        target.layout_drop_version = null;

        // Removing the listeners releases their captured reference to the activity; the views are
        // then nulled as well.
        view2131427511.setOnClickListener(null);
        view2131427511 = null;
        view2131428125.setOnClickListener(null);
        view2131428125 = null;
        view2131427956.setOnClickListener(null);
        view2131427956 = null;
        view2131427957.setOnClickListener(null);
        view2131427957 = null;
        view2131427958.setOnClickListener(null);
        view2131427958 = null;
    }
}
