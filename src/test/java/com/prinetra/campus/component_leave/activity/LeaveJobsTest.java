/*
 * Drives the leave screens through a GatedJobs harness under Robolectric. It opens the
 * leave_component list, files a new request through the form and has Attendance record a teacher's
 * refusal on the server. It then approves an existing request as the parent. Each test builds a
 * fresh GatedJobs in start and ends it in end, so both tests begin with two stored leaves. Screens
 * are read through jobs.host and the stored requests through jobs.server.db.
 */
package com.prinetra.campus.component_leave.activity;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinetra.campus.GatedJobs;
import com.prinetra.campus.R;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The child's leave requests, a new one, the teacher's reply and the parent's approval. */
@RunWith(RobolectricTestRunner.class)
public class LeaveJobsTest {
    private GatedJobs jobs;

    @Before
    public void start() throws Exception {
        jobs = new GatedJobs();
    }

    @After
    public void end() throws Exception {
        jobs.end();
    }

    private String text(int id) {
        return ((TextView) jobs.host.current().findViewById(id)).getText().toString();
    }

    /**
     * Taps a time row to open the picker, optionally sets its hour, then confirms. A negative hour
     * confirms whatever the picker already shows, so pick(row, -1) keeps the preset time.
     */
    private void pick(String row, int hour) {
        jobs.host.click(row);
        if (hour >= 0) {
            // The hour column is taken as the fourth child of the picker's first inner group, so a
            // change to the time picker's layout would move it.
            ViewGroup box = jobs.host.current().findViewById(R.id.timepicker);
            ((NumberPicker) ((ViewGroup) box.getChildAt(0)).getChildAt(3)).setValue(hour);
        }
        jobs.host.click("tv_picker_ensure");
    }

    @Test
    public void newRequestIsListedRepliedAndTheTeachersOneApproved() throws Exception {
        LeaveRecordActivity list = (LeaveRecordActivity) jobs.open("leave_component", null);
        RecyclerView rows = list.findViewById(R.id.leaveRecordRv);
        assertEquals(2, rows.getAdapter().getItemCount());

        jobs.host.click("menu_iv");
        assertTrue(jobs.host.current() instanceof LeaveRequestActivity);
        pick("beginLayout", -1);
        pick("endLayout", -1);
        // With both times left as preset the form shows a nine-hour span, the same 9 * 3600
        // seconds checked on the stored request below.
        assertEquals("9小时", text(R.id.timeTv));
        jobs.host.click("type2");
        jobs.host.type("reasonEt", "牙疼去医院");
        jobs.host.click("applyTv");
        // The list counted two on opening, so three means the list is showing again and holds the
        // stored new request.
        assertTrue(jobs.host.waitFor(() -> jobs.host.current() == list && rows.getAdapter().getItemCount() == 3));
        // Index 2 is the entry added after the two each test starts with.
        JsonObject sent = jobs.server.db.getAsJsonArray("leaves").get(2).getAsJsonObject();
        assertEquals("2", sent.get("abs_type").getAsString());
        assertEquals(9 * 3600, sent.get("etimestamp").getAsLong() - sent.get("btimestamp").getAsLong());

        Attendance.teacherReply(jobs.server, sent.get("abs_guid").getAsString(), "2", "请改为半天");
        jobs.host.click("牙疼去医院");
        assertEquals("老师不同意", text(R.id.leaveStatus_teacher));
        assertEquals("请改为半天", text(R.id.commentTeacherTv));
        jobs.host.back();

        jobs.host.click("下午参加市里的比赛");
        assertEquals("家长待审批", text(R.id.leaveStatus_parent));
        jobs.host.click("审批");
        jobs.host.type("et_content", "已知悉");
        jobs.host.click("tv_check_teacher");
        assertTrue(jobs.host.screen(), jobs.host.waitFor(() -> jobs.host.current() instanceof LeaveDetailActivity
                && "家长同意".equals(text(R.id.leaveStatus_parent))));
        assertEquals("已知悉", text(R.id.commentParentTv));
    }

    @Test
    public void endBeforeStartOrNoReasonIsNotSent() throws Exception {
        jobs.open("leave_component", null);
        jobs.host.click("menu_iv");
        pick("beginLayout", -1);
        // An end hour of 6 on the preset day is expected to fall before the preset start and draw
        // the refusal toast.
        pick("endLayout", 6);
        jobs.host.type("reasonEt", "家中有事");
        jobs.host.click("applyTv");
        assertEquals("结束时间须晚于开始时间", String.valueOf(ShadowToast.getTextOfLatestToast()));
        pick("endLayout", 12);
        jobs.host.type("reasonEt", " ");
        jobs.host.click("applyTv");
        assertEquals("请输入请假理由", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Neither refused form may reach the add endpoint, and the stored leaves stay at two.
        assertTrue(jobs.server.requests("/ydzt/parent_absence/addV2").isEmpty());
        assertEquals(2, jobs.server.db.getAsJsonArray("leaves").size());
    }
}
