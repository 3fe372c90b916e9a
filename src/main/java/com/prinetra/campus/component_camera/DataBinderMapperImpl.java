/*
 * The four layouts share one lookup: the layout resource id maps to a small local id, which
 * selects the binding class, and the root view's tag must match that layout's expected string.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString names a BR id.
 * Both use lazily built holder tables. collectDependencies lists the mappers of the modules this
 * one builds on.
 */
package com.prinetra.campus.component_camera;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_camera.databinding.CameraActivityCamerasBindingImpl;
import com.prinetra.campus.component_camera.databinding.CameraActivityHkPlayBindingImpl;
import com.prinetra.campus.component_camera.databinding.CameraActivityMivinoBindingImpl;
import com.prinetra.campus.component_camera.databinding.CameraActivityPlayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and layout tags to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is how
   * getDataBinder recognises a layout from another module.
   */
  private static final int LAYOUT_CAMERAACTIVITYCAMERAS = 1;

  private static final int LAYOUT_CAMERAACTIVITYHKPLAY = 2;

  private static final int LAYOUT_CAMERAACTIVITYMIVINO = 3;

  private static final int LAYOUT_CAMERAACTIVITYPLAY = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_activity_cameras, LAYOUT_CAMERAACTIVITYCAMERAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_activity_hk_play, LAYOUT_CAMERAACTIVITYHKPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_activity_mivino, LAYOUT_CAMERAACTIVITYMIVINO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_activity_play, LAYOUT_CAMERAACTIVITYPLAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.camera_activity_play gives 4, while any layout not put in the static
    // block gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag tells which layout the view was inflated from; a known layout without one is
      // an error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERAACTIVITYCAMERAS: {
          // Only an exact match with the expected tag builds the binding; any other tag throws
          // instead of returning null.
          if ("layout/camera_activity_cameras_0".equals(tag)) {
            return new CameraActivityCamerasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_activity_cameras is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAACTIVITYHKPLAY: {
          if ("layout/camera_activity_hk_play_0".equals(tag)) {
            return new CameraActivityHkPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_activity_hk_play is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAACTIVITYMIVINO: {
          if ("layout/camera_activity_mivino_0".equals(tag)) {
            return new CameraActivityMivinoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_activity_mivino is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAACTIVITYPLAY: {
          if ("layout/camera_activity_play_0".equals(tag)) {
            return new CameraActivityPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_activity_play is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Always returns null; for a known layout it first insists that the first view carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view whose tag could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, which is never a valid layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in InnerBrLookup gives null, since SparseArray.get returns null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_util.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work.DataBinderMapperImpl());
    result.add(new com.prinetra.app.common_work_parents.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised only when first read, so the tables are built on the
   * first lookup rather than with the mapper.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.showTitle, "showTitle");
      sKeys.put(BR.title, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks; each maps back to its resource
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/camera_activity_cameras_0", R.layout.camera_activity_cameras);
      sKeys.put("layout/camera_activity_hk_play_0", R.layout.camera_activity_hk_play);
      sKeys.put("layout/camera_activity_mivino_0", R.layout.camera_activity_mivino);
      sKeys.put("layout/camera_activity_play_0", R.layout.camera_activity_play);
    }
  }
}
