// Stand-in for the school's backend: key, captcha, login, session, children, configuration and home start-up calls.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

import backend.SchoolServer.Fail;
import backend.SchoolServer.Raw;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;

final class Account {

    /** 3x5 pixel digits, one row of three bits per line, for the captcha picture. */
    private static final int[][] DIGITS = {
            {7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7}, {5, 5, 7, 1, 1},
            {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 1, 1, 1}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};

    private Account() {
    }

    static void register(SchoolServer s) {
        s.on("/ydzt/parent_quanxian/getvkdata", c -> {
            c.session.key = s.token(16);
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("key", c.session.key);
            return bean;
        });
        s.on("/passport/tupian/createcode", c -> {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 4; i++) code.append((char) ('0' + new java.util.Random().nextInt(10)));
            c.session.captcha = code.toString();
            return new Raw("image/png", captcha(c.session.captcha));
        });
        s.on("/ydzt/parent_quanxian/getcodeencV2", c -> {
            JsonObject in = c.passdata();
            JsonObject parent = s.find("parents", "phone", str(in, "user"));
            if (!"1".equals(str(in, "is_auto"))) {
                String typed = str(in, "pic_code");
                String issued = c.session.captcha;
                c.session.captcha = null;
                if (issued == null || !issued.equalsIgnoreCase(typed)) throw new Fail("202", "图片验证码错误");
            }
            if (parent == null || !parent.get("open").getAsBoolean() || !str(parent, "pwd").equals(str(in, "pwd"))) {
                throw new Fail("201", "账号或密码错误");
            }
            c.session.loginCode = s.token(12);
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("apiurl_ztxy", s.url());
            bean.put("apiurl", s.url());
            bean.put("imgurl", s.url());
            bean.put("code", c.session.loginCode);
            bean.put("phone", str(parent, "phone"));
            bean.put("phonetype", "1");
            bean.put("ser_location", "1");
            bean.putAll(Passport.pwdFlags(parent));
            return bean;
        });
        s.on("/ydzt/parent_quanxian/login_appenc", c -> {
            JsonObject in = c.passdata();
            JsonObject parent = s.find("parents", "phone", str(in, "user"));
            if (c.session.loginCode == null || !c.session.loginCode.equals(str(in, "code"))) {
                throw new Fail("201", "登录已过期，请重新登录");
            }
            if (parent == null || !str(parent, "pwd").equals(str(in, "pwd"))) throw new Fail("201", "账号或密码错误");
            Passport.checkDevice(c, parent, str(in, "devstr"));
            c.session.loginCode = null;
            c.session.parent = parent;
            return "登录成功";
        });
        s.on("/ydzt/parent_quanxian/logout", c -> {
            c.parent();
            c.session.parent = null;
            return "退出成功";
        });
        s.on("/ydzt/parent_app/getconfig", c -> {
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("service_number", str(school(s), "service_number"));
            bean.put("agreement_url", s.url() + "/web/agreement.html");
            bean.put("protected_agreement_url", s.url() + "/web/privacy.html");
            bean.put("enroll_url", s.url() + "/web/enroll.html");
            return bean;
        });
        s.on("/ydzt/parent_user/getallva", c -> children(s, c.parent()));
        s.on("/ydzt/parent_shouye/getconfig", c -> config(s, c.parent()));
        s.on("/ydzt/parent_quanxian/registeryunxin", c -> {
            JsonObject parent = s.find("parents", "uid", c.param("memberId"));
            if (parent == null) throw new Fail("201", "用户不存在");
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("accid", str(parent, "uid"));
            bean.put("wy_token", Integer.toHexString(str(parent, "uid").hashCode()));
            return bean;
        });
        s.on("/ydzt/parent_msginfo/getMsgCount", c -> {
            c.parent();
            int unread = 0;
            for (JsonElement m : array(s.db, "messages")) {
                if (!m.getAsJsonObject().get("is_read").getAsBoolean()) unread++;
            }
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("total", String.valueOf(unread));
            return bean;
        });
        s.on("/common/weifang/update", c -> {
            JsonObject app = s.db.getAsJsonObject("app");
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("code", str(app, "version_code"));
            bean.put("ver", str(app, "version_name"));
            bean.put("addr", s.url() + str(app, "apk"));
            bean.put("content", str(app, "notes"));
            return bean;
        });
        s.on("/ydzt/parent_common/getpipp", c -> {
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("detail", "我们依照隐私政策保护您和孩子的个人信息。");
            return bean;
        });
        s.on("/ydzt/parent_common/getActivity", c -> {
            c.parent();
            // the school's current activity (an "ad" record), else one with no link: the app shows none
            JsonObject sch = s.find("schools", "sch_guid", c.param("sch_guid"));
            Map<String, String> bean = new LinkedHashMap<>();
            JsonObject ad = sch != null && sch.has("ad") ? sch.getAsJsonObject("ad") : new JsonObject();
            for (String f : new String[]{"redirect_url", "title", "img"}) bean.put(f, str(ad, f));
            return bean;
        });
        s.on("/ydzt/parent_common/getExpireStuList", c -> {
            // the account's children at that school whose service (or trial) ends within 30 days
            List<Object> list = new ArrayList<>();
            for (JsonElement e : array(c.parent(), "children")) {
                JsonObject stu = s.find("students", "stu_guid", str(e.getAsJsonObject(), "stu_guid"));
                if (!str(stu, "sch_guid").equals(c.param("sch_guid")) || str(stu, "service_end").isEmpty()) continue;
                java.time.LocalDate end = java.time.LocalDate.parse(str(stu, "service_end"));
                long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), end);
                if (days < 0 || days > 30) continue;
                JsonObject sch = s.find("schools", "sch_guid", str(stu, "sch_guid"));
                String cls = "";
                for (JsonElement k : sch.getAsJsonArray("classes")) {
                    if (str(k.getAsJsonObject(), "banji_guid").equals(str(stu, "banji_guid"))) cls = str(k.getAsJsonObject(), "banji");
                }
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("stu_guid", str(stu, "stu_guid"));
                bean.put("stu_name", str(stu, "name"));
                bean.put("class_name", cls);
                bean.put("etime", String.valueOf(end.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()));
                bean.put("isvip", stu.get("member").getAsBoolean() ? "1" : "0");
                bean.put("expire_days", String.valueOf(days));
                bean.put("stu_head", "");
                list.add(bean);
            }
            return list;
        });
    }

    static JsonObject school(SchoolServer s) {
        return s.db.getAsJsonArray("schools").get(0).getAsJsonObject();
    }

    /** The account's children with their cards, memberships (never paid here) and schools, as getallva answers. */
    static Map<String, Object> children(SchoolServer s, JsonObject parent) {
        List<Object> info = new ArrayList<>(), cards = new ArrayList<>(), schools = new ArrayList<>();
        Map<String, Object> kt = new LinkedHashMap<>();
        List<String> schoolIds = new ArrayList<>();
        for (JsonElement e : array(parent, "children")) {
            JsonObject link = e.getAsJsonObject();
            JsonObject stu = s.find("students", "stu_guid", str(link, "stu_guid"));
            JsonObject cls = null;
            JsonObject sch = s.find("schools", "sch_guid", str(stu, "sch_guid"));
            for (JsonElement k : sch.getAsJsonArray("classes")) {
                if (str(k.getAsJsonObject(), "banji_guid").equals(str(stu, "banji_guid"))) cls = k.getAsJsonObject();
            }
            Map<String, String> child = new LinkedHashMap<>();
            for (String f : new String[]{"sch_guid", "grade_num", "stu_sex", "banji_guid", "stu_guid", "birthday", "name", "xuehao"}) {
                child.put(f, str(stu, f));
            }
            child.put("banji", cls == null ? "" : str(cls, "banji"));
            child.put("stu_head", Mine.stuHead(stu));
            child.put("stu_head_url", Mine.stuHead(stu).isEmpty() ? "" : s.url() + Mine.stuHead(stu));
            child.put("stu_type_name", "走读生");
            child.put("is_gd", "1");
            info.add(child);
            Map<String, String> card = new LinkedHashMap<>();
            card.put("stu_guid", str(stu, "stu_guid"));
            card.put("kahao", str(stu, "kahao"));
            card.put("ci_status", "1");
            cards.add(card);
            Map<String, String> member = new LinkedHashMap<>();
            member.put("relationship", str(link, "relationship"));
            member.put("type", "1");
            member.put("status", stu.get("member").getAsBoolean() ? "1" : "0");
            member.put("endtime", "0");
            kt.put(str(stu, "stu_guid"), member);
            if (!schoolIds.contains(str(sch, "sch_guid"))) {
                schoolIds.add(str(sch, "sch_guid"));
                Map<String, String> si = new LinkedHashMap<>();
                for (String f : new String[]{"sch_guid", "schname", "cityname", "areaname", "sch_type"}) si.put(f, str(sch, f));
                schools.add(si);
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("info", info);
        bean.put("kh_info", cards);
        bean.put("kt", kt);
        bean.put("sch_info", schools);
        return bean;
    }

    /** Per-school configuration of the account's schools: modules, contact numbers, urls, upload host. */
    static Map<String, Object> config(SchoolServer s, JsonObject parent) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("uid", str(parent, "uid"));
        bean.put("name", str(parent, "name"));
        bean.put("imgurl", s.url());
        bean.put("user_imgurl", s.url());
        bean.put("upload_api_domain", s.url());
        bean.put("upload_token", Integer.toHexString(str(parent, "uid").hashCode()));
        bean.put("phone_tags", java.util.Arrays.asList("爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆"));
        for (String u : new String[]{"kf_url", "school_url", "microweb_url", "chengji_url", "service_url", "bkdx_url"}) {
            bean.put(u, s.url() + "/web/" + u.replace("_url", "") + ".html");
        }
        List<Object> types = new ArrayList<>(), phones = new ArrayList<>(), videos = new ArrayList<>();
        Map<String, String> type = new LinkedHashMap<>();
        type.put("type_id", "1");
        type.put("name", "校园服务");
        types.add(type);
        Map<String, Object> ops = new LinkedHashMap<>();
        for (JsonElement e : s.db.getAsJsonArray("schools")) {
            JsonObject sch = e.getAsJsonObject();
            List<Object> list = new ArrayList<>();
            for (JsonElement m : sch.getAsJsonArray("modules")) {
                JsonArray pair = m.getAsJsonArray();
                Map<String, String> op = new LinkedHashMap<>();
                op.put("op_id", pair.get(0).getAsString());
                op.put("op_name", pair.get(1).getAsString());
                op.put("type_id", "1");
                op.put("is_h5", "0");
                op.put("url", "");
                op.put("inapp", "1");
                // a plain placeholder picture: a square of the op's own colour
                String icon = "/upload/op/" + pair.get(0).getAsString() + ".png";
                int rgb = java.awt.Color.HSBtoRGB(pair.get(0).getAsInt() * 0.618034f % 1, 0.6f, 0.85f) & 0xFFFFFF;
                s.on(icon, c -> new Raw("image/png", Mine.solid(96, 96, rgb)));
                op.put("icon", s.url() + icon);
                list.add(op);
            }
            ops.put(str(sch, "sch_guid"), list);
            Map<String, String> phone = new LinkedHashMap<>();
            phone.put("sch_guid", str(sch, "sch_guid"));
            phone.put("num", str(sch, "service_number"));
            phones.add(phone);
            Map<String, String> video = new LinkedHashMap<>();
            video.put("sch_guid", str(sch, "sch_guid"));
            video.put("type", str(sch, "video_type"));
            videos.add(video);
        }
        Map<String, Object> modules = new LinkedHashMap<>();
        modules.put("type", types);
        modules.put("op", ops);
        bean.put("module_new", modules);
        bean.put("phone_num", phones);
        bean.put("video_type", videos);
        Tel.config(s, bean);
        Card.charge(s, bean);
        Camera.config(s, bean);
        return bean;
    }

    /** A PNG picture of the code, drawn with the 3x5 digits scaled up. */
    static byte[] captcha(String code) {
        int scale = 6;
        BufferedImage img = new BufferedImage(code.length() * 4 * scale + scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, 0xFFFFFF);
        }
        for (int i = 0; i < code.length(); i++) {
            int[] rows = DIGITS[code.charAt(i) - '0'];
            for (int r = 0; r < 5; r++) {
                for (int b = 0; b < 3; b++) {
                    if ((rows[r] >> (2 - b) & 1) == 0) continue;
                    for (int dx = 0; dx < scale; dx++) {
                        for (int dy = 0; dy < scale; dy++) {
                            img.setRGB((1 + i * 4 + b) * scale + dx - scale / 2, (1 + r) * scale + dy, 0x1F3A93);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
