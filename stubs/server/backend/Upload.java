// Stand-in for the school's upload host (/htfile/process/formupload): stores the files sent and serves them back.
package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.SchoolServer.Fail;
import backend.SchoolServer.Raw;

final class Upload {
    private Upload() {
    }

    static void register(SchoolServer s) {
        s.on("/htfile/process/formupload", c -> {
            c.parent();
            String dir = c.param("dir").replaceAll("[^A-Za-z0-9_]", "");
            if (dir.isEmpty()) throw new Fail("201", "上传目录不能为空");
            if (c.files.isEmpty()) throw new Fail("201", "请选择要上传的文件");
            List<Object> result = new ArrayList<>();
            for (Map.Entry<String, byte[]> file : c.files.values()) {
                if (file.getValue().length == 0) throw new Fail("201", "文件为空");
                String name = URLDecoder.decode(file.getKey(), StandardCharsets.UTF_8).replaceAll("[^A-Za-z0-9_.]", "_");
                String path = "/upload/" + dir + "/" + s.token(8) + "_" + name;
                byte[] bytes = file.getValue();
                s.files.put(path, bytes);
                s.on(path, get -> new Raw(type(path), bytes));
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("fid", path.substring(path.lastIndexOf('/') + 1));
                bean.put("s_name", path);
                result.add(bean);
            }
            return result;
        });
    }

    private static String type(String path) {
        if (path.endsWith(".amr")) return "audio/amr";
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        return "application/octet-stream";
    }
}
