// Stand-in for the school's backend: the family phone on the student card (numbers, quota, call log, statistics) and family messages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import backend.SchoolServer.Call;
import backend.SchoolServer.Fail;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;

/**
 * State under the top-level key "tel": per school the number slots and functions, per card the minutes of its
 * plan, the family numbers, the calls and the messages. Seeded calls and messages carry an age ("days_ago",
 * "minutes_ago") that becomes a time each time the seed is loaded.
 */
final class Tel {
    private static final int PAGE = 10;
    private static final String PHONE = "^1\\d{10}$";

    private Tel() {
    }

    private static JsonObject tel(SchoolServer s) {
        return s.db.getAsJsonObject("tel");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Turns the seeded ages into times and names the seeded messages (on every load of the seed). */
    static void seed(SchoolServer s) {
        if (!s.db.has("tel")) return;
        long now = now();
        for (JsonElement e : array(tel(s), "calls")) {
            JsonObject call = e.getAsJsonObject();
            if (call.has("days_ago")) call.addProperty("start_time", now - call.get("days_ago").getAsLong() * 86400);
        }
        int n = 0;
        for (JsonElement e : array(tel(s), "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("minutes_ago")) m.addProperty("insert_time", now - m.get("minutes_ago").getAsLong() * 60);
            if (!m.has("m_guid")) m.addProperty("m_guid", "msg-seed-" + (++n));
        }
    }

    static void register(SchoolServer s) {
        if (!s.db.has("tel")) return;
        // family numbers
        s.on("/ydzt/parent_phonenew/showListNew", c -> {
            String stu = child(s, c, c.param("stuid"));
            List<Object> list = new ArrayList<>();
            for (JsonObject number : numbers(s, stu)) {
                Map<String, String> bean = number(number);
                int count = 0;
                for (JsonObject call : calls(s, stu)) {
                    if (str(call, "phone").equals(str(number, "phone")) && thisMonth(call.get("start_time").getAsLong())) count++;
                }
                bean.put("count", String.valueOf(count));
                list.add(bean);
            }
            return list;
        });
        s.on("/ydzt/parent_phone/showlist", c -> {
            String stu = child(s, c, c.param("stuid"));
            List<Object> list = new ArrayList<>();
            for (JsonObject number : numbers(s, stu)) list.add(number(number));
            return list;
        });
        s.on("/ydzt/parent_phone/add", c -> {
            String stu = child(s, c, c.param("stuid"));
            checkNumber(s, stu, c.param("tag"), c.param("phone"), null);
            if (numbers(s, stu).size() >= slots(s, schoolOf(s, stu))) throw new Fail("201", "亲情号码已设置满");
            JsonObject number = new JsonObject();
            number.addProperty("guid", "tel-" + s.token(8));
            number.addProperty("stu_guid", stu);
            number.addProperty("relationship", c.param("tag"));
            number.addProperty("phone", c.param("phone").trim());
            array(tel(s), "numbers").add(number);
            return "设置成功";
        });
        s.on("/ydzt/parent_phone/edit", c -> {
            String stu = child(s, c, c.param("stuid"));
            JsonObject number = numberOf(s, stu, c.param("guid"));
            checkNumber(s, stu, c.param("tag"), c.param("phone"), number);
            number.addProperty("relationship", c.param("tag"));
            number.addProperty("phone", c.param("phone").trim());
            return "修改成功";
        });
        s.on("/ydzt/parent_phone/del", c -> {
            String stu = child(s, c, c.param("stuid"));
            array(tel(s), "numbers").remove(numberOf(s, stu, c.param("guid")));
            return "删除成功";
        });

        // minutes of this month: used (any card), and the plan's quota (members only)
        s.on("/ydzt/parent_phonenew/vinfoLimit", c -> {
            String stu = child(s, c, c.param("stu_guid"));
            int[] used = used(s, stu);
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("use_minutes", String.valueOf(used[0]));
            bean.put("video_use_minutes", String.valueOf(used[1]));
            return List.of(bean);
        });
        s.on("/ydzt/parent_phonenew/vinfo", c -> {
            String stu = child(s, c, c.param("stu_guid"));
            JsonObject student = s.find("students", "stu_guid", stu);
            if (!student.get("member").getAsBoolean()) throw new Fail("201", "请先开通服务");
            JsonObject plan = tel(s).getAsJsonObject("plans").getAsJsonObject(stu);
            int[] used = used(s, stu);
            int voiceMax = plan.get("voice_minutes").getAsInt(), videoMax = plan.get("video_minutes").getAsInt();
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("ci_kahao", str(student, "kahao"));
            bean.put("count", String.valueOf(used[2]));
            bean.put("stu_name", str(student, "name"));
            bean.put("use_minutes", String.valueOf(used[0]));
            bean.put("use_minutes_max", String.valueOf(voiceMax));
            bean.put("remain_minutes", String.valueOf(Math.max(0, voiceMax - used[0])));
            bean.put("video_use_minutes", String.valueOf(used[1]));
            bean.put("video_minutes_max", String.valueOf(videoMax));
            bean.put("video_remain_minnutes", String.valueOf(Math.max(0, videoMax - used[1])));
            return List.of(bean);
        });

        // call log, newest first, PAGE a page, by type (0 all, 1 voice, 2 video) and day range
        s.on("/ydzt/parent_phonenew/callRecords", c -> {
            String stu = child(s, c, c.param("stu_guid"));
            String type = c.param("type").isEmpty() ? "0" : c.param("type");
            long from = day(c.param("btime"), 0), to = day(c.param("etime"), 1);
            return filteredPage(s, stu, type, from, to, page(c));
        });
        s.on("/ydzt/parent_phone/callrecords", c -> {
            String stu = child(s, c, c.param("stu_guid"));
            List<Object> list = new ArrayList<>();
            SimpleDateFormat f = format("yyyy-MM-dd HH:mm");
            for (JsonObject call : page(newestFirst(calls(s, stu)), page(c))) {
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("relationship", str(call, "relationship"));
                bean.put("phone_num", str(call, "phone"));
                bean.put("start_time", f.format(call.get("start_time").getAsLong() * 1000));
                bean.put("called_duration", duration(call.get("seconds").getAsInt()));
                list.add(bean);
            }
            return list;
        });
        s.on("/ydzt/parent_phonenew/countphone", c -> {
            String stu = child(s, c, c.param("stu_guid"));
            Map<String, Map<String, Object>> months = new LinkedHashMap<>();
            Calendar cal = Calendar.getInstance();
            for (JsonObject call : newestFirst(calls(s, stu))) {
                cal.setTimeInMillis(call.get("start_time").getAsLong() * 1000);
                int year = cal.get(Calendar.YEAR), month = cal.get(Calendar.MONTH) + 1;
                Map<String, Object> info = months.computeIfAbsent(year + "-" + month, k -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("year", String.valueOf(year));
                    m.put("month", month);
                    m.put("count", "0");
                    m.put("use_minutes", 0);
                    m.put("video_use_minutes", 0);
                    return m;
                });
                info.put("count", String.valueOf(Integer.parseInt((String) info.get("count")) + 1));
                String key = "2".equals(str(call, "type")) ? "video_use_minutes" : "use_minutes";
                info.put(key, (Integer) info.get(key) + minutes(call));
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("info", new ArrayList<>(months.values()));
            bean.put("is_kt", s.find("students", "stu_guid", stu).get("member").getAsBoolean() ? "1" : "0");
            return bean;
        });

        // family messages: text, or voice sent as an uploaded file
        s.on("/ydzt/parent_phone/addmsg", c -> {
            String stu = child(s, c, c.param("stu_guid"));
            JsonObject student = s.find("students", "stu_guid", stu);
            if (!student.get("member").getAsBoolean()) throw new Fail("201", "请先开通服务");
            JsonObject m = new JsonObject();
            if ("1".equals(c.param("type"))) {
                String text = c.param("content").trim();
                if (text.isEmpty()) throw new Fail("201", "留言不能为空");
                if (text.length() > 200) throw new Fail("201", "留言不能超过200字");
                m.addProperty("ms_content", text);
                m.addProperty("media_time", "");
                m.addProperty("ms_url", "");
            } else if ("2".equals(c.param("type"))) {
                if (!s.files.containsKey(c.param("vstr"))) throw new Fail("201", "语音文件不存在");
                if (!c.param("vtime").matches("\\d+") || Long.parseLong(c.param("vtime")) < 1000) throw new Fail("201", "录音时间太短");
                m.addProperty("ms_content", "");
                m.addProperty("media_time", c.param("vtime"));
                m.addProperty("ms_url", c.param("vstr"));
            } else {
                throw new Fail("201", "留言类型错误");
            }
            m.addProperty("m_guid", "msg-" + s.token(8));
            m.addProperty("stu_guid", stu);
            m.addProperty("from", str(c.parent(), "uid"));
            m.addProperty("type", c.param("type"));
            m.addProperty("insert_time", now());
            m.addProperty("ms_status", "0");
            array(tel(s), "messages").add(m);
            return "发布成功";
        });
        s.on("/ydzt/parent_phonenew/messageRead", c -> {
            JsonObject m = null;
            for (JsonElement e : array(tel(s), "messages")) {
                if (str(e.getAsJsonObject(), "m_guid").equals(c.param("m_guid"))) m = e.getAsJsonObject();
            }
            if (m == null) throw new Fail("201", "留言不存在");
            child(s, c, str(m, "stu_guid"));
            m.addProperty("ms_status", "1");
            return "成功";
        });
        s.on("/ydzt/parent_phonenew/newMessage", c -> {
            String stu = child(s, c, c.param("stuid"));
            List<JsonObject> all = messages(s, stu);
            List<Object> list = new ArrayList<>();
            for (JsonObject m : all.subList(Math.max(0, all.size() - 20), all.size())) list.add(message(s, m));
            return list;
        });
        s.on("/ydzt/parent_phonenew/messageListNew", c -> {
            String stu = child(s, c, c.param("stuid"));
            String type = c.param("type").isEmpty() ? "0" : c.param("type");
            long from = day(c.param("btime"), 0), to = day(c.param("etime"), 1);
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonObject m : messages(s, stu)) {
                long t = m.get("insert_time").getAsLong();
                if (("0".equals(type) || str(m, "type").equals(type)) && t >= from && t < to) chosen.add(m);
            }
            List<Object> list = new ArrayList<>();
            for (JsonObject m : page(chosen, page(c))) list.add(message(s, m));
            return list;
        });
        s.on("/ydzt/parent_phone/messagelist", c -> {
            String stu = child(s, c, c.param("stuid"));
            List<Object> list = new ArrayList<>();
            for (JsonObject m : messages(s, stu)) {
                if (!"1".equals(c.param("usevoice")) && "2".equals(str(m, "type"))) continue;
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("ms_type", str(m, "type"));
                bean.put("ms_content", str(m, "ms_content"));
                bean.put("ms_url", str(m, "ms_url"));
                bean.put("ms_status", str(m, "ms_status"));
                bean.put("insert_time", str(m, "insert_time"));
                bean.put("recipient_name", str(s.find("students", "stu_guid", stu), "name"));
                bean.put("show_media_time", str(m, "media_time").isEmpty() ? "" : Math.round(Long.parseLong(str(m, "media_time")) / 1000f) + "″");
                list.add(bean);
            }
            return list;
        });
    }

    /** The school configuration the start-up call adds: number slots per school, phone type and functions. */
    static void config(SchoolServer s, Map<String, Object> bean) {
        if (!s.db.has("tel")) return;
        List<Object> slots = new ArrayList<>(), types = new ArrayList<>(), functions = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : tel(s).getAsJsonObject("schools").entrySet()) {
            JsonObject sch = e.getValue().getAsJsonObject();
            Map<String, String> slot = new LinkedHashMap<>();
            slot.put("sch_guid", e.getKey());
            slot.put("num", str(sch, "slots"));
            slots.add(slot);
            Map<String, String> type = new LinkedHashMap<>();
            type.put("sch_guid", e.getKey());
            type.put("phone_type", str(sch, "phone_type"));
            types.add(type);
            Map<String, String> f = new LinkedHashMap<>();
            f.put("sch_guid", e.getKey());
            for (String k : new String[]{"is_im_voice", "is_im_video", "is_ly_text", "is_ly_voice"}) f.put(k, str(sch, k));
            functions.add(f);
        }
        bean.put("phone_num", slots);
        bean.put("phone_type", types);
        bean.put("tel_config", functions);
        List<String> tags = new ArrayList<>();
        for (JsonElement e : array(tel(s), "relationships")) tags.add(e.getAsString());
        bean.put("phone_tags", tags);
    }

