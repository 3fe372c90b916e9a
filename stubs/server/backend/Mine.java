// Stand-in for the school's backend: the Mine tab's calls (profile, children, QR code, help and feedback, settings, password, account cancel, card reissue).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

import backend.SchoolServer.Call;
import backend.SchoolServer.Fail;
import backend.SchoolServer.Raw;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;

final class Mine {

    /** Seconds a student QR code stays valid; the app reloads the picture after that. */
    static final int QR_SECONDS = 60;
    /** Price of a replacement card, in yuan. */
    static final String CARD_PRICE = "20.00";

    private Mine() {
    }

    static void register(SchoolServer s) {
        // --- the parent's own profile
        s.on("/ydzt/parent_center/owninfo", c -> ownInfo(s, c.parent()));
        s.on("/ydzt/parent_center/head", c -> {
            JsonObject parent = s.find("parents", "uid", c.param("uid"));
            if (parent == null || str(parent, "head").isEmpty()) throw new Fail("201", "没有头像");
            return new Raw("image/png", Base64.getMimeDecoder().decode(str(parent, "head")));
        });
        s.on("/ydzt/parent_center/stuhead", c -> {
            JsonObject stu = s.find("students", "stu_guid", c.param("stu_guid"));
            if (stu == null || str(stu, "stu_head").isEmpty()) throw new Fail("201", "没有头像");
            return new Raw("image/png", Base64.getMimeDecoder().decode(str(stu, "stu_head")));
        });
        s.on("/ydzt/parent_common/provcity", c -> {
            c.parent();
            List<Object> list = new ArrayList<>();
            list.add(prov("北京市", "北京市"));
            list.add(prov("山东省", "济南市", "青岛市", "潍坊市"));
            list.add(prov("江苏省", "南京市", "苏州市"));
            return list;
        });
        s.on("/ydzt/parent_center/editname", c -> {
            JsonObject parent = c.parent();
            String name = required(c, "nickname", "名称不能为空");
            if (c.param("stuguid").isEmpty()) {
                parent.addProperty("nickname", name);
            } else {
                student(s, parent, c.param("stuguid")).addProperty("name", name);
            }
            return name;
        });
        s.on("/ydzt/parent_center/setrealname", c -> {
            String name = required(c, "realname", "真实姓名不能为空");
            c.parent().addProperty("realname", name);
            return name;
        });
        s.on("/ydzt/parent_center/setavatar", c -> {
            JsonObject parent = c.parent();
            parent.addProperty("head", image(c));
            return headUrl(s, parent);
        });
        s.on("/ydzt/parent_center/setgender", c -> set(c.parent(), "gender", c));
        s.on("/ydzt/parent_center/setbirthday", c -> set(c.parent(), "birthday", c));
        s.on("/ydzt/parent_center/setlocation", c -> {
            JsonObject parent = c.parent();
            parent.addProperty("live_prov", c.param("prov"));
            parent.addProperty("live_city", c.param("city"));
            return c.param("prov") + c.param("city");
        });
        // --- the children
        s.on("/ydzt/parent_center/setrelationship", c -> {
            JsonObject link = link(c.parent(), c.param("stuguid"));
            link.addProperty("relationship", required(c, "tag", "亲属关系不能为空"));
            return c.param("tag");
        });
        s.on("/ydzt/parent_center/setstuhead", c -> {
            JsonObject stu = student(s, c.parent(), c.param("stuguid"));
            stu.addProperty("stu_head", image(c));
            return "上传成功";
        });
        s.on("/ydzt/parent_center/setstugender", c -> set(student(s, c.parent(), c.param("stuguid")), "stu_sex", "gender", c));
        s.on("/ydzt/parent_center/setstubirthday", c -> set(student(s, c.parent(), c.param("stuguid")), "birthday", c));
        s.on("/ydzt/parent_center/unbind", c -> {
            JsonObject parent = c.parent();
            JsonArray children = array(parent, "children");
            JsonObject link = link(parent, c.param("stuguid"));
            if (children.size() <= 1) throw new Fail("201", "至少需要保留一个孩子");
            children.remove(link);
            return "解绑成功";
        });
        // --- the student QR code: every picture carries a newly issued code; older codes of the child stop working
        s.on("/common/Htqrcode_qrcode/flushSec", c -> {
            c.parent();
            Map<String, Integer> bean = new LinkedHashMap<>();
            bean.put("sec", QR_SECONDS);
            return bean;
        });
        // The picture is loaded by the image loader, which carries no session: the student is named in the query.
        s.on("/common/Htqrcode_qrcode/getStuCode", c -> {
            JsonObject stu = s.find("students", "stu_guid", c.param("stu_guid"));
            if (stu == null) throw new Fail("201", "学生不存在");
            String code = "STU" + s.token(16);
            JsonObject issued = null;
            for (JsonElement e : array(s.db, "qrcodes")) {
                if (str(e.getAsJsonObject(), "stu_guid").equals(str(stu, "stu_guid"))) issued = e.getAsJsonObject();
            }
            if (issued == null) {
                issued = new JsonObject();
                issued.addProperty("stu_guid", str(stu, "stu_guid"));
                array(s.db, "qrcodes").add(issued);
            }
            issued.addProperty("code", code);
            issued.addProperty("issued", System.currentTimeMillis());
            return new Raw("image/png", qr(code));
        });
        // --- help and feedback
        s.on("/ydzt/parent_common/getSpecialQuestionList", c -> {
            c.parent();
            List<Object> list = new ArrayList<>();
            for (JsonElement g : help(s)) {
                for (JsonElement q : g.getAsJsonObject().getAsJsonArray("list")) {
                    if (q.getAsJsonObject().get("common").getAsBoolean()) list.add(question(s, q.getAsJsonObject()));
                }
            }
            return list;
        });
        s.on("/ydzt/parent_common/getQuestionList", c -> {
            c.parent();
            List<Object> groups = new ArrayList<>();
            for (JsonElement g : help(s)) {
                List<Object> list = new ArrayList<>();
                for (JsonElement q : g.getAsJsonObject().getAsJsonArray("list")) list.add(question(s, q.getAsJsonObject()));
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("mod_name", str(g.getAsJsonObject(), "mod_name"));
                group.put("list", list);
                groups.add(group);
            }
            return groups;
        });
        s.on("/web/help.html", c -> {
            for (JsonElement g : help(s)) {
                for (JsonElement q : g.getAsJsonObject().getAsJsonArray("list")) {
                    if (str(q.getAsJsonObject(), "id").equals(c.param("id"))) return Campus.page(str(q.getAsJsonObject(), "title"), "请联系学校客服。");
                }
            }
            return Campus.page("问题不存在", "该问题已被删除");
        });
        s.on("/ydzt/parent_center/getFeedBackType", c -> {
            c.parent();
            List<Object> list = new ArrayList<>();
            String[] names = {"功能异常", "使用建议", "账号问题", "其他"};
            for (int i = 0; i < names.length; i++) {
                Map<String, String> type = new LinkedHashMap<>();
                type.put("type", String.valueOf(i + 1));
                type.put("name", names[i]);
                list.add(type);
            }
            return list;
        });
        s.on("/ydzt/parent_center/feedBack", c -> {
            JsonObject parent = c.parent();
            String content = required(c, "content", "请填写反馈内容");
            if (c.param("type").isEmpty()) throw new Fail("201", "请选择问题类型");
            JsonObject fb = new JsonObject();
            fb.addProperty("uid", str(parent, "uid"));
            for (String f : new String[]{"type", "phone", "stu_guid", "fid_str"}) fb.addProperty(f, c.param(f));
            fb.addProperty("content", content);
            array(s.db, "feedback").add(fb);
            return null;
        });
        // --- settings and account
        s.on("/ydzt/parent_center/setpushtype", c -> {
            String type = c.param("type");
            if (!"1".equals(type) && !"2".equals(type)) throw new Fail("201", "参数错误");
            c.parent().addProperty("push_type", type);
            return null;
        });
        s.on("/ydzt/parent_center/updatepwdV2", c -> {
            JsonObject parent = c.parent();
            if (!str(parent, "pwd").equals(c.param("old"))) throw new Fail("201", "原密码错误");
            String pwd = c.param("new");
            if (pwd.length() < 6) throw new Fail("201", "新密码至少6位");
            parent.addProperty("pwd", pwd);
            return "密码修改成功";
        });
        s.on("/ydzt/parent_zhuxiao/getnotice", c -> {
            c.parent();
            List<Object> list = new ArrayList<>();
            String[][] tips = {{"账号处于安全状态", "近期没有修改密码、更换手机等敏感操作"},
                    {"孩子的服务已处理", "已开通的服务到期或已申请退订"},
                    {"数据将被清除", "注销后账号的资料、孩子绑定和消息都无法恢复"}};
            for (int i = 0; i < tips.length; i++) {
                Map<String, String> tip = new LinkedHashMap<>();
                tip.put("num", String.valueOf(i + 1));
                tip.put("title", tips[i][0]);
                tip.put("mini", tips[i][1]);
                list.add(tip);
            }
            return list;
        });
        s.on("/ydzt/parent_zhuxiao/getdelurl", c -> {
            c.parent();
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("url", s.url() + "/web/cancel_agreement.html");
            return bean;
        });
        s.on("/web/cancel_agreement.html", c -> Campus.page("注销协议", "注销后账号的资料、孩子绑定和消息都无法恢复。"));
        s.on("/ydzt/parent_zhuxiao/tpyzm", c -> {
            c.parent();
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 4; i++) code.append((char) ('0' + new java.util.Random().nextInt(10)));
            c.session.values.put("cancel_captcha", code.toString());
            return new Raw("image/png", Account.captcha(code.toString()));
        });
        s.on("/ydzt/parent_zhuxiao/dxyzm", c -> {
            JsonObject parent = c.parent();
            String issued = c.session.values.remove("cancel_captcha");
            if (issued == null || !issued.equals(c.param("tpcode"))) throw new Fail("201", "图片验证码错误");
            if (!str(parent, "phone").equals(c.param("phone"))) throw new Fail("201", "手机号与当前账号不一致");
            c.session.values.put("cancel_sms", s.sendSms(str(parent, "phone"), "cancel"));
            return "验证码已发送";
        });
        s.on("/ydzt/parent_zhuxiao/delaccount", c -> {
            JsonObject parent = c.parent();
            String issued = c.session.values.get("cancel_sms");
            if (issued == null || !issued.equals(c.param("vcode"))) throw new Fail("201", "短信验证码错误");
            c.session.values.remove("cancel_sms");
            parent.addProperty("open", false);
            c.session.parent = null;
            return "账号已注销";
        });
        // --- card reissue: the request is kept; its payment stays unpaid (nothing here takes money)
        s.on("/ydzt/parent_buka/bukatijiao", c -> {
            JsonObject parent = c.parent();
            JsonObject stu = student(s, parent, c.param("stuid"));
            if (c.param("head").isEmpty()) throw new Fail("201", "请上传照片");
            JsonObject sch = s.find("schools", "sch_guid", str(stu, "sch_guid"));
            JsonObject rec = new JsonObject();
            rec.addProperty("c_guid", "card-" + s.token(10));
            rec.addProperty("uid", str(parent, "uid"));
            rec.addProperty("stu_guid", str(stu, "stu_guid"));
            rec.addProperty("stu_name", str(stu, "name"));
            rec.addProperty("xuehao", str(stu, "xuehao"));
            rec.addProperty("school_name", str(sch, "schname"));
            rec.addProperty("city", str(sch, "cityname"));
            rec.addProperty("area", str(sch, "areaname"));
            rec.addProperty("photo", image(c));
            rec.addProperty("money", CARD_PRICE);
            rec.addProperty("status", "0");
            rec.addProperty("pay_type", "");
            rec.addProperty("insert_time", String.valueOf(System.currentTimeMillis() / 1000));
            array(s.db, "card_orders").add(rec);
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("c_guid", str(rec, "c_guid"));
            return bean;
        });
        s.on("/ydzt/parent_buka/cardshow", c -> {
            c.parent();
            Map<String, Object> pos = new LinkedHashMap<>();
            double[] v = {0.08, 0.3, 0.28, 0.42, 0.45, 0.35, 0.45, 0.5, 0.45, 0.65};
            String[] k = {"portrait_box_left", "portrait_box_top", "portrait_box_width", "portrait_box_height",
                    "name_box_left", "name_box_top", "grade_box_left", "grade_box_top", "number_box_left", "number_box_top"};
            for (int i = 0; i < k.length; i++) pos.put(k[i], v[i]);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("img", "/card/template.png");
            bean.put("position", pos);
            return bean;
        });
        s.on("/card/template.png", c -> new Raw("image/png", solid(320, 200, 0x47AEFE)));
        s.on("/ydzt/parent_buka/setbukaorder", c -> {
            JsonObject parent = c.parent();
            JsonObject rec = order(s, parent, c.param("c_guid"));
            String type = c.param("type");
            if (!"1".equals(type) && !"2".equals(type)) throw new Fail("201", "请选择支付方式");
            rec.addProperty("pay_type", type);
            rec.addProperty("address", c.param("address"));
            rec.addProperty("num", "BK" + System.currentTimeMillis());
            c.session.values.put("card_order", str(rec, "c_guid"));
            if ("1".equals(type)) {
                return "out_trade_no=" + str(rec, "num") + "&total_amount=" + CARD_PRICE + "&subject=card";
            }
            Map<String, String> wx = new LinkedHashMap<>();
            wx.put("appid", "");
            wx.put("partnerid", "");
            wx.put("prepayid", str(rec, "num"));
            wx.put("package", "Sign=WXPay");
            wx.put("nonce_str", s.token(16));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", "");
            return wx;
        });
        s.on("/ydzt/parent_buka/orderquery", c -> {
            JsonObject parent = c.parent();
            String id = c.session.values.get("card_order");
            if (id == null) throw new Fail("201", "没有待查询的订单");
            JsonObject rec = order(s, parent, id);
            if (!"1".equals(str(rec, "status"))) throw new Fail("201", "订单未支付");
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("num", str(rec, "num"));
            return bean;
        });
        s.on("/ydzt/parent_buka/bukarecord", c -> {
            JsonObject parent = c.parent();
            List<Object> list = new ArrayList<>();
            for (JsonElement e : array(s.db, "card_orders")) {
                JsonObject rec = e.getAsJsonObject();
                if (!str(rec, "uid").equals(str(parent, "uid")) || !str(rec, "stu_guid").equals(c.param("stuid"))) continue;
                Map<String, String> r = new LinkedHashMap<>();
                for (String f : new String[]{"c_guid", "xuehao", "city", "area", "school_name", "pay_type", "status", "stu_name",
                        "money", "insert_time", "num", "address"}) {
                    r.put(f, str(rec, f));
                }
                r.put("head", "");
                r.put("pay_time", str(rec, "pay_time").isEmpty() ? "0" : str(rec, "pay_time"));
                r.put("kuaidinumber", "");
                r.put("kuaidicompany", "");
                list.add(r);
            }
            return list;
        });
    }

    static Map<String, String> ownInfo(SchoolServer s, JsonObject parent) {
        Map<String, String> bean = new LinkedHashMap<>();
        bean.put("nickname", str(parent, "nickname").isEmpty() ? str(parent, "name") : str(parent, "nickname"));
        bean.put("realname", str(parent, "realname"));
        bean.put("gender", str(parent, "gender"));
        bean.put("birthday", str(parent, "birthday"));
        bean.put("live_prov", str(parent, "live_prov"));
        bean.put("live_city", str(parent, "live_city"));
        bean.put("push_type", str(parent, "push_type").isEmpty() ? "1" : str(parent, "push_type"));
        bean.put("is_gd", "1");
        bean.put("head", str(parent, "head").isEmpty() ? "" : "head");
        bean.put("trueHead", headUrl(s, parent));
        return bean;
    }

    private static String headUrl(SchoolServer s, JsonObject parent) {
        if (str(parent, "head").isEmpty()) return "";
        return s.url() + "/ydzt/parent_center/head?uid=" + str(parent, "uid") + "&v=" + Integer.toHexString(str(parent, "head").hashCode());
    }

    /** Where the child's stored photo is served (no host), or "" when none is stored. */
    static String stuHead(JsonObject stu) {
        if (str(stu, "stu_head").isEmpty()) return "";
        return "/ydzt/parent_center/stuhead?stu_guid=" + str(stu, "stu_guid") + "&v=" + Integer.toHexString(str(stu, "stu_head").hashCode());
    }

    /** The link of the logged-in parent to that student; refused when the student is not one of the parent's children. */
    private static JsonObject link(JsonObject parent, String stuGuid) throws Fail {
        for (JsonElement e : array(parent, "children")) {
            if (str(e.getAsJsonObject(), "stu_guid").equals(stuGuid)) return e.getAsJsonObject();
        }
        throw new Fail("201", "不是您绑定的孩子");
    }

    private static JsonObject student(SchoolServer s, JsonObject parent, String stuGuid) throws Fail {
        link(parent, stuGuid);
        return s.find("students", "stu_guid", stuGuid);
    }

    private static JsonObject order(SchoolServer s, JsonObject parent, String cGuid) throws Fail {
        JsonObject rec = s.find("card_orders", "c_guid", cGuid);
        if (rec == null || !str(rec, "uid").equals(str(parent, "uid"))) throw new Fail("201", "补卡申请不存在");
        return rec;
    }

    private static String required(Call c, String field, String message) throws Fail {
        String v = c.param(field).trim();
        if (v.isEmpty()) throw new Fail("201", message);
        return v;
    }

    private static String set(JsonObject o, String field, Call c) throws Fail {
        return set(o, field, field, c);
    }

    private static String set(JsonObject o, String field, String param, Call c) throws Fail {
        String v = required(c, param, "参数错误");
        o.addProperty(field, v);
        return v;
    }

    /** The Base64 picture of the request, checked to be an image. */
    private static String image(Call c) throws Fail {
        String head = c.param("head");
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(head);
            if (ImageIO.read(new java.io.ByteArrayInputStream(bytes)) == null) throw new Fail("201", "图片格式错误");
        } catch (IllegalArgumentException | IOException e) {
            throw new Fail("201", "图片格式错误");
        }
        return head;
    }

    private static Map<String, Object> prov(String name, String... cities) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("prov", name);
        p.put("city", Arrays.asList(cities));
        return p;
    }

    /** The help question groups, seeded once into the state. */
    private static JsonArray help(SchoolServer s) {
        if (!s.db.has("help")) {
            String[][][] groups = {
                    {{"账号与登录"}, {"忘记密码怎么办？", "1"}, {"如何修改手机号？", "0"}},
                    {{"孩子与绑定"}, {"如何绑定孩子？", "1"}, {"如何切换当前孩子？", "0"}},
                    {{"校园卡"}, {"校园卡丢失怎么办？", "1"}, {"如何申请补卡？", "0"}}};
            JsonArray help = new JsonArray();
            int id = 0;
            for (String[][] g : groups) {
                JsonObject group = new JsonObject();
                group.addProperty("mod_name", g[0][0]);
                JsonArray list = new JsonArray();
                for (int i = 1; i < g.length; i++) {
                    JsonObject q = new JsonObject();
                    q.addProperty("id", String.valueOf(++id));
                    q.addProperty("title", g[i][0]);
                    q.addProperty("common", "1".equals(g[i][1]));
                    list.add(q);
                }
                group.add("list", list);
                help.add(group);
            }
            s.db.add("help", help);
        }
        return s.db.getAsJsonArray("help");
    }

    private static Map<String, String> question(SchoolServer s, JsonObject q) {
        Map<String, String> bean = new LinkedHashMap<>();
        bean.put("id", str(q, "id"));
        bean.put("title", str(q, "title"));
        bean.put("detail_url", s.url() + "/web/help.html?id=" + str(q, "id"));
        return bean;
    }

    /** A PNG of the QR code for the text. */
    static byte[] qr(String text) throws Fail {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            return png(img);
        } catch (WriterException e) {
            throw new Fail("201", "二维码生成失败");
        }
    }

    static byte[] solid(int w, int h, int rgb) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) img.setRGB(x, y, rgb);
        }
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
