/*
 * Calls the class picker through CC as the workschool component, opens the activity the call
 * starts, taps grades and classes by their visible text, and reads the picks from the CC result.
 * Before each test, a grades-and-classes route is registered on SchoolServer. It reshapes the
 * stored school record into the field names the picker's bean reads, and updateUrl points the
 * app's requests at the server. The CONDITION_CLASS item is a two-element array: whole grades
 * first, single classes second.
 */
package com.prinetra.app.common_work_parents.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.SchoolServer;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinetra.app.common_work_parents.ParentsBackend;
import com.prinetra.app.common_work_parents.ParentsTestApplication;
import com.prinetra.app.common_work_parents.bean.BindLevelAndClassV2Bean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The class picker as its CC caller (the bind-child screen) uses it: called by name, it answers the picks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ParentsTestApplication.class)
public class ConditionActivityTest {
    private SchoolServer server;

    @Before
    public void start() throws Exception {
        server = ParentsBackend.server();
        // The school's grades and classes, in the field names the picker's bean reads.
        server.on("/ydzt/parent_binding/getbanji", call -> {
            // The school is looked up by the sch_guid parameter, and an unknown one fails with
            // code 201.
            JsonObject school = server.find("schools", "sch_guid", call.param("sch_guid"));
            if (school == null) throw new SchoolServer.Fail("201", "学校不存在");
            JsonArray grades = new JsonArray();
            for (JsonElement e : SchoolServer.array(school, "grades")) {
                JsonObject g = new JsonObject();
                // Each stored grade keeps grade_num, and its name is sent as grade_name.
                g.addProperty("grade_num", SchoolServer.str(e.getAsJsonObject(), "grade_num"));
                g.addProperty("grade_name", SchoolServer.str(e.getAsJsonObject(), "name"));
                grades.add(g);
            }
            JsonArray classes = new JsonArray();
            for (JsonElement e : SchoolServer.array(school, "classes")) {
                JsonObject c = new JsonObject();
                // Classes are renamed the same way and keep grade_num, which ties each class to
                // its grade.
                c.addProperty("class_guid", SchoolServer.str(e.getAsJsonObject(), "banji_guid"));
                c.addProperty("class_name", SchoolServer.str(e.getAsJsonObject(), "banji"));
                c.addProperty("grade_num", SchoolServer.str(e.getAsJsonObject(), "grade_num"));
                classes.add(c);
            }
            JsonObject data = new JsonObject();
            // The grades go under grade and the classes under banji, the keys the picker reads.
            data.add("grade", grades);
            data.add("banji", classes);
            return data;
        });
        // Points the app's request base at the server's address.
        HttpConstants.updateUrl(server.url());
    }

    /** Calls workschool_component for the picker, opens the screen it starts, and returns the call's result holder. */
    private ConditionActivity open(boolean single, CCResult[] got) {
        // When single is true, single-class mode is on. Otherwise SINGLE_CLASS_MODE_HAS_ALL is
        // true, which offers the per-grade option tapped as 全部.
        CC.obtainBuilder("workschool_component")
                .setActionName("workschool_condition_component")
                .addParam("TITLE", "选择班级")
                .addParam("SINGLE_CLASS_MODE", single)
                .addParam("SINGLE_CLASS_MODE_HAS_ALL", !single)
                .addParam("SHOW_CLASS", true)
                .addParam("SHOW_CLASS_SCH_GUID", "sch-1")
                .addParam("SHOW_CLASS_TITLE", false)
                .addParam("SHOW_CLASS_DATA", new Object[]{null, null})
                .build()
                .callAsyncCallbackOnMainThread((cc, result) -> got[0] = result);
        // Draining the looper delivers the call to the component, which starts the picker rather
        // than answering at once.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent must target ConditionActivity, and building from it hands the call's
        // extras to the screen.
        assertEquals(ConditionActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ConditionActivity.class, started).setup().get();
    }

    private static View find(View view, String text) {
        // Only TextViews that are shown count, so hidden views with the same label are skipped.
        // The search is depth-first and the first match wins.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the class list from the server, then taps each text in turn. */
    private static void tap(ConditionActivity activity, String... texts) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        // Polls up to 500 times, 10 ms apart, until the first label appears, since the list is
        // loaded from the server. If it never appears, the assertNotNull below fails naming that
        // text.
        for (int i = 0; i < 500 && find(root, texts[0]) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (String text : texts) {
            View view = find(root, text);
            assertNotNull(text, view);
            view.performClick();
            // The looper runs after each tap so that the picker's state is updated before the next
            // tap.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void singleModeAnswersThePickedClass() throws Exception {
        CCResult[] got = new CCResult[1];
        ConditionActivity activity = open(true, got);
        tap(activity, "五年级二班", "确定");

        assertTrue(got[0].isSuccess());
        Object[] picked = got[0].getDataItem("CONDITION_CLASS");
        // No whole grade was picked, so the first list is empty and the second holds the one
        // class.
        assertTrue(((List<?>) picked[0]).isEmpty());
        List<?> classes = (List<?>) picked[1];
        assertEquals(1, classes.size());
        assertEquals("cls-52", ((BindLevelAndClassV2Bean.BanjiBean) classes.get(0)).getClass_guid());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wholeGradeComesBackAsALevel() throws Exception {
        CCResult[] got = new CCResult[1];
        ConditionActivity activity = open(false, got);
        // "全部" of the first grade (三年级), then a class of the other grade.
        tap(activity, "全部", "五年级二班", "确定");

        Object[] picked = got[0].getDataItem("CONDITION_CLASS");
        List<?> levels = (List<?>) picked[0];
        assertEquals(1, levels.size());
        // Choosing all of the first grade returns that grade as a level bean with grade_num 3. The
        // class tapped in the other grade stays in the class list.
        assertEquals("3", ((BindLevelAndClassV2Bean) levels.get(0)).getGrade_num());
        assertEquals("cls-52", ((BindLevelAndClassV2Bean.BanjiBean) ((List<?>) picked[1]).get(0)).getClass_guid());
    }
}