    /** The student id when it is a child of the logged-in parent. */
    private static String child(SchoolServer s, Call c, String stu) throws Fail {
        for (JsonElement e : array(c.parent(), "children")) {
            if (str(e.getAsJsonObject(), "stu_guid").equals(stu)) return stu;
        }
        throw new Fail("201", "没有该学生的权限");
    }

    private static String schoolOf(SchoolServer s, String stu) {
        return str(s.find("students", "stu_guid", stu), "sch_guid");
    }

    private static int slots(SchoolServer s, String sch) {
        JsonObject conf = tel(s).getAsJsonObject("schools").getAsJsonObject(sch);
        return conf == null ? 0 : Integer.parseInt(str(conf, "slots"));
    }

    private static void checkNumber(SchoolServer s, String stu, String tag, String phone, JsonObject self) throws Fail {
        if (tag.trim().isEmpty()) throw new Fail("201", "请选择亲属关系");
        if (!phone.trim().matches(PHONE)) throw new Fail("201", "请输入正确的电话号码");
        for (JsonObject number : numbers(s, stu)) {
            if (number != self && str(number, "phone").equals(phone.trim())) throw new Fail("201", "该号码已是亲情号码");
        }
    }

    private static List<JsonObject> numbers(SchoolServer s, String stu) {
        return of(array(tel(s), "numbers"), stu);
    }

