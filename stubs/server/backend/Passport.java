// Stand-in for the school's backend: SMS codes, new-device check, register, password reset, partner-app sign-in, login flags.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.SchoolServer.Call;
import backend.SchoolServer.Fail;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;

/**
 * There is no SMS gateway: a code "sent" is kept in the state's list {@code sms} (phone, code, purpose), where
 * {@link SchoolServer#smsCode(String)} reads it, and printed on the server's output for a person trying the app.
 */
final class Passport {
    /** Days after which the login reply asks the parent to change the password again. */
    static final int PWD_MAX_DAYS = 90;

    private Passport() {
    }

    static void register(SchoolServer s) {
        s.on("/ydzt/parent_quanxian/secondyzm", c -> {
            String phone = c.param("phone");
            if (!phone.equals(c.session.values.get("check_phone"))) throw new Fail("201", "无需验证");
            send(s, phone, "check");
            return "验证码已发送";
        });
        s.on("/ydzt/parent_quanxian/secondcheck", c -> {
            String phone = c.param("phone");
            if (!phone.equals(c.session.values.get("check_phone"))) throw new Fail("201", "无需验证");
            use(s, phone, "check", c.param("smscode"));
            array(s.find("parents", "phone", phone), "devices").add(c.session.values.remove("check_dev"));
            c.session.values.remove("check_phone");
            return null;
        });
        s.on("/passport/zhuce/notuser", c -> {
            String phone = phone(c);
            if (s.find("parents", "phone", phone) != null) throw new Fail("201", "该手机号已注册");
            return "该手机号可以注册";
        });
        s.on("/passport/duanxin/send", c -> {
            String phone = phone(c);
            String issued = c.session.captcha;
            c.session.captcha = null;
            if (issued == null || !issued.equalsIgnoreCase(c.param("tpcode"))) throw new Fail("202", "图片验证码错误");
            boolean known = s.find("parents", "phone", phone) != null;
            if ("1".equals(c.param("action")) && known) throw new Fail("201", "该手机号已注册");
            if ("2".equals(c.param("action")) && !known) throw new Fail("201", "该手机号未注册");
            send(s, phone, c.param("action"));
            return "验证码已发送";
        });
        s.on("/passport/zhuce/doencV2", c -> {
            JsonObject in = c.passdata();
            String phone = str(in, "phone");
            if (s.find("parents", "phone", phone) != null) throw new Fail("201", "该手机号已注册");
            use(s, phone, "1", str(in, "smscode"));
            String pwd = str(in, "pwd");
            if (pwd.length() < 6 || pwd.length() > 18) throw new Fail("201", "密码长度为6-18位");
            JsonObject parent = new JsonObject();
            parent.addProperty("uid", "par-" + (s.db.getAsJsonArray("parents").size() + 1));
            parent.addProperty("phone", phone);
            parent.addProperty("pwd", pwd);
            parent.addProperty("pwd_time", LocalDate.now().toString());
            parent.addProperty("name", "");
            parent.addProperty("head", "");
            parent.addProperty("open", true);
            parent.add("children", new JsonArray());
            s.db.getAsJsonArray("parents").add(parent);
            return "注册成功";
        });
        s.on("/passport/forgetpwd/onephone", c -> {
            if (s.find("parents", "phone", phone(c)) == null) throw new Fail("201", "该手机号未注册");
            return "请获取验证码";
        });
        s.on("/passport/forgetpwd/checkphone", c -> {
            String phone = phone(c);
            use(s, phone, "2", c.param("verifycode"));
            c.session.values.put("reset_phone", phone);
            return "验证成功";
        });
        s.on("/passport/forgetpwd/updatePhoneV2", c -> {
            String phone = c.param("phone");
            if (!phone.equals(c.session.values.get("reset_phone"))) throw new Fail("201", "请先验证手机号");
            String pwd = c.param("pwd");
            if (pwd.length() < 6 || pwd.length() > 18) throw new Fail("201", "密码长度为6-18位");
            JsonObject parent = s.find("parents", "phone", phone);
            parent.addProperty("pwd", pwd);
            parent.addProperty("pwd_time", LocalDate.now().toString());
            c.session.values.remove("reset_phone");
            return "密码重置成功";
        });
        // the partner app hands over the token it issued for one of its users: the account linked to that token
        s.on("/guangxi/ydzt_parent_hejiaoyu/oauthLogin", c -> {
            JsonObject parent = c.param("token").isEmpty() ? null : s.find("parents", "partner_token", c.param("token"));
            if (parent == null || !parent.get("open").getAsBoolean()) throw new Fail("201", "授权已失效，请从和教育重新进入");
            c.session.parent = parent;
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("apiurl_ztxy", s.url());
            bean.put("apiurl", s.url());
            bean.put("imgurl", s.url());
            bean.put("code", "");
            bean.put("phone", str(parent, "phone"));
            bean.put("phonetype", "1");
            bean.put("ser_location", "1");
            bean.putAll(pwdFlags(parent));
            return bean;
        });
        // the package of the version the server holds (a placeholder archive: only its download is exercised here)
        s.on("/download/app.apk", c -> new SchoolServer.Raw("application/vnd.android.package-archive",
                ("PK version " + str(s.db.getAsJsonObject("app"), "version_code")).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        s.on("/web/agreement.html", c -> Campus.page("用户协议", "使用本应用即表示您同意本协议。"));
        s.on("/web/privacy.html", c -> Campus.page("隐私政策", "我们只为提供服务收集必要的信息。"));
        s.on("/web/enroll.html", c -> {
            JsonObject sch = s.find("schools", "sch_guid", c.param("schguid"));
            if (sch == null) throw new Fail("201", "学校不存在");
            return Campus.page(str(sch, "schname") + "网上报名", "请填写报名信息。");
        });
    }

    /**
     * Login on a device the account has not used: where the account keeps a list of its devices and this one is not
     * on it, the login waits for the SMS check (code 9002).
     */
    static void checkDevice(Call c, JsonObject parent, String device) throws Fail {
        if (!parent.has("devices")) return;
        for (JsonElement d : parent.getAsJsonArray("devices")) if (d.getAsString().equals(device)) return;
        c.session.values.put("check_phone", str(parent, "phone"));
        c.session.values.put("check_dev", device);
        throw new Fail("9002", "您在新设备上登录，请进行短信验证");
    }

    /** The login reply's password flags: initial password (1) or weak one (2), and the periodic reminder. */
    static Map<String, String> pwdFlags(JsonObject parent) {
        String pwd = str(parent, "pwd");
        Map<String, String> flags = new LinkedHashMap<>();
        boolean initial = parent.has("init_pwd") && str(parent, "init_pwd").equals(pwd);
        boolean weak = pwd.matches("\\d*") || pwd.matches("[A-Za-z]*");
        flags.put("is_init_pwd", initial ? "1" : weak ? "2" : "0");
        String changed = str(parent, "pwd_time");
        boolean old = !changed.isEmpty() && LocalDate.parse(changed).plusDays(PWD_MAX_DAYS).isBefore(LocalDate.now());
        flags.put("is_want_changepwd_alert", old ? "1" : "0");
        return flags;
    }

    private static String phone(Call c) throws Fail {
        String phone = c.param("phone");
        if (!phone.matches("1\\d{10}")) throw new Fail("201", "请输入正确的手机号");
        return phone;
    }

    /** Issues a new 6-digit code for the phone and purpose ("1" register, "2" reset, "check" new device). */
    private static void send(SchoolServer s, String phone, String purpose) {
        s.sendSms(phone, purpose);
    }

    /** Accepts only the last code sent to the phone, for that purpose; a code is used once. */
    private static void use(SchoolServer s, String phone, String purpose, String code) throws Fail {
        JsonObject last = null;
        for (JsonElement e : array(s.db, "sms")) {
            if (str(e.getAsJsonObject(), "phone").equals(phone)) last = e.getAsJsonObject();
        }
        if (last == null || last.has("used") || !str(last, "purpose").equals(purpose) || !str(last, "code").equals(code)) {
            throw new Fail("201", "短信验证码错误");
        }
        last.addProperty("used", true);
    }
}
