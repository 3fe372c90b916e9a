// Stand-in for the school's backend: exam results, the class timetable and the e-card page of a student.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.SchoolServer.Fail;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;

/**
 * State under the top-level key "study": "exams" (per student, newest first, each with its subject scores) and
 * "timetables" (per class: the periods of a day and the lessons of the week).
 */
final class Study {
    private static final int PAGE = 10;

    private Study() {
    }

    private static JsonObject study(SchoolServer s) {
        return s.db.getAsJsonObject("study");
    }

    static void register(SchoolServer s) {
        // exam results of a student, a page at a time
        s.on("/ydzt/parent_exam/show", c -> {
            JsonObject stu = Campus.child(s, c, c.param("stuid"));
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : array(study(s), "exams")) {
                JsonObject exam = e.getAsJsonObject();
                if (!str(exam, "stu_guid").equals(str(stu, "stu_guid"))) continue;
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("es_guid", str(exam, "es_guid"));
                bean.put("ex_name", str(exam, "ex_name"));
                List<Object> scores = new ArrayList<>();
                for (JsonElement sc : array(exam, "scores")) {
                    Map<String, String> score = new LinkedHashMap<>();
                    score.put("es_guid", str(exam, "es_guid"));
                    score.put("ec_name", str(sc.getAsJsonObject(), "ec_name"));
                    score.put("er_score", str(sc.getAsJsonObject(), "er_score"));
                    scores.add(score);
                }
                bean.put("scoreBeanList", scores);
                rows.add(bean);
            }
            int page = c.param("page").isEmpty() ? 1 : Integer.parseInt(c.param("page"));
            int from = (page - 1) * PAGE;
            return from >= rows.size() || from < 0 ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + PAGE));
        });
        // the week's timetable of the student's class
        s.on("/ydzt/parent_schedule/showlist", c -> {
            JsonObject stu = Campus.child(s, c, c.param("stuid"));
            if (!str(stu, "sch_guid").equals(c.param("sch_guid"))) throw new Fail("201", "学校信息错误");
            for (JsonElement e : array(study(s), "timetables")) {
                JsonObject t = e.getAsJsonObject();
                if (str(t, "banji_guid").equals(str(stu, "banji_guid"))) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("timeset", t.get("timeset"));
                    bean.put("info", t.get("info"));
                    return bean;
                }
            }
            throw new Fail("201", "该班级暂无课表");
        });
        // the e-card page: the card of the student and its balance
        s.on("/elecard/parent_home/index", c -> {
            JsonObject stu = s.find("students", "stu_guid", c.param("stu_guid"));
            if (stu == null || !str(stu, "sch_guid").equals(c.param("sch_guid"))) return Campus.page("电子学生证", "未找到该学生");
            JsonObject card = s.find("cards", "stu_guid", str(stu, "stu_guid"));
            return Campus.page("电子学生证", str(stu, "name") + " 学号 " + str(stu, "xuehao")
                    + (card == null ? " 未办理校园卡" : " 卡号 " + str(card, "kahao") + " 余额 " + str(card, "money")));
        });
    }
}
