// Stand-in for the school's class album (parent_xiangcenew), weekly cookbook/timetable (parent_shipunew) and the
// share limits (moduleset/accountLimit): posts, praise, comments and messages kept in the state, answers computed.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.SchoolServer.Fail;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;

final class Album {
    static final int PAGE = 5;

    private Album() {
    }

    static void register(SchoolServer s) {
        s.on("/ydzt/parent_xiangcenew/show", c -> {
            JsonObject parent = c.parent();
            JsonObject stu = child(s, parent, c.param("hid"));
            String type = c.param("type");
            int page = Math.max(1, num(c.param("page"), 1));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : posts(s)) {
                JsonObject p = e.getAsJsonObject();
                boolean mine = str(p, "hid").equals(str(stu, "stu_guid")) && str(p, "uid").equals(str(parent, "uid"));
                if ("2".equals(type) ? mine : str(p, "banji_guid").equals(str(stu, "banji_guid"))) found.add(p);
            }
            List<Object> info = new ArrayList<>();
            for (int i = (page - 1) * PAGE; i < Math.min(found.size(), page * PAGE); i++) info.add(post(s, found.get(i), parent));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("info", info);
            bean.put("xiaoxi", messages(s, parent, 0).size());
            return bean;
        });
        s.on("/ydzt/parent_xiangcenew/getxc", c -> {
            JsonObject parent = c.parent();
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("info", post(s, visible(s, parent, c.param("xid")), parent));
            return bean;
        });
        s.on("/ydzt/parent_xiangcenew/getvidstatus", c -> {
            c.parent();
            Map<String, String> status = new LinkedHashMap<>();
            for (String vid : c.param("idstr").split(",")) {
                for (JsonElement e : posts(s)) {
                    JsonObject p = e.getAsJsonObject();
                    if (!vid.isEmpty() && str(p, "vid").equals(vid)) status.put(vid, str(p, "video_status"));
                }
            }
            return status;
        });
        s.on("/ydzt/parent_xiangcenew/fabu", c -> {
            JsonObject parent = c.parent();
            JsonObject stu = child(s, parent, c.param("hid"));
            String content = c.param("content").trim();
            if (content.isEmpty()) throw new Fail("201", "请输入内容");
            JsonArray pics = new JsonArray();
            for (String fid : c.param("fid").split(",")) {
                if (fid.isEmpty()) continue;
                if (!s.files.containsKey("/upload/album/" + fid)) throw new Fail("201", "图片不存在，请重新上传");
                pics.add("/upload/album/" + fid);
            }
            JsonObject p = new JsonObject();
            p.addProperty("id", "xc-" + s.token(8));
            p.addProperty("banji_guid", str(stu, "banji_guid"));
            p.addProperty("hid", str(stu, "stu_guid"));
            p.addProperty("uid", str(parent, "uid"));
            p.addProperty("name", c.param("stu_relation_name"));
            p.addProperty("content", content);
            p.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            p.add("pics", pics);
            p.addProperty("vid", c.param("vid"));
            p.addProperty("video_status", c.param("vid").isEmpty() ? "" : "2");
            posts(s).add(p);
            // newest first
            JsonArray sorted = new JsonArray();
            sorted.add(p);
            for (JsonElement e : posts(s)) if (e != p) sorted.add(e);
            album(s).add("posts", sorted);
            return "";
        });
        s.on("/ydzt/parent_xiangcenew/zan", c -> {
            JsonObject parent = c.parent();
            JsonObject p = visible(s, parent, c.param("xid"));
            for (JsonElement z : array(p, "zan")) {
                if (str(z.getAsJsonObject(), "uid").equals(str(parent, "uid"))) throw new Fail("201", "已经赞过了");
            }
            JsonObject z = new JsonObject();
            z.addProperty("uid", str(parent, "uid"));
            z.addProperty("name", c.param("stu_relation_name"));
            array(p, "zan").add(z);
            message(s, p, parent, c.param("stu_relation_name"), "");
            return "";
        });
        s.on("/ydzt/parent_xiangcenew/delzan", c -> {
            JsonObject parent = c.parent();
            JsonObject p = visible(s, parent, c.param("xid"));
            JsonArray zan = array(p, "zan");
            for (int i = 0; i < zan.size(); i++) {
                if (str(zan.get(i).getAsJsonObject(), "uid").equals(str(parent, "uid"))) {
                    zan.remove(i);
                    return "";
                }
            }
            throw new Fail("201", "还没有赞过");
        });
        s.on("/ydzt/parent_xiangcenew/pl", c -> comment(s, c, null));
        s.on("/ydzt/parent_xiangcenew/plnew", c -> comment(s, c, c.param("pl_id")));
        s.on("/ydzt/parent_xiangcenew/delplnew", c -> {
            JsonObject parent = c.parent();
            JsonObject p = visible(s, parent, c.param("xid"));
            JsonArray pl = array(p, "pl");
            JsonObject target = null;
            for (JsonElement e : pl) if (str(e.getAsJsonObject(), "id").equals(c.param("id"))) target = e.getAsJsonObject();
            if (target == null) throw new Fail("201", "评论已删除");
            if (!str(target, "uid").equals(str(parent, "uid"))) throw new Fail("201", "只能删除自己的评论");
            JsonArray kept = new JsonArray();
            boolean top = "0".equals(str(target, "pl_id_parent"));
            for (JsonElement e : pl) {
                JsonObject o = e.getAsJsonObject();
                // a top-level comment takes its thread with it
                if (o == target || (top && str(o, "pl_id_parent").equals(str(target, "id")))) continue;
                kept.add(o);
            }
            p.add("pl", kept);
            return "";
        });
        s.on("/ydzt/parent_xiangcenew/delxc", c -> {
            JsonObject parent = c.parent();
            JsonObject p = visible(s, parent, c.param("xid"));
            if (!str(p, "uid").equals(str(parent, "uid"))) throw new Fail("201", "只能删除自己的动态");
            posts(s).remove(p);
            return "";
        });
        s.on("/ydzt/parent_xiangcenew/xiaoxi", c -> {
            JsonObject parent = c.parent();
            child(s, parent, c.param("hid"));
            List<JsonObject> found = messages(s, parent, num(c.param("isread"), 2));
            int page = Math.max(1, num(c.param("page"), 1));
            List<Object> info = new ArrayList<>();
            for (int i = (page - 1) * 10; i < Math.min(found.size(), page * 10); i++) {
                JsonObject m = found.get(i);
                Map<String, String> bean = new LinkedHashMap<>();
                for (String f : new String[]{"id", "xid", "reply", "isread"}) bean.put(f, str(m, f));
                bean.put("showRelationName", str(m, "name"));
                bean.put("ctime", str(m, "time"));
                info.add(bean);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("info", info);
            return bean;
        });
        s.on("/ydzt/parent_xiangcenew/setreadall", c -> {
            JsonObject parent = c.parent();
            for (JsonObject m : messages(s, parent, 2)) m.addProperty("isread", "1");
            return "";
        });
        s.on("/ydzt/parent_xiangcenew/deleteall", c -> {
            JsonObject parent = c.parent();
            JsonArray kept = new JsonArray();
            for (JsonElement e : array(album(s), "messages")) {
                if (!str(e.getAsJsonObject(), "to_uid").equals(str(parent, "uid"))) kept.add(e);
            }
            album(s).add("messages", kept);
            return "";
        });
        s.on("/ydzt/parent_shipunew/showByGrade", c -> week(s, c, true));
        s.on("/ydzt/parent_shipunew/show", c -> week(s, c, false));
        s.on("/common/moduleset/accountLimit", c -> {
            c.parent();
            if (!"1".equals(c.param("type"))) throw new Fail("201", "参数错误");
            JsonObject limits = s.db.getAsJsonObject("share_limits");
            Map<String, Object> bean = new LinkedHashMap<>();
            for (String sch : c.param("sch_guid").split(",")) {
                if (limits.has(sch)) bean.put(sch, limits.get(sch));
            }
            return bean;
        });
    }

