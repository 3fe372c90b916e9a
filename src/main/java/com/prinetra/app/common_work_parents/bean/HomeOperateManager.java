/*
 * Turns module operations from CommonDataBean.ModuleV2Bean into HomeOperate menu entries and
 * checks whether an operation id is present. getOperates wraps each ModuleV2OpBean in a
 * HomeOperate whose work() passes the original bean to the OnItemClickListener given to
 * getInstance. It then optionally appends the shared More entry, drops the CHECK_ID entry when the
 * list holds both attendance ids, and drops the first TALK_ID entry. Ids are String constants
 * compared against op_id with TextUtils.equals.
 */
package com.prinetra.app.common_work_parents.bean;

import android.text.TextUtils;

import com.prinetra.app.common_work_parents.R;
import com.prinetra.baselibrary.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeOperateManager {

    //以下为班级权限
    public static final String NOTICE_ID = "1001";//通知公告
    public static final String MY_CHILD_ID = "1002";//我的孩子
    public static final String SCHOOL_VIDEO_ONLINE_ID = "1003";//校园直播
    public static final String CHECK_ID = "1004";//考勤
    /**
     * Paired with CHECK_ID in getOperates: when both appear in the input list, the CHECK_ID entry
     * is removed.
     */
    public static final String CHECK_OLD_ID = "1029";
    public static final String LEAVE_ID = "1005";//请销假
    public static final String CONTACT_ID = "1010";//班级通讯录
    public static final String PHONE_ID = "1006";//联系我们
    public static final String HWK_ID = "1002";//作业
    public static final String RECHARGE_ID = "1008";//圈存充值
    public static final String CONSUMPTION_ID = "1007";//消费查询
    public static final String CHECK_BUS_ID = "1009";//考勤公交
    public static final String CLASSONLINE_ID = "1014";//班级云课堂
    public static final String ERROR_TITLE_ID="1015";//错题本
    public static final String SERVICE_CENTER_ID="1016";//服务中心
    public static final String OPEN_SERVICE_ID="1017";//开通服务
    public static final String SUPPLEMENT_CARD_ID="1018";//补卡领取进度
    public static final String NEWS_ID="1030";
    public static final String ELECTRIC_CARD="1031";//电卡校园
    public static final String NEW_GRADE_ID="1032";//在线报名

    public static final String MICRO_WEBSITE_ID="1033";//微官网

    public static final String CHANGE_CHILD_ID = "101";
    /**
     * Used by moreOperate and by the synthetic bean its work() builds, not by any entry copied
     * from the input list.
     */
    public static final String MORE_ID = "0000";
    public static final String COOK_ID = "1034";
    public static final String GRADE_ID = "1013";
    public static final String SCAN_ID = "1011";
    public static final String SCHEDULE_ID = "1012";
    public static final String ALBUM_ID = "1041";
    /**
     * getOperates removes the first entry carrying this id from every result.
     */
    public static final String TALK_ID = "1044";
    public static final String MCHECK_ID = "1052";
    public static final String PARENT_MESSAGE_ID = "1036";
    //以下为消息权限
    public static final String MESSAGE_REMIND = "1003";//学校提醒
    public static final String MESSAGE_STUDY = "1004";//学习提醒
    public static final String MESSAGE_COLLECT = "1005";//学校收集

    public static final int CAMPUS_TYPE = 1;
    public static final int STUDY_TYPE = 2;
    public static final int SERVICE_TYPE = 3;

    public interface OnItemClickListener {
        void onClick(CommonDataBean.ModuleV2Bean.ModuleV2OpBean op);
    }

    /**
     * Stays null when the manager comes from getInstance(), and then every work() built here does
     * nothing.
     */
    private OnItemClickListener mListener;

    private HomeOperateManager() {

    }

    private HomeOperateManager(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Each call constructs a new manager, so no instance or listener is shared between callers.
     */
    public static HomeOperateManager getInstance(OnItemClickListener listener) {
        return new HomeOperateManager(listener);
    }

    public static HomeOperateManager getInstance() {
        return new HomeOperateManager();
    }

    /**
     * Scans every type group from ChildBean.getChildBean().getModuleV2TypeBeans(), skipping groups
     * whose op list is empty, and returns true on the first op_id match. For example, groups
     * [[1001],[1004,1029]] with opId "1029" return true during the second group.
     */
    public boolean isHaveOp(String opId) {
        ArrayList<CommonDataBean.ModuleV2Bean.ModuleTypeBean> types = ChildBean.getChildBean().getModuleV2TypeBeans();
        if (EmptyUtils.isEmpty(types))
            return false;
        ArrayList<CommonDataBean.ModuleV2Bean.ModuleV2OpBean> ops;
        for (int i = 0; i < types.size(); i++) {
            ops = types.get(i).getModuleV2OpBeans();
            if (EmptyUtils.isEmpty(ops))
                continue;
            for (int j = 0; j < ops.size(); j++) {
                if (TextUtils.equals(ops.get(j).getOp_id(), opId))
                    return true;
            }
        }
        return false;
    }

    /**
     * The same match over a caller-supplied list; an empty list gives false.
     */
    public boolean isHaveOp(List<CommonDataBean.ModuleV2Bean.ModuleV2OpBean> list, String opId) {
        if (EmptyUtils.isEmpty(list))
            return false;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getOp_id(), opId))
                return true;
        }
        return false;
    }

    /**
     * The list is read directly, so it must not be null. Trace with no 1018 entry: input ids
     * [1004,1029,1044] and isGzsMore false first give [1004,1029,1044,0000]. Both 1004 and 1029
     * are present, so 1004 is removed to give [1029,1044,0000]. Removing 1044 then leaves
     * [1029,0000].
     */
    public List<HomeOperate> getOperates(List<CommonDataBean.ModuleV2Bean.ModuleV2OpBean> list, boolean isGzsMore) {
        ArrayList<HomeOperate> operates = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            final CommonDataBean.ModuleV2Bean.ModuleV2OpBean op = list.get(i);
            // SUPPLEMENT_CARD_ID entries are kept only when ChildBean.isGd() is true.
            if(!ChildBean.isGd()&&TextUtils.equals(SUPPLEMENT_CARD_ID,op.getOp_id()))
                continue;
            // op is final so the anonymous subclass can capture it; work() hands the listener that
            // exact bean.
            HomeOperate operate = new HomeOperate(op.getOp_id(), op.getIcon(), op.getOp_name()) {
                @Override
                public void work() {
                    if (mListener != null) mListener.onClick(op);
                }
            };
            operate.setInapp(op.getInapp());
            operate.setIs_h5(op.getIs_h5());
            operate.setUrl(op.getUrl());
            operates.add(operate);
        }
        // The same moreOperate instance is appended on every call that wants it, so all results
        // share one More object.
        if (!isGzsMore) {
            operates.add(moreOperate);
        }
        // 同时存在新旧考勤时，去掉新考勤入口
        if (isHaveOp(list, "1004") && isHaveOp(list, "1029")) {
            boolean hasKq = false;
            int index = 0;
            // The loop keeps the index of the last matching entry, so only one CHECK_ID entry is
            // removed even if several exist.
            for (int i = 0; i < operates.size(); i++) {
                if (TextUtils.equals(operates.get(i).op_id, HomeOperateManager.CHECK_ID)) {
                    hasKq = true;
                    index = i;
                }
            }
            if (hasKq) operates.remove(index);
        }
        // break after removal stops the loop before the shifted indices would skip an element.
        for (int i = 0; i < operates.size(); i++) {
            if (TextUtils.equals(operates.get(i).op_id, TALK_ID)) {
                operates.remove(i);
                break;
            }
        }
        return operates;
    }

    /**
     * Built once per manager. work() creates a bean with is_h5 and inapp set to "0" and an empty
     * url, so the listener receives the More entry in the same shape as input operations.
     */
    public HomeOperate moreOperate = new HomeOperate(MORE_ID, R.drawable.campus_home_more, R.string.campus_home_more) {
        @Override
        public void work() {
            if (mListener != null) {
                CommonDataBean.ModuleV2Bean.ModuleV2OpBean op = new CommonDataBean.ModuleV2Bean.ModuleV2OpBean();
                op.setIs_h5("0");
                op.setInapp("0");
                op.setOp_id(MORE_ID);
                op.setUrl("");
                mListener.onClick(op);
            }
        }
    };
}
