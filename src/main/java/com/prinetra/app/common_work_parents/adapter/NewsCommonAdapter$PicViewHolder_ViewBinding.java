/*
 * Finds the container, the title and three image views of a picture news row and stores them in a
 * PicViewHolder. unbind clears them again. The constructor runs once per inflated row. It expects
 * all five ids to be present with the stated types. unbind is allowed once, and only after
 * construction.
 */
package com.prinetra.app.common_work_parents.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.app.common_work_parents.R;

/**
 * Binds the three-picture row of NewsCommonAdapter (item_news_pic), as ButterKnife's compiler would.
 */
public class NewsCommonAdapter$PicViewHolder_ViewBinding implements Unbinder {
  private NewsCommonAdapter.PicViewHolder target;

  public NewsCommonAdapter$PicViewHolder_ViewBinding(NewsCommonAdapter.PicViewHolder target, View source) {
    this.target = target;
    // layout_content and tv_title are also looked up by the plain news row binding, so both row
    // layouts must define these two ids with the same widget types.
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mIvTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'mIvTwo'", ImageView.class);
    target.mIvThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'mIvThree'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsCommonAdapter.PicViewHolder target = this.target;
    // target is set only in the constructor, so null here means unbind already ran. The call
    // throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mLayoutContent = null;
    target.mTvTitle = null;
    target.mIvOne = null;
    target.mIvTwo = null;
    target.mIvThree = null;
  }
}
