/*
 * Holds one student's record as read from server JSON and, through static methods, manages the
 * app-wide list of such records. getChildList serves Constants.childlist when it is set; otherwise
 * it parses the JSON kept under "CHILDBEAN_LIST" in CacheUtils and stores the result in that
 * static field. putChildBeanList writes both places at once. The current student is the list entry
 * at Constants.CHILD_POSITION, which changeChild moves before it posts a ChildChangeEvent on the
 * default EventBus. Instance helpers turn raw string codes for sex, status, type and card status
 * into display values or flags.
 */
package com.prinetra.app.common_work_parents.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.bean.ChildNewBean.KhInfoBean;
import com.prinetra.app.common_work_parents.bean.event.ChildChangeEvent;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.http.base.GsonConvert;
import com.prinetra.baselibrary.utils.CacheUtils;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;

public class ChildBean implements Serializable {

    /**
     * A fixed serialVersionUID lets Java serialization keep reading stored instances after
     * compatible changes, such as adding fields.
     */
    private static final long serialVersionUID = 2506393301025740173L;

    private String upload_token;
    private String upload_api_domain;
    private String video_type;
    private String cotype;//挂点学校类型
    /**
     * 时间段，timetype=0 普通时间段， timetype=1
     * 初三高三时间段
     */
    private String timetype;

    /**
     * 学生头像地址
     */
    private String stu_head_url;
    /**
     * getStu_head returns stu_head_url, not this field, so this raw value is reachable only
     * through getStu_head_no_prefix.
     */
    @Deprecated()
    private String stu_head;
    /**
     * isVip compares this with "1" and isExpertVip compares it with "2"; both do so only when
     * status is "1".
     */
    private String type;//= 1 会员（普通） 2 专家会员

    /**
     * 补费月份
     */
    private int feemonth;

    private String stu_sex;

    private String user_imgurl;
    private String stu_type_name;

    private String is_im_voice;
    private String is_im_video;
    private String is_ly_text;
    private String is_ly_voice;

    /**
     * 小派缴费状态0为待缴，1为成功，2为失败，-1为未缴
     */
    private String xiaopai_fee;

    /**
     * 国点学校状态0 非国点 1 国点
     */
    private String is_gd;
    /**
     * 微信支付id
     */
    private String wechat_sub_id;
    /**
     * 支付宝支付id
     */
    private String alipay_sub_id;

    private String chengji_url;
    private String microweb_url;
    private String kf_url;

    private String school_url;//挂点学校网址
    private String service_url;//客服电话
    private String phonetype;
    private String uid;
    private String imgurl;
    private String estr;
    private String schname;//所在学校
    private String cityname;
    private String areaname;
    private String status;
    private String expertime;
    private String sch_guid;//学校id
    /**
     * Gson fills this from the JSON key "banji" and also accepts "bjname" when reading; it always
     * writes the value out as "banji".
     */
    @SerializedName(alternate = "bjname", value = "banji")
    private String banji;//班级
    private String banji_gui;//班级id
    private String id;

    private String endvip;
    /**
     * 用户姓名
     */
    private String name;

    /**
     * This may be null. getKahao and getCardstatus choose the first entry whose ci_status is "1"
     * and otherwise fall back to index 0.
     */
    private ArrayList<KhInfoBean> cardnumbers;

    private String xuehao;//学校内部编号
    /**
     * The field starts as an empty list, so a bean made with new, or parsed from JSON that lacks
     * this key, returns a non-null list.
     */
    private ArrayList<CommonDataBean.ModuleV2Bean.ModuleTypeBean> moduleV2TypeBeans = new ArrayList<>();

    private ArrayList<String> phone_tags = new ArrayList<>();
    private String phone_num;//被选入校登记时写入的电话号码
    private String phone_type;
    private String birthday;
    /**
     * Gson maps these two fields by their field names, so the JSON keys would be mStuWl and
     * mGradeNum. isHighSchool parses mGradeNum as a number.
     */
    private String mStuWl;
    private String mGradeNum;
    private String chargeType;//Constants.CHARGETYPE.PAY 收费 FREE 免费 CHARGEOVER 收费套餐已用完 DELAY套餐延期
    private String sch_type;
    private String relationship;


