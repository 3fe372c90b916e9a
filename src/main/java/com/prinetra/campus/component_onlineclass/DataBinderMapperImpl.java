/*
 * Routes a layout of this module to its generated binding class. getDataBinder converts an
 * R.layout id to a local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag against the expected "layout/..._0" string and constructs the matching *BindingImpl.
 * getLayoutId and convertBrIdToString answer the reverse questions from two lazily built holder
 * tables. collectDependencies names the library mappers that cover layouts outside this module.
 * The tag strings appear in both getDataBinder and InnerLayoutIdLookup, so adding or renaming a
 * layout means editing both, plus the constant and the static map entry.
 */
package com.prinetra.campus.component_onlineclass;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_onlineclass.databinding.OnlineclassFragmentClassOnlineHomeBindingImpl;
import com.prinetra.campus.component_onlineclass.databinding.OnlineclassFragmentExamListBindingImpl;
import com.prinetra.campus.component_onlineclass.databinding.OnlineclassFragmentMyClassroomPricticeOnlineBindingImpl;
import com.prinetra.campus.component_onlineclass.databinding.OnlineclassFragmentMyClassroomVideoListBindingImpl;
import com.prinetra.campus.component_onlineclass.databinding.OnlineclassFragmentMyClassroomZhentiBindingImpl;
import com.prinetra.campus.component_onlineclass.databinding.OnlineclassFragmentOnlineClassBindingImpl;
import com.prinetra.campus.component_onlineclass.databinding.OnlineclassFragmentVideoIntroBindingImpl;
import com.prinetra.campus.component_onlineclass.databinding.OnlineclassFragmentVideoMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key. A result of 0
   * therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_ONLINECLASSFRAGMENTCLASSONLINEHOME = 1;

  private static final int LAYOUT_ONLINECLASSFRAGMENTEXAMLIST = 2;

  private static final int LAYOUT_ONLINECLASSFRAGMENTMYCLASSROOMPRICTICEONLINE = 3;

  private static final int LAYOUT_ONLINECLASSFRAGMENTMYCLASSROOMVIDEOLIST = 4;

  private static final int LAYOUT_ONLINECLASSFRAGMENTMYCLASSROOMZHENTI = 5;

  private static final int LAYOUT_ONLINECLASSFRAGMENTONLINECLASS = 6;

  private static final int LAYOUT_ONLINECLASSFRAGMENTVIDEOINTRO = 7;

  private static final int LAYOUT_ONLINECLASSFRAGMENTVIDEOMENU = 8;

  /**
   * Keyed by the real R.layout resource id and valued by the local codes above. It is filled once
   * in the static block when the class is initialised, before any getDataBinder call.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onlineclass_fragment_class_online_home, LAYOUT_ONLINECLASSFRAGMENTCLASSONLINEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onlineclass_fragment_exam_list, LAYOUT_ONLINECLASSFRAGMENTEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onlineclass_fragment_my_classroom_prictice_online, LAYOUT_ONLINECLASSFRAGMENTMYCLASSROOMPRICTICEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onlineclass_fragment_my_classroom_video_list, LAYOUT_ONLINECLASSFRAGMENTMYCLASSROOMVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onlineclass_fragment_my_classroom_zhenti, LAYOUT_ONLINECLASSFRAGMENTMYCLASSROOMZHENTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onlineclass_fragment_online_class, LAYOUT_ONLINECLASSFRAGMENTONLINECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onlineclass_fragment_video_intro, LAYOUT_ONLINECLASSFRAGMENTVIDEOINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onlineclass_fragment_video_menu, LAYOUT_ONLINECLASSFRAGMENTVIDEOMENU);
  }

  /**
   * Single-root lookup. An unknown layoutId maps to 0 and skips straight to the null return. A
   * known one requires a tag on the view, and that tag must equal the layout's "_0" string.
   * Otherwise it throws instead of returning null. Example:
   * R.layout.onlineclass_fragment_exam_list maps to code 2, and a view tagged
   * "layout/onlineclass_fragment_exam_list_0" yields a new OnlineclassFragmentExamListBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so a known layout whose root has no tag fails with
      // this RuntimeException rather than the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ONLINECLASSFRAGMENTCLASSONLINEHOME: {
          if ("layout/onlineclass_fragment_class_online_home_0".equals(tag)) {
            return new OnlineclassFragmentClassOnlineHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onlineclass_fragment_class_online_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINECLASSFRAGMENTEXAMLIST: {
          if ("layout/onlineclass_fragment_exam_list_0".equals(tag)) {
            return new OnlineclassFragmentExamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onlineclass_fragment_exam_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINECLASSFRAGMENTMYCLASSROOMPRICTICEONLINE: {
          if ("layout/onlineclass_fragment_my_classroom_prictice_online_0".equals(tag)) {
            return new OnlineclassFragmentMyClassroomPricticeOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onlineclass_fragment_my_classroom_prictice_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINECLASSFRAGMENTMYCLASSROOMVIDEOLIST: {
          if ("layout/onlineclass_fragment_my_classroom_video_list_0".equals(tag)) {
            return new OnlineclassFragmentMyClassroomVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onlineclass_fragment_my_classroom_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINECLASSFRAGMENTMYCLASSROOMZHENTI: {
          if ("layout/onlineclass_fragment_my_classroom_zhenti_0".equals(tag)) {
            return new OnlineclassFragmentMyClassroomZhentiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onlineclass_fragment_my_classroom_zhenti is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINECLASSFRAGMENTONLINECLASS: {
          if ("layout/onlineclass_fragment_online_class_0".equals(tag)) {
            return new OnlineclassFragmentOnlineClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onlineclass_fragment_online_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINECLASSFRAGMENTVIDEOINTRO: {
          if ("layout/onlineclass_fragment_video_intro_0".equals(tag)) {
            return new OnlineclassFragmentVideoIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onlineclass_fragment_video_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINECLASSFRAGMENTVIDEOMENU: {
          if ("layout/onlineclass_fragment_video_menu_0".equals(tag)) {
            return new OnlineclassFragmentVideoMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onlineclass_fragment_video_menu is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper has no binding for layoutId. This happens only when the lookup
    // returned 0, because every known code either returns or throws above.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null before any lookup. Only views[0]
   * supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still falls through to
      // return null. A null tag on views[0] throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder: turns a root tag string back into its R.layout id. A null tag, or a
   * tag not in InnerLayoutIdLookup, gives 0. For example,
   * "layout/onlineclass_fragment_video_menu_0" gives R.layout.onlineclass_fragment_video_menu.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get returns null for a missing key, so ids
   * outside 0 to 31 yield null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call with five library mappers, one per dependency whose layouts
   * this module's bindings may use. The initial capacity of 5 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_util.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work_parents.DataBinderMapperImpl());
    result.add(new com.tornetec.besttimer.pluginwidget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder, initialised by the JVM only on first access to sKeys. The id-to-name
   * table is therefore built on the first convertBrIdToString call and never before. Entries 0 to
   * 31 carry the same names as the equal-valued constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "presenter");
      sKeys.put(3, "date");
      sKeys.put(4, "data");
      sKeys.put(5, "color");
      sKeys.put(6, "year");
      sKeys.put(7, "showText");
      sKeys.put(8, "showYear");
      sKeys.put(9, "title");
      sKeys.put(10, "showMonth");
      sKeys.put(11, "headStr");
      sKeys.put(12, "endDay");
      sKeys.put(13, "checked");
      sKeys.put(14, "bean");
      sKeys.put(15, "selected");
      sKeys.put(16, "htmlText");
      sKeys.put(17, "startDay");
      sKeys.put(18, "textShow");
      sKeys.put(19, "showline");
      sKeys.put(20, "childSelected");
      sKeys.put(21, "click");
      sKeys.put(22, "firstName");
      sKeys.put(23, "month");
      sKeys.put(24, "showtext");
      sKeys.put(25, "domain");
      sKeys.put(26, "name");
      sKeys.put(27, "textSizeBypx");
      sKeys.put(28, "money");
      sKeys.put(29, "hint");
      sKeys.put(30, "needCustomerService");
      sKeys.put(31, "id");
    }
  }

  /**
   * Also a lazily initialised holder, built on the first getLayoutId call. Its keys are the same
   * tag strings that getDataBinder compares against, and its values are the R.layout ids used as
   * keys of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/onlineclass_fragment_class_online_home_0", com.prinetra.campus.component_onlineclass.R.layout.onlineclass_fragment_class_online_home);
      sKeys.put("layout/onlineclass_fragment_exam_list_0", com.prinetra.campus.component_onlineclass.R.layout.onlineclass_fragment_exam_list);
      sKeys.put("layout/onlineclass_fragment_my_classroom_prictice_online_0", com.prinetra.campus.component_onlineclass.R.layout.onlineclass_fragment_my_classroom_prictice_online);
      sKeys.put("layout/onlineclass_fragment_my_classroom_video_list_0", com.prinetra.campus.component_onlineclass.R.layout.onlineclass_fragment_my_classroom_video_list);
      sKeys.put("layout/onlineclass_fragment_my_classroom_zhenti_0", com.prinetra.campus.component_onlineclass.R.layout.onlineclass_fragment_my_classroom_zhenti);
      sKeys.put("layout/onlineclass_fragment_online_class_0", com.prinetra.campus.component_onlineclass.R.layout.onlineclass_fragment_online_class);
      sKeys.put("layout/onlineclass_fragment_video_intro_0", com.prinetra.campus.component_onlineclass.R.layout.onlineclass_fragment_video_intro);
      sKeys.put("layout/onlineclass_fragment_video_menu_0", com.prinetra.campus.component_onlineclass.R.layout.onlineclass_fragment_video_menu);
    }
  }
}
