// Stand-in for XPopup 1.x (com.lxj.xpopup.core.BasePopupView): a full-screen layer over the current activity holding the popup's own layout; it goes on dismiss(), a touch outside or back where allowed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private final FrameLayout container;
    private View implView;
    private boolean created, showing;

    public BasePopupView(Context context) {
        super(context);
        container = new FrameLayout(context);
        setFocusableInTouchMode(true);
    }

    protected abstract int getImplLayoutId();

    /** Called once, when first shown, after the popup's layout is in place. */
    protected void onCreate() {
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    public View getPopupImplView() {
        if (implView == null) implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
        return implView;
    }

    /** Puts the popup's own layout into the popup; runs once, before onCreate. */
    protected void initPopupContent() {
        View impl = getPopupImplView();
        if (impl.getParent() == null) container.addView(impl);
        if (container.getParent() == null) {
            ViewGroup.LayoutParams p = impl.getLayoutParams();
            addView(container, new LayoutParams(p.width == LayoutParams.MATCH_PARENT ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                    p.height == LayoutParams.MATCH_PARENT ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
        }
    }

    /** Sets where the box holding the popup's layout sits inside the full-screen layer. */
    protected abstract void placeContent(LayoutParams params, ViewGroup root);

    FrameLayout getContainer() {
        return container;
    }

    /**
     * The layer is attached and onShow is called at once, with no animation. XPopup runs a show
     * animation and reports onShow after it.
     */
    public BasePopupView show() {
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) throw new IllegalStateException("XPopup needs an Activity context");
        ViewGroup root = ((Activity) c).findViewById(android.R.id.content);
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        placeContent((LayoutParams) container.getLayoutParams(), root);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        if (popupInfo.callback != null) popupInfo.callback.onShow();
        return this;
    }

    /**
     * The layer is removed and onDismiss is called right away. XPopup plays its dismiss animation
     * first and calls onDismiss when that animation ends.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.callback != null) popupInfo.callback.onDismiss();
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int max = getMaxHeight();
        if (max > 0 && container.getMeasuredHeight() > max) {
            container.measure(MeasureSpec.makeMeasureSpec(container.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
        }
    }

    /** The layer is modal: it takes every touch, and one outside the popup's box closes it when allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            Rect box = new Rect();
            container.getHitRect(box);
            if (!box.contains((int) e.getX(), (int) e.getY())) dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        if (e.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(e);
        if (e.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
        return true;
    }
}