    private static JsonObject album(SchoolServer s) {
        return s.db.getAsJsonObject("album");
    }

    private static JsonArray posts(SchoolServer s) {
        return array(album(s), "posts");
    }

    private static int num(String v, int otherwise) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** One of the account's children. */
    private static JsonObject child(SchoolServer s, JsonObject parent, String stuGuid) throws Fail {
        for (JsonElement e : array(parent, "children")) {
            if (str(e.getAsJsonObject(), "stu_guid").equals(stuGuid)) return s.find("students", "stu_guid", stuGuid);
        }
        throw new Fail("201", "学生不存在");
    }

    /** A post of a class one of the account's children is in; a removed one is gone for everyone. */
    private static JsonObject visible(SchoolServer s, JsonObject parent, String xid) throws Fail {
        for (JsonElement e : posts(s)) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "id").equals(xid)) continue;
            for (JsonElement k : array(parent, "children")) {
                JsonObject stu = s.find("students", "stu_guid", str(k.getAsJsonObject(), "stu_guid"));
                if (str(stu, "banji_guid").equals(str(p, "banji_guid"))) return p;
            }
        }
        throw new Fail("201", "该动态已删除");
    }

    /** The post as the app's AlbumInfoBean reads it, seen by this account. */
    private static Map<String, Object> post(SchoolServer s, JsonObject p, JsonObject parent) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", str(p, "id"));
        bean.put("uid", str(p, "uid"));
        bean.put("showRelationName", str(p, "name"));
        bean.put("content", str(p, "content"));
        bean.put("ctime", str(p, "time"));
        List<String> pics = new ArrayList<>();
        for (JsonElement e : array(p, "pics")) pics.add(s.url() + e.getAsString());
        bean.put("pic_list", pics);
        bean.put("vid", str(p, "vid"));
        bean.put("video_status", str(p, "video_status"));
        List<String> names = new ArrayList<>();
        int mine = 0;
        for (JsonElement e : array(p, "zan")) {
            names.add(str(e.getAsJsonObject(), "name"));
            if (str(e.getAsJsonObject(), "uid").equals(str(parent, "uid"))) mine = 1;
        }
        bean.put("zan_name", String.join(",", names));
        bean.put("_zan", mine);
        List<Object> pl = new ArrayList<>();
        for (JsonElement e : array(p, "pl")) pl.add(comment(e.getAsJsonObject()));
        bean.put("pl_info", pl);
        return bean;
    }

    private static Map<String, String> comment(JsonObject o) {
        Map<String, String> bean = new LinkedHashMap<>();
        for (String f : new String[]{"id", "pl_id", "pl_id_parent", "uid", "bpl_user_name", "reply"}) bean.put(f, str(o, f));
        bean.put("showRelationName", str(o, "name"));
        return bean;
    }

    /** A comment (replyTo null) or a reply to the comment replyTo. */
    private static Object comment(SchoolServer s, SchoolServer.Call c, String replyTo) throws Fail {
        JsonObject parent = c.parent();
        JsonObject p = visible(s, parent, c.param("xid"));
        String content = c.param("content").trim();
        if (content.isEmpty()) throw new Fail("201", "请输入评论内容");
        JsonObject o = new JsonObject();
        o.addProperty("id", "pl-" + s.token(8));
        o.addProperty("uid", str(parent, "uid"));
        o.addProperty("name", c.param("stu_relation_name"));
        o.addProperty("reply", content);
        if (replyTo == null) {
            o.addProperty("pl_id", "0");
            o.addProperty("pl_id_parent", "0");
            o.addProperty("bpl_user_name", "");
        } else {
            JsonObject to = null;
            for (JsonElement e : array(p, "pl")) if (str(e.getAsJsonObject(), "id").equals(replyTo)) to = e.getAsJsonObject();
            if (to == null) throw new Fail("201", "评论已删除");
            o.addProperty("pl_id", replyTo);
            o.addProperty("pl_id_parent", "0".equals(str(to, "pl_id_parent")) ? str(to, "id") : str(to, "pl_id_parent"));
            o.addProperty("bpl_user_name", str(to, "name"));
        }
        array(p, "pl").add(o);
        message(s, p, parent, c.param("stu_relation_name"), content);
        return comment(o);
    }

    /** The post's author hears of a praise or comment by someone else. */
    private static void message(SchoolServer s, JsonObject p, JsonObject from, String name, String reply) {
        if (str(p, "uid").equals(str(from, "uid"))) return;
        JsonObject m = new JsonObject();
        m.addProperty("id", "msg-" + s.token(8));
        m.addProperty("to_uid", str(p, "uid"));
        m.addProperty("xid", str(p, "id"));
        m.addProperty("name", name);
        m.addProperty("reply", reply);
        m.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        m.addProperty("isread", "0");
        array(album(s), "messages").add(m);
    }

    /** The account's album messages: 0 unread, 1 read, otherwise all; newest first. */
    private static List<JsonObject> messages(SchoolServer s, JsonObject parent, int isread) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array(album(s), "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!str(m, "to_uid").equals(str(parent, "uid"))) continue;
            if ((isread == 0 || isread == 1) && !str(m, "isread").equals(String.valueOf(isread))) continue;
            found.add(0, m);
        }
        return found;
    }

    /** The school's week (cookbook and timetable) for each day from bdate to edate, by weekday; by grade or not. */
    private static Object week(SchoolServer s, SchoolServer.Call c, boolean byGrade) throws Fail {
        c.parent();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        day.setLenient(false);
        Calendar from = Calendar.getInstance(), to = Calendar.getInstance();
        try {
            from.setTime(day.parse(c.param("bdate")));
            to.setTime(day.parse(c.param("edate")));
        } catch (ParseException e) {
            throw new Fail("201", "日期格式错误");
        }
        if (from.after(to) || (to.getTimeInMillis() - from.getTimeInMillis()) / 86400000L > 6) {
            throw new Fail("201", "日期范围错误");
        }
        if (s.find("schools", "sch_guid", c.param("sch_guid")) == null) throw new Fail("201", "学校不存在");
        String[] weekNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        List<Object> cookbook = new ArrayList<>(), course = new ArrayList<>();
        for (Calendar d = (Calendar) from.clone(); !d.after(to); d.add(Calendar.DATE, 1)) {
            int weekday = d.get(Calendar.DAY_OF_WEEK) - 1;
            cookbook.add(day(s.db.getAsJsonObject("cc").getAsJsonArray("cookbook"), c, byGrade, weekday, day.format(d.getTime()), weekNames[weekday]));
            course.add(day(s.db.getAsJsonObject("cc").getAsJsonArray("course"), c, byGrade, weekday, day.format(d.getTime()), weekNames[weekday]));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("cookbook", cookbook);
        bean.put("course", course);
        return bean;
    }

    private static Map<String, Object> day(JsonArray records, SchoolServer.Call c, boolean byGrade, int weekday, String date, String week) {
        List<Object> items = new ArrayList<>();
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            if (!str(r, "sch_guid").equals(c.param("sch_guid")) || r.get("weekday").getAsInt() != weekday) continue;
            if (byGrade && !str(r, "grade_num").equals(c.param("grade_num"))) continue;
            Map<String, String> item = new LinkedHashMap<>();
            item.put("name", str(r, "name"));
            item.put("content", str(r, "content"));
            items.add(item);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("cday", date);
        bean.put("week", week);
        bean.put("items", items);
        return bean;
    }
}
