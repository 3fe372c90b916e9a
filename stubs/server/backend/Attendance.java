// Stand-in for the school's backend: leave requests, attendance (card swipes) and the kindergarten morning check.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.SchoolServer.Call;
import backend.SchoolServer.Fail;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;

/**
 * Seeded records carry their day as days_ago (0 = today) so that every run sees them in the current periods; they
 * are fixed to dates the first time they are read after a reset.
 */
public final class Attendance {
    private static final int PAGE = 10;

    private Attendance() {
    }

    static void register(SchoolServer s) {
        s.on("/ydzt/parent_kaoqin/getdays", c -> {
            child(s, c, c.param("stuid"));
            List<Integer> days = new ArrayList<>();
            SimpleDateFormat month = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
            Calendar t = Calendar.getInstance();
            for (JsonObject sw : swipes(s, c.param("stuid"))) {
                t.setTimeInMillis(sw.get("time").getAsLong() * 1000);
                if (month.format(t.getTime()).equals(c.param("yue")) && !days.contains(t.get(Calendar.DAY_OF_MONTH))) {
                    days.add(t.get(Calendar.DAY_OF_MONTH));
                }
            }
            return days;
        });
        s.on("/ydzt/parent_kaoqin/getdaydetail", c -> {
            child(s, c, c.param("stuid"));
            long from = day(c.param("day"));
            if (from == 0) throw new Fail("201", "日期有误");
            List<Object> out = new ArrayList<>();
            for (JsonObject sw : swipes(s, c.param("stuid"))) {
                long t = sw.get("time").getAsLong();
                if (t < from || t >= from + 86400 || !"school".equals(str(sw, "place"))) continue;
                out.add(daySwipe(sw));
            }
            return out;
        });
        s.on("/ydzt/parent_kaoqin/getdetail", c -> {
            child(s, c, c.param("stuid"));
            long from, to;
            if ("1".equals(c.param("type"))) {
                from = day(c.param("yue") + "-01");
                Calendar end = Calendar.getInstance();
                end.setTimeInMillis(from * 1000);
                end.add(Calendar.MONTH, 1);
                to = end.getTimeInMillis() / 1000;
            } else {
                from = day(c.param("week"));
                to = from + 7 * 86400;
            }
            if (from == 0) throw new Fail("201", "时间段有误");
            String wanted = "2".equals(c.param("status")) ? "迟到" : "3".equals(c.param("status")) ? "早退" : null;
            String name = c.param("status_name");
            List<Object> out = new ArrayList<>();
            for (JsonObject sw : swipes(s, c.param("stuid"))) {
                long t = sw.get("time").getAsLong();
                if (t < from || t >= to || !"school".equals(str(sw, "place"))) continue;
                if (wanted != null && !wanted.equals(state(sw))) continue;
                if (name != null && !name.isEmpty() && !"全部".equals(name) && !name.equals(state(sw))) continue;
                out.add(0, daySwipe(sw));
            }
            return out;
        });
        s.on("/ydzt/parent_kaoqin/todaystatus", c -> {
            child(s, c, c.param("stuid"));
            long from = day(c.param("cdate"));
            boolean onLeave = false;
            for (JsonObject leave : leaves(s)) {
                onLeave |= str(leave, "stu_guid").equals(c.param("stuid")) && !"2".equals(str(leave, "abs_status"))
                        && leave.get("btimestamp").getAsLong() < from + 86400 && leave.get("etimestamp").getAsLong() > from;
            }
            Map<String, String> out = new LinkedHashMap<>();
            out.put("qingjia", onLeave ? "1" : "0");
            return out;
        });
        s.on("/ydzt/parent_kaoqin/getltypes", c -> {
            List<Object> out = new ArrayList<>();
            for (String[] t : new String[][]{{"1", "进出校"}, {"2", "进出教室"}, {"3", "校车"}}) {
                Map<String, String> type = new LinkedHashMap<>();
                type.put("l_type", t[0]);
                type.put("name", t[1]);
                out.add(type);
            }
            return out;
        });
        s.on("/ydzt/parent_kaoqin/showlist_new", c -> {
            child(s, c, c.param("stuid"));
            long from = day(c.param("bdate")), to = day(c.param("edate")) + 86400;
            if (from == 0 || to <= from) throw new Fail("201", "时间段有误");
            List<Object> info = new ArrayList<>();
            for (JsonObject sw : swipes(s, c.param("stuid"))) {
                long t = sw.get("time").getAsLong();
                if (t < from || t >= to || !ltype(sw).equals(c.param("ltype"))) continue;
                Map<String, String> r = new LinkedHashMap<>();
                r.put("swipecard_time", String.valueOf(t));
                r.put("ltype", ltype(sw));
                r.put("kqtime_name", hour(sw) < 1200 ? "上午" : "下午");
                r.put("type_inout", str(sw, "inout"));
                r.put("kq_type", "正常".equals(state(sw)) ? "1" : "2");
                r.put("type_define_name", state(sw));
                r.put("dev_local", place(str(sw, "place")) + ("bus".equals(str(sw, "place")) ? "" : "门口"));
                r.put("att_img", "");
                r.put("teacher_info", "");
                info.add(0, r);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("info", info);
            return out;
        });
        for (String unit : new String[]{"day", "week", "month"}) {
            s.on("/ydzt/parent_kaoqin/tongji" + unit, c -> general(s, c, statisticsPeriod(s, c, unit)));
            s.on("/ydzt/parent_kaoqin/tongjitime" + unit, c -> duration(s, c, statisticsPeriod(s, c, unit)));
        }
        s.on("/ydzt/parent_morningcheck/shownew", c -> {
            List<JsonObject> found = mchecks(s, c);
            int page = Math.max(1, (int) number(c.param("page")));
            List<Object> info = new ArrayList<>();
            JsonObject stu = child(s, c, c.param("hid"));
            for (int i = (page - 1) * PAGE; i < Math.min(found.size(), page * PAGE); i++) {
                JsonObject m = found.get(i);
                Map<String, Object> row = new LinkedHashMap<>();
                for (String f : new String[]{"check_type", "temperature", "health", "tags", "tname", "notes"}) row.put(f, str(m, f));
                row.put("time", str(m, "time"));
                row.put("temp_img_full", "2".equals(str(m, "check_type")) ? s.url() + "/img/mcheck/" + str(m, "time") + ".png" : "");
                Map<String, String> who = new LinkedHashMap<>();
                who.put("stu_guid", str(stu, "stu_guid"));
                who.put("name", str(stu, "name"));
                who.put("stu_head", "");
                who.put("stu_head_url", "");
                row.put("stu_info", who);
                info.add(row);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("info", info);
            bean.put("tips", "");
            return bean;
        });
        s.on("/ydzt/parent_morningcheck/chart", c -> {
            int normal = 0, abnormal = 0;
            Map<String, Integer> tags = new LinkedHashMap<>();
            for (JsonObject m : mchecks(s, c)) {
                if ("1".equals(str(m, "health"))) {
                    normal++;
                    continue;
                }
                abnormal++;
                for (String tag : str(m, "tags").split(",")) if (!tag.isEmpty()) tags.merge(tag, 1, Integer::sum);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("zc_num", normal);
            bean.put("yc_num", abnormal);
            bean.put("yc_info", tags);
            return bean;
        });
        s.on("/ydzt/parent_absence/showListV2", c -> leaveList(s, c));
        s.on("/ydzt/parent_absence/replylist", c -> {
            List<Object> out = new ArrayList<>();
            for (String guid : c.param("absguid").split(",")) {
                JsonObject leave = leave(s, c, guid);
                if (leave == null || !leave.has("teacher_check")) continue;
                JsonObject check = leave.getAsJsonObject("teacher_check");
                Map<String, String> reply = new LinkedHashMap<>();
                reply.put("abs_guid", guid);
                reply.put("teacher_name", str(check, "name"));
                reply.put("insert_time", str(check, "check_time"));
                reply.put("re_content", str(check, "re_content"));
                out.add(reply);
            }
            return out;
        });
        s.on("/ydzt/parent_absence/detailV2", c -> {
            JsonObject leave = leave(s, c, c.param("absguid"));
            if (leave == null) throw new Fail("100001", "请假记录不存在");
            Map<String, Object> d = row(s, leave);
            d.put("stu_guid", str(leave, "stu_guid"));
            d.put("teacher_rechk_info", checkInfo(leave, "teacher_check"));
            d.put("parent_rechk_info", checkInfo(leave, "parent_check"));
            List<Object> swipes = new ArrayList<>();
            long b = leave.get("btimestamp").getAsLong(), e = leave.get("etimestamp").getAsLong();
            for (JsonObject sw : swipes(s, str(leave, "stu_guid"))) {
                long t = sw.get("time").getAsLong();
                if (t < b || t > e) continue;
                Map<String, String> u = new LinkedHashMap<>();
                u.put("stu_name", str(leave, "stu_name"));
                u.put("swipecard_time", String.valueOf(t));
                u.put("msg", ("1".equals(str(sw, "inout")) ? "进" : "出") + place(str(sw, "place")));
                swipes.add(u);
            }
            d.put("dongtai", swipes);
            return d;
        });
        s.on("/ydzt/parent_absence/addV2", c -> {
            JsonObject stu = child(s, c, c.param("stu_guid"));
            long b = number(c.param("btimestamp")), e = number(c.param("etimestamp"));
            if (b <= 0 || e <= 0) throw new Fail("201", "请选择请假时间");
            if (e <= b) throw new Fail("201", "结束时间须晚于开始时间");
            if (c.param("reason").trim().isEmpty()) throw new Fail("201", "请输入请假理由");
            if (!c.param("abs_type").matches("[123]")) throw new Fail("201", "请选择请假类型");
            JsonObject leave = new JsonObject();
            leave.addProperty("abs_guid", "abs-" + s.token(8));
            leave.addProperty("stu_guid", str(stu, "stu_guid"));
            leave.addProperty("stu_name", str(stu, "name"));
            leave.addProperty("btimestamp", b);
            leave.addProperty("etimestamp", e);
            leave.addProperty("insert_time", System.currentTimeMillis() / 1000);
            leave.addProperty("abs_times", c.param("abs_times"));
            leave.addProperty("abs_reason", c.param("reason").trim());
            leave.addProperty("abs_type", c.param("abs_type"));
            leave.addProperty("abs_status", "0");
            leave.addProperty("u_name", str(c.parent(), "name"));
            leave.addProperty("is_need_parent_chk", "0");
            leave.addProperty("parent_abs_status", "1");
            array(s.db, "leaves").add(leave);
            return "请假申请已提交";
        });
        s.on("/ydzt/parent_absence/check", c -> {
            JsonObject leave = leave(s, c, c.param("abs_guid"));
            if (leave == null) throw new Fail("100001", "请假记录不存在");
            if (!"1".equals(str(leave, "is_need_parent_chk")) || !"0".equals(str(leave, "parent_abs_status"))) {
                throw new Fail("201", "该请假无需审批");
            }
            if (!c.param("check_status").matches("[12]")) throw new Fail("201", "请选择是否同意");
            leave.addProperty("parent_abs_status", c.param("check_status"));
            leave.add("parent_check", check(str(c.parent(), "name"), c.param("check_content")));
            return null;
        });
    }

    /** The teacher answers a leave request (what the teacher's app does): status "1" agreed, "2" not. */
    public static void teacherReply(SchoolServer s, String absGuid, String status, String content) {
        JsonObject leave = s.find("leaves", "abs_guid", absGuid);
        JsonObject stu = s.find("students", "stu_guid", str(leave, "stu_guid"));
        String teacher = "";
        for (JsonElement t : Account.school(s).getAsJsonArray("teachers")) {
            if (str(t.getAsJsonObject(), "banji_guid").equals(str(stu, "banji_guid"))) teacher = str(t.getAsJsonObject(), "name");
        }
        leave.addProperty("abs_status", status);
        leave.add("teacher_check", check(teacher, content));
    }

    private static JsonObject check(String name, String content) {
        JsonObject check = new JsonObject();
        check.addProperty("name", name);
        check.addProperty("check_time", String.valueOf(System.currentTimeMillis() / 1000));
        check.addProperty("re_content", content);
        return check;
    }

    private static Map<String, String> checkInfo(JsonObject leave, String field) {
        Map<String, String> info = new LinkedHashMap<>();
        JsonObject check = leave.has(field) ? leave.getAsJsonObject(field) : new JsonObject();
        info.put("name", str(check, "name"));
        info.put("check_time", str(check, "check_time"));
        info.put("re_content", str(check, "re_content"));
        return info;
    }

    private static Object leaveList(SchoolServer s, Call c) throws Fail {
        child(s, c, c.param("stuid"));
        long[] period = period(c.param("usedate"), c.param("type"), c.param("bdate"), c.param("edate"));
        long from = period[0], to = period[1];
        String stype = c.param("stype");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject leave : leaves(s)) {
            long b = leave.get("btimestamp").getAsLong();
            if (!str(leave, "stu_guid").equals(c.param("stuid")) || b < from || b >= to) continue;
            if (stype.matches("[123]") && !str(leave, "abs_status").equals(String.valueOf(Integer.parseInt(stype) - 1))) continue;
            found.add(leave);
        }
        found.sort((x, y) -> Long.compare(y.get("btimestamp").getAsLong(), x.get("btimestamp").getAsLong()));
        int page = Math.max(1, (int) number(c.param("page")));
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(found.size(), page * PAGE); i++) out.add(row(s, found.get(i)));
        if (out.isEmpty()) throw new Fail("100001", "暂无数据");
        return out;
    }

    private static Map<String, Object> row(SchoolServer s, JsonObject leave) {
        Map<String, Object> r = new LinkedHashMap<>();
        long b = leave.get("btimestamp").getAsLong(), e = leave.get("etimestamp").getAsLong();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        r.put("abs_guid", str(leave, "abs_guid"));
        r.put("stu_name", str(leave, "stu_name"));
        r.put("abs_bdate", f.format(b * 1000));
        r.put("abs_edate", f.format(e * 1000));
        r.put("abs_reason", str(leave, "abs_reason"));
        r.put("abs_daynum", String.valueOf((e - b + 86399) / 86400));
        r.put("abs_times", str(leave, "abs_times"));
        r.put("abs_type", str(leave, "abs_type"));
        r.put("abs_status", str(leave, "abs_status"));
        r.put("insert_time", str(leave, "insert_time"));
        r.put("u_name", str(leave, "u_name"));
        r.put("is_need_parent_chk", str(leave, "is_need_parent_chk"));
        r.put("parent_abs_status", str(leave, "parent_abs_status"));
        return r;
    }

    /** A leave request of one of the logged-in parent's children, or null. */
    private static JsonObject leave(SchoolServer s, Call c, String guid) throws Fail {
        for (JsonObject leave : leaves(s)) {
            if (str(leave, "abs_guid").equals(guid)) {
                child(s, c, str(leave, "stu_guid"));
                return leave;
            }
        }
        return null;
    }

    /** The student, when the logged-in parent has that child; else the server's refusal. */
    static JsonObject child(SchoolServer s, Call c, String stuGuid) throws Fail {
        for (JsonElement e : array(c.parent(), "children")) {
            if (str(e.getAsJsonObject(), "stu_guid").equals(stuGuid)) return s.find("students", "stu_guid", stuGuid);
        }
        throw new Fail("201", "无权查看该学生");
    }

    /** The leave records, seeded ones fixed to dates (days_ago, hour, hours) on first read. */
    static List<JsonObject> leaves(SchoolServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(s.db, "leaves")) {
            JsonObject leave = e.getAsJsonObject();
            if (!leave.has("btimestamp")) {
                Calendar b = midnight(leave.get("days_ago").getAsInt());
                b.set(Calendar.HOUR_OF_DAY, leave.get("hour").getAsInt());
                leave.addProperty("btimestamp", b.getTimeInMillis() / 1000);
                leave.addProperty("etimestamp", b.getTimeInMillis() / 1000 + leave.get("hours").getAsLong() * 3600);
                leave.addProperty("insert_time", b.getTimeInMillis() / 1000 - 86400);
                leave.addProperty("abs_times", leave.get("hours").getAsString());
                JsonObject stu = s.find("students", "stu_guid", str(leave, "stu_guid"));
                leave.addProperty("stu_name", str(stu, "name"));
                if (leave.has("teacher_reply")) {
                    JsonObject reply = leave.getAsJsonObject("teacher_reply");
                    leave.remove("teacher_reply");
                    teacherReply(s, str(leave, "abs_guid"), str(reply, "status"), str(reply, "content"));
                }
            }
            out.add(leave);
        }
        return out;
    }

