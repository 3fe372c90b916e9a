// Stand-in for the app-level android.databinding.DataBinderMapperImpl that the data binding compiler generates: merges the module mappers.
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends DataBinderMapper {
    /** The modules with data-bound layouts; loaded by name, so a module not yet in the build is skipped. */
    private static final String[] MODULE_MAPPERS = {
        "com.prinetra.app.common_work.DataBinderMapperImpl",
        "com.prinetra.app.common_work_parents.DataBinderMapperImpl",
        "com.prinetra.campus.component_album.DataBinderMapperImpl",
        "com.prinetra.campus.component_bus.DataBinderMapperImpl",
        "com.prinetra.campus.component_camera.DataBinderMapperImpl",
        "com.prinetra.campus.component_campus.DataBinderMapperImpl",
        "com.prinetra.campus.component_check.DataBinderMapperImpl",
        "com.prinetra.campus.component_consumption.DataBinderMapperImpl",
        "com.prinetra.campus.component_home.DataBinderMapperImpl",
        "com.prinetra.campus.component_hwknotice.DataBinderMapperImpl",
        "com.prinetra.campus.component_leave.DataBinderMapperImpl",
        "com.prinetra.campus.component_login.DataBinderMapperImpl",
        "com.prinetra.campus.component_message.DataBinderMapperImpl",
        "com.prinetra.campus.component_mine.DataBinderMapperImpl",
        "com.prinetra.campus.component_news.DataBinderMapperImpl",
        "com.prinetra.campus.component_notice.DataBinderMapperImpl",
        "com.prinetra.campus.component_onlineclass.DataBinderMapperImpl",
        "com.prinetra.campus.component_scan.DataBinderMapperImpl",
        "com.prinetra.campus.component_service_center.DataBinderMapperImpl",
        "com.prinetra.campus.component_study.DataBinderMapperImpl",
        "com.prinetra.campus.component_tel.DataBinderMapperImpl",
        "com.prinetra.campus.recharge.DataBinderMapperImpl",
        "com.prinetra.kindergarten.component_cc_parent.DataBinderMapperImpl",
    };

    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final Set<Class<?>> mAdded = new HashSet<>();

    public DataBinderMapperImpl() {
        for (DataBinderMapper mapper : collectDependencies()) add(mapper);
    }

    /** Each mapper once, with every mapper reached through its dependencies. */
    private void add(DataBinderMapper mapper) {
        if (!mAdded.add(mapper.getClass())) return;
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) add(dependency);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) return layoutId;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) return name;
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>();
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        for (String name : MODULE_MAPPERS) {
            try {
                // The generated app mapper refers to each module mapper class directly; this stub
                // looks them up by name at run time and leaves out any class not on the classpath,
                // so layouts of such a module get no binding and getLayoutId gives 0 for them.
                result.add((DataBinderMapper) Class.forName(name).newInstance());
            } catch (ClassNotFoundException e) {
                // the module is not in the build yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name, e);
            }
        }
        return result;
    }
}
