// Stand-in for the school's backend: the online classroom (recommended lessons, past papers, practice, video courses, attention lists, wrong questions).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.SchoolServer.Call;
import backend.SchoolServer.Fail;
import backend.SchoolServer.Raw;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;

/**
 * State under the top-level key "onlineclass": grades (with their school stage xd_id), subjects, textbook versions,
 * banners, items (type 1 past paper, 2 practice, 3 video course with its lessons), and per student the items kept
 * ("kept"), viewed ("viewed") and the wrong questions ("wrong").
 */
final class OnlineClass {
    private static final String P = "/ydzt/course_center/";

    private OnlineClass() {
    }

    private static JsonObject oc(SchoolServer s) {
        return s.db.getAsJsonObject("onlineclass");
    }

    /** A one-page A4 PDF whose page shows the (ASCII) text. */
    static byte[] pdf(String text) {
        String page = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + page.length() + " >>\nstream\n" + page + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }

    static void register(SchoolServer s) {
        // each seeded paper (kejian_url under /upload/) as a one-page PDF
        for (JsonObject item : items(s)) {
            String url = str(item, "kejian_url");
            if (url.startsWith("/upload/")) s.on(url, c -> new Raw("application/pdf", pdf("Paper " + str(item, "id"))));
        }
        s.on(P + "getGrade", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : array(oc(s), "grades")) {
                if (str(e.getAsJsonObject(), "grade_num").equals(c.param("grade_num"))) out.add(grade(e.getAsJsonObject()));
            }
            return out;
        });
        s.on(P + "getShuxing", c -> {
            List<Object> grades = new ArrayList<>();
            for (JsonElement e : array(oc(s), "grades")) {
                if (str(e.getAsJsonObject(), "xd_id").equals(c.param("xd_id"))) grades.add(grade(e.getAsJsonObject()));
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("grade", grades);
            bean.put("xueke", array(oc(s), "xueke"));
            bean.put("version", array(oc(s), "versions"));
            return bean;
        });
        s.on(P + "getbannerlist", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : array(oc(s), "banners")) {
                Map<String, String> b = new LinkedHashMap<>();
                b.put("img", Campus.abs(s, str(e.getAsJsonObject(), "img")));
                b.put("url", Campus.abs(s, str(e.getAsJsonObject(), "url")));
                out.add(b);
            }
            return out;
        });
        // recommended lessons of a grade, optionally matching a keyword
        s.on(P + "getTuijian", c -> suggest(s, c, ""));
        s.on(P + "getSyTuijian", c -> {
            if (c.param("keyword").trim().isEmpty()) throw new Fail("201", "请输入搜索内容");
            return suggest(s, c, c.param("keyword").trim());
        });
        // the child's own classroom (kept or viewed) matching a keyword
        s.on(P + "searchMyyl", c -> {
            String stu = str(Campus.child(s, c, c.param("uid")), "stu_guid");
            String kw = c.param("keyword").trim();
            if (kw.isEmpty()) throw new Fail("201", "请输入搜索内容");
            List<Object> out = new ArrayList<>();
            for (JsonObject item : items(s)) {
                if ((marked(s, "kept", stu, item) || marked(s, "viewed", stu, item)) && str(item, "name").contains(kw)) out.add(suggestBean(s, item));
            }
            return out;
        });
        // filtered lists: 1 past papers, 2 practice, 3 video courses
        s.on(P + "getKnowledge", c -> {
            String stu = str(Campus.child(s, c, c.param("uid")), "stu_guid");
            int type = Integer.parseInt(c.param("zy_type"));
            String kw = c.param("keyword").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject item : items(s)) {
                if (item.get("type").getAsInt() != type) continue;
                JsonObject g = gradeOf(s, item);
                if (g == null || !str(g, "xd_id").equals(c.param("xd_id"))) continue;
                if (!c.param("grade_id").isEmpty() && !str(item, "grade_id").equals(c.param("grade_id"))) continue;
                if (!c.param("xk_id").isEmpty() && !str(item, "xk_id").equals(c.param("xk_id"))) continue;
                if (!c.param("v_id").isEmpty() && !str(item, "v_id").equals(c.param("v_id"))) continue;
                if (!kw.isEmpty() && !str(item, "name").contains(kw)) continue;
                rows.add(item);
            }
            return list(s, stu, type, rows, c);
        });
        for (final int type : new int[]{1, 2, 3}) {
            String prefix = type == 1 ? "zt" : type == 2 ? "lx" : "video";
            s.on(P + prefix + "_sc_list", c -> mine(s, c, "kept", type));
            s.on(P + prefix + "_view_list", c -> mine(s, c, "viewed", type));
        }
        // a practice's question page (plain): its title and question count
        s.on("/ydzt/ztshiti/index", c -> {
            JsonObject item = item(s, c.param("pid"));
            return Campus.page(str(item, "name"), "共" + str(item, "total") + "题");
        });
        s.on(P + "getReal_url", c -> {
            JsonObject item = item(s, c.param("pid"));
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("data", Campus.abs(s, str(item, "kejian_url")));
            return bean;
        });
        s.on(P + "addztsc", c -> keep(s, c, c.param("pid"), true));
        s.on(P + "ztsc_cancel", c -> keep(s, c, c.param("pid"), false));
        s.on(P + "add_zt_view", c -> view(s, c, c.param("pid")));
        s.on(P + "add_video_view", c -> view(s, c, courseOfLesson(s, c.param("v_id"))));
        // the lessons of a video course, and a view counted on the course
        s.on(P + "getListVideo", c -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("data", array(item(s, c.param("pid")), "videos"));
            return bean;
        });
        s.on(P + "add_view_num", c -> {
            JsonObject course = item(s, courseOfLesson(s, c.param("v_id")));
            course.addProperty("view_nums", String.valueOf(Integer.parseInt(str(course, "view_nums")) + 1));
            return str(course, "view_nums");
        });
        s.on(P + "getMyWrong_ztlist", c -> {
            String stu = str(Campus.child(s, c, c.param("uid")), "stu_guid");
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : array(oc(s), "wrong")) {
                JsonObject w = e.getAsJsonObject();
                if (!str(w, "stu_guid").equals(stu)) continue;
                JsonObject item = item(s, str(w, "item"));
                Map<String, String> b = new LinkedHashMap<>();
                b.put("id", str(w, "id"));
                b.put("pid", str(item, "id"));
                b.put("name", str(item, "name"));
                b.put("addtime", str(w, "addtime"));
                b.put("banben_name", str(item, "banben"));
                b.put("nianji", str(gradeOf(s, item), "name"));
                b.put("xueke", str(item, "xueke"));
                b.put("nandu", str(item, "nandu"));
                b.put("order_nums", str(w, "order_nums"));
                rows.add(b);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("list", Campus.page(rows, c));
            return bean;
        });
    }

    private static Map<String, Object> grade(JsonObject g) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", g.get("id").getAsInt());
        b.put("xd_id", g.get("xd_id").getAsInt());
        b.put("name", str(g, "name"));
        return b;
    }

    private static List<JsonObject> items(SchoolServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(oc(s), "items")) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject item(SchoolServer s, String id) throws Fail {
        for (JsonObject item : items(s)) if (str(item, "id").equals(id)) return item;
        throw new Fail("201", "资源不存在");
    }

    private static String courseOfLesson(SchoolServer s, String lesson) throws Fail {
        for (JsonObject item : items(s)) {
            for (JsonElement v : array(item, "videos")) {
                if (str(v.getAsJsonObject(), "id").equals(lesson)) return str(item, "id");
            }
        }
        throw new Fail("201", "视频不存在");
    }

    private static JsonObject gradeOf(SchoolServer s, JsonObject item) {
        for (JsonElement e : array(oc(s), "grades")) {
            if (str(e.getAsJsonObject(), "id").equals(str(item, "grade_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean marked(SchoolServer s, String list, String stu, JsonObject item) {
        for (JsonElement e : array(oc(s), list)) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "stu_guid").equals(stu) && str(m, "item").equals(str(item, "id"))) return true;
        }
        return false;
    }

    private static Object suggest(SchoolServer s, Call c, String kw) {
        List<Object> out = new ArrayList<>();
        for (JsonObject item : items(s)) {
            JsonObject g = gradeOf(s, item);
            if (g == null || !str(g, "id").equals(c.param("grade_id")) || !str(g, "xd_id").equals(c.param("xd_id"))) continue;
            if (!kw.isEmpty() && !str(item, "name").contains(kw)) continue;
            out.add(suggestBean(s, item));
        }
        return out;
    }

    private static Map<String, Object> suggestBean(SchoolServer s, JsonObject item) {
        int type = item.get("type").getAsInt();
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", str(item, "id"));
        b.put("pid", str(item, "id"));
        b.put("is_lx", type == 2 ? 1 : type == 1 ? 2 : 0);
        b.put("name", str(item, "name"));
        b.put("title", str(item, "name"));
        b.put("content", str(item, "content"));
        b.put("xk_id", str(item, "xk_id"));
        b.put("v_id", str(item, "v_id"));
        b.put("vp_id", str(item, "id"));
        b.put("xueke", str(item, "xueke"));
        b.put("nianji", str(gradeOf(s, item), "name"));
        b.put("nianji_name", str(gradeOf(s, item), "name"));
        b.put("img", "");
        b.put("kejian_url", Campus.abs(s, str(item, "kejian_url")));
        b.put("is_wbl", type == 3 ? "1" : "0");
        b.put("nanDu", str(item, "nandu"));
        b.put("view_nums", str(item, "view_nums"));
        b.put("nums", type == 2 ? str(item, "total") : String.valueOf(array(item, "videos").size()));
        return b;
    }

    /** One page of rows in the shape the list of the type reads. */
    private static Object list(SchoolServer s, String stu, int type, List<JsonObject> rows, Call c) {
        List<Object> beans = new ArrayList<>();
        for (JsonObject item : Campus.page(rows, c)) {
            Map<String, Object> b = new LinkedHashMap<>();
            String grade = str(gradeOf(s, item), "name");
            if (type == 1) {
                b.put("kj_id", str(item, "id"));
                b.put("kejian_url", Campus.abs(s, str(item, "kejian_url")));
                b.put("is_sc", marked(s, "kept", stu, item) ? "1" : "0");
                b.put("banben", str(item, "banben"));
                b.put("nianji", grade);
            } else if (type == 2) {
                b.put("pid", str(item, "id"));
                b.put("total", str(item, "total"));
                b.put("v_id", str(item, "v_id"));
                b.put("nianji", grade);
                b.put("nandu", str(item, "nandu"));
                b.put("banben_name", str(item, "banben"));
            } else {
                b.put("vp_id", str(item, "id"));
                b.put("v_id", str(item, "v_id"));
                b.put("nianji_name", grade);
                b.put("title", str(item, "name"));
                b.put("img", "");
                b.put("teacher_name", str(item, "teacher_name"));
                b.put("ks_nums", String.valueOf(array(item, "videos").size()));
            }
            b.put("name", str(item, "name"));
            b.put("xk_id", str(item, "xk_id"));
            b.put("xueke", str(item, "xueke"));
            b.put("view_nums", str(item, "view_nums"));
            b.put("last_time", str(item, "last_time"));
            beans.add(b);
        }
        if (type == 3) return beans;
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("count", String.valueOf(rows.size()));
        bean.put("data", type == 2 ? s.gson.toJson(beans) : beans);
        return bean;
    }

    private static Object mine(SchoolServer s, Call c, String which, int type) throws Fail {
        String stu = str(Campus.child(s, c, c.param("uid")), "stu_guid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : items(s)) {
            if (item.get("type").getAsInt() == type && marked(s, which, stu, item)) rows.add(item);
        }
        return list(s, stu, type, rows, c);
    }

    /** Follow (keep) or unfollow an item; the state is kept per student. */
    private static Object keep(SchoolServer s, Call c, String id, boolean on) throws Fail {
        String stu = str(Campus.child(s, c, c.param("user_id")), "stu_guid");
        JsonObject item = item(s, id);
        JsonArray kept = array(oc(s), "kept");
        if (on == marked(s, "kept", stu, item)) throw new Fail("201", on ? "已关注" : "未关注");
        if (on) {
            JsonObject m = new JsonObject();
            m.addProperty("stu_guid", stu);
            m.addProperty("item", id);
            kept.add(m);
        } else {
            for (int i = kept.size() - 1; i >= 0; i--) {
                JsonObject m = kept.get(i).getAsJsonObject();
                if (str(m, "stu_guid").equals(stu) && str(m, "item").equals(id)) kept.remove(i);
            }
        }
        return null;
    }

    private static Object view(SchoolServer s, Call c, String id) throws Fail {
        String stu = str(Campus.child(s, c, c.param("user_id")), "stu_guid");
        JsonObject item = item(s, id);
        if (!marked(s, "viewed", stu, item)) {
            JsonObject m = new JsonObject();
            m.addProperty("stu_guid", stu);
            m.addProperty("item", id);
            array(oc(s), "viewed").add(m);
        }
        return null;
    }
}