    private static JsonObject numberOf(SchoolServer s, String stu, String guid) throws Fail {
        for (JsonObject number : numbers(s, stu)) {
            if (str(number, "guid").equals(guid)) return number;
        }
        throw new Fail("201", "亲情号码不存在");
    }

    private static Map<String, String> number(JsonObject number) {
        Map<String, String> bean = new LinkedHashMap<>();
        bean.put("guid", str(number, "guid"));
        bean.put("relationship", str(number, "relationship"));
        bean.put("phone", str(number, "phone"));
        return bean;
    }

    private static List<JsonObject> calls(SchoolServer s, String stu) {
        return of(array(tel(s), "calls"), stu);
    }

    private static List<JsonObject> messages(SchoolServer s, String stu) {
        List<JsonObject> list = of(array(tel(s), "messages"), stu);
        list.sort(Comparator.comparingLong(m -> m.get("insert_time").getAsLong()));
        return list;
    }

    private static List<JsonObject> of(JsonArray array, String stu) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            if (str(e.getAsJsonObject(), "stu_guid").equals(stu)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> calls) {
        calls.sort(Comparator.comparingLong((JsonObject c) -> c.get("start_time").getAsLong()).reversed());
        return calls;
    }

    private static List<Object> filteredPage(SchoolServer s, String stu, String type, long from, long to, int page) {
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject call : newestFirst(calls(s, stu))) {
            long t = call.get("start_time").getAsLong();
            if (("0".equals(type) || str(call, "type").equals(type)) && t >= from && t < to) chosen.add(call);
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject call : page(chosen, page)) list.add(call(call));
        return list;
    }

    private static Map<String, Object> call(JsonObject call) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("hd_id", str(call, "guid"));
        bean.put("phone_num", str(call, "phone"));
        bean.put("relationship", str(call, "relationship"));
        bean.put("start_time", call.get("start_time").getAsLong());
        bean.put("called_duration", duration(call.get("seconds").getAsInt()));
        bean.put("call_type", str(call, "type"));
        return bean;
    }

    private static Map<String, String> message(SchoolServer s, JsonObject m) {
        Map<String, String> bean = new LinkedHashMap<>();
        bean.put("insert_time", str(m, "insert_time"));
        bean.put("m_guid", str(m, "m_guid"));
        bean.put("media_time", str(m, "media_time"));
        bean.put("ms_content", str(m, "ms_content"));
        bean.put("ms_status", str(m, "ms_status"));
        bean.put("ms_type", str(m, "type"));
        bean.put("ms_url", str(m, "ms_url"));
        bean.put("recipient_name", str(s.find("students", "stu_guid", str(m, "stu_guid")), "name"));
        bean.put("stu_guid", str(m, "stu_guid"));
        bean.put("u_id", str(m, "from"));
        return bean;
    }

    /** Voice minutes, video minutes and calls of this month. */
    private static int[] used(SchoolServer s, String stu) {
        int[] used = new int[3];
        for (JsonObject call : calls(s, stu)) {
            if (!thisMonth(call.get("start_time").getAsLong())) continue;
            used["2".equals(str(call, "type")) ? 1 : 0] += minutes(call);
            used[2]++;
        }
        return used;
    }

    private static int minutes(JsonObject call) {
        return (call.get("seconds").getAsInt() + 59) / 60;
    }

    private static boolean thisMonth(long seconds) {
        Calendar now = Calendar.getInstance(), t = Calendar.getInstance();
        t.setTimeInMillis(seconds * 1000);
        return now.get(Calendar.YEAR) == t.get(Calendar.YEAR) && now.get(Calendar.MONTH) == t.get(Calendar.MONTH);
    }

    private static String duration(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private static int page(Call c) {
        try {
            return Math.max(1, Integer.parseInt(c.param("page")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static <T> List<T> page(List<T> list, int page) {
        int from = Math.min(list.size(), (page - 1) * PAGE);
        return list.subList(from, Math.min(list.size(), from + PAGE));
    }

    /** Seconds at the start of the day (plus days) written yyyy-MM-dd; an empty day leaves the range open. */
    private static long day(String text, int plusDays) throws Fail {
        if (text.isEmpty()) return plusDays == 0 ? 0 : Long.MAX_VALUE;
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(format("yyyy-MM-dd").parse(text));
            cal.add(Calendar.DAY_OF_MONTH, plusDays);
            return cal.getTimeInMillis() / 1000;
        } catch (ParseException e) {
            throw new Fail("201", "日期格式错误");
        }
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(TimeZone.getDefault());
        return f;
    }
}
