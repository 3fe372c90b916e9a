/*
 * Robolectric tests of the campus card screens against ParentsBackend's server, run in
 * ParentsTestApplication. start() resets the server data, SPUtils and Constants.CHILD_POSITION so
 * no state carries over between tests in the same process. openCard() logs in, picks a child and
 * opens the card through a CC component call, which is the grid's path. The other screens are
 * started directly by intents carrying the extras their callers would pass. One test uses
 * server.held with a CountDownLatch to hold back the records response and check the order in which
 * the screen fills.
 */
package com.prinetra.campus.component_consumption;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.google.gson.Gson;
import com.prinetra.app.common_work_parents.ParentsBackend;
import com.prinetra.app.common_work_parents.ParentsTestApplication;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
import com.prinetra.campus.R;
import com.prinetra.campus.component_consumption.activity.CampusCardMainActivity;
import com.prinetra.campus.component_consumption.activity.ConsumptionRecordActivity;
import com.prinetra.campus.component_consumption.activity.ConsumptionStatisticsActivity;
import com.prinetra.campus.component_consumption.activity.RecordDetailsActivity;
import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticListBean;
import com.prinetra.campus.component_consumption.presenter.CampusCardMainPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import backend.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The campus card: balance and status, report loss, records of a period page by page, statistics by day and by month, a child without a card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ParentsTestApplication.class)
public class CampusCardJobsTest {
    /**
     * Path of the card records list request; its page, period and date parameters are read back
     * from the request log.
     */
    private static final String RECORDS = "/ydzt/parent_xiaofei/showlist";
    private SchoolServer server;
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        server = ParentsBackend.server();
        server.reset();
        SPUtils.getInstance().clear();
        // CHILD_POSITION is static and keeps its value between tests unless reset here.
        Constants.CHILD_POSITION = 0;
    }

    /** The parent logs in and taps the card in the campus grid (the grid's call). */
    private CampusCardMainActivity openCard(String child) throws Exception {
        // The test expects login to return null when it succeeds.
        assertNull(ParentsBackend.login("13800000000", "abc123456"));
        // The child is switched by guid before the card opens, so the card loads for that child.
        ChildBean.changeChild(child);
        CC.obtainBuilder("consumption_component").setActionName("phone_component_action_gohome").build()
                .callAsyncCallbackOnMainThread((cc, result) -> { });
        assertTrue(host.waitFor(() -> host.current() instanceof CampusCardMainActivity));
        return (CampusCardMainActivity) host.current();
    }

    @Test
    public void cardShowsBalanceAndStatusAndCanBeReportedLost() throws Exception {
        CampusCardMainActivity card = openCard("stu-1");
        // The balance arrives asynchronously, so the test waits for it before reading the other
        // fields.
        assertTrue(host.waitFor(() -> host.screen().contains("tv_zye: 56.50")));
        String screen = host.screen();
        assertTrue(screen, screen.contains("tv_zrxf: 16.00") && screen.contains("tv_card_status: 正常"));
        assertEquals(2, ((RecyclerView) card.findViewById(R.id.rv_data)).getAdapter().getItemCount()); // the two wallets

        // this build hides the card's service row (挂失 among it) and no component or intent reports a loss: the
        // report goes through the call that row's 挂失 makes once confirmed
        assertEquals(View.GONE, card.findViewById(R.id.ll_service).getVisibility());
        // Reads the activity's private presenter field and calls the loss request it would make
        // after confirmation.
        ReflectionHelpers.<CampusCardMainPresenter>getField(card, "presenter").loss(card);
        assertTrue(host.waitFor(() -> host.screen().contains("tv_card_status: 已挂失")));
        // After the loss report the server stores status "2" for the stu-1 card.
        assertEquals("2", SchoolServer.str(server.find("cards", "stu_guid", "stu-1"), "status"));
    }

    @Test
    public void recordsOfAPeriodComePageByPage() throws Exception {
        CampusCardMainActivity card = openCard("stu-1");
        assertTrue(host.waitFor(() -> host.screen().contains("tv_zye: 56.50")));
        // the statistics page opens the records of its period (here the last 7 days) like this
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar from = Calendar.getInstance();
        // Going back six days gives a seven-day period that includes today.
        from.add(Calendar.DATE, -6);
        card.startActivity(new Intent(card, RecordDetailsActivity.class).putExtra("wall_id", "")
                .putExtra("bdate", day.format(from.getTime())).putExtra("edate", day.format(new Date())));
        assertTrue(host.waitFor(() -> host.current() instanceof RecordDetailsActivity));
        RecyclerView records = host.current().findViewById(R.id.rv_data);
        // The first page holds ten records.
        assertTrue(host.waitFor(() -> records.getAdapter().getItemCount() == 10));
        assertTrue(host.screen().contains("第一食堂"));
        records.scrollBy(0, 100000); // to the end of the list, then a pull up asks for the next page
        View list = host.current().findViewById(R.id.refresh_layout);
        long t = SystemClock.uptimeMillis();
        // A drag from y=800 up to y=300 within 150 ms on the refresh layout, at the end of the
        // list, triggers loading more.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 800, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 700, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 300, 0));
        // The second page adds three records, and the newest request asks for page "2".
        assertTrue(host.waitFor(() -> records.getAdapter().getItemCount() == 13));
        assertEquals("2", server.requests(RECORDS).get(server.requests(RECORDS).size() - 1).params.get("page"));
    }

    @Test
    public void recordsOpenedFromAStatisticsRowAreOfThatRowsPeriod() throws Exception {
        CampusCardMainActivity card = openCard("stu-1");
        assertTrue(host.waitFor(() -> host.screen().contains("tv_zye: 56.50")));
        int before = server.requests(RECORDS).size();
        // a row of the statistics list opens the records screen with its period like this
        ConSumptionStatisticListBean row = new Gson().fromJson("{\"bdate\":\"2020-01-06\",\"edate\":\"2020-01-12\"}",
                ConSumptionStatisticListBean.class);
        CountDownLatch records = new CountDownLatch(1);
        // While the latch is held, the server delays the records response, so the balance can be
        // checked to fill in first.
        server.held.put(RECORDS, records);
        card.startActivity(new Intent(card, ConsumptionRecordActivity.class).putExtra("bean", row));
        // the balance comes first, then the records with the period's totals
        assertTrue(host.waitFor(() -> host.current() instanceof ConsumptionRecordActivity
                && ((TextView) host.current().findViewById(R.id.tv_record_money)).length() > 0));
        // Releases the held records response.
        records.countDown();
        assertTrue(host.waitFor(() -> server.requests(RECORDS).size() > before));
        // The first records request made after the screen opened is the one it sent.
        SchoolServer.Call asked = server.requests(RECORDS).get(before);
        // The period comes from the row's bdate and edate, with usedate set to "1".
        assertEquals("1", asked.param("usedate"));
        assertEquals("2020-01-06", asked.param("bdate"));
        assertEquals("2020-01-12", asked.param("edate"));
        assertTrue(host.waitFor(() -> host.screen().contains("tv_totals: 消费 ¥"))); // the loaded period's totals show
    }

    @Test
    public void statisticsOfTheLastSevenDays() throws Exception {
        CampusCardMainActivity card = openCard("stu-1");
        assertTrue(host.waitFor(() -> host.screen().contains("tv_zye: 56.50")));
        card.startActivity(new Intent(card, ConsumptionStatisticsActivity.class)); // the records screen's statistics menu
        // Thirteen records in all over the last seven days.
        assertTrue(host.waitFor(() -> host.screen().contains("总计13笔")));
        assertTrue(host.screen(), host.screen().contains("消费￥73.00") && host.screen().contains("充值￥100.00"));
        // The statistics screen sends at least seven statistics requests.
        assertTrue(host.waitFor(() -> server.requests("/ydzt/parent_xiaofei/tongji").size() >= 7));
    }

    @Test
    public void statisticsByMonthEndEachMonthOnItsLastDay() throws Exception {
        CampusCardMainActivity card = openCard("stu-1");
        assertTrue(host.waitFor(() -> host.screen().contains("tv_zye: 56.50")));
        card.startActivity(new Intent(card, ConsumptionStatisticsActivity.class));
        assertTrue(host.waitFor(() -> host.current() instanceof ConsumptionStatisticsActivity));
        ((ViewPager) host.current().findViewById(R.id.viewpager)).setCurrentItem(2); // the month tab
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar lastMonth = Calendar.getInstance();
        // Setting day 1 before subtracting a month keeps the date inside last month; from a 31st,
        // subtracting first would let the day overflow into the wrong month.
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        String first = day.format(lastMonth.getTime());
        // getActualMaximum gives last month's real length, 28 to 31 days, so the end date is its
        // last day.
        lastMonth.set(Calendar.DAY_OF_MONTH, lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        String last = day.format(lastMonth.getTime());
        // last month's row runs from its first to its last day, not into this month
        assertTrue(host.waitFor(() -> server.requests("/ydzt/parent_xiaofei/tongji").stream()
                .anyMatch(c -> first.equals(c.param("bdate")) && last.equals(c.param("edate")))));
    }

    @Test
    public void childWithoutCardGetsTheServersMessage() throws Exception {
        CampusCardMainActivity card = openCard("stu-2");
        // stu-2 has no card, and the server's message is shown as a toast.
        assertTrue(host.waitFor(() -> "未查询到该学生的校园卡".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // Lets the screen finish handling the empty result before the empty layout is checked.
        host.settle();
        assertEquals(View.VISIBLE, card.findViewById(R.id.layout_empty).getVisibility());
    }
}
