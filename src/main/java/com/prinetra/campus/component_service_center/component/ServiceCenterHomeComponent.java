/*
 * Registers under the name service_component and routes each call by action name. An action with a
 * registered processor goes to that processor first. Otherwise service_component_action_home opens
 * ServiceCenterHomeActivity for result and service_component_action_open goes to
 * ServiceOpenUtil.gotoOpen. Processors are created lazily on the first onCall.
 */
package com.prinetra.campus.component_service_center.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.component.IActionProcessor;
import com.prinetra.app.common_work_parents.utils.ComponentUtil;
import com.prinetra.campus.component_service_center.activity.ServiceCenterHomeActivity;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ServiceCenterHomeComponent implements IComponent {

    private AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Maps action name to processor; onCall reads and fills it only while holding its lock.
     */
    private final HashMap<String, IActionProcessor> map = new HashMap<>(4);

    private void add(IActionProcessor processor) {
        map.put(processor.getActionName(), processor);
    }

    private void initProcessors() {
        add(new CheckVipProcessor());
    }

    @Override
    public String getName() {
        return "service_component";
    }

    @Override
    public boolean onCall(CC cc) {
        synchronized (map) {
            // compareAndSet under the lock makes initProcessors run exactly once, even when calls
            // arrive together.
            if (initialized.compareAndSet(false, true)) {
                // init processor once time
                initProcessors();
            }
        }
        String actionName = cc.getActionName();

        // The data param is passed on only by the open action; the other actions ignore it.
        ChildBean childBean = (ChildBean) cc.getParamItem("data");

        IActionProcessor processor;
        synchronized (map) {
            processor = map.get(actionName);
        }
        if (processor != null) {
            // get processor by action name
            return processor.onActionCall(cc);
        }


        // 方法返回false为同步返回，返回true为异步返回
        switch (actionName) {
            case "service_component_action_home":


                ComponentUtil.openActivityForResult(cc, ServiceCenterHomeActivity.class);
                return false;

            case "service_component_action_open":
                // Returns true, marking the result as asynchronous; gotoOpen either opens a screen
                // for result or sends the error itself.
                ServiceOpenUtil.gotoOpen(cc, childBean);
                return true;
        }
        // Any other action name returns false.
        return false;
    }
}
