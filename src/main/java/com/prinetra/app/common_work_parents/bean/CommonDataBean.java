/*
 * Models the shared configuration payload that objectFromData decodes from JSON with Gson. Gson
 * maps each JSON key onto the field of the same name, so the snake_case field names are the wire
 * format, and renaming a field leaves it unfilled. Every top-level list except phone_tags holds
 * items that carry a sch_guid, so one payload can hold entries for several schools, told apart by
 * that key. Menus come in two shapes: the deprecated module map of HomeModuleBean, and module_new,
 * a ModuleV2Bean whose nested op and type beans HomeOperateManager reads. All types implement
 * Serializable, so the decoded tree can be written with Java serialization.
 */
package com.prinetra.app.common_work_parents.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The explicit serialVersionUID below pins the serialized form. As long as it is left unchanged,
 * streams written before a field was added or removed still load, with the new fields at their
 * defaults.
 */
public class CommonDataBean implements Serializable {
    /**
     * 公共数据获取
     */
    private static final long serialVersionUID = -4320146311988518391L;
    private String kf_url;
    /**
     * Two fields on one declaration; Gson still maps them separately to the keys school_url and
     * microweb_url, and only getters exist for them here.
     */
    private String school_url, microweb_url;
    /**
     * Each AppIdBean pairs a sch_guid with an app_id and a type string.
     */
    private ArrayList<AppIdBean> sch_appid;
    private String chengji_url;
    private ArrayList<PhoneNumBean> phone_num;
    private ArrayList<TelConfig> tel_config;//是否开通各类联系方式
    private String name;
    private String service_url;
    private String exp;
    private String bkdx_url;
    /**
     * Each BukaBean ties a fee, kept as a String, to a sch_guid, so any arithmetic on it needs
     * parsing first.
     */
    private List<BukaBean> buka;
    /**
     * upload_token and upload_api_domain have getters but no setters. Gson writes fields directly
     * by reflection, so deserialization is their only source.
     */
    private String upload_token;
    private String upload_api_domain;
    private String user_imgurl;
    /**
     * name and type_id above have neither getter nor setter, so here they are only filled by Gson
     * and carried along in serialization.
     */
    private String uid;
    private String imgurl;
    private String phonetype;
    private String type_id;

    /**
     * Legacy menu map whose values are lists of HomeModuleBean. LinkedHashMap keeps the order in
     * which Gson read the keys from the JSON.
     */
    @Deprecated
    private LinkedHashMap<String, ArrayList<HomeModuleBean>> module;
    /**
     * Newer menu data: an op map plus a list of type groups, all built from ModuleV2OpBean
     * entries.
     */
    private ModuleV2Bean module_new;
    private List<YywsBean> yyws;

    public ArrayList<TelConfig> getTel_config() {
        return tel_config;
    }

    public void setTel_config(ArrayList<TelConfig> tel_config) {
        this.tel_config = tel_config;
    }

    /**
     * phone_type is declared further down; field order does not matter to Gson or to Java.
     */
    public ArrayList<PhoneType> getPhone_type() {
        return phone_type;
    }

    public String getUpload_token() {
        return upload_token;
    }

    public String getUpload_api_domain() {
        return upload_api_domain;
    }

    private ArrayList<PhoneType> phone_type;
    /**
     * Creates a new Gson on each call and binds by field name. JSON keys with no matching field
     * are ignored, and absent keys leave fields at their initial values: null for every field
     * except charge. Gson returns null for a null or empty string and throws JsonSyntaxException
     * on malformed JSON.
     */
    public static CommonDataBean objectFromData(String str) {

        return new Gson().fromJson(str, CommonDataBean.class);
    }


    public ModuleV2Bean getModule_new() {
        return module_new;
    }

    public void setModule_new(ModuleV2Bean module_new) {
        this.module_new = module_new;
    }

    public ArrayList<AppIdBean> getSch_appid() {
        return sch_appid;
    }

    public void setSch_appid(ArrayList<AppIdBean> sch_appid) {
        this.sch_appid = sch_appid;
    }

    public String getKf_url() {
        return kf_url;
    }