    /************************************本地选择状态*******************************/
    @Deprecated
    private boolean isChecked;//本地记录用户选择的学生

    public String getBanji_gui() {
        return banji_gui;
    }

    public void setBanji_gui(String banji_gui) {
        this.banji_gui = banji_gui;
    }





    /**
     * Collects the sch_guid of every cached student into a HashSet. Students at the same school
     * count once, order is not kept, and an empty list gives an empty set.
     */
    public static Set<String> getSchIds(){
        Set<String> schs= new HashSet<>();
        for (ChildBean childBean:getChildList()){
            schs.add(childBean.getSch_guid());
        }
        return schs;
    }

    public String getUpload_token() {
        return upload_token;
    }

    public void setUpload_token(String upload_token) {
        this.upload_token = upload_token;
    }

    public String getUpload_api_domain() {
        return upload_api_domain;
    }

    public void setUpload_api_domain(String upload_api_domain) {
        this.upload_api_domain = upload_api_domain;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public int getFeemonth() {
        return feemonth;
    }

    public void setFeemonth(int feemonth) {
        this.feemonth = feemonth;
    }

    public String getIs_im_voice() {
        return is_im_voice;
    }

    public void setIs_im_voice(String is_im_voice) {
        this.is_im_voice = is_im_voice;
    }

    public String getIs_im_video() {
        return is_im_video;
    }

    public void setIs_im_video(String is_im_video) {
        this.is_im_video = is_im_video;
    }

    public String getIs_ly_text() {
        return is_ly_text;
    }

    public void setIs_ly_text(String is_ly_text) {
        this.is_ly_text = is_ly_text;
    }

    public String getIs_ly_voice() {
        return is_ly_voice;
    }

    public void setIs_ly_voice(String is_ly_voice) {
        this.is_ly_voice = is_ly_voice;
    }

    public String getPhone_type() {
        return phone_type;
    }

    public void setPhone_type(String phone_type) {
        this.phone_type = phone_type;
    }

    public ArrayList<CommonDataBean.ModuleV2Bean.ModuleTypeBean> getModuleV2TypeBeans() {

        return moduleV2TypeBeans;
    }

    public void setModuleV2TypeBeans(ArrayList<CommonDataBean.ModuleV2Bean.ModuleTypeBean> moduleV2TypeBeans) {
        this.moduleV2TypeBeans = moduleV2TypeBeans;
    }

    public String getXiaopai_fee() {
        return xiaopai_fee;
    }

    public void setXiaopai_fee(String xiaopai_fee) {
        this.xiaopai_fee = xiaopai_fee;
    }

    public String getIs_gd() {
        return is_gd;
    }

    public void setIs_gd(String is_gd) {
        this.is_gd = is_gd;
    }

    public String getWechat_sub_id() {
        return wechat_sub_id;
    }

    public void setWechat_sub_id(String wechat_sub_id) {
        this.wechat_sub_id = wechat_sub_id;
    }

    public String getAlipay_sub_id() {
        return alipay_sub_id;
    }

    public void setAlipay_sub_id(String alipay_sub_id) {
        this.alipay_sub_id = alipay_sub_id;
    }

    public String getKf_url() {
        return kf_url;
    }

    public void setKf_url(String kf_url) {
        this.kf_url = kf_url;
    }

    public String getStu_type_name() {
        return stu_type_name;
    }

    public void setStu_type_name(String stu_type_name) {
        this.stu_type_name = stu_type_name;
    }

    /**
     * Returns the URL field rather than stu_head, so older callers of this getter get
     * stu_head_url.
     */
    public String getStu_head() {
        return getStu_head_url();
    }

    public String getStu_head_no_prefix() {
        return stu_head;
    }

    public void setStu_head(String stu_head) {
        this.stu_head = stu_head;
    }

    public String getStu_head_url() {
        return stu_head_url;
    }

    public void setStu_head_url(String stu_head_url) {
        this.stu_head_url = stu_head_url;
    }

    public String getTimetype() {
        return timetype;
    }

    public void setTimetype(String timetype) {
        this.timetype = timetype;
    }

    public String getCotype() {
        return cotype;
    }

    public void setCotype(String cotype) {
        this.cotype = cotype;
    }

    public String getSchool_url() {
        return school_url;
    }

    public void setSchool_url(String school_url) {
        this.school_url = school_url;
    }

    public String getService_url() {
        return service_url;
    }

    public void setService_url(String service_url) {
        this.service_url = service_url;
    }

    public String getChengji_url() {
        return chengji_url;
    }

    public void setChengji_url(String chengji_url) {
        this.chengji_url = chengji_url;
    }

    public String getMicroweb_url() {
        return microweb_url;
    }

    public void setMicroweb_url(String microweb_url) {
        this.microweb_url = microweb_url;
    }

    /**
     * A stored empty string means no id has been recorded yet, so the result is true. Otherwise a
     * comma is appended and ",id," is searched for, so part of a longer id does not match. For
     * example, with stored ",12,5" and id "5", ",12,5," contains ",5," and the result is false;
     * with id "2", ",2," is not found and the result is true.
     */
    public boolean isFirst() {
        String first = SPUtils.getInstance().getString("isDialogFirst", "");
        if (EmptyUtils.isEmpty(first)) {
            return true;
        } else {
            return !(first + ",").contains("," + id + ",");
        }
    }

    /**
     * Appends ",id" only when the id is absent, so each id is stored once. Starting from "", id 7
     * gives ",7" and then id 9 gives ",7,9", which is the form isFirst searches.
     */
    public void setNotFirst() {
        String first = SPUtils.getInstance().getString("isDialogFirst", "");
        if (EmptyUtils.isEmpty(first) || !(first + ",").contains("," + id + ",")) {
            SPUtils.getInstance().put("isDialogFirst", first + "," + id);
        }
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getStu_sex() {
        return stu_sex;
    }

    /**
     * "0" shows as an empty string and "1" as 男. Every other value, null included, shows as 女.
     */
    public String getStu_sex_show() {
        return TextUtils.equals(stu_sex, "0") ? "" :
                (TextUtils.equals(stu_sex, "1") ? "男" : "女");
    }

    /**
     * Only "2" selects the woman drawable. Null, "0", "1" and any other value select the man
     * drawable.
     */
    public int getDefaultIcon() {
        if (TextUtils.equals(stu_sex, "2")) {
            return R.drawable.common_woman;
        } else {
            return R.drawable.common_man;
        }
    }

    public void setStu_sex(String stu_sex) {
        this.stu_sex = stu_sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public ArrayList<String> getPhone_tags() {
        return phone_tags;
    }

    public void setPhone_tags(ArrayList<String> phone_tags) {
        this.phone_tags = phone_tags;
    }

    public String getStuWl() {
        return mStuWl;
    }

    public String getGradeNum() {
        return mGradeNum;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    /**
     * The returned list is the shared static instance, so changes made by one caller are seen by
     * all. The cache branch parses with a TypeToken so Gson knows the element type of the generic
     * list. When neither source exists, a new empty list is returned without being stored, so
     * items added to it are lost.
     */
    public static List<ChildBean> getChildList() {

        if (Constants.childlist != null) {
            return Constants.childlist;
        }
        String childBeanListStr = CacheUtils.getInstance().getString("CHILDBEAN_LIST", null);
        if (null != childBeanListStr) {
            Constants.childlist =  GsonConvert.fromJson(childBeanListStr,
                    new TypeToken<List<ChildBean>>() {
                    }.getType());
            return Constants.childlist;
        } else {
            return new ArrayList<>();
        }


    }
    /**
     * Parses the cache on every call and returns a list separate from Constants.childlist. When
     * nothing is cached, it returns the in-memory list as it stands, which may be null.
     */
    public static List<ChildBean> getDiskChildList(){
        String childBeanListStr = CacheUtils.getInstance().getString("CHILDBEAN_LIST", null);
        if (null != childBeanListStr) {
            return  GsonConvert.fromJson(childBeanListStr,
                    new TypeToken<List<ChildBean>>() {
                    }.getType());
        } else {
            return Constants.childlist;
        }
    }

    /**
     * Returns the entry at CHILD_POSITION while that index is below the size. Otherwise it returns
     * index 0; for example, position 2 with a two-item list gives the first student. An empty list
     * yields a new ChildBean with no fields set, instead of null.
     */
    public static ChildBean getChildBean() {

        if (EmptyUtils.isNotEmpty(getChildList()) ) {
            if (getChildList().size() > Constants.CHILD_POSITION) {
                return getChildList().get(Constants.CHILD_POSITION);
            } else {
                return getChildList().get(0);
            }
        } else {
            return new ChildBean();
        }
    }

    /**
     * Scans in list order with TextUtils.equals, so a null childId matches a bean whose id is
     * null. When no id matches, or the list is empty, it returns a new empty ChildBean.
     */
    public static ChildBean getChildBean(String childId) {

        if (EmptyUtils.isNotEmpty(getChildList()) ) {
            for(ChildBean childBean:getChildList()){
                if (TextUtils.equals(childId, childBean.getId())) {
                    return childBean;
                }
            }
            return new ChildBean();
        } else {
            return new ChildBean();
        }
    }

    /**
     * The current student's grade is parsed with DataUtils.str2Int and counts as high school only
     * above 9. For example, "10" gives true and "9" gives false.
     */
    public static boolean isHighSchool() {
        return getChildBean() != null && DataUtils.str2Int(getChildBean().getGradeNum()) > 9;
    }
    public static boolean isHighSchool(int position) {
        return getChildList().get(position) != null && DataUtils.str2Int(getChildList().get(position).getGradeNum()) > 9;
    }

    /**
     * Reads the stored "ser_location" flag, not the instance field is_gd. The default is "1", so
     * the result is true when the key was never written.
     */
    public static boolean isGd() {
        return  SPUtils.getInstance().getString("ser_location", "1").equals("1");
    }

    /**
     * The current student's imgurl is the base. When it contains one fixed host string, a fixed
     * replacement base is returned instead. A null imgurl falls back to HttpConstants.PIC_PREFIX.
     */
    public static String getPicUrl() {
        if (getChildBean().getImgurl() != null) {
            if (getChildBean().getImgurl().contains("http://203.0.113.10")) {
                return "http://192.168.8.90";
            } else {
                return getChildBean().getImgurl();
            }
        } else {
            return HttpConstants.PIC_PREFIX;
        }
    }

    /**
     * Only null falls back to HttpConstants.HEAD_PREFIX; an empty user_imgurl is returned as it
     * is.
     */
    public static String getHeadUrl() {
        if (getChildBean().getUser_imgurl() != null) {
            return getChildBean().getUser_imgurl();
        } else {
            return HttpConstants.HEAD_PREFIX;
        }
    }

    /**
     * Writes the JSON to the cache first and then replaces the static list, so getChildList and
     * getDiskChildList agree afterwards. CHILD_POSITION is left unchanged.
     */
    public static void putChildBeanList(List<ChildBean> childBeanList) {
        // 缓存在本地
        Gson gson = new Gson();
        String childBeanListStr = gson.toJson(childBeanList);
        CacheUtils.getInstance().put("CHILDBEAN_LIST", childBeanListStr);
        Constants.childlist=childBeanList;
    }

    /**
     * Looks for the index of the first student whose id equals stuId. An unknown id changes
     * nothing and posts no event.
     */
    public static void changeChild(String stuId) {
        List<ChildBean> childBeans = getChildList();
        int position = -1;
        for (int i = 0; i < childBeans.size(); i++) {

            if (TextUtils.equals(stuId, childBeans.get(i).getId())) {
                position = i;
                break;
            }
        }

        if (position != -1) {
            // The position is set before the event is posted, so subscribers that call
            // getChildBean already get the new student.
            Constants.CHILD_POSITION = position;
            ChildChangeEvent childChangeEvent = new ChildChangeEvent();
            getChildList();
            childChangeEvent.setPosition(position);
            EventBus.getDefault().post(childChangeEvent);

        }
    }

    public String getPhonetype() {
        return phonetype;
    }

    public void setPhonetype(String phonetype) {
        this.phonetype = phonetype;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getUser_imgurl() {
        return user_imgurl;
    }

    public void setUser_imgurl(String user_imgurl) {
        this.user_imgurl = user_imgurl;
    }

    public String getEstr() {
        return estr;
    }

    public void setEstr(String estr) {
        this.estr = estr;
    }

    public String getSch_guid() {
        return sch_guid;
    }

    public void setSch_guid(String sch_guid) {
        this.sch_guid = sch_guid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A null status gives false. Otherwise status must be "1" and type must be "1"; type is
     * compared without a null check.
     */
    public Boolean isVip() {
        return status!=null&&status.equals("1") && type.equals("1");
    }

    public Boolean isExpertVip() {
        return status!=null&&status.equals("1") && type.equals("2");
    }

    /**
     * True when the student holds either the ordinary or the expert membership.
     */
    public Boolean isOpenService(){
        return isVip()||isExpertVip();
    }



    public String getEndvip() {
        return endvip;
    }

    public void setEndvip(String endvip) {
        this.endvip = endvip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prefers the card whose ci_status is "1". For example, with statuses ["8","1"] the second
     * card's number is returned. With no active card, the first card's number is used; a null or
     * empty list gives "".
     */
    public String getKahao() {
        if (EmptyUtils.isNotEmpty(cardnumbers)) {
            for (KhInfoBean khInfoBean : cardnumbers) {
                if ("1".equals(khInfoBean.getCi_status())) {
                    return khInfoBean.getKahao();
                }
            }
            return getCardnumbers().get(0).getKahao();
        }
        return "";
    }
    /**
     * Uses the same choice as getKahao. It returns "1" when any card has that status, otherwise
     * the first card's status, and "" when there are no cards.
     */
    public String getCardstatus() {
        if (EmptyUtils.isNotEmpty(cardnumbers)) {
            for (KhInfoBean khInfoBean : cardnumbers) {
                if ("1".equals(khInfoBean.getCi_status())) {
                    return khInfoBean.getCi_status();
                }
            }
            return getCardnumbers().get(0).getCi_status();
        }
        return "";
    }
  /**
   * Always writes to the first card, whichever card the getters would choose, and does nothing
   * when there are no cards.
   */
  public void setCardstatus(String cardstatus) {
        if (EmptyUtils.isNotEmpty(cardnumbers)) {
              getCardnumbers().get(0).setCi_status(cardstatus);
        }
    }


    /**
     * Like setCardstatus, this changes only the first card's number and does nothing when the list
     * is null or empty.
     */
    public void setKahao(String kahao) {
        if (EmptyUtils.isNotEmpty(cardnumbers)) {
            getCardnumbers().get(0).setKahao(kahao);
        }
    }

    public ArrayList<KhInfoBean> getCardnumbers() {
        return cardnumbers;
    }

    public void setCardnumbers(ArrayList<KhInfoBean> cardnumbers) {
        this.cardnumbers = cardnumbers;
    }

    public String getXuehao() {
        return xuehao;
    }

    public void setXuehao(String xuehao) {
        this.xuehao = xuehao;
    }

    public String getSchname() {
        return schname;
    }

    public void setSchname(String schname) {
        this.schname = schname;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getBanji() {
        return banji;
    }

    public void setBanji(String banji) {
        this.banji = banji;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpertime() {
        return expertime;
    }

    public void setExpertime(String expertime) {
        this.expertime = expertime;
    }

    public String getSch_type() {
        return sch_type;
    }

    public void setSch_type(String sch_type) {
        this.sch_type = sch_type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * This value is what isHighSchool parses as the grade.
     */
    public void setGradeNum(String mGradeNum) {
        this.mGradeNum = mGradeNum;
    }

    public void setStuWl(String mStuWl) {
        this.mStuWl = mStuWl;
    }

}
