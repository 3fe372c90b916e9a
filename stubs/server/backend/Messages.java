// Stand-in for the school's backend: the message centre (module summaries, message stream, read marks) and the chat (IM) endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.SchoolServer.Call;
import backend.SchoolServer.Fail;
import backend.SchoolServer.Raw;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;

/**
 * Messages live in the state's "messages" array (one read mark each, shared by the stream and the module lists);
 * chats in "im" (groups, stored chat messages, the word list). Chat messages themselves travel over {@link ChatSocket}.
 */
final class Messages {
    private static final int PAGE = 10;
    private static final int CHAT_PAGE = 20;
    private static final long REVOKE_MS = 2 * 60 * 1000;

    private Messages() {
    }

    static void register(SchoolServer s) {
        s.on("/ydzt/parent_msginfo/getParentLevelFirstMsg", c -> summaries(s, c));
        s.on("/ydzt/parent_msginfo/getParentLevelSecondMsg", c -> {
            List<JsonObject> mine = filter(s, c, c.param("stu_guid"), c.param("moduleID"));
            return page(mine, c.param("page")).stream().map(m -> detail(s, m)).collect(java.util.stream.Collectors.toList());
        });
        s.on("/ydzt/parent_msginfo/kqSecondMenu", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : new JsonParser().parse(c.param("stuInfoJson").isEmpty() ? "[]" : c.param("stuInfoJson")).getAsJsonArray()) {
                for (JsonObject m : filter(s, c, str(e.getAsJsonObject(), "stu_guid"), c.param("moduleID"))) out.add(detail(s, m));
            }
            return out;
        });
        s.on("/ydzt/parent_msginfo/setSingleRead", c -> {
            JsonObject m = own(s, c, c.param("msgID"));
            if (m == null || !str(m, "moduleID").equals(c.param("moduleID"))) throw new Fail("201", "消息不存在");
            m.addProperty("is_read", true);
            return null;
        });
        s.on("/ydzt/parent_msginfo/setKqRead", c -> {
            for (JsonObject m : filter(s, c, c.param("stu_guid"), c.param("moduleID"))) m.addProperty("is_read", true);
            return null;
        });
        s.on("/ydzt/parent_msginfo/setAllRead", c -> {
            for (JsonObject m : filter(s, c, null, c.param("moduleID"))) m.addProperty("is_read", true);
            return null;
        });
        s.on("/ydzt/parent_msginfo/clearMsg", c -> {
            List<JsonObject> gone = filter(s, c, null, c.param("moduleID"));
            for (Iterator<JsonElement> it = array(s.db, "messages").iterator(); it.hasNext(); ) {
                if (gone.contains(it.next().getAsJsonObject())) it.remove();
            }
            return null;
        });
        s.on("/ydzt/parent_msginfo/getAbsenceMsgAttInfo", c -> {
            List<JsonObject> checks = filter(s, c, null, "1046");
            if (checks.isEmpty()) return null;
            JsonObject m = checks.get(0);
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("stu_guid", str(m, "stu_guid"));
            bean.put("stu_name", str(s.find("students", "stu_guid", str(m, "stu_guid")), "name"));
            bean.put("swipecard_time", str(m, "time"));
            bean.put("type_inout", "1");
            return bean;
        });
        s.on("/ydzt/parent_common/getSysMsgDetailUrl", c -> {
            c.parent();
            return s.url() + "/web/sysmsg.html?id=" + c.param("infoID");
        });
        s.on("/ydzt/parent_msginfo/gettsdeturl", c -> {
            c.parent();
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("h5deturl", s.url() + "/web/msg.html?module=" + c.param("moduleID") + "&id=" + c.param("infoID"));
            return bean;
        });
        s.on("/web/sysmsg.html", c -> page(s, c.param("id")));
        s.on("/web/msg.html", c -> page(s, c.param("id")));
        s.on("/ydzt/parent_common/tuisongList", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject m : page(filter(s, c, null, null), c.param("page"))) out.add(streamItem(s, m));
            return out;
        });
        s.on("/ydzt/parent_common/setread", c -> {
            if (s.find("notices", "id", c.param("idstr").split(",")[0]) != null) return Campus.noticeRead.answer(c);
            JsonObject m = own(s, c, c.param("idstr"));
            if (m == null) throw new Fail("201", "消息不存在");
            m.addProperty("is_read", true);
            return null;
        });
        s.on("/ydzt/parent_common/setallread", c -> {
            for (JsonObject m : filter(s, c, c.param("stu_guid"), null)) m.addProperty("is_read", true);
            return Campus.noticeAllRead.answer(c);
        });
        Chat.register(s);
    }

    /** The parent's messages, newest first, for one child and one module when given. */
    static List<JsonObject> filter(SchoolServer s, Call c, String stu, String module) throws Fail {
        List<String> children = children(c.parent());
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(s.db, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!children.contains(str(m, "stu_guid"))) continue;
            if (stu != null && !stu.isEmpty() && !stu.equals(str(m, "stu_guid"))) continue;
            if (module != null && !module.equals(str(m, "moduleID"))) continue;
            out.add(m);
        }
        out.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        return out;
    }

    private static JsonObject own(SchoolServer s, Call c, String id) throws Fail {
        for (JsonObject m : filter(s, c, null, null)) if (str(m, "id").equals(id)) return m;
        return null;
    }

    static List<String> children(JsonObject parent) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : array(parent, "children")) ids.add(str(e.getAsJsonObject(), "stu_guid"));
        return ids;
    }

    private static <T> List<T> page(List<T> all, String page) {
        int p = Math.max(1, page.isEmpty() ? 1 : Integer.parseInt(page));
        int from = Math.min(all.size(), (p - 1) * PAGE);
        return all.subList(from, Math.min(all.size(), from + PAGE));
    }

    /** The page of the message of that info id (plain): its title and content. */
    private static Raw page(SchoolServer s, String infoId) {
        for (JsonElement e : array(s.db, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "info_id").equals(infoId)) return Campus.page(str(m, "title"), str(m, "content"));
        }
        return Campus.page("消息不存在", "该消息已被删除");
    }

    /** One line per module the child has messages in: the newest one and how many are unread. */
    private static List<Object> summaries(SchoolServer s, Call c) throws Fail {
        Map<String, Map<String, Object>> byModule = new LinkedHashMap<>();
        for (JsonObject m : filter(s, c, c.param("stu_guid"), null)) {
            Map<String, Object> line = byModule.get(str(m, "moduleID"));
            if (line == null) {
                line = new LinkedHashMap<>();
                line.put("moduleID", str(m, "moduleID"));
                line.put("moduleName", str(s.db.getAsJsonObject("message_modules"), str(m, "moduleID")));
                line.put("parentID", str(c.parent(), "uid"));
                line.put("msgTitle", str(m, "title"));
                line.put("msgContent", str(m, "content"));
                line.put("msgTime", new SimpleDateFormat("MM-dd HH:mm").format(new Date(m.get("time").getAsLong() * 1000)));
                line.put("msgUnReadCount", 0);
                byModule.put(str(m, "moduleID"), line);
            }
            if (!m.get("is_read").getAsBoolean()) line.put("msgUnReadCount", (Integer) line.get("msgUnReadCount") + 1);
        }
        return new ArrayList<>(byModule.values());
    }

    private static Map<String, Object> detail(SchoolServer s, JsonObject m) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("msgID", str(m, "id"));
        bean.put("msgTitle", str(m, "title"));
        bean.put("msgContent", str(m, "content"));
        bean.put("moduleID", str(m, "moduleID"));
        bean.put("infoID", str(m, "info_id"));
        bean.put("sch_guid", str(s.find("students", "stu_guid", str(m, "stu_guid")), "sch_guid"));
        bean.put("stu_guid", str(m, "stu_guid"));
        bean.put("msgTime", str(m, "time"));
        bean.put("kt_status", "1");
        bean.put("isRead", m.get("is_read").getAsBoolean() ? 1 : 0);
        return bean;
    }

    private static Map<String, Object> streamItem(SchoolServer s, JsonObject m) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", str(m, "id"));
        bean.put("info_guid", str(m, "info_id"));
        bean.put("stu_guid", str(m, "stu_guid"));
        bean.put("stu_name", str(s.find("students", "stu_guid", str(m, "stu_guid")), "name"));
        bean.put("alert", str(m, "title"));
        bean.put("msg_type", str(m, "msg_type"));
        bean.put("insert_time", str(m, "time"));
        bean.put("is_read", m.get("is_read").getAsBoolean() ? "1" : "0");
        bean.put("url", "");
        return bean;
    }

    /** The chat endpoints of IMUrlConfig and the state they share with the socket. */
    static final class Chat {
        private Chat() {
        }

        static JsonObject im(SchoolServer s) {
            return s.db.getAsJsonObject("im");
        }

        static void register(SchoolServer s) {
            s.on("/im/chat/getcode", c -> {
                JsonObject parent = c.parent();
                if (!str(parent, "uid").equals(c.param("uid"))) throw new Fail("201", "用户信息错误");
                ChatSocket socket = ChatSocket.of(s);
                String code = s.token(16);
                socket.codes.put(code, c.param("uid"));
                Map<String, String> raw = new LinkedHashMap<>();
                raw.put("ip", "127.0.0.1");
                raw.put("socket_dk", String.valueOf(socket.getPort()));
                raw.put("data", code);
                raw.put("upload_token", Integer.toHexString(c.param("uid").hashCode()));
                return new Raw("application/json;charset=utf-8", s.gson.toJson(raw).getBytes(StandardCharsets.UTF_8));
            });
            s.on("/im/chat/chatlist", c -> {
                String me = me(c, "fromId");
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("list", "1".equals(c.param("page")) || c.param("page").isEmpty() ? chats(s, me, c.param("hid")) : new ArrayList<>());
                return record;
            });
            s.on("/im/chat/chatlistsetread", c -> {
                String me = me(c, "fromId");
                for (JsonObject m : conversation(s, me, c.param("toId"), "1".equals(c.param("is_group")), c.param("hid"))) read(m, me);
                return null;
            });
            s.on("/im/chat/msglist", c -> history(s, conversation(s, me(c, "fromId"), c.param("toId"), false, c.param("hid")), c.param("key")));
            s.on("/im/chat/groupmsglist", c -> {
                String me = str(c.parent(), "uid");
                JsonObject g = group(s, c.param("group_num"));
                if (member(g, me) == null) throw new Fail("201", "你不在该群中");
                return history(s, conversation(s, me, c.param("group_num"), true, ""), c.param("key"));
            });
            s.on("/im/chat/setread", c -> {
                JsonObject m = message(s, c.param("id"));
                if (m == null) throw new Fail("201", "消息不存在");
                read(m, me(c, "fromId"));
                return null;
            });
            s.on("/im/chat/revoke", c -> {
                String me = me(c, "fromId");
                JsonObject m = message(s, c.param("id"));
                if (m == null) throw new Fail("201", "消息不存在");
                if (!str(m, "fromId").equals(me)) throw new Fail("201", "只能撤回自己的消息");
                if (m.has("revoked") && m.get("revoked").getAsBoolean()) throw new Fail("201", "该消息已撤回");
                if (System.currentTimeMillis() - m.get("insTime").getAsLong() > REVOKE_MS) throw new Fail("201", "超过2分钟的消息不能撤回");
                m.addProperty("revoked", true);
                return null;
            });
            s.on("/im/chat/checkcontent", c -> {
                c.parent();
                Map<String, String> warn = new LinkedHashMap<>();
                warn.put("is_warn", "0");
                if (c.param("content").trim().isEmpty()) {
                    warn.put("is_warn", "1");
                    warn.put("content", "不能发送空白消息");
                }
                for (JsonElement w : array(im(s), "banned_words")) {
                    if (c.param("content").contains(w.getAsString())) {
                        warn.put("is_warn", "1");
                        warn.put("content", "消息含有不当用语：" + w.getAsString());
                    }
                }
                return warn;
            });
            s.on("/im/chat/fileurl", c -> {
                c.parent();
                String path = null;
                for (String stored : s.files.keySet()) {
                    if (!c.param("fid").isEmpty() && stored.endsWith("/" + c.param("fid"))) path = stored;
                }
                if (path == null) throw new Fail("201", "文件不存在");
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("file_url", s.url() + path);
                return bean;
            });
            s.on("/im/chat/addfriend", c -> {
                String me = me(c, "fromId");
                if (c.param("to").isEmpty() || c.param("to").equals(me)) throw new Fail("201", "联系人不存在");
                JsonObject friend = new JsonObject();
                friend.addProperty("from", me);
                friend.addProperty("from_hid", c.param("from_hid"));
                friend.addProperty("to", c.param("to"));
                friend.addProperty("to_user_name", c.param("to_user_name"));
                array(im(s), "friends").add(friend);
                return null;
            });
            registerGroups(s);
        }

        private static void registerGroups(SchoolServer s) {
            s.on("/im/group/create", c -> {
                String me = me(c, "guid");
                JsonObject g = new JsonObject();
                g.addProperty("group_num", "grp-" + s.token(8));
                g.addProperty("group_name", c.param("name") + "的讨论组");
                g.addProperty("manage_guid", me);
                g.add("members", new JsonArray());
                g.add("forbidden", new JsonArray());
                array(g, "members").add(newMember(me, c.param("hid"), c.param("name"), c.param("isteacher"), c.param("is_gd")));
                array(im(s), "groups").add(g);
                return groupBean(g, me);
            });
            s.on("/im/group/members", c -> {
                c.parent();
                List<Object> out = new ArrayList<>();
                for (JsonElement e : array(group(s, c.param("group_num")), "members")) {
                    JsonObject m = e.getAsJsonObject();
                    if (str(m, "name").contains(c.param("kw"))) out.add(m);
                }
                return out;
            });
            s.on("/im/group/memberset", c -> {
                JsonObject g = managed(s, c, str(c.parent(), "uid"));
                String[] guids = c.param("guid").split(",", -1), names = c.param("name").split(",", -1),
                        teachers = c.param("isteacher").split(",", -1), hids = c.param("hid").split(",", -1), gds = c.param("is_gd").split(",", -1);
                for (int i = 0; i < guids.length; i++) {
                    if (guids[i].isEmpty()) continue;
                    JsonObject old = member(g, guids[i]);
                    if ("1".equals(c.param("type"))) {
                        if (old == null) array(g, "members").add(newMember(guids[i], at(hids, i), at(names, i), at(teachers, i), at(gds, i)));
                    } else {
                        if (guids[i].equals(str(g, "manage_guid"))) throw new Fail("201", "不能移除群主");
                        if (old != null) array(g, "members").remove(old);
                    }
                }
                return null;
            });
            s.on("/im/group/info", c -> {
                JsonObject g = group(s, c.param("group_num"));
                if (member(g, me(c, "guid")) == null) throw new Fail("201", "你不在该群中");
                return groupBean(g, c.param("guid"));
            });
            s.on("/im/group/nameset", c -> {
                JsonObject g = managed(s, c, me(c, "guid"));
                String name = c.param("group_name").trim();
                if (name.isEmpty()) throw new Fail("201", "群名称不能为空");
                g.addProperty("group_name", name);
                return null;
            });
            s.on("/im/group/topset", c -> {
                JsonObject m = member(group(s, c.param("group_num")), me(c, "guid"));
                if (m == null) throw new Fail("201", "你不在该群中");
                m.addProperty("is_top", "1".equals(c.param("is_top")) ? "1" : "0");
                return null;
            });
            s.on("/im/group/nameshowset", c -> {
                JsonObject m = member(group(s, c.param("group_num")), me(c, "guid"));
                if (m == null) throw new Fail("201", "你不在该群中");
                m.addProperty("is_show", "1".equals(c.param("is_show")) ? "1" : "0");
                return null;
            });
            s.on("/im/group/delete", c -> {
                String me = me(c, "guid");
                JsonObject g = group(s, c.param("group_num"));
                if (me.equals(str(g, "manage_guid"))) {
                    array(im(s), "groups").remove(g);
                } else {
                    JsonObject m = member(g, me);
                    if (m == null) throw new Fail("201", "你不在该群中");
                    array(g, "members").remove(m);
                }
                return null;
            });
            s.on("/im/group/checkforbidden", c -> {
                c.parent();
                JsonObject g = group(s, c.param("group_num"));
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("is_forbidden", array(g, "forbidden").contains(new com.google.gson.JsonPrimitive(c.param("guid"))) ? "1" : "0");
                return bean;
            });
            s.on("/im/group/forbidden", c -> {
                JsonObject g = managed(s, c, me(c, "guid"));
                JsonObject m = message(s, c.param("m_guid"));
                if (m == null || !str(m, "to").equals(str(g, "group_num"))) throw new Fail("201", "消息不存在");
                com.google.gson.JsonPrimitive who = new com.google.gson.JsonPrimitive(str(m, "fromId"));
                if (str(m, "fromId").equals(str(g, "manage_guid"))) throw new Fail("201", "不能禁言群主");
                if ("1".equals(c.param("type"))) {
                    if (!array(g, "forbidden").contains(who)) array(g, "forbidden").add(who);
                } else {
                    array(g, "forbidden").remove(who);
                }
                return null;
            });
        }

        private static String at(String[] a, int i) {
            return i < a.length ? a[i] : "";
        }

        /** The user a request speaks for: it must be the logged-in account. */
        private static String me(Call c, String field) throws Fail {
            String uid = str(c.parent(), "uid");
            if (!uid.equals(c.param(field))) throw new Fail("201", "用户信息错误");
            return uid;
        }

        static JsonObject group(SchoolServer s, String num) throws Fail {
            for (JsonElement e : array(im(s), "groups")) {
                if (str(e.getAsJsonObject(), "group_num").equals(num)) return e.getAsJsonObject();
            }
            throw new Fail("201", "群组不存在");
        }

        private static JsonObject managed(SchoolServer s, Call c, String me) throws Fail {
            JsonObject g = group(s, c.param("group_num"));
            if (!me.equals(str(g, "manage_guid"))) throw new Fail("201", "只有群主可以这样做");
            return g;
        }

        static JsonObject member(JsonObject g, String guid) {
            for (JsonElement e : array(g, "members")) {
                if (str(e.getAsJsonObject(), "guid").equals(guid)) return e.getAsJsonObject();
            }
            return null;
        }

        private static JsonObject newMember(String guid, String hid, String name, String teacher, String gd) {
            JsonObject m = new JsonObject();
            m.addProperty("guid", guid);
            m.addProperty("hid", hid);
            m.addProperty("name", name);
            m.addProperty("head", "");
            m.addProperty("isteacher", teacher);
            m.addProperty("is_gd", gd);
            return m;
        }

        private static Map<String, String> groupBean(JsonObject g, String guid) {
            JsonObject m = member(g, guid);
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("group_num", str(g, "group_num"));
            bean.put("group_name", str(g, "group_name"));
            bean.put("manage_guid", str(g, "manage_guid"));
            bean.put("is_top", m == null || str(m, "is_top").isEmpty() ? "0" : str(m, "is_top"));
            bean.put("is_show", m == null || str(m, "is_show").isEmpty() ? "1" : str(m, "is_show"));
            return bean;
        }

        static JsonObject message(SchoolServer s, String id) {
            for (JsonElement e : array(im(s), "messages")) {
                if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
            }
            return null;
        }

        private static void read(JsonObject m, String me) {
            com.google.gson.JsonPrimitive who = new com.google.gson.JsonPrimitive(me);
            if (!array(m, "read_by").contains(who)) array(m, "read_by").add(who);
        }

        private static boolean isRead(JsonObject m, String me) {
            return str(m, "fromId").equals(me) || array(m, "read_by").contains(new com.google.gson.JsonPrimitive(me));
        }

        /** The stored, not revoked messages of a conversation, oldest first; a parent's one-to-one chats are per child (hid). */
        static List<JsonObject> conversation(SchoolServer s, String me, String other, boolean isGroup, String hid) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : array(im(s), "messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.has("revoked") && m.get("revoked").getAsBoolean()) continue;
                boolean group = "1".equals(str(m, "chatType"));
                if (group != isGroup) continue;
                if (group) {
                    if (str(m, "to").equals(other)) out.add(m);
                } else if ((str(m, "fromId").equals(me) && str(m, "to").equals(other)) || (str(m, "fromId").equals(other) && str(m, "to").equals(me))) {
                    if (hid.isEmpty() || str(m, "hid").equals(hid)) out.add(m);
                }
            }
            out.sort((a, b) -> Long.compare(a.get("insTime").getAsLong(), b.get("insTime").getAsLong()));
            return out;
        }

        /** The page before the message with the id key (the newest page for an empty key). */
        private static Map<String, Object> history(SchoolServer s, List<JsonObject> all, String key) {
            int end = all.size();
            for (int i = 0; i < all.size(); i++) if (str(all.get(i), "id").equals(key)) end = i;
            List<Object> list = new ArrayList<>();
            for (JsonObject m : all.subList(Math.max(0, end - CHAT_PAGE), end)) list.add(bubble(s, m));
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("list", list);
            return record;
        }

        static JsonObject bubble(SchoolServer s, JsonObject m) {
            JsonObject b = new JsonObject();
            for (String f : new String[]{"id", "fromId", "fromName", "avatar", "content", "to", "chatType", "msgType", "hid"}) {
                b.addProperty(f, str(m, f));
            }
            b.addProperty("insTime", str(m, "insTime"));
            b.addProperty("cmd", "2");
            return b;
        }

        /** The chat list of one user (for one child when hid is given): groups first met, then one-to-one chats. */
        private static List<Object> chats(SchoolServer s, String me, String hid) {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : array(im(s), "groups")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject mine = member(g, me);
                if (mine == null || (!hid.isEmpty() && !str(mine, "hid").equals(hid))) continue;
                List<JsonObject> talk = conversation(s, me, str(g, "group_num"), true, "");
                JsonObject item = talk.isEmpty() ? new JsonObject() : bubble(s, talk.get(talk.size() - 1));
                item.addProperty("is_group", "1");
                item.addProperty("chatType", "1");
                item.addProperty("to", str(g, "group_num"));
                item.addProperty("group_name", str(g, "group_name"));
                item.add("group_head", new JsonArray());
                item.addProperty("hid", str(mine, "hid"));
                item.addProperty("unread_count", String.valueOf(talk.stream().filter(m -> !isRead(m, me)).count()));
                out.add(item);
            }
            Map<String, JsonObject> last = new LinkedHashMap<>();
            Map<String, Integer> unread = new LinkedHashMap<>();
            for (JsonElement e : array(im(s), "messages")) {
                JsonObject m = e.getAsJsonObject();
                if ("1".equals(str(m, "chatType")) || (m.has("revoked") && m.get("revoked").getAsBoolean())) continue;
                if (!hid.isEmpty() && !str(m, "hid").equals(hid)) continue;
                String other = str(m, "fromId").equals(me) ? str(m, "to") : str(m, "fromId").isEmpty() || !str(m, "to").equals(me) ? null : str(m, "fromId");
                if (other == null) continue;
                String key = other + "/" + str(m, "hid");
                JsonObject prev = last.get(key);
                if (prev == null || prev.get("insTime").getAsLong() <= m.get("insTime").getAsLong()) last.put(key, m);
                unread.merge(key, isRead(m, me) ? 0 : 1, Integer::sum);
            }
            List<String> keys = new ArrayList<>(last.keySet());
            Collections.sort(keys, (a, b) -> Long.compare(last.get(b).get("insTime").getAsLong(), last.get(a).get("insTime").getAsLong()));
            for (String key : keys) {
                JsonObject m = last.get(key);
                JsonObject item = bubble(s, m);
                item.addProperty("is_group", "0");
                item.addProperty("unread_count", String.valueOf(unread.get(key)));
                item.add("from_info", user(s, str(m, "fromId"), str(m, "hid")));
                item.add("to_info", user(s, str(m, "to"), str(m, "hid")));
                item.addProperty("from_isteacher", str(item.getAsJsonObject("from_info"), "isteacher"));
                item.addProperty("to_isteacher", str(item.getAsJsonObject("to_info"), "isteacher"));
                out.add(item);
            }
            return out;
        }

        /** A teacher of the school, or a parent speaking for the child hid. */
        static JsonObject user(SchoolServer s, String guid, String hid) {
            JsonObject u = new JsonObject();
            u.addProperty("guid", guid);
            u.addProperty("head", "");
            for (JsonElement e : Account.school(s).getAsJsonArray("teachers")) {
                JsonObject t = e.getAsJsonObject();
                if (str(t, "guid").equals(guid)) {
                    u.addProperty("name", str(t, "name"));
                    u.addProperty("isteacher", "1");
                    u.addProperty("sch_guid", str(Account.school(s), "sch_guid"));
                    return u;
                }
            }
            JsonObject child = s.find("students", "stu_guid", hid);
            u.addProperty("name", child == null ? guid : str(child, "name") + "家长");
            u.addProperty("hid", hid);
            u.addProperty("isteacher", "0");
            u.addProperty("sch_guid", child == null ? "" : str(child, "sch_guid"));
            return u;
        }

        /**
         * Stores a message sent over the socket; the reason it is refused, else null. A parent's one-to-one message
         * belongs to the child of theirs in the teacher's class (the first child otherwise), a teacher's to the hid it
         * carries.
         */
        static String store(SchoolServer s, String from, JsonObject m) {
            boolean group = "1".equals(str(m, "chatType"));
            if (group) {
                JsonObject g;
                try {
                    g = group(s, str(m, "to"));
                } catch (Fail f) {
                    return f.getMessage();
                }
                JsonObject mine = member(g, from);
                if (mine == null) return "你不在该群中";
                if (array(g, "forbidden").contains(new com.google.gson.JsonPrimitive(from))) return "你已被禁言";
                m.addProperty("hid", str(mine, "hid"));
            } else if (str(m, "hid").isEmpty()) {
                m.addProperty("hid", hidFor(s, from, str(m, "to")));
            }
            if ("1".equals(str(m, "msgType")) && str(m, "content").trim().isEmpty()) return "不能发送空白消息";
            m.addProperty("id", "im-" + s.token(10));
            m.addProperty("insTime", System.currentTimeMillis());
            m.add("read_by", new JsonArray());
            array(im(s), "messages").add(m);
            return null;
        }

        private static String hidFor(SchoolServer s, String parentUid, String teacher) {
            JsonObject parent = s.find("parents", "uid", parentUid);
            if (parent == null) return "";
            String classOfTeacher = "";
            for (JsonElement e : Account.school(s).getAsJsonArray("teachers")) {
                if (str(e.getAsJsonObject(), "guid").equals(teacher)) classOfTeacher = str(e.getAsJsonObject(), "banji_guid");
            }
            List<String> kids = children(parent);
            for (String kid : kids) {
                if (str(s.find("students", "stu_guid", kid), "banji_guid").equals(classOfTeacher)) return kid;
            }
            return kids.isEmpty() ? "" : kids.get(0);
        }

        /** Who a message goes to: the other side, or every other member of the group. */
        static List<String> recipients(SchoolServer s, String from, JsonObject m) {
            List<String> to = new ArrayList<>();
            if ("1".equals(str(m, "chatType"))) {
                try {
                    for (JsonElement e : array(group(s, str(m, "to")), "members")) {
                        String guid = str(e.getAsJsonObject(), "guid");
                        if (!guid.equals(from)) to.add(guid);
                    }
                } catch (Fail ignored) {
                    // no such group: nobody
                }
            } else {
                to.add(str(m, "to"));
            }
            return to;
        }
    }
}