    public void setKf_url(String kf_url) {
        this.kf_url = kf_url;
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

    public ArrayList<PhoneNumBean> getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(ArrayList<PhoneNumBean> phone_num) {
        this.phone_num = phone_num;
    }


    /**
     * Plain strings with no sch_guid, unlike the other top-level lists.
     */
    private List<String> phone_tags;

    public List<String> getPhone_tags() {
        return phone_tags;
    }

    public void setPhone_tags(List<String> phone_tags) {
        this.phone_tags = phone_tags;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller's edits change this bean.
     */
    public LinkedHashMap<String, ArrayList<HomeModuleBean>> getModule() {
        return module;
    }

    public void setModule(LinkedHashMap<String, ArrayList<HomeModuleBean>> module) {
        this.module = module;
    }

    public String getChengji_url() {
        return chengji_url;
    }

    public String getMicroweb_url() {
        return microweb_url;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getBkdx_url() {
        return bkdx_url;
    }

    public List<BukaBean> getBuka() {
        return buka;
    }

    /**
     * Starts as an empty list. Gson builds CommonDataBean through its implicit no-argument
     * constructor, so this initializer runs, and a payload without a charge key still yields an
     * empty list rather than null.
     */
    private List<ChargeBean> charge = new ArrayList<>();

    public List<ChargeBean> getCharge() {
        return charge;
    }

    public void setBuka(List<BukaBean> buka) {
        this.buka = buka;
    }

    public String getUser_imgurl() {
        return user_imgurl;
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

    public String getPhonetype() {
        return phonetype;
    }

    public void setPhonetype(String phonetype) {
        this.phonetype = phonetype;
    }

    public List<YywsBean> getYyws() {
        return yyws;
    }

    public void setYyws(List<YywsBean> yyws) {
        this.yyws = yyws;
    }

    /**
     * Each FeeMonth keeps its month as a String tied to a sch_guid.
     */
    private ArrayList<FeeMonth> feemonth;

    public ArrayList<FeeMonth> getFeemonth() {
        return feemonth;
    }

    public void setFeemonth(ArrayList<FeeMonth> feemonth) {
        this.feemonth = feemonth;
    }

    /**
     * Read-only from outside; only deserialization fills it.
     */
    private List<VideoTypeBean> video_type;

    public List<VideoTypeBean> getVideo_type() {
        return video_type;
    }

    /**
     * Four string fields share one declaration; type and sch_guid have getters only.
     */
    public static class ChargeBean implements Serializable {
        private static final long serialVersionUID = -5318956079862821531L;
        private String type, timetype, cotype,sch_guid;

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

        public String getType() {
            return type;
        }

        public String getSch_guid() {
            return sch_guid;
        }
    }

    /**
     * Declares no serialVersionUID, so the JVM derives one from the class structure, and changing
     * its fields changes that id.
     */
    public static class BukaBean implements Serializable {
        private String fee;
        private String sch_guid;

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getSch_guid() {
            return sch_guid;
        }

        public void setSch_guid(String sch_guid) {
            this.sch_guid = sch_guid;
        }
    }

    /**
     * op groups operation lists under string keys, and type groups them under ModuleTypeBean
     * entries.
     */
    public static class ModuleV2Bean implements Serializable {
        private static final long serialVersionUID = 2221537045539210194L;
        /**
         * Deserialized into a LinkedHashMap, so iteration follows the key order of the JSON
         * object.
         */
        private LinkedHashMap<String, ArrayList<ModuleV2OpBean>> op;
        private List<ModuleTypeBean> type;

        public LinkedHashMap<String, ArrayList<ModuleV2OpBean>> getOp() {
            return op;
        }

        public void setOp(LinkedHashMap<String, ArrayList<ModuleV2OpBean>> op) {
            this.op = op;
        }

        /**
         * Decodes a ModuleV2Bean alone, with the same by-name field binding as
         * CommonDataBean.objectFromData.
         */
        public static ModuleV2Bean objectFromData(String str) {

            return new Gson().fromJson(str, ModuleV2Bean.class);
        }


        public List<ModuleTypeBean> getType() {
            return type;
        }

        public void setType(List<ModuleTypeBean> type) {
            this.type = type;
        }

        /**
         * Groups operation entries under a type_id and name. HomeOperateManager.isHaveOp walks
         * each group's moduleV2OpBeans to find an op_id.
         */
        public static class ModuleTypeBean implements Serializable {
            private static final long serialVersionUID = -4037201230870083684L;

            private String type_id;
            private String name;
            /**
             * Package-private, yet Gson still binds it from a JSON key spelled exactly
             * moduleV2OpBeans.
             */
            ArrayList<ModuleV2OpBean> moduleV2OpBeans;

            /**
             * This is the only constructor, so instances can be assembled in code from an id, a
             * name and a ready list.
             */
            public ModuleTypeBean(String type_id, String name, ArrayList<ModuleV2OpBean> moduleV2OpBeans) {
                this.type_id = type_id;
                this.name = name;
                this.moduleV2OpBeans = moduleV2OpBeans;
            }

            public ArrayList<ModuleV2OpBean> getModuleV2OpBeans() {
                return moduleV2OpBeans;
            }

            public void setModuleV2OpBeans(ArrayList<ModuleV2OpBean> moduleV2OpBeans) {
                this.moduleV2OpBeans = moduleV2OpBeans;
            }

            /**
             * With no no-argument constructor available, Gson creates the instance without running
             * the three-argument one, so any field missing from the JSON stays null.
             */
            public static ModuleTypeBean objectFromData(String str) {

                return new Gson().fromJson(str, ModuleTypeBean.class);
            }

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Every value, including the is_h5 and inapp flags, is kept as a String.
         * HomeOperateManager copies op_id, icon, op_name, inapp, is_h5 and url into each
         * HomeOperate it builds.
         */
        public static class ModuleV2OpBean implements Serializable {
            private static final long serialVersionUID = -2886969037154232947L;

            private String op_id;
            private String op_name;
            private String type_id;
            private String is_h5;
            private String url;
            private String inapp;
            private String icon;

            public String getOp_id() {
                return op_id;
            }

            public void setOp_id(String op_id) {
                this.op_id = op_id;
            }

            public String getOp_name() {
                return op_name;
            }

            public void setOp_name(String op_name) {
                this.op_name = op_name;
            }

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public String getIs_h5() {
                return is_h5;
            }

            public void setIs_h5(String is_h5) {
                this.is_h5 = is_h5;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getInapp() {
                return inapp;
            }

            public void setInapp(String inapp) {
                this.inapp = inapp;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }

    /**
     * One entry of the legacy module map: an op_id and op_name scoped to a sch_guid.
     */
    public static class HomeModuleBean implements Serializable {
        private static final long serialVersionUID = -267341661418351156L;
        private String op_id;
        private String sch_guid, op_name;

        public String getSch_guid() {
            return sch_guid;
        }

        public void setSch_guid(String sch_guid) {
            this.sch_guid = sch_guid;
        }

        public String getOp_id() {
            return op_id;
        }

        public void setOp_id(String op_id) {
            this.op_id = op_id;
        }

        public String getOp_name() {
            return op_name;
        }

        public void setOp_name(String op_name) {
            this.op_name = op_name;
        }
    }

    /**
     * 联系电话
     */
    public static class PhoneNumBean implements Serializable {
        /**
         * Pinned id for the same compatibility reason as the outer class.
         */
        private static final long serialVersionUID = 5134334372918333483L;
        private String sch_guid;

        public String getSch_guid() {
            return sch_guid;
        }

        public void setSch_guid(String sch_guid) {
            this.sch_guid = sch_guid;
        }

        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    /**
     * Pairs an estr string with a sch_guid; the value is stored as received.
     */
    public static class YywsBean implements Serializable {
        private String estr;
        private String sch_guid;

        public String getSch_guid() {
            return sch_guid;
        }

        public void setSch_guid(String sch_guid) {
            this.sch_guid = sch_guid;
        }


        public String getEstr() {
            return estr;
        }

        public void setEstr(String estr) {
            this.estr = estr;
        }
    }

    public static class FeeMonth implements Serializable {
        private String sch_guid;
        private String month;

        public String getSch_guid() {
            return sch_guid;
        }

        public void setSch_guid(String sch_guid) {
            this.sch_guid = sch_guid;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }
    }

    /**
     * Declares no serialVersionUID, so its id is derived from the class shape.
     */
    public static class AppIdBean implements Serializable {

        private String sch_guid;
        private String app_id;
        private String type;

        public String getSch_guid() {
            return sch_guid;
        }

        public void setSch_guid(String sch_guid) {
            this.sch_guid = sch_guid;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Per-school phone_type string, exposed as a list through the outer getPhone_type.
     */
    public static class PhoneType implements Serializable {

        private String sch_guid;
        private String phone_type;

        public String getSch_guid() {
            return sch_guid;
        }

        public void setSch_guid(String sch_guid) {
            this.sch_guid = sch_guid;
        }

        public String getPhone_type() {
            return phone_type;
        }

        public void setPhone_type(String phone_type) {
            this.phone_type = phone_type;
        }
    }

    /**
     * Holds four flag strings per school exactly as sent; nothing here parses them to booleans.
     */
    public static class TelConfig implements Serializable {
        private String sch_guid;
        private String is_im_voice;
        private String is_im_video;
        private String is_ly_text;
        private String is_ly_voice;

        public String getSch_guid() {
            return sch_guid;
        }

        public void setSch_guid(String sch_guid) {
            this.sch_guid = sch_guid;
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
    }

    /**
     * Getters only, so instances are filled solely by deserialization.
     */
    public static class VideoTypeBean implements Serializable {

        private String sch_guid;
        private String type;

        public String getSch_guid() {
            return sch_guid;
        }

        public String getType() {
            return type;
        }

    }
}
