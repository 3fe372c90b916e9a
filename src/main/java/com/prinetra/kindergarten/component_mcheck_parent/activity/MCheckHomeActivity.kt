/*
 * Hosts two tabs, a morning-check record list and a statistics table, plus a toolbar popup for
 * picking a preset period, a custom date range and a device type. Popup choices are written into
 * the public fields usedate, type, bdate, edate and deviceType. updateData then asks only the
 * current tab's fragment to reload. Switching tabs closes the popup and reloads the newly shown
 * fragment. initViews must build the popup before the toolbar button or the tab listener runs,
 * because both dereference it with !!.
 */
package com.prinetra.kindergarten.component_mcheck_parent.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.flyco.tablayout.listener.OnTabSelectListener
import com.prinetra.app.common_work.base.kt.BaseMvpActivity
import com.prinetra.app.common_work.bean.KeyValueBean
import com.prinetra.app.common_work.view.TimeSelectPopwindow
import com.prinetra.app.common_work.widget.HtToolbar
import com.prinetra.baselibrary.utils.TimeUtils
import com.prinetra.kindergarten.component_mcheck_parent.R
import com.prinetra.kindergarten.component_mcheck_parent.fragment.MCheckListFragment
import com.prinetra.kindergarten.component_mcheck_parent.fragment.MCheckTableFragment
import com.prinetra.kindergarten.component_mcheck_parent.present.MCheckHomePresent
import com.prinetra.kindergarten.component_mcheck_parent.view.MCheckHomeView

import java.util.ArrayList
import java.util.Calendar

class MCheckHomeActivity : BaseMvpActivity<MCheckHomeView, MCheckHomePresent>(), MCheckHomeView {
    private var timeSelectPopwindow: TimeSelectPopwindow? = null
    private val mCheckListFragment = MCheckListFragment()
    private val mCheckTableFragment = MCheckTableFragment()
    /**
     * Index of the shown tab: 0 is the record list and any other value is the statistics table. It
     * is also passed to setViewPager as the initial tab.
     */
    var curPos = 0

    var usedate = "0"//是否自己选时间
    /**
     * Preset period key. The popup shows it at position type + 1, because position 0 is the custom
     * range, so the default "2" opens at position 3.
     */
    var type = "2"
    var bdate: String = ""
    var edate: String = ""
    var deviceType = "0"//晨检类型，0-全部，1-体温枪，2-红外测温仪

    override fun setToolbar(builder: HtToolbar.Builder): HtToolbar.Builder = builder.addRightImage(R.drawable.nav_icon_more, object : View.OnClickListener {
        override fun onClick(v: View) {
            // Acts as a toggle: a tap while the popup is open closes it. Otherwise the icon
            // switches to its selected look and the popup opens below the button.
            if (timeSelectPopwindow!!.popwindow != null && timeSelectPopwindow!!.popwindow.isShowing) {
                timeSelectPopwindow!!.popwindow.dissmiss()
            } else {

                (mBaseToolbar.getRightView(0) as ImageView).setImageResource(R.drawable.menu_more_selected)
                timeSelectPopwindow!!.setTimeSelectPosition(if (usedate.equals("1")) 0 else type.toInt() + 1)
                timeSelectPopwindow!!.setShowType(curPos == 0)
                timeSelectPopwindow!!.popwindow.showAsDropDown(v)
            }
        }
    })

    override fun initPresenter(): MCheckHomePresent = MCheckHomePresent()

    override fun getCreateViewLayoutId(): Int = R.layout.activity_mcheck_list

    override fun initViews(savedInstanceState: Bundle?) {
        mBaseToolbar.setShowTabLayout(true)
        mBaseToolbar.setViewPager(findViewById(R.id.vp_data), arrayOf("晨检记录", "晨检统计"), this, arrayListOf(mCheckListFragment, mCheckTableFragment), curPos)

        // The selectable range spans the years 2000 to 2030, keeping today's month and day at both
        // ends.
        val timeStartAreaCalendar = Calendar.getInstance()
        timeStartAreaCalendar.set(Calendar.YEAR, 2000)
        val timeEndAreaCalendar = Calendar.getInstance()
        timeEndAreaCalendar.set(Calendar.YEAR, 2030)

        val typeLists = ArrayList<KeyValueBean>()
        typeLists.add(KeyValueBean("0", "全部"))
        typeLists.add(KeyValueBean("1", "体温枪"))
        typeLists.add(KeyValueBean("2", "红外测温仪"))

        timeSelectPopwindow = TimeSelectPopwindow.Builder(mActivity)
                .setOnSureListener(object : TimeSelectPopwindow.onSureListener {
                    override fun sureTime(timeType: KeyValueBean, startTime: Calendar, endtime: Calendar) {
                        // Key "0" means a custom range: usedate becomes "1" and the dates are
                        // formatted, while the old type is kept. Any other key stores the preset
                        // and keeps the last bdate and edate.
                        if (timeType.key!="0"){
                            usedate="0"
                            type=timeType.key
                        }else{
                            usedate="1"
                            bdate=TimeUtils.date2String(startTime.time,TimeUtils.TIME_FORMAT_6)
                            edate=TimeUtils.date2String(endtime.time,TimeUtils.TIME_FORMAT_6)
                        }
                        updateData()
                    }

                    override fun sureType(type: KeyValueBean?) {
                        // Only stores the device type, so nothing reloads until a time is
                        // confirmed. A null choice falls back to "0".
                        deviceType = type?.key ?: "0"
                    }

                    override fun onDismiss() {
                        (mBaseToolbar.getRightView(0) as ImageView).setImageResource(R.drawable.nav_icon_more)
                    }

                })
                .setTypeTitleText("按设备")
                .setShowType(true)
                .setTypeLists(typeLists)
                .setSelectAreaTime(timeStartAreaCalendar, timeEndAreaCalendar)
                .setDefaultSelectTime(Calendar.getInstance(), Calendar.getInstance())
                .build()
    }

    override fun initListener() {
        mBaseToolbar.setTabListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                curPos = position
                if (timeSelectPopwindow!!.popwindow != null && timeSelectPopwindow!!.popwindow.isShowing) {
                    timeSelectPopwindow!!.popwindow.dissmiss()
                }
                updateData()
            }

            override fun onTabReselect(position: Int) {

            }

        })
    }
    private fun updateData() {
        if (curPos == 0) {
            mCheckListFragment.initData()
        }else{
            mCheckTableFragment.initData()
        }
    }
    override fun initData() {

    }
}
