/*
 * Logs in against the shared SchoolServer through ParentsBackend and checks ChildBean's view of
 * the account's children: which child is current, what fields it carries, and how switching is
 * announced. Constants.CHILD_POSITION is static state reset before each test. The test object is
 * registered on the default EventBus so ChildChangeEvent positions land in switchedTo.
 */
package com.prinetra.app.common_work_parents.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.prinetra.app.common_work_parents.ParentsBackend;
import com.prinetra.app.common_work_parents.ParentsTestApplication;
import com.prinetra.app.common_work_parents.bean.event.ChildChangeEvent;
import com.prinetra.app.common_work_parents.constants.Constants;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import backend.SchoolServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ParentsTestApplication.class)
public class ChildBeanTest {
    private SchoolServer server;
    /**
     * Positions from each ChildChangeEvent received, in arrival order.
     */
    private final List<Integer> switchedTo = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = ParentsBackend.server();
        // CHILD_POSITION is static and outlives a single test, so it is reset before each one.
        Constants.CHILD_POSITION = 0;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Server data lives for the whole JVM, so the member flag one test sets on the second
        // student is put back to false.
        server.find("students", "stu_guid", "stu-2").addProperty("member", false);
    }

    @Subscriber
    public void onChildChange(ChildChangeEvent event) {
        switchedTo.add(event.getPosition());
    }

    @Test
    public void afterLoginTheFirstChildIsCurrentWithItsCardAndNoService() throws Exception {
        // login returns null on success and the failure message otherwise.
        assertNull(ParentsBackend.login("13800000000", "abc123456"));

        ChildBean child = ChildBean.getChildBean();
        assertEquals("stu-1", child.getId());
        assertEquals("爸爸", child.getRelationship());
        assertEquals("800001", child.getKahao());
        assertEquals("1", child.getCardstatus());
        assertFalse(child.isOpenService());
        // a position past the end falls back to the first child
        Constants.CHILD_POSITION = 5;
        assertEquals("stu-1", ChildBean.getChildBean().getId());
    }

    @Test
    public void switchingChildMakesItCurrentAndTellsTheScreensOnce() throws Exception {
        ParentsBackend.login("13800000000", "abc123456");

        ChildBean.changeChild("stu-2");
        ChildBean.changeChild("no-such-child");

        assertEquals("stu-2", ChildBean.getChildBean().getId());
        // Only the real switch posts an event. The unknown id changes nothing and posts nothing.
        // The event carries the child's position, 1 for the second child.
        assertEquals(1, switchedTo.size());
        assertEquals(1, (int) switchedTo.get(0));
        assertEquals("stu-2", ChildBean.getChildBean("stu-2").getId());
    }

    @Test
    public void aChildPaidForCountsAsMemberOnlyWhileTheServiceIsOn() throws Exception {
        JsonObject paid = server.find("students", "stu_guid", "stu-2");
        // The flag is set before logging in, because the children's data is fetched during login.
        paid.addProperty("member", true);
        ParentsBackend.login("13800000000", "abc123456");

        // isVip follows the member flag while isExpertVip stays false, and the unpaid first child
        // has no service.
        assertTrue(ChildBean.getChildBean("stu-2").isVip());
        assertFalse(ChildBean.getChildBean("stu-2").isExpertVip());
        assertFalse(ChildBean.getChildBean("stu-1").isOpenService());
    }
}
