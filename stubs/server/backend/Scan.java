// Stand-in for the school's backend: what a scanned code is (a student's code or a check-in device's) and check-ins with a photo.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.imageio.ImageIO;

import backend.SchoolServer.Fail;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;

/** State under "scan": the printed codes ("codes": a student's or a device's), the devices and the check-ins made. */
final class Scan {

    private Scan() {
    }

    static void register(SchoolServer s) {
        s.on("/ydzt/parent_common/scanQrCode", c -> {
            c.parent();
            JsonObject code = find(s, "codes", "code", c.param("code_str").trim());
            if (code == null) throw new Fail("201", "无法识别的二维码");
            Map<String, Object> bean = new LinkedHashMap<>();
            Map<String, String> info = new LinkedHashMap<>();
            if (code.has("stu_guid")) {
                JsonObject stu = s.find("students", "stu_guid", str(code, "stu_guid"));
                Map<String, String> child = Bind.child(s, stu);
                bean.put("type", "1");
                info.put("stu_name", child.get("name"));
                info.put("class_guid", child.get("class_guid"));
                info.put("class_name", child.get("banji"));
                info.put("sch_guid", child.get("schId"));
                info.put("sch_name", child.get("sch"));
            } else {
                bean.put("type", "2");
                info.put("devcode", str(code, "devcode"));
            }
            bean.put("info", info);
            return bean;
        });
        s.on("/ydzt/parent_scan/addkq", c -> {
            JsonObject parent = c.parent();
            JsonObject device = find(s, "devices", "devcode", c.param("devcode"));
            if (device == null) throw new Fail("201", "打卡设备不存在");
            if (!Bind.bound(parent, c.param("stuguid"))) throw new Fail("201", "不是您的孩子");
            JsonObject stu = s.find("students", "stu_guid", c.param("stuguid"));
            if (!str(device, "sch_guid").equals(c.param("schguid")) || !str(stu, "sch_guid").equals(c.param("schguid"))) {
                throw new Fail("201", "该设备不属于孩子的学校");
            }
            byte[] photo = picture(c.param("head"));
            long time = System.currentTimeMillis() / 1000;
            JsonObject checkin = new JsonObject();
            checkin.addProperty("devcode", str(device, "devcode"));
            checkin.addProperty("stu_guid", c.param("stuguid"));
            checkin.addProperty("time", time);
            String path = "/upload/checkin/" + time + "-" + s.token(6) + ".jpg";
            s.files.put(path, photo);
            checkin.addProperty("head", path);
            array(s.db.getAsJsonObject("scan"), "checkins").add(checkin);
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("time", String.valueOf(time));
            return bean;
        });
    }

    /** The photo sent (Base64, line breaks allowed); 201 when it is not a picture. */
    private static byte[] picture(String head) throws Fail {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(head);
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img != null && img.getWidth() > 0 && img.getHeight() > 0) return bytes;
        } catch (IllegalArgumentException | IOException ignored) {
            // not a picture: refused below
        }
        throw new Fail("201", "未拍到照片，请重新拍照");
    }

    private static JsonObject find(SchoolServer s, String list, String field, String value) {
        for (JsonElement e : array(s.db.getAsJsonObject("scan"), list)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, field).equals(value)) return o;
        }
        return null;
    }
}
