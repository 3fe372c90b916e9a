// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary.ImmersionOwner): the hooks ImmersionProxy drives for a fragment.
package com.gyf.barlibrary;

public interface ImmersionOwner {
    /** Once, when the fragment is first visible. */
    void onLazyBeforeView();

    /** Once, right after onLazyBeforeView. */
    void onLazyAfterView();

    void onVisible();

    void onInvisible();

    /** Each time the fragment becomes visible, when immersionBarEnabled() is true. */
    void initImmersionBar();

    boolean immersionBarEnabled();
}
