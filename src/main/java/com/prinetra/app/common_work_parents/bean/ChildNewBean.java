/*
 * Groups the parts of a server response about a parent's students. A string-keyed map holds
 * per-key records with relationship, type, status and end time, and three lists hold student
 * details, schools and cards. The classes only hold data for Gson-style binding and contain no
 * logic. KhInfoBean is also the element type of ChildBean's cardnumbers, where ChildBean picks a
 * card by ci_status. The nested classes are static, so each can be created without an enclosing
 * ChildNewBean.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * No serialVersionUID is declared here, so the JVM derives one from the class shape, and changing
 * the fields changes that id.
 */
public class ChildNewBean implements Serializable{

    /**
     * A LinkedHashMap keeps insertion order, so iterating it follows the order in which the
     * entries were put in, such as the key order of the parsed JSON object.
     */
    private LinkedHashMap<String, KtBean> kt;
    private List<InfoBean> info;
    private List<SchInfoBean> sch_info;
    private List<KhInfoBean> kh_info;


    public LinkedHashMap<String, KtBean> getKt() {
        return kt;
    }

    public void setKt(LinkedHashMap<String, KtBean> kt) {
        this.kt = kt;
    }



    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public List<SchInfoBean> getSch_info() {
        return sch_info;
    }

    public void setSch_info(List<SchInfoBean> sch_info) {
        this.sch_info = sch_info;
    }

    public List<KhInfoBean> getKh_info() {
        return kh_info;
    }

    public void setKh_info(List<KhInfoBean> kh_info) {
        this.kh_info = kh_info;
    }

    /**
     * Every value is kept as a string. The sample in the comment below shows status "8", type "1"
     * and an empty endtime; relationship is read too, though the sample omits it.
     */
    public static class KtBean implements Serializable{
        /**
         * status : 8
         * type : 1
         * endtime :
         */

        private String relationship;
        private String type;
        private String status;
        private String endtime;
        public String getRelationship() {
            return relationship;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }
    }

    /**
     * Student detail record. Codes such as grade_num, stu_sex and stu_type stay strings here, as
     * in the sample, where grade_num is "6" and stu_sex is "1".
     */
    public static class InfoBean implements Serializable{
        /**
         * sch_guid : 15102416013432323927921
         * grade_num : 6
         * stu_sex : 1
         * sch_guid_32 : 2016042818410522975
         * banji : 4班
         * banji_guid : 15160210243959992694055
         * stu_guid : 15102619003624005959394
         * xuehao : 55
         * stu_type : 2
         * grade_id : 1510241551580681327771
         * stu_head : null
         * stu_type_name : 本学校学生
         */

        private String sch_guid;
        private String grade_num;
        private String stu_sex;
        private String banji;
        private String banji_guid;
        private String stu_guid;
        private String birthday;
        private String name;
        private String xuehao;
        /**
         * Both a raw head value and a full head URL are carried, matching the two head fields on
         * ChildBean.
         */
        private String stu_head;
        private String stu_type_name;
        private String stu_wl;
        private String stu_head_url;
        /**
         * The payment and school-status flags are strings, like their counterparts on ChildBean.
         */
        private String  xiaopai_fee;
        private String  is_gd;
        /**
         * The accessor names drop the final "d" to match ChildBean's banji_gui, but Gson binds by
         * field name, so the JSON key is still banji_guid.
         */
        public String getBanji_gui() {
            return banji_guid;
        }

        public void setBanji_gui(String banji_gui) {
            this.banji_guid = banji_gui;
        }
        public String getStu_head_url() {
            return stu_head_url;
        }

        public void setStu_head_url(String stu_head_url) {
            this.stu_head_url = stu_head_url;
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

        public String getStu_head() {
            return stu_head;
        }

        public void setStu_head(String stu_head) {
            this.stu_head = stu_head;
        }

        public String getStu_type_name() {
            return stu_type_name;
        }

        public void setStu_type_name(String stu_type_name) {
            this.stu_type_name = stu_type_name;
        }

        public String getStu_sex() {
            return stu_sex;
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

        public String getStu_wl() {
            return stu_wl;
        }

        public void setStu_wl(String stu_wl) {
            this.stu_wl = stu_wl;
        }

        public String getGrade_num() {
            return grade_num;
        }

        public void setGrade_num(String grade_num) {
            this.grade_num = grade_num;
        }

        public String getStu_guid() {
            return stu_guid;
        }

        public void setStu_guid(String stu_guid) {
            this.stu_guid = stu_guid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getXuehao() {
            return xuehao;
        }

        public void setXuehao(String xuehao) {
            this.xuehao = xuehao;
        }



        public String getSch_guid() {
            return sch_guid;
        }

        public void setSch_guid(String sch_guid) {
            this.sch_guid = sch_guid;
        }

        public String getBanji() {
            return banji;
        }

        public void setBanji(String banji) {
            this.banji = banji;
        }
    }

    /**
     * School record. Its sch_guid uses the same key name as InfoBean's sch_guid. The sample gives
     * sch_type as the string "9".
     */
    public static class SchInfoBean implements Serializable{
        /**
         * sch_guid : 15102416013432323927921
         * sch_type : 9
         */

        private String sch_guid;
        private String schname;
        private String cityname;
        private String areaname;
        private String sch_type;

        public String getSch_guid() {
            return sch_guid;
        }

        public void setSch_guid(String sch_guid) {
            this.sch_guid = sch_guid;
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

        public String getSch_type() {
            return sch_type;
        }

        public void setSch_type(String sch_type) {
            this.sch_type = sch_type;
        }
    }

    /**
     * Card record with an explicit serialVersionUID, so it stays readable by Java serialization as
     * long as its fields stay compatible.
     */
    public static class KhInfoBean implements Serializable{
        /**
         * ci_status : 8
         * stu_guid : 15102619003624005959394
         */
        private static final long serialVersionUID = -6169703418295294677L;

        /**
         * ChildBean.getKahao and getCardstatus treat the value "1" as the card to prefer; any
         * other value, such as the sample's "8", is used only when no card has "1".
         */
        private String ci_status;
        private String kahao;
        /**
         * Same key name as InfoBean's stu_guid, so card and student records share this id format.
         */
        private String stu_guid;

        public String getCi_status() {
            return ci_status;
        }

        public void setCi_status(String ci_status) {
            this.ci_status = ci_status;
        }

        public String getKahao() {
            return kahao;
        }

        public void setKahao(String kahao) {
            this.kahao = kahao;
        }

        public String getStu_guid() {
            return stu_guid;
        }

        public void setStu_guid(String stu_guid) {
            this.stu_guid = stu_guid;
        }
    }
}
