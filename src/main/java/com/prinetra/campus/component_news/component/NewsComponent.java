/*
 * Routes component calls by action name: one action opens the news list screen, the other opens a
 * single news item's detail page in the in-app browser. An action matching neither case does
 * nothing here and sends no result.
 */
package com.prinetra.campus.component_news.component;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.prinetra.app.common_work.utils.CookieUtil;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.utils.ComponentUtil;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.campus.component_news.activity.NewsActivity;

public class NewsComponent implements IComponent {

    @Override
    public boolean onCall(CC cc) {
        switch (cc.getActionName()) {
            case "news_component_action_goto_home":
                ComponentUtil.openActivity(cc, NewsActivity.class);
                break;
            case "news_component_action_goto_detail":
                // The "id" parameter is cast to String and placed as news_guid straight into the
                // query string, next to the session id read now.
                String id = (String) cc.getParamItem("id");
                WebBrowserActivity.goHere(cc.getContext(), HttpConstants.NEWS_DETAIL_URL + "?news_guid=" + id + "&sessionid=" + CookieUtil.getSessionId(), "新闻详情", true);
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
        }
        // Returns false: both handled actions have sent their result by now.
        return false;
    }

    @Override
    public String getName() {
        return "news_component";
    }
}
