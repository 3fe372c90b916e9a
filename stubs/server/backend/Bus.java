// Stand-in for the school's backend: the school buses (a child's buses, the school's buses, positions, the live page).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.SchoolServer.Call;
import backend.SchoolServer.Fail;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;

/**
 * State under the top-level key "buses": each bus of a school with its crew (teacher_list), the students who ride it
 * and its last position (a station and an age in minutes that becomes a time when asked).
 */
final class Bus {
    private Bus() {
    }

    static void register(SchoolServer s) {
        s.on("/ydzt/parent_kaoqin/getbusinfo", c -> {
            JsonObject stu = Campus.child(s, c, c.param("stuid"));
            List<Object> list = new ArrayList<>();
            for (JsonObject bus : buses(s)) {
                if (array(bus, "students").contains(new JsonPrimitive(str(stu, "stu_guid")))) list.add(bean(bus));
            }
            return list;
        });
        s.on("/ydzt/parent_kaoqin/getSchoolbusInfo", c -> {
            String school = ownSchool(s, c, c.param("sch_guid"));
            List<Object> list = new ArrayList<>();
            for (JsonObject bus : buses(s)) {
                if (str(bus, "sch_guid").equals(school)) list.add(bean(bus));
            }
            return list;
        });
        s.on("/ydzt/parent_kaoqin/getbusposition", c -> {
            JsonObject bus = bus(s, "bianhao", c.param("bianhao"));
            ownSchool(s, c, str(bus, "sch_guid"));
            List<Object> list = new ArrayList<>();
            list.add(position(bus));
            return list;
        });
        // the live location page the app opens in its web screen (BUS_LOCATION_H5?bus_id=)
        s.on("/web/h5/vehicle/view/car_places.html", c -> {
            JsonObject bus;
            try {
                bus = bus(s, "car_id", c.param("bus_id"));
            } catch (Fail f) {
                return Campus.page("校车位置", f.getMessage());
            }
            Map<String, String> at = position(bus);
            return Campus.page(str(bus, "car_number") + " 实时位置",
                    at.get("station") + "（" + at.get("lng") + ", " + at.get("lat") + "） " + at.get("time"));
        });
    }

    private static List<JsonObject> buses(SchoolServer s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(s.db, "buses")) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject bus(SchoolServer s, String field, String value) throws Fail {
        for (JsonObject bus : buses(s)) {
            if (!value.isEmpty() && str(bus, field).equals(value)) return bus;
        }
        throw new Fail("201", "校车不存在");
    }

    /** The school, when a child of the logged-in parent goes to it. */
    private static String ownSchool(SchoolServer s, Call c, String school) throws Fail {
        for (JsonElement e : array(c.parent(), "children")) {
            JsonObject stu = s.find("students", "stu_guid", str(e.getAsJsonObject(), "stu_guid"));
            if (stu != null && !school.isEmpty() && str(stu, "sch_guid").equals(school)) return school;
        }
        throw new Fail("201", "学校信息错误");
    }

    private static Map<String, Object> bean(JsonObject bus) {
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String key : new String[]{"car_id", "car_number", "bianhao", "run_time", "driver"}) bean.put(key, str(bus, key));
        bean.put("teacher_list", array(bus, "teacher_list"));
        return bean;
    }

    private static Map<String, String> position(JsonObject bus) {
        JsonObject p = bus.getAsJsonObject("position");
        long ago = p.has("minutes_ago") ? p.get("minutes_ago").getAsLong() : 0;
        Map<String, String> at = new LinkedHashMap<>();
        at.put("bianhao", str(bus, "bianhao"));
        at.put("station", str(p, "station"));
        at.put("lng", str(p, "lng"));
        at.put("lat", str(p, "lat"));
        at.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(System.currentTimeMillis() - ago * 60000)));
        return at;
    }
}
