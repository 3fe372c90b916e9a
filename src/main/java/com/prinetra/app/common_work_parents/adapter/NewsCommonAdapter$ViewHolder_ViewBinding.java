/*
 * Finds the container, title, subtitle and single image of a plain news row and stores them in a
 * ViewHolder. unbind then clears exactly those four fields. The lookups share the ids
 * layout_content and tv_title with the picture row binding.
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
 * Binds the text row of NewsCommonAdapter (item_news_normal), as ButterKnife's compiler would.
 */
public class NewsCommonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsCommonAdapter.ViewHolder target;

  public NewsCommonAdapter$ViewHolder_ViewBinding(NewsCommonAdapter.ViewHolder target, View source) {
    this.target = target;
    // Throws IllegalStateException if the row lacks this id or the view is not a LinearLayout, so
    // a layout edit that renames or retypes it breaks every bind of this row.
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsCommonAdapter.ViewHolder target = this.target;
    // Guards against a second unbind; after the first, target is null and the holder's fields are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mLayoutContent = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mIv = null;
  }
}
