// Stand-in for the school's backend: binding a child to the account (regions, school search, classes, student check, bind).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.SchoolServer.Fail;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;

/** State: the schools of the app ("schools") and the region's directory of other schools ("bind"."directory"). */
final class Bind {
    private static final int PAGE = 10;

    private Bind() {
    }

    static void register(SchoolServer s) {
        s.on("/ydzt/parent_app/getlocation", c -> location(s));
        s.on("/ydzt/parent_binding/getschool", c -> {
            String kw = "2".equals(c.param("type")) ? c.param("kw").trim() : "";
            int page = Math.max(1, parseInt(c.param("page"), 1));
            List<Object> found = new ArrayList<>();
            for (JsonObject sch : schools(s)) {
                if (!matches(c.param("province"), str(sch, "provname")) || !matches(c.param("city"), str(sch, "cityname"))
                        || !matches(c.param("area"), str(sch, "areaname")) || !str(sch, "schname").contains(kw)) {
                    continue;
                }
                Map<String, String> row = new LinkedHashMap<>();
                row.put("id", str(sch, "sch_guid"));
                row.put("name", str(sch, "schname"));
                row.put("value", str(sch, "schname"));
                found.add(row);
            }
            int from = Math.min(found.size(), (page - 1) * PAGE);
            return new ArrayList<>(found.subList(from, Math.min(found.size(), from + PAGE)));
        });
        s.on("/ydzt/parent_binding/getbanji", c -> {
            JsonObject sch = school(s, c.param("sch_guid"));
            if (sch == null) throw new Fail("201", "学校不存在");
            List<Object> grades = new ArrayList<>(), classes = new ArrayList<>();
            for (JsonElement g : array(sch, "grades")) {
                Map<String, String> grade = new LinkedHashMap<>();
                grade.put("grade_num", str(g.getAsJsonObject(), "grade_num"));
                grade.put("grade_name", str(g.getAsJsonObject(), "name"));
                grades.add(grade);
            }
            for (JsonElement k : array(sch, "classes")) {
                Map<String, String> cls = new LinkedHashMap<>();
                cls.put("class_guid", str(k.getAsJsonObject(), "banji_guid"));
                cls.put("class_name", str(k.getAsJsonObject(), "banji"));
                cls.put("grade_num", str(k.getAsJsonObject(), "grade_num"));
                classes.add(cls);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("grade", grades);
            bean.put("banji", classes);
            return bean;
        });
        s.on("/ydzt/parent_binding/getrelative", c -> {
            JsonObject parent = c.parent();
            List<Object> list = new ArrayList<>();
            for (JsonElement e : array(s.db.getAsJsonObject("bind"), "relatives")) {
                JsonObject link = e.getAsJsonObject();
                if (!str(link, "phone").equals(str(parent, "phone")) || bound(parent, str(link, "stu_guid"))) continue;
                JsonObject stu = s.find("students", "stu_guid", str(link, "stu_guid"));
                if (stu != null) list.add(child(s, stu));
            }
            return list;
        });
        s.on("/ydzt/parent_binding/checkStu", c -> {
            JsonObject parent = c.parent();
            JsonObject stu = student(s, c.param("stu_name"), c.param("class_guid"), c.param("sch_guid"));
            if (bound(parent, str(stu, "stu_guid"))) throw new Fail("201", "该学生已绑定到您的账号");
            return null;
        });
        s.on("/ydzt/parent_binding/addstudent", c -> {
            JsonObject parent = c.parent();
            JsonArray wanted;
            try {
                wanted = new JsonParser().parse(c.param("jdata")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Fail("201", "数据格式错误");
            }
            int count = 0;
            for (JsonElement e : wanted) {
                JsonObject w = e.getAsJsonObject();
                JsonObject stu = student(s, str(w, "name"), str(w, "bjid"), str(w, "schid"));
                if (bound(parent, str(stu, "stu_guid"))) continue;
                JsonObject link = new JsonObject();
                link.addProperty("stu_guid", str(stu, "stu_guid"));
                link.addProperty("relationship", "家长");
                array(parent, "children").add(link);
                count++;
            }
            if (count == 0) throw new Fail("201", "这些学生已绑定到您的账号");
            return count;
        });
    }

    /** The student of that name in that class of that school; 201 when there is none. */
    static JsonObject student(SchoolServer s, String name, String classGuid, String schGuid) throws Fail {
        if (name == null || name.trim().isEmpty()) throw new Fail("201", "请输入学生姓名");
        for (JsonElement e : s.db.getAsJsonArray("students")) {
            JsonObject stu = e.getAsJsonObject();
            if (str(stu, "name").equals(name.trim()) && str(stu, "banji_guid").equals(classGuid) && str(stu, "sch_guid").equals(schGuid)) {
                return stu;
            }
        }
        throw new Fail("201", "该班级没有此学生，请核对姓名和班级");
    }

    static boolean bound(JsonObject parent, String stuGuid) {
        for (JsonElement e : array(parent, "children")) {
            if (str(e.getAsJsonObject(), "stu_guid").equals(stuGuid)) return true;
        }
        return false;
    }

    /** A student as the bind screens show it (AddChildBean): name, school and class. */
    static Map<String, String> child(SchoolServer s, JsonObject stu) {
        JsonObject sch = school(s, str(stu, "sch_guid"));
        Map<String, String> bean = new LinkedHashMap<>();
        bean.put("name", str(stu, "name"));
        bean.put("schId", str(sch, "sch_guid"));
        bean.put("sch", str(sch, "schname"));
        bean.put("class_guid", str(stu, "banji_guid"));
        bean.put("banji", className(sch, str(stu, "banji_guid")));
        bean.put("province_name", str(sch, "provname"));
        bean.put("city_name", str(sch, "cityname"));
        bean.put("area_name", str(sch, "areaname"));
        return bean;
    }

    static String className(JsonObject sch, String classGuid) {
        for (JsonElement k : array(sch, "classes")) {
            if (str(k.getAsJsonObject(), "banji_guid").equals(classGuid)) return str(k.getAsJsonObject(), "banji");
        }
        return "";
    }

    /** The app's schools, then the directory's. */
    static List<JsonObject> schools(SchoolServer s) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.db.getAsJsonArray("schools")) all.add(e.getAsJsonObject());
        for (JsonElement e : array(s.db.getAsJsonObject("bind"), "directory")) all.add(e.getAsJsonObject());
        return all;
    }

