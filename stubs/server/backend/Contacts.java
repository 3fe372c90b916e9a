// Stand-in for the school's backend: the class address book (the teachers of a child's class).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.SchoolServer.Call;
import backend.SchoolServer.Fail;

import static backend.SchoolServer.str;

/** The teachers of the class of a child of the logged-in parent, as Contact beans (unsorted: the app sorts). */
final class Contacts {
    private Contacts() {
    }

    static void register(SchoolServer s) {
        s.on("/ydzt/parent_tongxunlu/show", c -> teachers(s, c, ""));
        s.on("/ydzt/parent_tongxunlu/getMessageTeacher", c -> teachers(s, c, c.param("kw").trim()));
    }

    private static List<Object> teachers(SchoolServer s, Call c, String kw) throws Fail {
        JsonObject stu = Campus.child(s, c, c.param("stuid"));
        List<Object> list = new ArrayList<>();
        for (JsonElement e : Account.school(s).getAsJsonArray("teachers")) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, "banji_guid").equals(str(stu, "banji_guid")) || !str(t, "name").contains(kw)) continue;
            Map<String, String> contact = new LinkedHashMap<>();
            contact.put("id", str(t, "guid"));
            contact.put("name", str(t, "name"));
            contact.put("phone", str(t, "phone"));
            contact.put("zhiwei", str(t, "subject") + "老师");
            contact.put("head", str(t, "head"));
            list.add(contact);
        }
        return list;
    }
}
