package com.prinetra.campus.component_leave.bean;

import android.text.TextUtils;

import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_leave.R;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable list-row counterpart of LeaveDetail with the same status mappings, plus a formatted
 * start–end range. Unlike LeaveDetail, dongtai here is a single UpdateInfo, so the two classes are
 * not interchangeable under that name.
 */
public class LeaveRecord implements Serializable {

    /**
     * Kept fixed so copies written with an earlier field set still read back. Changing it makes
     * older serialized copies fail to load.
     */
    private static final long serialVersionUID = 1L;
    private String abs_guid;
    private String abs_bdate;
    private String abs_edate;
    private String abs_reason;
    private String stu_name;
    private String abs_daynum;
    private String abs_status;
    private String insert_time;
    private String insert_time_2;
    private String teacher_name;
    private String u_name;
    private String re_content;
    private String abs_times;
    private String abs_type;
    private String is_need_parent_chk;
    private String parent_abs_status;
    /**
     * Builds "start - end" for display by parsing both dates with TIME_FORMAT_2 and rendering them
     * again in TIME_FORMAT_11.
     */
    public String getStartEndDateShow() {
        Date start = TimeUtils.string2Date(abs_bdate, TimeUtils.TIME_FORMAT_2);
        Date end = TimeUtils.string2Date(abs_edate, TimeUtils.TIME_FORMAT_2);
        // If either parse yields null, both raw strings are shown unchanged, so the range never
        // mixes a reformatted date with a raw one. A null field prints as "null".
        if (start == null || end == null) {
            return String.format("%s - %s", abs_bdate, abs_edate);
        }

        return String.format("%s - %s", TimeUtils.date2String(start, TimeUtils.TIME_FORMAT_11), TimeUtils.date2String(end, TimeUtils.TIME_FORMAT_11));
    }

    /**
     * Gets abs_guid.
     *
     * @return Value of abs_guid.
     */
    public String getAbs_guid() {
        return abs_guid;
    }

    /**
     * Sets abs_guid.
     *
     * <p>You can use getAbs_guid() to get the value of abs_guid</p>
     *
     * @param abs_guid Value to set for field abs_guid.
     */
    public void setAbs_guid(String abs_guid) {
        this.abs_guid = abs_guid;
    }

    /**
     * Gets stu_name.
     *
     * @return Value of stu_name.
     */
    public String getStu_name() {
        return stu_name;
    }

    /**
     * Sets stu_name.
     *
     * <p>You can use getStu_name() to get the value of stu_name</p>
     *
     * @param stu_name Value to set for field stu_name.
     */
    public void setStu_name(String stu_name) {
        this.stu_name = stu_name;
    }

    /**
     * Gets abs_bdate.
     *
     * @return Value of abs_bdate.
     */
    public String getAbs_bdate() {
        return abs_bdate;
    }

    /**
     * Sets abs_bdate.
     *
     * <p>You can use getAbs_bdate() to get the value of abs_bdate</p>
     *
     * @param abs_bdate Value to set for field abs_bdate.
     */
    public void setAbs_bdate(String abs_bdate) {
        this.abs_bdate = abs_bdate;
    }

    /**
     * Gets abs_edate.
     *
     * @return Value of abs_edate.
     */
    public String getAbs_edate() {
        return abs_edate;
    }

    /**
     * Sets abs_edate.
     *
     * <p>You can use getAbs_edate() to get the value of abs_edate</p>
     *
     * @param abs_edate Value to set for field abs_edate.
     */
    public void setAbs_edate(String abs_edate) {
        this.abs_edate = abs_edate;
    }

    /**
     * Gets abs_reason.
     *
     * @return Value of abs_reason.
     */
    public String getAbs_reason() {
        return abs_reason;
    }

    /**
     * Sets abs_reason.
     *
     * <p>You can use getAbs_reason() to get the value of abs_reason</p>
     *
     * @param abs_reason Value to set for field abs_reason.
     */
    public void setAbs_reason(String abs_reason) {
        this.abs_reason = abs_reason;
    }

