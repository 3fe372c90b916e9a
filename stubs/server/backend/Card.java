// Stand-in for the school's backend: service centre (membership packages, never paid here), campus card, top-up and school fees.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
 * Orders are kept in the state under "orders" with paid=false: no payment completes here, so every order query
 * answers "not paid", and no call of this file makes a child a member.
 */
final class Card {
    private static final int PAGE = 10;

    private Card() {
    }

    /** How each school sells the membership (charge: cotype "2" Alipay/WeChat, timetype "1" per term), in the home config. */
    static void charge(SchoolServer s, Map<String, Object> bean) {
        List<Object> charge = new ArrayList<>();
        JsonObject plans = s.db.getAsJsonObject("service_plans");
        for (String sch : plans.keySet()) {
            JsonObject plan = plans.getAsJsonObject(sch);
            Map<String, String> one = new LinkedHashMap<>();
            one.put("sch_guid", sch);
            one.put("type", str(plan, "type"));
            one.put("cotype", str(plan, "cotype"));
            one.put("timetype", str(plan, "timetype"));
            charge.add(one);
        }
        bean.put("charge", charge);
    }

    static void register(SchoolServer s) {
        registerCard(s);
        // --- service centre (membership)
        s.on("/ydzt/parent_service/vippayinfo", c -> {
            JsonObject plan = plan(s, c.param("schguid"));
            List<JsonObject> kids = ownChildren(s, c, c.param("stuguids"));
            if (kids.isEmpty()) throw new Fail("201", "请选择孩子");
            int months = "0".equals(c.param("months")) || c.param("months").isEmpty() ? 12 : Integer.parseInt(c.param("months"));
            BigDecimal price = new BigDecimal(str(plan, "month_price")).multiply(BigDecimal.valueOf((long) months * kids.size()));
            Calendar end = Calendar.getInstance();
            end.add(Calendar.MONTH, months);
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("ssp_guid", "ssp-" + c.param("schguid") + "-" + c.param("type") + "-" + months);
            bean.put("ssp_charge", money(price));
            bean.put("ssp_charge_discount", money(price.multiply(new BigDecimal(str(plan, "discount")))));
            bean.put("end_date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(end.getTime()));
            return bean;
        });
        s.on("/ydzt/parent_service/paychan", c -> {
            JsonObject plan = plan(s, c.param("schguid"));
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("chan", str(plan, "chan"));
            bean.put("kttips", str(plan, "kttips"));
            return bean;
        });
        s.on("/ydzt/parent_v4pay/setorder", c -> {
            List<JsonObject> kids = ownChildren(s, c, c.param("stuguids"));
            if (kids.isEmpty()) throw new Fail("201", "请选择孩子");
            return payment(s, c, order(s, "service", c.param("stuguids"), c.param("sspguid")), c.param("type"));
        });
        s.on("/ydzt/parent_v4pay/orderquery", c -> query(s, c, c.param("type")));
        s.on("/ydzt/parent_service/gethjyfee", c -> fee(plan(s, c.param("schguid")), "cmcc_fee"));
        s.on("/ydzt/parent_service/getxhkfee", c -> fee(plan(s, c.param("schguid")), "xhk_fee"));
        s.on("/ydzt/parent_user/cmccedulist", c -> {
            JsonObject stu = ownChild(s, c, c.param("stuid"));
            List<Object> list = new ArrayList<>();
            for (JsonElement e : array(s.db, "operator_orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!str(o, "stu_id").equals(str(stu, "stu_guid"))) continue;
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("stu_id", str(o, "stu_id"));
                bean.put("progress", str(o, "progress"));
                list.add(bean);
            }
            return list;
        });
        s.on("/ydzt/parent_user/applycmccedu", c -> operatorOrder(s, c, "cmcc"));
        s.on("/ydzt/parent_service/xhk_open", c -> {
            if (c.param("code").isEmpty()) throw new Fail("201", "请输入验证码");
            return operatorOrder(s, c, "xhk");
        });
        s.on("/ydzt/parent_service/xhk_result", c -> {
            JsonObject stu = ownChild(s, c, c.param("stuid"));
            for (JsonElement e : array(s.db, "operator_orders")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "stu_id").equals(str(stu, "stu_guid")) && "xhk".equals(str(o, "kind"))) {
                    Map<String, String> bean = new LinkedHashMap<>();
                    bean.put("order_name", "学护卡业务");
                    bean.put("stu_name", str(stu, "name"));
                    bean.put("order_phone", str(o, "phone"));
                    bean.put("order_time", str(o, "time"));
                    return bean;
                }
            }
            throw new Fail("201", "没有查询到开通记录");
        });
    }

