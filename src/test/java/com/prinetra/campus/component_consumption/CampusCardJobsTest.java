package com.prinetra.campus.component_consumption;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout;
import com.prinetra.app.common_work_parents.ParentsBackend;
import com.prinetra.app.common_work_parents.ParentsTestApplication;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.AppHost;
import com.prinetra.campus.R;
import com.prinetra.campus.component_consumption.activity.CampusCardMainActivity;
import com.prinetra.campus.component_consumption.activity.ConsumptionMainActivity;
import com.prinetra.campus.component_consumption.activity.RecordDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.SchoolServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J30 the campus card: balance and status, report loss, statistics by period, records page by page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ParentsTestApplication.class)
public class CampusCardJobsTest {
    private static final String RECORDS = "/ydzt/parent_xiaofei/showlist";
    private SchoolServer server;
    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        server = ParentsBackend.server();
        server.reset();
        SPUtils.getInstance().clear();
        Constants.CHILD_POSITION = 0;
    }

    /** The parent logs in and taps the card in the campus grid (the grid's call). */
    private CampusCardMainActivity openCard(String child) throws Exception {
        assertNull(ParentsBackend.login("13800000000", "abc123456"));
        ChildBean.changeChild(child);
        CC.obtainBuilder("consumption_component").setActionName("phone_component_action_gohome").build()
                .callAsyncCallbackOnMainThread((cc, result) -> { });
        assertTrue(host.waitFor(() -> host.current() instanceof CampusCardMainActivity));
        return (CampusCardMainActivity) host.current();
    }

    @Test
    public void j30CardShowsBalanceAndStatusAndCanBeReportedLost() throws Exception {
        openCard("stu-1");
        assertTrue(host.waitFor(() -> host.screen().contains("tv_zye: 56.50")));
        String screen = host.screen();
        assertTrue(screen, screen.contains("tv_zrxf: 16.00") && screen.contains("tv_card_status: 正常") && screen.contains("餐费钱包"));

        host.click("tv_gskp");
        host.click("确定");
        assertTrue(host.waitFor(() -> host.screen().contains("tv_card_status: 已挂失")));
        assertEquals("2", SchoolServer.str(server.find("cards", "stu_guid", "stu-1"), "status"));
    }

    @Test
    public void j30StatisticsByDayLeadToTheRecordsPageByPage() throws Exception {
        openCard("stu-1");
        assertTrue(host.waitFor(() -> host.screen().contains("tv_zye: 56.50")));
        host.click("cl_zrxf");
        assertTrue(host.waitFor(() -> host.current() instanceof ConsumptionMainActivity));
        assertTrue(host.waitFor(() -> host.screen().contains("总计13笔")));
        assertTrue(host.screen(), host.screen().contains("消费￥73.00") && host.screen().contains("充值￥100.00"));

        RecyclerView days = host.current().findViewById(R.id.rv_data);
        assertEquals(7, days.getAdapter().getItemCount());
        days.getLayoutManager().findViewByPosition(0).performClick();
        assertTrue(host.waitFor(() -> host.current() instanceof RecordDetailsActivity));
        RecyclerView records = host.current().findViewById(R.id.rv_data);
        assertTrue(host.waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 10));
        ((CommonRefreshLayout) host.current().findViewById(R.id.refresh_layout)).autoLoadMore();
        assertTrue(host.waitFor(() -> records.getAdapter().getItemCount() == 13));
        assertEquals("2", server.requests(RECORDS).get(server.requests(RECORDS).size() - 1).params.get("page"));
    }

    @Test
    public void j30ChildWithoutCardGetsTheServersMessage() throws Exception {
        CampusCardMainActivity card = openCard("stu-2");
        assertTrue(host.waitFor(() -> "未查询到该学生的校园卡".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        host.settle();
        assertEquals(View.VISIBLE, card.findViewById(R.id.layout_empty).getVisibility());
    }
}