    /**
     * Gets abs_daynum.
     *
     * @return Value of abs_daynum.
     */
    public String getAbs_daynum() {
        return abs_daynum;
    }

    /**
     * Sets abs_daynum.
     *
     * <p>You can use getAbs_daynum() to get the value of abs_daynum</p>
     *
     * @param abs_daynum Value to set for field abs_daynum.
     */
    public void setAbs_daynum(String abs_daynum) {
        this.abs_daynum = abs_daynum;
    }

    /**
     * Gets abs_times.
     *
     * @return Value of abs_times.
     */
    public String getAbs_times() {
        return abs_times;
    }

    /**
     * Sets abs_times.
     *
     * <p>You can use getAbs_times() to get the value of abs_times</p>
     *
     * @param abs_times Value to set for field abs_times.
     */
    public void setAbs_times(String abs_times) {
        this.abs_times = abs_times;
    }

    /**
     * This is the same mapping as LeaveDetail.getTeacherStatusBG: "0" and "1" have their own
     * drawables and any other value, null included, gets the third. Change both classes together
     * so a record shows the same badge in each.
     */
    public int getTeacherStatusBG() {
        return TextUtils.equals(abs_status, "0") ? R.drawable.shape_rectangle_corner_2dp_solid_ffa000 : TextUtils.equals(abs_status, "1") ? R.drawable.shape_rectangle_corner_2dp_solid_47aefe : R.drawable.shape_rectangle_corner_2dp_solid_ff4e4e;
    }

    /**
     * "0" is pending and "1" is agreed. Anything else, including null, reads as disagreed,
     * matching getTeacherStatusBG.
     */
    public String getTeacherStatus() {
        return TextUtils.equals(abs_status, "0") ? "老师待审批" : TextUtils.equals(abs_status, "1") ? "老师同意" : "老师不同意";
    }

    /**
     * Gets abs_status.
     *
     * @return Value of abs_status.
     */
    public String getAbs_status() {
        return abs_status;
    }

    /**
     * Sets abs_status.
     *
     * <p>You can use getAbs_status() to get the value of abs_status</p>
     *
     * @param abs_status Value to set for field abs_status.
     */
    public void setAbs_status(String abs_status) {
        this.abs_status = abs_status;
    }

    /**
     * Gets insert_time.
     *
     * @return Value of insert_time.
     */
    public String getInsert_time() {
        return insert_time;
    }

    /**
     * Sets insert_time.
     *
     * <p>You can use getInsert_time() to get the value of insert_time</p>
     *
     * @param insert_time Value to set for field insert_time.
     */
    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    /**
     * Gets teacher_name.
     *
     * @return Value of teacher_name.
     */
    public String getTeacher_name() {
        return teacher_name;
    }

    /**
     * Gets re_content.
     *
     * @return Value of re_content.
     */
    public String getRe_content() {
        return re_content;
    }

    /**
     * Gets u_name.
     *
     * @return Value of u_name.
     */
    public String getU_name() {
        return u_name;
    }

    /**
     * Sets u_name.
     *
     * <p>You can use getU_name() to get the value of u_name</p>
     *
     * @param u_name Value to set for field u_name.
     */
    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    /**
     * Gets insert_time_2.
     *
     * @return Value of insert_time_2.
     */
    public String getInsert_time_2() {
        return insert_time_2;
    }

    /**
     * Sets insert_time_2.
     *
     * <p>You can use getInsert_time_2() to get the value of insert_time_2</p>
     *
     * @param insert_time_2 Value to set for field insert_time_2.
     */
    public void setInsert_time_2(String insert_time_2) {
        this.insert_time_2 = insert_time_2;
    }

    /**
     * Sets teacher_name.
     *
     * <p>You can use getTeacher_name() to get the value of teacher_name</p>
     *
     * @param teacher_name Value to set for field teacher_name.
     */
    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    /**
     * Sets re_content.
     *
     * <p>You can use getRe_content() to get the value of re_content</p>
     *
     * @param re_content Value to set for field re_content.
     */
    public void setRe_content(String re_content) {
        this.re_content = re_content;
    }

