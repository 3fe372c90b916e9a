/*
 * Connects SelectSchActivity's layout to its view fields. It finds each view by id under a source
 * view, casts it, and assigns it to the matching activity field. The back icon, the search icon
 * and the three location labels also get debouncing click listeners that call onViewClicked.
 * unbind reverses this once by clearing the fields and removing those listeners, and it throws if
 * called a second time.
 */
package com.prinetra.campus.component_login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_login.R;

public class SelectSchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private SelectSchActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners; titleTv and listSch are not
   * kept because they have no listener.
   */
  private View backIvView;

  private View menuIvView;

  private View tvSelectProvView;

  private View tvSelectCityView;

  private View tvSelectZoneView;

  public SelectSchActivity_ViewBinding(SelectSchActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSchActivity_ViewBinding(final SelectSchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // appears in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, which
    // keeps a double tap from starting two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_iv, "field 'menuIv' and method 'onViewClicked'");
    target.menuIv = Utils.castView(view, R.id.menu_iv, "field 'menuIv'", ImageView.class);
    menuIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_prov, "field 'tvSelectProv' and method 'onViewClicked'");
    target.tvSelectProv = Utils.castView(view, R.id.tv_select_prov, "field 'tvSelectProv'", TextView.class);
    tvSelectProvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onViewClicked'");
    target.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    tvSelectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_zone, "field 'tvSelectZone' and method 'onViewClicked'");
    target.tvSelectZone = Utils.castView(view, R.id.tv_select_zone, "field 'tvSelectZone'", TextView.class);
    tvSelectZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listSch = Utils.findRequiredViewAsType(source, R.id.list_sch, "field 'listSch'", ListView.class);
  }

  @Override
  public void unbind() {
    SelectSchActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs later must not
    // touch them.
    target.backIv = null;
    target.titleTv = null;
    target.menuIv = null;
    target.tvSelectProv = null;
    target.tvSelectCity = null;
    target.tvSelectZone = null;
    target.listSch = null;

    // Removing the listeners drops their references to the activity held by the views.
    backIvView.setOnClickListener(null);
    backIvView = null;
    menuIvView.setOnClickListener(null);
    menuIvView = null;
    tvSelectProvView.setOnClickListener(null);
    tvSelectProvView = null;
    tvSelectCityView.setOnClickListener(null);
    tvSelectCityView = null;
    tvSelectZoneView.setOnClickListener(null);
    tvSelectZoneView = null;
  }
}