    static void registerCard(SchoolServer s) {
        // --- campus card
        s.on("/ydzt/parent_fee/accountV2", c -> {
            JsonObject card = card(s, c, c.param("stuid"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("money", str(card, "money"));
            BigDecimal yesterday = BigDecimal.ZERO;
            for (JsonObject r : records(s, str(card, "stu_guid"))) {
                if ("1".equals(str(r, "type")) && day(r).equals(date(-1))) yesterday = yesterday.add(new BigDecimal(str(r, "money")));
            }
            bean.put("yesterday_consume", money(yesterday));
            bean.put("onlinechg", str(card, "onlinechg"));
            bean.put("card_status", str(card, "status"));
            bean.put("wallet", card.getAsJsonArray("wallets"));
            return bean;
        });
        s.on("/ydzt/parent_user/guashi", c -> {
            JsonObject card = card(s, c, c.param("stuid"));
            if (!"1".equals(str(card, "status"))) throw new Fail("201", "该卡已挂失，请联系学校补办");
            card.addProperty("status", "2");
            return "挂失成功";
        });
        // --- card records and statistics (dates yyyy-MM-dd; the seed's records are so many days before today)
        s.on("/ydzt/parent_xiaofei/getschwalletaccount", c -> {
            c.parent();
            Map<String, Object> bean = new LinkedHashMap<>();
            List<Object> list = new ArrayList<>();
            Map<String, String> seen = new LinkedHashMap<>();
            for (JsonElement e : array(s.db, "cards")) {
                for (JsonElement w : e.getAsJsonObject().getAsJsonArray("wallets")) {
                    seen.put(str(w.getAsJsonObject(), "wall_id"), str(w.getAsJsonObject(), "wall_name"));
                }
            }
            for (Map.Entry<String, String> w : seen.entrySet()) {
                Map<String, String> one = new LinkedHashMap<>();
                one.put("wall_id", w.getKey());
                one.put("wall_name", w.getValue());
                list.add(one);
            }
            bean.put("is_show", list.size() > 1 ? 1 : 0);
            bean.put("list", list);
            return bean;
        });
        s.on("/ydzt/parent_xiaofei/showlist", c -> {
            JsonObject card = card(s, c, c.param("stuid"));
            List<Object> info = new ArrayList<>();
            BigDecimal spent = BigDecimal.ZERO, topUp = BigDecimal.ZERO;
            for (JsonObject r : records(s, str(card, "stu_guid"))) {
                if (!inPeriod(c, day(r))) continue;
                if (!c.param("wall_id").isEmpty() && !c.param("wall_id").equals(str(r, "wall_id"))) continue;
                if (("1".equals(c.param("stype")) || "2".equals(c.param("stype"))) && !c.param("stype").equals(str(r, "type"))) continue;
                if ("1".equals(str(r, "type"))) spent = spent.add(new BigDecimal(str(r, "money")));
                else topUp = topUp.add(new BigDecimal(str(r, "money")));
                Map<String, String> one = new LinkedHashMap<>();
                one.put("type", str(r, "type"));
                one.put("money", ("1".equals(str(r, "type")) ? "-" : "+") + str(r, "money"));
                one.put("show_trade_time", day(r) + " " + str(r, "at"));
                one.put("trade_local", str(r, "place"));
                one.put("wall_name", walletName(card, str(r, "wall_id")));
                one.put("ci_card", str(card, "kahao"));
                one.put("trade_id", str(r, "trade_id"));
                info.add(one);
            }
            Map<String, String> count = new LinkedHashMap<>();
            count.put("xf_num", money(spent));
            count.put("cz_num", money(topUp));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("info", page(info, c.param("page")));
            bean.put("count", count);
            return bean;
        });
        s.on("/ydzt/parent_xiaofei/tongji", c -> {
            Map<String, String> bean = totals(s, c);
            bean.put("bdate", c.param("bdate"));
            bean.put("edate", c.param("edate"));
            bean.put("xf_zong", bean.remove("xf_num"));
            bean.put("cz_zong", bean.remove("cz_num"));
            return bean;
        });
        s.on("/ydzt/parent_xiaofei/tongjicount", c -> totals(s, c));
        s.on("/ydzt/parent_fee/getchargeurl", c -> {
            JsonObject card = card(s, c, c.param("stu_guid"));
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("payurl", s.url() + "/web/card_charge.html?kahao=" + str(card, "kahao"));
            return bean;
        });
        // the pay pages: plain pages (no payment is taken here)
        s.on("/web/card_charge.html", c -> Campus.page("校园卡充值", "卡号 " + c.param("kahao") + "：此处不收款。"));
        s.on("/web/fee_pay.html", c -> Campus.page("学校缴费", "此处不收款。"));
        // --- card top-up
        s.on("/ydzt/parent_fee/account", c -> {
            JsonObject card = card(s, c, c.param("stuguid"));
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("cm_money", str(card, "money"));
            bean.put("onlinechg", str(card, "onlinechg"));
            return bean;
        });
        s.on("/ydzt/parent_cardpay/setorder", c -> {
            JsonObject card = card(s, c, c.param("stuid"));
            if (!"1".equals(str(card, "status"))) throw new Fail("201", "校园卡已挂失，不能充值");
            BigDecimal amount;
            try {
                amount = new BigDecimal(c.param("money"));
            } catch (NumberFormatException e) {
                throw new Fail("201", "请输入充值金额");
            }
            if (amount.signum() <= 0) throw new Fail("201", "充值金额必须大于0");
            JsonObject o = order(s, "card", str(card, "stu_guid"), money(amount));
            return payment(s, c, o, c.param("type"));
        });
        s.on("/ydzt/parent_cardpay/orderquery", c -> query(s, c, c.param("order_no")));
        // --- school fees
        s.on("/ydzt/parent_fee/getfeelistbystu", c -> {
            JsonObject stu = ownChild(s, c, c.param("stu_guid"));
            List<Object> all = new ArrayList<>();
            for (JsonElement e : array(s.db, "fees")) {
                JsonObject fee = e.getAsJsonObject();
                if (targets(fee, stu)) all.add(feeItem(s, fee, stu));
            }
            return page(all, c.param("page"));
        });
        s.on("/ydzt/parent_fee/getpayurl", c -> {
            JsonObject stu = ownChild(s, c, c.param("stu_guid"));
            JsonObject fee = s.find("fees", "cf_guid", c.param("cf_guid"));
            if (fee == null || !targets(fee, stu)) throw new Fail("201", "缴费项目不存在");
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("payurl", s.url() + "/web/fee_pay.html?cf_guid=" + str(fee, "cf_guid") + "&stu_guid=" + str(stu, "stu_guid"));
            return bean;
        });
        s.on("/ydzt/parent_fee/detail", c -> {
            c.parent();
            JsonObject fee = s.find("fees", "cf_guid", c.param("cf_guid"));
            if (fee == null) throw new Fail("201", "缴费项目不存在");
            JsonObject stu = s.find("students", "stu_guid", c.param("school"));
            Map<String, String> bean = new LinkedHashMap<>();
            for (String f : new String[]{"cf_guid", "cf_title", "cf_money", "cf_time", "notice", "teacher_name"}) bean.put(f, str(fee, f));
            bean.put("cf_money_dts", fee.getAsJsonArray("items").toString());
            JsonObject paid = stu == null ? null : paid(s, fee, str(stu, "stu_guid"));
            bean.put("pay_status", paid == null ? "0" : "1");
            bean.put("pay_time", paid == null ? "" : payTime(paid));
            bean.put("pay_type", paid == null ? "" : str(paid, "pay_type"));
            bean.put("pay_order_num", paid == null ? "" : str(paid, "pay_order_num"));
            return bean;
        });
        s.on("/ydzt/parent_fee/bill", c -> {
            JsonObject stu = ownChild(s, c, c.param("stu"));
            List<Object> all = new ArrayList<>();
            for (JsonElement e : array(s.db, "fee_payments")) {
                JsonObject p = e.getAsJsonObject();
                if (!str(p, "stu_guid").equals(str(stu, "stu_guid")) || !inPeriod(c, day(p))) continue;
                JsonObject fee = s.find("fees", "cf_guid", str(p, "cf_guid"));
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("stu_name", str(stu, "name"));
                bean.put("sch_name", str(Account.school(s), "schname"));
                bean.put("pay_time", payTime(p));
                bean.put("pay_order_num", str(p, "pay_order_num"));
                bean.put("cf_title", str(fee, "cf_title"));
                bean.put("cf_money", str(fee, "cf_money"));
                bean.put("pay_method", str(p, "pay_type"));
                all.add(bean);
            }
            return page(all, c.param("page"));
        });
        s.on("/ydzt/parent_feepay/setorder", c -> {
            c.parent();
            JsonObject fee = s.find("fees", "cf_guid", c.param("order_no"));
            if (fee == null) throw new Fail("201", "缴费项目不存在");
            return payment(s, c, order(s, "fee", c.param("channel"), str(fee, "cf_guid")), c.param("type"));
        });
        s.on("/ydzt/parent_feepay/orderquery", c -> query(s, c, c.param("order_no")));
    }

    private static JsonObject card(SchoolServer s, Call c, String stuguid) throws Fail {
        JsonObject stu = ownChild(s, c, stuguid);
        array(s.db, "cards");
        JsonObject card = s.find("cards", "stu_guid", str(stu, "stu_guid"));
        if (card == null) throw new Fail("201", "未查询到该学生的校园卡");
        return card;
    }

    /** The card's records, newest first. */
    private static List<JsonObject> records(SchoolServer s, String stuguid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(s.db, "card_records")) {
            if (str(e.getAsJsonObject(), "stu_guid").equals(stuguid)) list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> (day(b) + str(b, "at")).compareTo(day(a) + str(a, "at")));
        return list;
    }

    /** The day of a record: so many days before today. */
    private static String day(JsonObject record) {
        return date(-record.get("days_ago").getAsInt());
    }

    /** A payment's time in seconds: 10:00 on its day. */
    private static String payTime(JsonObject payment) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -payment.get("days_ago").getAsInt());
        day.set(Calendar.HOUR_OF_DAY, 10);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        return String.valueOf(day.getTimeInMillis() / 1000);
    }

    /** Whether the day is in the asked period: usedate "1" from bdate to edate, else the last week, month or three months (type 1, 2, 3). */
    private static boolean inPeriod(Call c, String day) {
        if ("1".equals(c.param("usedate"))) {
            return day.compareTo(c.param("bdate")) >= 0 && day.compareTo(c.param("edate")) <= 0;
        }
        int days = "3".equals(c.param("type")) ? 90 : "2".equals(c.param("type")) ? 30 : "1".equals(c.param("type")) ? 7 : 100000;
        return day.compareTo(date(-days)) >= 0 && day.compareTo(date(0)) <= 0;
    }

    private static String date(int offsetDays) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, offsetDays);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime());
    }

    private static String walletName(JsonObject card, String wallId) {
        for (JsonElement w : card.getAsJsonArray("wallets")) {
            if (str(w.getAsJsonObject(), "wall_id").equals(wallId)) return str(w.getAsJsonObject(), "wall_name");
        }
        return "";
    }

    /** Number of records, spending and top-up from bdate to edate (both included), of one wallet or all. */
    private static Map<String, String> totals(SchoolServer s, Call c) throws Fail {
        JsonObject card = card(s, c, c.param("stuid"));
        BigDecimal spent = BigDecimal.ZERO, topUp = BigDecimal.ZERO;
        int times = 0;
        for (JsonObject r : records(s, str(card, "stu_guid"))) {
            if (day(r).compareTo(c.param("bdate")) < 0 || day(r).compareTo(c.param("edate")) > 0) continue;
            if (!c.param("wall_id").isEmpty() && !c.param("wall_id").equals(str(r, "wall_id"))) continue;
            times++;
            if ("1".equals(str(r, "type"))) spent = spent.add(new BigDecimal(str(r, "money")));
            else topUp = topUp.add(new BigDecimal(str(r, "money")));
        }
        Map<String, String> bean = new LinkedHashMap<>();
        bean.put("r_times", String.valueOf(times));
        bean.put("xf_num", money(spent));
        bean.put("cz_num", money(topUp));
        return bean;
    }

    private static boolean targets(JsonObject fee, JsonObject stu) {
        for (JsonElement e : fee.getAsJsonArray("students")) if (e.getAsString().equals(str(stu, "stu_guid"))) return true;
        return false;
    }

    private static JsonObject paid(SchoolServer s, JsonObject fee, String stuguid) {
        for (JsonElement e : array(s.db, "fee_payments")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "cf_guid").equals(str(fee, "cf_guid")) && str(p, "stu_guid").equals(stuguid)) return p;
        }
        return null;
    }

    private static Map<String, String> feeItem(SchoolServer s, JsonObject fee, JsonObject stu) {
        Map<String, String> bean = new LinkedHashMap<>();
        for (String f : new String[]{"cf_guid", "cf_title", "cf_money", "cf_time"}) bean.put(f, str(fee, f));
        JsonObject paid = paid(s, fee, str(stu, "stu_guid"));
        bean.put("pay_status", paid == null ? "0" : "1");
        bean.put("pay_order_num", paid == null ? "" : str(paid, "pay_order_num"));
        bean.put("pay_time", paid == null ? "" : payTime(paid));
        bean.put("stu_guid", str(stu, "stu_guid"));
        bean.put("stu_name", str(stu, "name"));
        return bean;
    }

    /** Page n (from 1) of the list, PAGE at a time. */
    static List<Object> page(List<Object> all, String page) {
        int n = page.isEmpty() ? 1 : Math.max(1, Integer.parseInt(page));
        int from = Math.min(all.size(), (n - 1) * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    // ----- helpers

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The school's membership plan; a school without one has no package to sell. */
    private static JsonObject plan(SchoolServer s, String schguid) throws Fail {
        JsonObject plans = s.db.getAsJsonObject("service_plans");
        if (plans == null || !plans.has(schguid)) throw new Fail("201", "学校未设置开通套餐，请联系学校客服");
        return plans.getAsJsonObject(schguid);
    }

    private static Map<String, String> fee(JsonObject plan, String field) {
        Map<String, String> bean = new LinkedHashMap<>();
        bean.put("money", str(plan, field));
        return bean;
    }

    /** The logged-in parent's child with this id; code 201 for a child of someone else. */
    static JsonObject ownChild(SchoolServer s, Call c, String stuguid) throws Fail {
        for (JsonElement e : array(c.parent(), "children")) {
            if (str(e.getAsJsonObject(), "stu_guid").equals(stuguid)) return s.find("students", "stu_guid", stuguid);
        }
        throw new Fail("201", "学生信息有误");
    }

    private static List<JsonObject> ownChildren(SchoolServer s, Call c, String ids) throws Fail {
        List<JsonObject> kids = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) kids.add(ownChild(s, c, id.trim()));
        }
        return kids;
    }

    private static String operatorOrder(SchoolServer s, Call c, String kind) throws Fail {
        JsonObject stu = ownChild(s, c, c.param("stuid"));
        JsonObject o = new JsonObject();
        o.addProperty("kind", kind);
        o.addProperty("stu_id", str(stu, "stu_guid"));
        o.addProperty("phone", c.param("phone"));
        o.addProperty("progress", "1");
        o.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        array(s.db, "operator_orders").add(o);
        return "申请已提交，等待运营商确认";
    }

    /** A new unpaid order in the state. */
    static JsonObject order(SchoolServer s, String kind, String who, String what) {
        JsonObject o = new JsonObject();
        o.addProperty("order_num", "ord" + (System.currentTimeMillis() / 1000) + s.token(6));
        o.addProperty("kind", kind);
        o.addProperty("who", who);
        o.addProperty("what", what);
        o.addProperty("paid", false);
        array(s.db, "orders").add(o);
        return o;
    }

    /** What the app hands to the pay SDK: the Alipay order string (type "1") or the WeChat fields (type "2"). */
    static Object payment(SchoolServer s, Call c, JsonObject order, String type) throws Fail {
        // Unlike a real WeChat Pay app request, this stub leaves appid empty, uses the order
        // number as prepayid where WeChat issues one from its unified order API, and fills
        // noncestr and sign with random characters rather than a signature made with the merchant
        // key. The WeChat SDK therefore cannot take payment on these fields.
        if ("2".equals(type)) {
            Map<String, String> wx = new LinkedHashMap<>();
            wx.put("appid", "");
            wx.put("noncestr", s.token(16));
            wx.put("package", "Sign=WXPay");
            wx.put("partnerid", "school-" + str(order, "kind"));
            wx.put("prepayid", str(order, "order_num"));
            wx.put("sign", s.token(32));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            return wx;
        }
        if (!"1".equals(type)) throw new Fail("201", "不支持的支付方式");
        // A real Alipay app order string carries the merchant's app_id and an RSA signature over
        // its parameters. This stub's string has an empty app_id and a random sign, so the Alipay
        // SDK cannot complete a payment from it.
        return "app_id=&biz_content={\"out_trade_no\":\"" + str(order, "order_num") + "\"}&method=alipay.trade.app.pay&sign=" + s.token(32);
    }

    /** An order's state: paid orders give their number and time; no order is paid here. */
    static Object query(SchoolServer s, Call c, String orderNum) throws Fail {
        c.parent();
        array(s.db, "orders");
        JsonObject o = s.find("orders", "order_num", orderNum);
        if (o == null) throw new Fail("201", "订单不存在");
        if (!o.get("paid").getAsBoolean()) throw new Fail("201", "订单未支付");
        Map<String, String> bean = new LinkedHashMap<>();
        bean.put("order_num", str(o, "order_num"));
        bean.put("pay_time", str(o, "pay_time"));
        return bean;
    }

    static JsonArray list(SchoolServer s, String key) {
        return array(s.db, key);
    }
}
