/*
 * Sends plain GETs through the app's OkGo client to handlers registered on the shared SchoolServer
 * and checks how the app reacts to two kinds of server answer. An expired session is sent again
 * and then answered after a login made without the user. A banned account gets a dialog whose
 * button clears the stored phone and finishes the open screen.
 */
package com.prinetra.app.common_work_parents.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.app.common_work_parents.ParentsBackend;
import com.prinetra.app.common_work_parents.ParentsTestApplication;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.utils.SPUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.SchoolServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ParentsTestApplication.class)
public class TokenInterceptorTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = ParentsBackend.server();
    }

    @Test
    public void expiredSessionIsSentOnceMoreThenLoggedInAgainWithoutTheUser() throws Exception {
        assertNull(ParentsBackend.login("13800000000", "abc123456"));
        // Stored so that a login without user input can be made once the session expires.
        SPUtils.getInstance().put("pwd", "abc123456");
        final AtomicInteger asked = new AtomicInteger();
        // Counts every request this route receives and answers with the uid field of the calling
        // parent's record.
        server.on("/test/own", c -> {
            asked.incrementAndGet();
            return SchoolServer.str(c.parent(), "uid");
        });
        // Every issued session becomes invalid, so the next request meets the expired case.
        server.expireSessions();

        String body = ParentsBackend.get(HttpConstants.DOMAIN + "/test/own");

        // The body doubles as the failure message, so a failing run shows what came back.
        assertTrue(body, body.contains("\"code\":\"200\"") && body.contains("par-1"));
        // 9001, the one re-send (9001 again), then after the silent login the answer
        assertEquals(3, asked.get());
    }

    @Test
    public void bannedAccountSeesTheBanAndItsOkLogsOut() throws Exception {
        // An open screen, so the test can check that acknowledging the ban finishes it.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // A stored phone is set so that its clearing can be observed.
        SPUtils.getInstance().put("phone", "13800000000");
        server.find("parents", "phone", "13800000000").addProperty("banned", true);
        server.on("/test/banned", c -> {
            // While the parent record has a banned property, the route fails with code 1603 and
            // the text the dialog must show.
            if (server.find("parents", "phone", "13800000000").has("banned")) throw new SchoolServer.Fail("1603", "账号已被禁止登录");
            return "";
        });

        String body = ParentsBackend.get(HttpConstants.DOMAIN + "/test/banned");
        // Lets the main looper show the dialog the response triggered.
        ParentsBackend.idle();

        assertTrue(body, body.contains("1603"));
        // ShadowDialog records dialogs as they are shown, and the latest one is taken as the ban
        // dialog.
        Dialog ban = ShadowDialog.getLatestDialog();
        assertNotNull(ban);
        View root = ban.getWindow().getDecorView();
        assertNotNull(find(root, "账号已被禁止登录"));
        find(root, "我知道了").performClick();
        ParentsBackend.idle();
        // Acknowledging leaves the stored phone as an empty string and finishes the open activity.
        assertEquals("", SPUtils.getInstance().getString("phone"));
        assertTrue(screen.isFinishing());
    }

    private static TextView find(View view, String text) {
        // Depth-first search of the view tree for a TextView whose text equals the given string,
        // returning null if there is none. contentEquals compares the characters of the
        // CharSequence directly.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
