/*
 * Drives the bus feature through GatedJobs, which logs in as the seeded parent, passes the
 * membership gate and opens the component's first screen. Each test then checks the screens
 * against the server's seeded buses. The driver's number is tapped and the dialler intent is read
 * back from the application shadow. The live location URL is checked, then fetched over HTTP from
 * the same server. end resets the server after each test, so an edit to its database, as in the
 * no-bus test, reaches no later test.
 */
package com.prinetra.campus.component_bus;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.campus.GatedJobs;
import com.prinetra.campus.component_bus.activity.BusInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The child's bus and the school's buses, calling the bus crew, and the live location page. */
@RunWith(RobolectricTestRunner.class)
public class BusJobsTest {
    private GatedJobs jobs;

    @Before
    public void start() throws Exception {
        jobs = new GatedJobs();
    }

    @After
    public void end() throws Exception {
        jobs.end();
    }

    @Test
    public void myBusAllBusesCallTheDriverAndWatchTheLocation() throws Exception {
        Activity mine = jobs.open("bus_component", null);
        assertTrue(String.valueOf(mine), mine instanceof BusInfoActivity);
        assertTrue(jobs.host.waitFor(() -> jobs.host.screen().contains("鲁G·A1234")));
        // The child's screen lists only its own bus; the second seeded plate appears only in the
        // school-wide list below.
        assertFalse(jobs.host.screen().contains("鲁G·B5678"));

        // the title's menu shows all buses of the school; back returns to the child's bus
        jobs.host.click("全校校车");
        // Checking current() != mine makes sure a new screen opened, so the back below returns to
        // the same BusInfoActivity instance.
        assertTrue(jobs.host.waitFor(() -> jobs.host.current() != mine && jobs.host.screen().contains("鲁G·B5678")));
        jobs.host.back();
        assertTrue(jobs.host.current() == mine);

        // a tap on the driver's number calls it through the platform dialler (read before the host drops it)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // findViewById on the bus list searches its row views, so this is the first crew list
        // found among the bus rows.
        RecyclerView crew = mine.findViewById(R.id.rv_bus_list).findViewById(R.id.rv_teacherList);
        crew.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling the main looper runs whatever the click posted, so the call intent has been
        // started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000001", call.getDataString());

        // the live location opens the stand-in's page for this bus in the web screen
        jobs.host.click("查看实时位置");
        assertTrue(jobs.host.waitFor(() -> jobs.host.current() instanceof WebBrowserActivity));
        String url = jobs.host.current().getIntent().getStringExtra("homeUrl");
        assertEquals(jobs.server.url() + "/web/h5/vehicle/view/car_places.html?bus_id=bus-1", url);
        // The URL is fetched over HTTP from the server, so the check covers the page it serves,
        // not only the address the app built.
        try (InputStream page = new URL(url).openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("鲁G·A1234") && html.contains("胜利街站"));
        }
    }

    @Test
    public void aChildWithoutABusSeesNone() throws Exception {
        // Removing every bus's students array leaves no bus linked to the child; end puts the seed
        // back afterwards.
        for (JsonElement bus : jobs.server.db.getAsJsonArray("buses")) bus.getAsJsonObject().remove("students");
        Activity mine = jobs.open("bus_component", null);
        assertTrue(jobs.host.waitFor(() -> jobs.host.screen().contains("暂无数据")));
        // Both the empty layout and a zero-item adapter are checked, so a list drawn empty but
        // still holding rows fails.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(0, ((RecyclerView) mine.findViewById(R.id.rv_bus_list)).getAdapter().getItemCount());
    }
}
