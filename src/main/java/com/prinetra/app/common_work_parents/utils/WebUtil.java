/*
 * Opens the electronic-card parent home page for a given child in WebBrowserActivity.
 */
package com.prinetra.app.common_work_parents.utils;

import android.content.Context;
import android.net.Uri;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;

public class WebUtil {


    /**
     * Builds the page URL from the child's school guid, id and uid, with a fixed referType=2. Only
     * the name is URI-encoded, so spaces and non-ASCII characters survive.
     */
    public static void gotoElectric(Context mContext,String childId){
        ChildBean childBean = ChildBean.getChildBean(childId);
        WebBrowserActivity.goHere(mContext,HttpConstants.API_URL + "/elecard/parent_home/index?sch_guid="+ childBean.getSch_guid()+ "&stu_guid="+ childBean.getId()+ "&uid="+ childBean.getUid()+ "&referType=2&stu_name="+ Uri.encode(childBean.getName()),null,true);
    }
}
