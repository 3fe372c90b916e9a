package com.prinetra.campus;

import android.app.Activity;

import com.billy.cc.core.component.CC;
import com.prinetra.app.common_work_parents.ParentsBackend;
import com.prinetra.campus.component_service_center.activity.OpenServiceAlipayAndWechatActivity;

import backend.SchoolServer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The campus features behind the membership gate: logged in as the seeded parent, a child that is not a member is
 * sent to the service centre, and once test code marks the child a member the feature's screen opens.
 */
public final class GatedJobs {
    public final AppHost host = new AppHost();
    public final SchoolServer server;

    public GatedJobs() throws Exception {
        server = AppHost.server();
    }

    /** Back to the seed state, so that the tests after these (on the same server) see none of their records. */
    public void end() throws Exception {
        server.reset();
    }

    /** Logs in (again) so that the app's children carry the server's membership. */
    public void logIn() throws Exception {
        assertNull(ParentsBackend.login("13800000000", "abc123456"));
    }

    public Activity call(String component, String action) {
        CC.obtainBuilder(component).setActionName(action).build().callAsync(null);
        host.settle();
        return host.current();
    }

    /** As a non-member the component opens the service centre's open-service screen, then as a member it opens. */
    public Activity open(String component, String action) throws Exception {
        logIn();
        Activity gate = call(component, action);
        assertTrue(String.valueOf(gate), gate instanceof OpenServiceAlipayAndWechatActivity);
        gate.finish();
        host.settle();
        server.find("students", "stu_guid", "stu-1").addProperty("member", true);
        logIn();
        return call(component, action);
    }
}