    /**
     * "1" and "2" are the two named leave types, and any other code or null shows the catch-all
     * label, as in LeaveDetail.
     */
    public String getTypeShow() {
        return TextUtils.equals(abs_type, "1")? "事假": TextUtils.equals(abs_type, "2")? "病假": "其他";
    }


    /**
     * Gets abs_type.
     *
     * @return Value of abs_type.
     */
    public String getAbs_type() {
        return abs_type;
    }

    /**
     * The parent badge depends on parent_abs_status only when is_need_parent_chk is exactly "1".
     * Otherwise it is the agreed drawable regardless of the parent status.
     */
    public int getParentStatusBG() {
        if(TextUtils.equals(is_need_parent_chk, "1")) {
            return TextUtils.equals(parent_abs_status, "0") ? R.drawable.shape_rectangle_corner_2dp_solid_ffa000 : TextUtils.equals(parent_abs_status, "1") ? R.drawable.shape_rectangle_corner_2dp_solid_47aefe : R.drawable.shape_rectangle_corner_2dp_solid_ff4e4e;
        }

        return R.drawable.shape_rectangle_corner_2dp_solid_47aefe;
    }

    /**
     * When no parent check is required, the label is always the agreed one. Under a required
     * check, "0" is pending, "1" is agreed and anything else is disagreed.
     */
    public String getParentStatus() {
        return TextUtils.equals(is_need_parent_chk, "1") ? TextUtils.equals(parent_abs_status, "0") ? "家长待审批" : TextUtils.equals(parent_abs_status, "1") ? "家长同意" : "家长不同意" : "家长同意";
    }

    /**
     * Gets parent_abs_status.
     *
     * @return Value of parent_abs_status.
     */
    public String getParent_abs_status() {
        return parent_abs_status;
    }

    /**
     * Gets is_need_parent_chk.
     *
     * @return Value of is_need_parent_chk.
     */
    public String getIs_need_parent_chk() {
        return is_need_parent_chk;
    }

    /**
     * Gets teacher_rechk_info.
     *
     * @return Value of teacher_rechk_info.
     */
    public CheckInfo getTeacher_rechk_info() {
        return teacher_rechk_info;
    }

    /**
     * Sets teacher_rechk_info.
     *
     * <p>You can use getTeacher_rechk_info() to get the value of teacher_rechk_info</p>
     *
     * @param teacher_rechk_info Value to set for field teacher_rechk_info.
     */
    public void setTeacher_rechk_info(CheckInfo teacher_rechk_info) {
        this.teacher_rechk_info = teacher_rechk_info;
    }

    /**
     * Gets parent_rechk_info.
     *
     * @return Value of parent_rechk_info.
     */
    public CheckInfo getParent_rechk_info() {
        return parent_rechk_info;
    }

    /**
     * Sets parent_rechk_info.
     *
     * <p>You can use getParent_rechk_info() to get the value of parent_rechk_info</p>
     *
     * @param parent_rechk_info Value to set for field parent_rechk_info.
     */
    public void setParent_rechk_info(CheckInfo parent_rechk_info) {
        this.parent_rechk_info = parent_rechk_info;
    }

    /**
     * CheckInfo must be Serializable, or writing this object with a non-null value here throws
     * NotSerializableException.
     */
    private CheckInfo teacher_rechk_info;
    private CheckInfo parent_rechk_info;

    /**
     * Gets dongtai.
     *
     * @return Value of dongtai.
     */
    public UpdateInfo getDongtai() {
        return dongtai;
    }

    /**
     * Sets dongtai.
     *
     * <p>You can use getDongtai() to get the value of dongtai</p>
     *
     * @param dongtai Value to set for field dongtai.
     */
    public void setDongtai(UpdateInfo dongtai) {
        this.dongtai = dongtai;
    }

    /**
     * UpdateInfo must be Serializable for the same reason whenever this field is non-null.
     */
    private UpdateInfo dongtai;
}
