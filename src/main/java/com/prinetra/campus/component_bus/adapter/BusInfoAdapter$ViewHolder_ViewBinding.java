/*
 * Ties each view field of a BusInfoAdapter.ViewHolder to the matching child of an item view, and
 * later clears those fields. The constructor does all seven lookups at once. unbind is the only
 * thing that releases them, so the holder keeps its view references until it runs.
 */
package com.prinetra.campus.component_bus.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_bus.R;

public class BusInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusInfoAdapter.ViewHolder target;

  /**
   * Each lookup searches source by id and fails with an error that names the field if the id is
   * absent. The typed lookups also cast to the declared class, so the item layout must hold all
   * seven ids with matching view types.
   */
  public BusInfoAdapter$ViewHolder_ViewBinding(BusInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvBusNumber = Utils.findRequiredViewAsType(source, R.id.tv_bus_number, "field 'mTvBusNumber'", TextView.class);
    target.mTvBusTime = Utils.findRequiredViewAsType(source, R.id.tv_bus_time, "field 'mTvBusTime'", TextView.class);
    target.mIvBusIcon = Utils.findRequiredViewAsType(source, R.id.iv_bus_icon, "field 'mIvBusIcon'", ImageView.class);
    target.mTvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'mTvDriverName'", TextView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'mCardNumber'", TextView.class);
    target.rv_teacherList = Utils.findRequiredViewAsType(source, R.id.rv_teacherList, "field 'rv_teacherList'", RecyclerView.class);
    // layout_loc is looked up untyped, so a view of any class with that id fits.
    target.layout_loc = Utils.findRequiredView(source, R.id.layout_loc, "field 'layout_loc'");
  }

  @Override
  public void unbind() {
    BusInfoAdapter.ViewHolder target = this.target;
    // The first call sets target to null, so a second call on the same binding throws here instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBusNumber = null;
    target.mTvBusTime = null;
    target.mIvBusIcon = null;
    target.mTvDriverName = null;
    target.mCardNumber = null;
    target.rv_teacherList = null;
    target.layout_loc = null;
  }
}