    /** A student's card swipes (time in seconds, inout "1" in / "2" out, place school/room/bus), oldest first. */
    static List<JsonObject> swipes(SchoolServer s, String stuGuid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(s.db, "swipes")) {
            JsonObject sw = e.getAsJsonObject();
            if (!sw.has("time")) {
                Calendar t = midnight(sw.get("days_ago").getAsInt());
                String[] hm = str(sw, "at").split(":");
                t.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
                t.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
                sw.addProperty("time", t.getTimeInMillis() / 1000);
            }
            if (str(sw, "stu_guid").equals(stuGuid)) out.add(sw);
        }
        out.sort((x, y) -> Long.compare(x.get("time").getAsLong(), y.get("time").getAsLong()));
        return out;
    }

    /**
     * The child's (hid) morning checks in the period, newest first: usedate "1" the days bdate to edate, else timetype
     * "1" the last week, "2" the last month, "3" the last three months.
     */
    private static List<JsonObject> mchecks(SchoolServer s, Call c) throws Fail {
        child(s, c, c.param("hid"));
        long[] period = period(c.param("usedate"), c.param("timetype"), c.param("bdate"), c.param("edate"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array(s.db, "mchecks")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.has("time")) m.addProperty("time", at(m.get("days_ago").getAsInt(), str(m, "at")));
            long t = m.get("time").getAsLong();
            if (str(m, "stu_guid").equals(c.param("hid")) && t >= period[0] && t < period[1]) found.add(m);
        }
        found.sort((x, y) -> Long.compare(y.get("time").getAsLong(), x.get("time").getAsLong()));
        return found;
    }

    /** [from, to) in seconds: usedate "1" the days bdate to edate, else the last week / month / three months (type). */
    static long[] period(String usedate, String type, String bdate, String edate) throws Fail {
        if ("1".equals(usedate)) {
            long from = day(bdate), to = day(edate) + 86400;
            if (from == 0 || to == 86400 || to <= from) throw new Fail("201", "时间段有误");
            return new long[]{from, to};
        }
        Calendar since = midnight(0);
        since.add(Calendar.DATE, "1".equals(type) ? -7 : 0);
        since.add(Calendar.MONTH, "2".equals(type) ? -1 : "3".equals(type) ? -3 : 0);
        return new long[]{since.getTimeInMillis() / 1000, Long.MAX_VALUE};
    }

    /** Seconds of HH:mm on the day daysAgo days before today. */
    static long at(int daysAgo, String hhmm) {
        Calendar t = midnight(daysAgo);
        String[] hm = hhmm.split(":");
        t.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        t.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        return t.getTimeInMillis() / 1000;
    }

    /** "school" swipes are ltype 1, "room" 2, "bus" 3. */
    static String ltype(JsonObject sw) {
        return "room".equals(str(sw, "place")) ? "2" : "bus".equals(str(sw, "place")) ? "3" : "1";
    }

    static int hour(JsonObject sw) {
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(sw.get("time").getAsLong() * 1000);
        return t.get(Calendar.HOUR_OF_DAY) * 100 + t.get(Calendar.MINUTE);
    }

    /** A morning arrival after 08:00 is late, an afternoon leaving before 17:00 early; else normal. */
    static String state(JsonObject sw) {
        int hm = hour(sw);
        boolean in = "1".equals(str(sw, "inout"));
        if (in && hm < 1200 && hm > 800) return "迟到";
        if (!in && hm >= 1200 && hm < 1700) return "早退";
        return "正常";
    }

    /** The statistics period: cdate (a day), bdate to edate (a week) or cmonth (yyyy-MM), as [from, to). */
    private static long[] statisticsPeriod(SchoolServer s, Call c, String unit) throws Fail {
        child(s, c, c.param("stuid"));
        long from, to;
        if ("day".equals(unit)) {
            from = day(c.param("cdate"));
            to = from + 86400;
        } else if ("week".equals(unit)) {
            from = day(c.param("bdate"));
            to = day(c.param("edate")) + 86400;
        } else {
            from = day(c.param("cmonth") + "-01");
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(from * 1000);
            end.add(Calendar.MONTH, 1);
            to = end.getTimeInMillis() / 1000;
        }
        if (from == 0 || to <= from) throw new Fail("201", "时间段有误");
        return new long[]{from, to};
    }


    /** The school days (Monday to Friday, up to today) of the period with what the child's swipes (of ltype) show. */
    private static Map<String, String> general(SchoolServer s, Call c, long[] period) {
        int days = 0, normalDays = 0, lateDays = 0, leaveDays = 0, absentDays = 0, swiped = 0, unswiped = 0, normal = 0, unusual = 0;
        long today = midnight(0).getTimeInMillis() / 1000 + 86400;
        Calendar d = Calendar.getInstance();
        for (long day = period[0]; day < Math.min(period[1], today); day += 86400) {
            d.setTimeInMillis(day * 1000);
            int dow = d.get(Calendar.DAY_OF_WEEK);
            if (dow == Calendar.SATURDAY || dow == Calendar.SUNDAY) continue;
            days++;
            boolean onLeave = false;
            for (JsonObject leave : leaves(s)) {
                onLeave |= str(leave, "stu_guid").equals(c.param("stuid")) && !"2".equals(str(leave, "abs_status"))
                        && leave.get("btimestamp").getAsLong() < day + 86400 && leave.get("etimestamp").getAsLong() > day;
            }
            boolean in = false, out = false, unusualDay = false;
            for (JsonObject sw : swipes(s, c.param("stuid"))) {
                long t = sw.get("time").getAsLong();
                if (t < day || t >= day + 86400 || !ltype(sw).equals(c.param("ltype"))) continue;
                if ("1".equals(str(sw, "inout"))) in = true; else out = true;
                boolean ok = "正常".equals(state(sw));
                if (ok) normal++; else unusual++;
                unusualDay |= !ok;
            }
            swiped += (in ? 1 : 0) + (out ? 1 : 0);
            unswiped += (in ? 0 : 1) + (out ? 0 : 1);
            if (onLeave) leaveDays++;
            else if (!in && !out) absentDays++;
            else if (unusualDay || !in || !out) lateDays++;
            else normalDays++;
        }
        Map<String, String> m = new LinkedHashMap<>();
        m.put("cq_days", String.valueOf(days));
        m.put("zc_days", String.valueOf(normalDays));
        m.put("yc_days", String.valueOf(lateDays));
        m.put("qj_days", String.valueOf(leaveDays));
        m.put("qq_days", String.valueOf(absentDays));
        m.put("sk_times", String.valueOf(swiped));
        m.put("wsk_times", String.valueOf(unswiped));
        m.put("zc_times", String.valueOf(normal));
        m.put("yc_times", String.valueOf(unusual));
        m.put("cq_times", String.valueOf(swiped + unswiped));
        return m;
    }

    /** Per attendance time (morning in, afternoon out) and state: how many swipes, and school days without one. */
    private static List<Object> duration(SchoolServer s, Call c, long[] period) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject sw : swipes(s, c.param("stuid"))) {
            long t = sw.get("time").getAsLong();
            if (t < period[0] || t >= period[1] || !ltype(sw).equals(c.param("ltype"))) continue;
            counts.merge((hour(sw) < 1200 ? "上午" : "下午") + "|" + str(sw, "inout") + "|" + state(sw), 1, Integer::sum);
        }
        Map<String, String> general = general(s, c, period);
        List<Object> out = new ArrayList<>();
        for (String[] slot : new String[][]{{"上午", "1", "迟到"}, {"下午", "2", "早退"}}) {
            for (String state : new String[]{"正常", slot[2]}) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("kqtime_name", slot[0]);
                row.put("type_inout", slot[1]);
                row.put("define_name", state);
                row.put("kq_num", String.valueOf(counts.getOrDefault(slot[0] + "|" + slot[1] + "|" + state, 0)));
                row.put("wsk_num", "正常".equals(state) ? String.valueOf(Integer.parseInt(general.get("cq_days"))
                        - Integer.parseInt(general.get("qj_days")) - counts.getOrDefault(slot[0] + "|" + slot[1] + "|正常", 0)
                        - counts.getOrDefault(slot[0] + "|" + slot[1] + "|" + slot[2], 0)) : "0");
                out.add(row);
            }
        }
        return out;
    }

    /** A swipe as the calendar's day and period lists show it: its time in seconds and its state. */
    private static Map<String, String> daySwipe(JsonObject sw) {
        Map<String, String> d = new LinkedHashMap<>();
        d.put("ftime", String.valueOf(sw.get("time").getAsLong()));
        d.put("status_name", state(sw));
        return d;
    }

    static String place(String place) {
        return "room".equals(place) ? "教室" : "bus".equals(place) ? "校车" : "校";
    }

    static Calendar midnight(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, -daysAgo);
        return c;
    }

    /** Seconds at the start of a yyyy-MM-dd day; 0 when it is not one. */
    static long day(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date).getTime() / 1000;
        } catch (java.text.ParseException | NullPointerException e) {
            return 0;
        }
    }

    static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
