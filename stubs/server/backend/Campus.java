// Stand-in for the school's backend: campus home (banners, card status names, news), school notices, homework, cloud class and web tokens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.SchoolServer.Call;
import backend.SchoolServer.Fail;
import backend.SchoolServer.Raw;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;

final class Campus {
    /** Read marks of notices; Messages answers the same paths for messages and hands notices on to these. */
    static SchoolServer.Endpoint noticeRead, noticeAllRead;


    /** Rows per page of every paged list here. */
    static final int PAGE_SIZE = 10;

    private Campus() {
    }

    static void register(SchoolServer s) {
        // the seeded banners' pictures: plain placeholders, one colour each
        int[] colours = {0x26A69A, 0xF28C28, 0x8E5CC4};
        for (int i = 0; i < array(s.db, "banners").size(); i++) {
            int rgb = colours[i % colours.length];
            s.on(str(array(s.db, "banners").get(i).getAsJsonObject(), "img"), c -> new Raw("image/png", Mine.solid(640, 240, rgb)));
        }
        s.on("/ydzt/parent_shouye/bannernew", c -> {
            JsonObject stu = child(s, c, c.param("stuid"));
            List<Object> list = new ArrayList<>();
            for (JsonElement e : array(s.db, "banners")) {
                JsonObject b = e.getAsJsonObject();
                if (!str(b, "sch_guid").equals(str(stu, "sch_guid"))) continue;
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("img", abs(s, str(b, "img")));
                bean.put("addr", abs(s, str(b, "addr")));
                bean.put("inapp", str(b, "inapp"));
                list.add(bean);
            }
            return list;
        });
        s.on("/ydzt/parent_kaoqin/getstatus", c -> {
            child(s, c, c.param("stuid"));
            return array(s.db, "card_status_names");
        });
        s.on("/ydzt/parent_kaoqin/getstatuscolor", c -> {
            child(s, c, c.param("stuid"));
            return array(s.db, "status_colors");
        });
        s.on("/common/moduleset/moduleSet", c -> {
            c.parent();
            Map<String, Object> bean = new LinkedHashMap<>();
            for (String sch : c.param("sch_guid").split(",")) {
                JsonObject school = s.find("schools", "sch_guid", sch);
                if (school != null) bean.put(sch, array(school, "module_set"));
            }
            return bean;
        });

        // news
        s.on("/ydzt/parent_news/newsColumn", c -> {
            c.parent();
            List<Object> list = new ArrayList<>();
            for (JsonElement e : array(s.db, "news_columns")) {
                JsonObject col = e.getAsJsonObject();
                if (!str(col, "sch_guid").equals(c.param("sch_guid"))) continue;
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("col_guid", str(col, "col_guid"));
                bean.put("col_name", str(col, "col_name"));
                list.add(bean);
            }
            return list;
        });
        s.on("/ydzt/parent_news/vlist", c -> news(s, c, c.param("col_guid")));
        s.on("/ydzt/parent_news/list", c -> news(s, c, null));
        s.on("/ydzt/web_parentnews/vdetail", c -> {
            JsonObject n = s.find("news", "news_guid", c.param("news_guid"));
            if (n == null) return page("新闻不存在", "该新闻已被删除");
            return page(str(n, "title"), str(n, "content"));
        });

        // school notices
        s.on("/ydzt/parent_tongzhi/showlist", c -> {
            JsonObject stu = child(s, c, c.param("stuid"));
            List<JsonObject> rows = new ArrayList<>();
            long[] range = range(c, System.currentTimeMillis() / 1000);
            for (JsonElement e : array(s.db, "notices")) {
                JsonObject n = e.getAsJsonObject();
                if (!forStudent(n, stu) || !matches(n, c.param("kw"))) continue;
                long t = Long.parseLong(time(n));
                if (t < range[0] || t > range[1]) continue;
                rows.add(n);
            }
            rows.sort((a, b) -> Long.compare(Long.parseLong(time(b)), Long.parseLong(time(a))));
            List<Object> list = new ArrayList<>();
            for (JsonObject n : page(rows, c)) list.add(notice(n, stu));
            return list;
        });
        s.on("/ydzt/parent_tongzhi/info", c -> {
            JsonObject stu = child(s, c, c.param("stuid"));
            JsonObject n = s.find("notices", "id", c.param("id"));
            if (n == null || !forStudent(n, stu)) throw new Fail("201", "该通知已被删除");
            return notice(n, stu);
        });
        s.on("/ydzt/parent_tongzhi/informimg", c -> images(s, c, "notices"));
        s.on("/ydzt/parent_common/getteachers", c -> teachers(s, c));
        s.on("/ydzt/parent_common/setread", noticeRead = c -> {
            JsonObject stu = child(s, c, c.param("stu_guid"));
            for (String id : c.param("idstr").split(",")) {
                JsonObject n = s.find("notices", "id", id);
                if (n == null || !forStudent(n, stu)) throw new Fail("201", "该通知已被删除");
                markRead(n, stu);
            }
            return null;
        });
        s.on("/ydzt/parent_common/setallread", noticeAllRead = c -> {
            JsonObject stu = child(s, c, c.param("stu_guid"));
            for (JsonElement e : array(s.db, "notices")) {
                if (forStudent(e.getAsJsonObject(), stu)) markRead(e.getAsJsonObject(), stu);
            }
            return null;
        });

        // homework
        s.on("/ydzt/parent_homework/showlist", c -> {
            JsonObject stu = child(s, c, c.param("stuid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : array(s.db, "homework")) {
                JsonObject h = e.getAsJsonObject();
                if (forStudent(h, stu) && matches(h, c.param("kw"))) rows.add(h);
            }
            rows.sort((a, b) -> Long.compare(Long.parseLong(time(b)), Long.parseLong(time(a))));
            List<Object> list = new ArrayList<>();
            for (JsonObject h : page(rows, c)) list.add(homework(s, h, stu));
            return list;
        });
        s.on("/ydzt/parent_homework/detail", c -> homework(s, homework(s, c, c.param("id"), c.param("stuid")), child(s, c, c.param("stuid"))));
        s.on("/ydzt/teacher_common/imgs", c -> images(s, c, "homework"));
        s.on("/ydzt/teacher_common/users", c -> teachers(s, c));
        s.on("/ydzt/parent_homework/submit", c -> {
            JsonObject h = homework(s, c, c.param("hw_guid"), c.param("stu_guid"));
            if (!"1".equals(str(h, "hw_typereq"))) throw new Fail("201", "该作业无需提交");
            JsonArray imgs = new com.google.gson.JsonParser().parse(c.param("imgstr").isEmpty() ? "[]" : c.param("imgstr")).getAsJsonArray();
            JsonArray types = new com.google.gson.JsonParser().parse(c.param("imgtype").isEmpty() ? "[]" : c.param("imgtype")).getAsJsonArray();
            if (c.param("content").trim().isEmpty() && imgs.size() == 0) throw new Fail("201", "请填写作业内容或添加图片");
            JsonObject sub = new JsonObject();
            sub.addProperty("stu_guid", c.param("stu_guid"));
            sub.addProperty("content", c.param("content"));
            sub.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            JsonArray paths = new JsonArray();
            for (int i = 0; i < imgs.size(); i++) {
                byte[] bytes = Base64.getMimeDecoder().decode(imgs.get(i).getAsString());
                String type = i < types.size() && !types.get(i).getAsString().isEmpty() ? types.get(i).getAsString() : "jpeg";
                String path = "/upload/hw/" + s.token(10) + "." + type;
                s.on(path, x -> new Raw("image/" + type, bytes));
                paths.add(path);
            }
            sub.add("img", paths);
            array(h, "submissions").add(sub);
            finish(h, c.param("stu_guid"));
            return null;
        });
        s.on("/ydzt/parent_homework/confirm", c -> {
            JsonObject h = homework(s, c, c.param("hw_guid"), c.param("stu_guid"));
            if ("1".equals(str(h, "hw_typereq"))) throw new Fail("201", "请先提交作业");
            finish(h, c.param("stu_guid"));
            return null;
        });
        s.on("/ydzt/parent_homework/donelist", c -> {
            JsonObject h = homework(s, c, c.param("hw_guid"), c.param("stu_guid"));
            List<Object> list = new ArrayList<>();
            for (JsonElement e : array(h, "submissions")) {
                JsonObject sub = e.getAsJsonObject();
                if (!str(sub, "stu_guid").equals(c.param("stu_guid"))) continue;
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", str(h, "id"));
                bean.put("content", str(sub, "content"));
                bean.put("time", str(sub, "time"));
                bean.put("img", sub.get("img"));
                list.add(bean);
            }
            return list;
        });

        // cloud class and web pages
        s.on("/ydzt/parent_onlinecourseme/appindex", c -> {
            JsonObject stu = child(s, c, c.param("stu_guid"));
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("url", s.url() + "/web/classhome.html?sch_guid=" + str(stu, "sch_guid"));
            return bean;
        });
        s.on("/web/classhome.html", c -> page("云课堂", "班级课程"));
        s.on("/web/banner1.html", c -> page("校园动态", "春季运动会圆满落幕。"));
        s.on("/web/banner2.html", c -> page("科技节", "科技节作品展出中。"));
        s.on("/web/kf.html", c -> page("在线客服", "客服电话 " + str(Account.school(s), "service_number")));
        s.on("/web/chengji.html", c -> page("成绩查询", "暂无成绩。"));
        s.on("/web/service.html", c -> page("开通服务", "此处不收款。"));
        s.on("/web/bkdx.html", c -> page("同步学习", "同步学习"));
        s.on("/web/school.html", c -> page("学校主页", "欢迎访问学校主页。"));
        s.on("/web/microweb.html", c -> page("微官网", "学校微官网"));
        s.on("/ydzt/parent_auth/getToken", c -> {
            JsonObject stu = child(s, c, c.param("stu_guid"));
            if (!str(stu, "sch_guid").equals(c.param("sch_guid"))) throw new Fail("201", "学校信息错误");
            String token = c.session.values.get("h5token");
            if (token == null) {
                token = s.token(24);
                c.session.values.put("h5token", token);
            }
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("token", token);
            return bean;
        });
    }

    /** A child of the logged-in parent; 201 for a student that is not theirs. */
    static JsonObject child(SchoolServer s, Call c, String stuGuid) throws Fail {
        JsonObject parent = c.parent();
        for (JsonElement e : array(parent, "children")) {
            if (str(e.getAsJsonObject(), "stu_guid").equals(stuGuid)) return s.find("students", "stu_guid", stuGuid);
        }
        throw new Fail("201", "学生信息错误");
    }

    /** A notice or homework addressed to the student's school (no classes listed) or class. */
    static boolean forStudent(JsonObject item, JsonObject stu) {
        if (!str(item, "sch_guid").equals(str(stu, "sch_guid"))) return false;
        JsonArray classes = array(item, "classes");
        if (classes.size() == 0) return true;
        for (JsonElement k : classes) {
            if (k.getAsString().equals(str(stu, "banji_guid"))) return true;
        }
        return false;
    }

    static boolean matches(JsonObject item, String kw) {
        return kw.isEmpty() || str(item, "title").contains(kw) || str(item, "content").contains(kw);
    }

    /** The time range of a notice query: usedate "1" with bdate/edate, else type 1/2/3 for the last week/month/three months. */
    static long[] range(Call c, long now) throws Fail {
        if ("1".equals(c.param("usedate"))) {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            try {
                return new long[]{day.parse(c.param("bdate")).getTime() / 1000, day.parse(c.param("edate")).getTime() / 1000 + 86399};
            } catch (ParseException e) {
                throw new Fail("201", "日期格式错误");
            }
        }
        int days;
        switch (c.param("type")) {
            case "1": days = 7; break;
            case "2": days = 30; break;
            case "3": days = 90; break;
            default: return new long[]{0, Long.MAX_VALUE};
        }
        return new long[]{now - days * 86400L, Long.MAX_VALUE};
    }

    static <T> List<T> page(List<T> rows, Call c) {
        int page = c.param("page").isEmpty() ? 1 : Integer.parseInt(c.param("page"));
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    static Map<String, String> notice(JsonObject n, JsonObject stu) {
        Map<String, String> bean = new LinkedHashMap<>();
        for (String f : new String[]{"id", "tid", "title", "content", "informId"}) bean.put(f, str(n, f));
        bean.put("time", time(n));
        boolean read = false;
        for (JsonElement r : array(n, "read_by")) read |= r.getAsString().equals(str(stu, "stu_guid"));
        bean.put("status", read ? "1" : "0");
        return bean;
    }

    static void markRead(JsonObject n, JsonObject stu) {
        for (JsonElement r : array(n, "read_by")) {
            if (r.getAsString().equals(str(stu, "stu_guid"))) return;
        }
        array(n, "read_by").add(str(stu, "stu_guid"));
    }

    /** The homework with this id addressed to a child of the parent; 201 when it no longer exists. */
    static JsonObject homework(SchoolServer s, Call c, String id, String stuGuid) throws Fail {
        JsonObject stu = child(s, c, stuGuid);
        JsonObject h = s.find("homework", "id", id);
        if (h == null || !forStudent(h, stu)) throw new Fail("201", "该作业已被删除");
        return h;
    }

    static Map<String, String> homework(SchoolServer s, JsonObject h, JsonObject stu) {
        Map<String, String> bean = new LinkedHashMap<>();
        bean.put("time", time(h));
        for (String f : new String[]{"id", "tid", "title", "content", "informId", "duty", "hw_type", "hw_typereq", "subject_name"}) {
            bean.put(f, str(h, f));
        }
        JsonObject teacher = teacher(s, str(h, "tid"));
        bean.put("name", teacher == null ? "" : str(teacher, "name"));
        boolean done = false;
        for (JsonElement f : array(h, "finished_by")) done |= f.getAsString().equals(str(stu, "stu_guid"));
        bean.put("hwr_isfinish", done ? "1" : "0");
        bean.put("hwr_guid", str(h, "id") + "-" + str(stu, "stu_guid"));
        return bean;
    }

    static void finish(JsonObject h, String stuGuid) {
        for (JsonElement f : array(h, "finished_by")) {
            if (f.getAsString().equals(stuGuid)) return;
        }
        array(h, "finished_by").add(stuGuid);
    }

    static JsonObject teacher(SchoolServer s, String tid) {
        for (JsonElement e : s.db.getAsJsonArray("schools")) {
            for (JsonElement t : array(e.getAsJsonObject(), "teachers")) {
                if (str(t.getAsJsonObject(), "guid").equals(tid)) return t.getAsJsonObject();
            }
        }
        return null;
    }

    static List<Object> teachers(SchoolServer s, Call c) throws Fail {
        c.parent();
        List<Object> list = new ArrayList<>();
        for (String tid : c.param("idstr").split(",")) {
            JsonObject t = teacher(s, tid);
            if (t == null) continue;
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("tid", tid);
            bean.put("name", str(t, "name"));
            bean.put("head", str(t, "head"));
            list.add(bean);
        }
        return list;
    }

    /** The pictures of the notices or homework whose informIds are listed. */
    static List<Object> images(SchoolServer s, Call c, String listName) throws Fail {
        c.parent();
        List<Object> list = new ArrayList<>();
        for (String informId : c.param("infidstr").split(",")) {
            JsonObject item = s.find(listName, "informId", informId);
            if (item == null || array(item, "img").size() == 0) continue;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("informId", informId);
            bean.put("img", item.get("img"));
            list.add(bean);
        }
        return list;
    }

    /** One page of a school's news, of one column or of all columns, newest first. */
    static List<Object> news(SchoolServer s, Call c, String column) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(s.db, "news")) {
            JsonObject n = e.getAsJsonObject();
            if (!str(n, "sch_guid").equals(c.param("sch_guid"))) continue;
            if (column != null && !str(n, "col_guid").equals(column)) continue;
            rows.add(n);
        }
        rows.sort((a, b) -> Long.compare(Long.parseLong(time(b)), Long.parseLong(time(a))));
        List<Object> list = new ArrayList<>();
        for (JsonObject n : page(rows, c)) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("news_guid", str(n, "news_guid"));
            bean.put("title", str(n, "title"));
            bean.put("title_img", array(n, "title_img"));
            bean.put("news_desc", str(n, "news_desc"));
            bean.put("insert_time", time(n));
            bean.put("type", n.has("type") ? n.get("type").getAsInt() : 1);
            list.add(bean);
        }
        return list;
    }

    /** A record's time in seconds: its own, or "days_ago" days before now (seeds stay recent whenever the tests run). */
    static String time(JsonObject o) {
        if (o.has("time")) return str(o, "time");
        long days = o.has("days_ago") ? o.get("days_ago").getAsLong() : 0;
        return String.valueOf(System.currentTimeMillis() / 1000 - days * 86400 - 3600);
    }

    static String abs(SchoolServer s, String path) {
        return path.startsWith("/") ? s.url() + path : path;
    }

    static Raw page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + body + "</p></body></html>";
        return new Raw("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
