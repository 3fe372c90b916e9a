/*
 * Shows the parent's conversation list. The talk list content is loaded only after the current
 * account has been fetched again. initViews asks the server for the user info, saves the result in
 * Constants.loginBean and only then puts TalkListContentFragment into layout_frame, so a failed
 * request leaves the container empty. As ITalkingListCall it gives the list its sender identity
 * from that refreshed loginBean, the stored tsid and the PARENT client type, and it opens
 * TalkingActivity when a conversation is chosen.
 */
package com.prinetra.campus.component_message.fragment

import android.os.Bundle
import com.prinetra.app.common_work.base.kt.BaseMvpFragment
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.bean.LoginBean
import com.prinetra.app.common_work_parents.constants.Constants
import com.prinetra.app.common_work_parents.http.CommonRequestManager
import com.prinetra.app.library_im.bean.IMUserInfo
import com.prinetra.app.library_im.interfaces.ClientType
import com.prinetra.app.library_im.interfaces.ITalkingListCall
import com.prinetra.app.library_im.ui.fragment.TalkListContentFragment
import com.prinetra.baselibrary.http.HttpModelCallback
import com.prinetra.baselibrary.utils.SPUtils
import com.prinetra.campus.component_message.R
import com.prinetra.campus.component_message.activity.TalkingActivity
import com.prinetra.campus.component_message.presenter.TalkListPresent
import com.prinetra.campus.component_message.view.TalkListView
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick

class TalkListFragment : BaseMvpFragment<TalkListView, TalkListPresent>(), TalkListView , ITalkingListCall{
    /**
     * Uses Constants.loginBean, which initViews refreshes before the list fragment exists. The
     * sender is the matching child, or the ChildBean.getChildBean() default if no child matches
     * hid.
     */
    override fun getUserMsg(hid: String, click: AdapterClick<IMUserInfo>) {
        var beanForHid: ChildBean = ChildBean.getChildBean() //默认一个，防止出现异常
        //找到hid对应的孩子
        for (childBean in ChildBean.getChildList()) {
            if (childBean.getId()==hid) {
                beanForHid = childBean
                break
            }
        }

        val loginBean = Constants.loginBean
        click.onClick(IMUserInfo(loginBean.getTrueHead(), "${beanForHid.getName()}${"家长"}", beanForHid.getUid(), beanForHid.getId(), loginBean.getGender(),
                beanForHid.getSch_guid(), "", beanForHid.getBanji(),
                beanForHid.getBirthday(),
                "0",loginBean.getIs_gd()))
    }

    override fun getTsid(click: AdapterClick<String>) {
        click.onClick(SPUtils.getInstance().getString("tsid"))
    }

    override fun startTalk(isGroup: Boolean, toUser: IMUserInfo?, hid:String) {
        // A null toUser is ignored and no conversation opens. context!! throws if the fragment is
        // no longer attached.
        if (null != toUser) {
            TalkingActivity.goHere(context!!,isGroup,toUser,hid)
        }
    }

    /**
     * Tells the IM list that this is the parent client.
     */
    override fun fromClient() = ClientType.PARENT

    override fun initPresenter(): TalkListPresent = TalkListPresent()

    override fun getCreateViewLayoutId(): Int = R.layout.message_fragment_talk_list



    override fun initViews(savedInstanceState: Bundle?) {
        CommonRequestManager.getInstance().getUserInfo(context, object : HttpModelCallback.HttpModelGsonCallback<LoginBean> {
            override fun onSuccess(result: LoginBean) {
                Constants.loginBean = result

                // Replacing the content here, rather than in initViews directly, means the list is
                // never built before loginBean holds this session's data.
                FragmentUtil.replace(childFragmentManager, R.id.layout_frame, TalkListContentFragment::class.java, null, null)
            }

            // On failure nothing is shown and the container stays empty.
            override fun onFail(exception: Throwable) {

            }
        })

    }


    override fun initData() {
    }

    override fun initListener() {
    }
    /**
     * Returning true opts this fragment into the base class's event bus handling.
     */
    override fun haveBus(): Boolean = true

}
