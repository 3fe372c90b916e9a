/*
 * Robolectric tests of the class contact list and the single-teacher picker, driven through
 * GatedJobs. Setup takes the teachers array of the first school in the server's seed data. Each
 * test edits that array before logIn, then opens the contact component and checks the screen
 * through jobs.host. end runs after each test.
 */
package com.prinetra.app.common_work_parents.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.adapter.ContactAdapter;
import com.prinetra.app.common_work_parents.bean.Contact;
import com.prinetra.campus.GatedJobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The class contacts (sorted by pinyin, a tap dials) and the teacher picker answering its caller. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {
    private GatedJobs jobs;
    private JsonArray teachers;

    @Before
    public void start() throws Exception {
        jobs = new GatedJobs();
        // Kept as a live reference into the seed data, so the tests can add or remove teachers in
        // place.
        teachers = jobs.server.db.getAsJsonArray("schools").get(0).getAsJsonObject().getAsJsonArray("teachers");
    }

    @After
    public void end() throws Exception {
        jobs.end();
    }

    private void addTeacher(String guid, String name, String subject) {
        JsonObject t = new JsonObject();
        t.addProperty("guid", guid);
        t.addProperty("name", name);
        // The number ends with the guid's last character, so tch-8 gets 13900000008 and tch-9 gets
        // 13900000009.
        t.addProperty("phone", "1390000000" + guid.charAt(guid.length() - 1));
        t.addProperty("subject", subject);
        // Every added teacher joins class cls-31, the class the second test empties.
        t.addProperty("banji_guid", "cls-31");
        teachers.add(t);
    }

    @Test
    public void classContactsSortedByPinyinDialAndThePickedTeacherGoesToTheCaller() throws Exception {
        addTeacher("tch-8", "赵老师", "英语");
        addTeacher("tch-9", "安老师", "音乐");
        jobs.logIn();
        Activity contacts = jobs.call("contact_component", null);
        assertTrue(String.valueOf(contacts), contacts instanceof ContactActivity);
        RecyclerView rv = contacts.findViewById(R.id.contact_rv);
        // Three rows are expected: the two added here plus a seeded teacher of the same class
        // (王老师, per the order asserted next). The list fills asynchronously, hence the wait.
        assertTrue(jobs.host.waitFor(() -> rv.getAdapter().getItemCount() == 3));
        ContactAdapter adapter = (ContactAdapter) rv.getAdapter();
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < 3; i++) order.append(((Contact) adapter.getItem(i)).getSortLetter()).append(((Contact) adapter.getItem(i)).getName());
        // Sort letters are pinyin initials (安 an → A, 王 wang → W, 赵 zhao → Z), so the insertion
        // order, with 赵 added before 安, is not kept.
        assertEquals("A安老师W王老师Z赵老师", order.toString());
        assertEquals(View.VISIBLE, contacts.findViewById(R.id.contact_sidebar).getVisibility());

        // a tap on a contact hands the number to the dialler (another app: read before the host drops it)
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Row 1 is the seeded 王老师, so the dialled number comes from the seed data, not from
        // addTeacher.
        assertEquals("tel:13900000001", dial.getDataString());

        // the teacher picker: nothing picked is refused, a picked teacher is the caller's answer
        CCResult[] answer = new CCResult[1];
        CC.obtainBuilder("workschool_component").setActionName("WORKSCHOOL_CONTACT_ACTION_SINGLE_COMPONENT").build()
                .callAsync((cc, result) -> answer[0] = result);
        // Lets the host start the activity that the component call asked for.
        jobs.host.settle();
        assertTrue(jobs.host.current() instanceof TeacherSelectSingleActivity);
        assertTrue(jobs.host.waitFor(() -> jobs.host.screen().contains("赵老师")));
        jobs.host.click("确定");
        // Confirming with no teacher selected only shows this toast, and answer stays null.
        assertEquals("请选择老师", String.valueOf(ShadowToast.getTextOfLatestToast()));
        jobs.host.click("赵老师");
        jobs.host.click("确定");
        // The result arrives only after the picker finishes, so the test waits for the callback.
        assertTrue(jobs.host.waitFor(() -> answer[0] != null));
        List<Contact> picked = answer[0].getDataItem("CONTACTS");
        assertEquals(1, picked.size());
        // tch-8 is the guid given to 赵老师 above.
        assertEquals("tch-8", picked.get(0).getId());
    }

    @Test
    public void aClassWithoutTeachersShowsNoContacts() throws Exception {
        // Walks backwards so that removing index i does not shift the entries still to be checked.
        for (int i = teachers.size() - 1; i >= 0; i--) {
            if ("cls-31".equals(teachers.get(i).getAsJsonObject().get("banji_guid").getAsString())) teachers.remove(i);
        }
        jobs.logIn();
        Activity contacts = jobs.call("contact_component", null);
        // The empty-state text appears once the load finishes with no teachers.
        assertTrue(jobs.host.waitFor(() -> jobs.host.screen().contains("暂无联系人")));
        assertEquals(View.GONE, contacts.findViewById(R.id.contact_sidebar).getVisibility());
        assertEquals(0, ((RecyclerView) contacts.findViewById(R.id.contact_rv)).getAdapter().getItemCount());
    }
}
