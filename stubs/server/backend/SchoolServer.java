// Stand-in for the school's backend HTTP API: a small server on 127.0.0.1 whose state is seeded from data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/** Each endpoint computes its answer from the request and the state, in the envelope the app reads. */
public class SchoolServer {

    /** An endpoint: returns the reply's extraData, or a {@link Raw} body; throws {@link Fail} for an error reply. */
    public interface Endpoint {
        Object answer(Call call) throws Fail;
    }

    /** An error reply with the server's code and message. */
    public static class Fail extends Exception {
        final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply that is not the JSON envelope (images, pages). */
    public static class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** What a session holds: the AES key handed out, the captcha and the account once logged in. */
    public static class Session {
        public String key;
        public String captcha;
        public String loginCode;
        public JsonObject parent;
        public final Map<String, String> values = new HashMap<>();
    }

    /** One request: its form and query fields and its session. */
    public class Call {
        public final Map<String, String> params;
        public final Session session;
        public final String path;
        /** The decrypted passdata once the handler has read it. */
        public JsonObject sent;
        /** Files of a multipart request: field name to (file name, content). */
        public final Map<String, Map.Entry<String, byte[]>> files = new LinkedHashMap<>();

        Call(String path, Map<String, String> params, Session session) {
            this.path = path;
            this.params = params;
            this.session = session;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** The logged-in parent; code 9001 when the session has none. */
        public JsonObject parent() throws Fail {
            if (session.parent == null) throw new Fail("9001", "登录已失效，请重新登录");
            return session.parent;
        }

        /** The fields sent encrypted in passdata, decrypted with the key of this session. */
        public JsonObject passdata() throws Fail {
            if (session.key == null) throw new Fail("201", "请求已过期，请重试");
            try {
                sent = new JsonParser().parse(Aes.decrypt(param("passdata"), session.key)).getAsJsonObject();
                return sent;
            } catch (RuntimeException e) {
                throw new Fail("201", "数据校验失败");
            }
        }
    }

    public final JsonObject db;
    /** Files uploaded, by the path they are served under. */
    public final Map<String, byte[]> files = new HashMap<>();
    public final Gson gson = new Gson();
    /** The paths asked for, in order, with the fields sent (passdata decrypted where a handler read it). */
    public final List<Call> requests = Collections.synchronizedList(new ArrayList<Call>());
    /** Paths whose next reply waits until the test counts the latch down (to order replies the app asks for together). */
    public final Map<String, CountDownLatch> held = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public SchoolServer() throws IOException {
        db = new JsonObject();
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            CountDownLatch hold = held.remove(ex.getRequestURI().getPath());
            if (hold == null) serve(ex);
            else new Thread(() -> {
                try {
                    hold.await();
                    serve(ex);
                } catch (Exception e) {
                    ex.close();
                }
            }).start();
        });
        Account.register(this);
        Campus.register(this);
        Messages.register(this);
        Mine.register(this);
        Attendance.register(this);
        Card.register(this);
        Upload.register(this);
        Tel.register(this);
        Camera.register(this);
        Contacts.register(this);
        Bus.register(this);
        Album.register(this);
        Passport.register(this);
        Bind.register(this);
        Scan.register(this);
        Study.register(this);
        OnlineClass.register(this);
    }

    private static JsonObject seed() throws IOException {
        try (InputStream in = SchoolServer.class.getResourceAsStream("/data.json")) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Back to the seed state of data.json, as a new server starts: no sessions, no requests seen. */
    public synchronized void reset() throws IOException {
        for (String key : new ArrayList<>(db.keySet())) db.remove(key);
        for (Entry<String, JsonElement> e : seed().entrySet()) db.add(e.getKey(), e.getValue());
        Tel.seed(this);
        sessions.clear();
        requests.clear();
        held.clear();
    }

    /** The requests seen for a path, oldest first. */
    public List<Call> requests(String path) {
        List<Call> found = new ArrayList<>();
        synchronized (requests) {
            for (Call c : requests) if (c.path.equals(path)) found.add(c);
        }
        return found;
    }

    /** The SMS code last sent to the phone (the stand-in has no SMS gateway), or null. */
    public String smsCode(String phone) {
        String code = null;
        for (JsonElement e : array(db, "sms")) {
            if (str(e.getAsJsonObject(), "phone").equals(phone)) code = str(e.getAsJsonObject(), "code");
        }
        return code;
    }

    /** Sends an SMS code (no gateway: kept in the state list "sms" and printed) and returns it. */
    String sendSms(String phone, String purpose) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("code", code);
        sms.addProperty("purpose", purpose);
        array(db, "sms").add(sms);
        System.out.println("[sms] " + phone + ": " + code);
        return code;
    }

    public SchoolServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The origin the app is pointed at, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public String token(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(chars.charAt(random.nextInt(chars.length())));
        return b.toString();
    }

    /** Finds the element of the array named list (at the top of the state) whose field has the value. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : db.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    public static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    public static JsonArray array(JsonObject o, String field) {
        if (!o.has(field)) o.add(field, new JsonArray());
        return o.getAsJsonArray(field);
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, Map.Entry<String, byte[]>> files = new LinkedHashMap<>();
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            Multipart.parse(contentType, body, params, files);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        String sid = cookie(ex, "PHPSESSID");
        Session session = sid == null ? null : sessions.get(sid);
        if (session == null) {
            sid = token(26);
            session = new Session();
            sessions.put(sid, session);
            ex.getResponseHeaders().add("Set-Cookie", "PHPSESSID=" + sid + "; Path=/");
        }
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        Call call = new Call(path, params, session);
        requests.add(call);
        call.files.putAll(files);
        try {
            Object data = endpoint.answer(call);
            if (data instanceof Raw) {
                send(ex, 200, ((Raw) data).type, ((Raw) data).body);
                return;
            }
            reply.put("code", "200");
            reply.put("message", "成功");
            reply.put("extraData", data);
        } catch (Fail f) {
            reply.put("code", f.code);
            reply.put("message", f.getMessage());
            reply.put("msg", f.getMessage());
        }
        send(ex, 200, "application/json;charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** Forgets every session, as the real server does when sessions time out: the next call gets 9001. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    private static String cookie(HttpExchange ex, String name) {
        String header = ex.getRequestHeaders().getFirst("Cookie");
        if (header == null) return null;
        for (String part : header.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return null;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