    static JsonObject school(SchoolServer s, String guid) {
        for (JsonObject sch : schools(s)) if (str(sch, "sch_guid").equals(guid)) return sch;
        return null;
    }

    /** Provinces, cities and areas of the known schools, each once, in the order met. */
    private static Map<String, Object> location(SchoolServer s) {
        List<String> provs = new ArrayList<>(), cityKeys = new ArrayList<>(), areaKeys = new ArrayList<>();
        List<Object> cities = new ArrayList<>(), areas = new ArrayList<>();
        for (JsonObject sch : schools(s)) {
            String p = str(sch, "provname"), ci = str(sch, "cityname"), a = str(sch, "areaname");
            if (!provs.contains(p)) provs.add(p);
            if (!cityKeys.contains(p + "/" + ci)) {
                cityKeys.add(p + "/" + ci);
                Map<String, String> city = new LinkedHashMap<>();
                city.put("city_name", ci);
                city.put("prov_name", p);
                cities.add(city);
            }
            if (!areaKeys.contains(p + "/" + ci + "/" + a)) {
                areaKeys.add(p + "/" + ci + "/" + a);
                Map<String, String> area = new LinkedHashMap<>();
                area.put("area_name", a);
                area.put("city_name", ci);
                area.put("province_name", p);
                areas.add(area);
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("prov", provs);
        bean.put("city", cities);
        bean.put("area", areas);
        return bean;
    }

    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || wanted.equals(value);
    }

    private static int parseInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
