// Stand-in for the school's backend: the school cameras (list with opening hours, viewer count, Hikvision status and
// stream address) and, on loopback, the P2P camera login server and the camera devices behind it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivino.ioframe.IOError;
import com.mivino.net.p2p.SGDefaultP2PService;
import com.mivino.net.p2p.SGP2PServiceListenterAdapter;
import com.mivino.net.p2p.SGP2PSession;
import com.mivino.net.p2p.structs.SGP2PRelayInfo;
import com.mivino.net.p2p.structs.SGTcpSYN;
import com.mivino.lang.SGByteStream;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.SchoolServer.Call;
import backend.SchoolServer.Fail;

import static backend.SchoolServer.array;
import static backend.SchoolServer.str;

/**
 * State under the top-level key "camera": "accounts" (per school the login of the P2P camera server) and "devices"
 * (per camera: school, name, serial number, online, and the weekly opening hours "days" (1 = Monday .. 7 = Sunday),
 * "btime", "etime", "open"). The list answers each camera's rule for today. The P2P login server, the relay and the
 * devices run on loopback; the login server's port reaches the app in the school's config (estr).
 */
final class Camera {
    /** Viewers count while their last poll is younger than this. */
    private static final long VIEWER_MS = 30_000;
    /** The P2P channel the devices send video on (CHANNEL_UDP). */
    private static final short VIDEO_CHANNEL = 0;

    private static LoginServer login;

    private Camera() {
    }

    private static JsonObject camera(SchoolServer s) {
        return s.db.getAsJsonObject("camera");
    }

    static void register(SchoolServer s) {
        if (!s.db.has("camera")) return;
        Map<String, Map<String, Long>> viewers = new HashMap<>();

        // the cameras of the child's school, with today's opening hours; video_type decides the addresses
        s.on("/ydzt/parent_Online/getlist", c -> {
            JsonObject stu = Campus.child(s, c, c.param("stu_guid"));
            JsonObject school = s.find("schools", "sch_guid", str(stu, "sch_guid"));
            if (school == null || !str(school, "video_type").equals(c.param("type"))) {
                throw new Fail("201", "学校未开通校园在线");
            }
            List<Object> info = new ArrayList<>();
            for (JsonObject cam : devices(s, str(stu, "sch_guid"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                String sn = str(cam, "sn");
                item.put("device_id", str(cam, "device_id"));
                item.put("device_name", str(cam, "device_name"));
                item.put("sn", sn);
                item.put("img", str(cam, "img"));
                item.put("sound", str(cam, "sound"));
                item.put("status", cam.get("online").getAsBoolean() ? "2" : "0");
                item.put("url", s.url() + "/live/" + sn + "/1.live");
                item.put("url_gaoqing", s.url() + "/live/" + sn + "/1.hd.live");
                item.put("dev_rule", today(cam));
                info.add(item);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("token", "1".equals(c.param("type")) ? token(s, c) : "");
            bean.put("info", info);
            return bean;
        });

        // the viewer count of a camera: the distinct children that polled it in the last half minute
        s.on("/ydzt/parent_Online/see", c -> {
            Campus.child(s, c, c.param("stuid"));
            JsonObject cam = device(s, c.param("id"));
            long now = System.currentTimeMillis();
            Map<String, Long> seen = viewers.computeIfAbsent(str(cam, "device_id"), k -> new HashMap<>());
            seen.put(c.param("stuid"), now);
            seen.values().removeIf(t -> now - t > VIEWER_MS);
            return String.valueOf(seen.size());
        });

        // Hikvision: online state by index code (the camera's serial number)
        s.on("/ydzt/parent_hkws/getonline", c -> {
            c.parent();
            List<Object> list = new ArrayList<>();
            for (String code : c.param("indexCodes").split(",")) {
                JsonObject cam = null;
                for (JsonElement e : array(camera(s), "devices")) {
                    if (str(e.getAsJsonObject(), "sn").equals(code)) cam = e.getAsJsonObject();
                }
                if (cam == null) continue;
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("indexCode", code);
                one.put("online", cam.get("online").getAsBoolean() ? 1 : 0);
                list.add(one);
            }
            return list;
        });

        // Hikvision: the stream address of an online camera
        s.on("/ydzt/parent_hkws/getpreviewurl", c -> {
            c.parent();
            for (JsonElement e : array(camera(s), "devices")) {
                JsonObject cam = e.getAsJsonObject();
                if (!str(cam, "sn").equals(c.param("cameraIndexCode"))) continue;
                if (!cam.get("online").getAsBoolean()) throw new Fail("201", "设备不在线");
                Map<String, String> url = new LinkedHashMap<>();
                url.put("url", s.url().replace("http://", "rtsp://") + "/live/" + str(cam, "sn") + "?type=" + c.param("type"));
                return url;
            }
            throw new Fail("201", "设备不存在");
        });
    }

    /** Adds to the school config (getconfig) the P2P camera login of each school whose cameras are P2P ("yyws"). */
    static void config(SchoolServer s, Map<String, Object> bean) {
        if (!s.db.has("camera")) return;
        List<Object> yyws = new ArrayList<>();
        for (JsonElement e : array(camera(s), "accounts")) {
            JsonObject account = e.getAsJsonObject();
            String text = "ip:127.0.0.1:" + login(s).port() + "#user:" + str(account, "user")
                    + "#password:" + str(account, "password") + "#dev:" + str(account, "sch_guid");
            Map<String, String> one = new LinkedHashMap<>();
            one.put("sch_guid", str(account, "sch_guid"));
            one.put("estr", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
            yyws.add(one);
        }
        bean.put("yyws", yyws);
    }

    private static List<JsonObject> devices(SchoolServer s, String schGuid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(camera(s), "devices")) {
            if (str(e.getAsJsonObject(), "sch_guid").equals(schGuid)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject device(SchoolServer s, String deviceId) throws Fail {
        for (JsonElement e : array(camera(s), "devices")) {
            if (str(e.getAsJsonObject(), "device_id").equals(deviceId)) return e.getAsJsonObject();
        }
        throw new Fail("201", "设备不存在");
    }

    /** Today's rule: week = today (1 = Monday), open "0" when the camera is switched off or closed today. */
    private static Map<String, String> today(JsonObject cam) {
        int week = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        boolean open = cam.get("open").getAsBoolean() && str(cam, "days").contains(String.valueOf(week));
        Map<String, String> rule = new LinkedHashMap<>();
        rule.put("week", String.valueOf(week));
        rule.put("open", open ? "1" : "0");
        rule.put("btime", str(cam, "btime"));
        rule.put("etime", str(cam, "etime"));
        return rule;
    }

    /** The EZVIZ access token of this session, made once. */
    private static String token(SchoolServer s, Call c) {
        return c.session.values.computeIfAbsent("ez_token", k -> s.token(32));
    }

    private static synchronized LoginServer login(SchoolServer s) {
        if (login == null) {
            try {
                login = new LoginServer(s);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        login.server = s;
        return login;
    }

    /**
     * The P2P camera login (signalling) server. LOGIN user password → result, the caller's P2P user id and the
     * school's devices with their relay; WATCH user sn channel → result, and the device connects to the user through
     * the relay and streams frames. Results are CM_DVS_Center_Error ordinals (0 success, 2 bad login, 3 offline).
     */
    static final class LoginServer {
        private final ServerSocket socket;
        private final Relay relay;
        private final Map<String, Device> devices = new HashMap<>();
        volatile SchoolServer server;
        private int viewers;

        LoginServer(SchoolServer s) throws IOException {
            server = s;
            relay = new Relay();
            socket = new ServerSocket(0, 16, InetAddress.getLoopbackAddress());
            daemon(() -> {
                try {
                    while (true) {
                        Socket client = socket.accept();
                        daemon(() -> serve(client));
                    }
                } catch (IOException ignored) {
                }
            });
        }

        int port() {
            return socket.getLocalPort();
        }

        private void serve(Socket client) {
            try (Socket c = client) {
                c.setSoTimeout(10_000);
                DataInputStream in = new DataInputStream(c.getInputStream());
                DataOutputStream out = new DataOutputStream(c.getOutputStream());
                String command = in.readUTF();
                if ("LOGIN".equals(command)) login(in.readUTF(), in.readUTF(), out);
                else if ("WATCH".equals(command)) watch(in.readUTF(), in.readUTF(), in.readInt(), out);
                out.flush();
            } catch (IOException ignored) {
            }
        }

        private void login(String user, String password, DataOutputStream out) throws IOException {
            JsonObject account = null;
            synchronized (server) {
                for (JsonElement e : array(server.db.getAsJsonObject("camera"), "accounts")) {
                    JsonObject a = e.getAsJsonObject();
                    if (str(a, "user").equals(user) && str(a, "password").equals(password)) account = a;
                }
            }
            if (account == null) {
                out.writeInt(2);
                return;
            }
            List<JsonObject> cams;
            synchronized (server) {
                cams = devices(server, str(account, "sch_guid"));
            }
            out.writeInt(0);
            synchronized (this) {
                out.writeUTF("viewer-" + user + "-" + (++viewers));
            }
            out.writeInt(cams.size());
            for (JsonObject cam : cams) {
                out.writeUTF(str(cam, "sn"));
                out.writeUTF(str(cam, "device_name"));
                out.writeUTF("dev-" + str(cam, "sn"));
                out.writeUTF("127.0.0.1");
                out.writeInt(relay.port());
                out.writeInt(cam.get("online").getAsBoolean() ? 1 : 0);
                out.writeInt(1);
                out.writeInt(1);
                out.writeUTF(str(cam, "device_name"));
            }
        }

        private void watch(String viewer, String sn, int channelNo, DataOutputStream out) throws IOException {
            JsonObject cam = null;
            synchronized (server) {
                for (JsonElement e : array(server.db.getAsJsonObject("camera"), "devices")) {
                    if (str(e.getAsJsonObject(), "sn").equals(sn)) cam = e.getAsJsonObject();
                }
            }
            if (cam == null || !cam.get("online").getAsBoolean() || channelNo != 1) {
                out.writeInt(3);
                return;
            }
            Device device;
            synchronized (devices) {
                device = devices.computeIfAbsent(sn, k -> new Device("dev-" + k));
            }
            device.connect(viewer, relay.port());
            out.writeInt(0);
        }
    }

    /** A camera on the P2P network: connects to a viewer through the relay and sends it a frame every 200 ms. */
    static final class Device extends SGP2PServiceListenterAdapter {
        private final SGDefaultP2PService service;
        private final Map<String, Boolean> streaming = new HashMap<>();

        Device(String user) {
            service = new SGDefaultP2PService(user, this);
            service.Start("127.0.0.1", 0);
        }

        void connect(String viewer, int relayPort) {
            SGP2PRelayInfo relay = new SGP2PRelayInfo();
            relay.addrRelay.socketaddress = new InetSocketAddress("127.0.0.1", relayPort);
            relay.eRelay = SGP2PRelayInfo.RELAY_TCP;
            SGP2PRelayInfo[] relays = {relay};
            SGP2PSession session = service.getP2PSession();
            session.close(viewer, VIDEO_CHANNEL);
            session.connect(viewer, VIDEO_CHANNEL, relays);
            session.setRemoteNetInfo(viewer, VIDEO_CHANNEL, new byte[0], 0, 0, relays);
            session.onLocalNetInfoReceived(viewer, VIDEO_CHANNEL);
        }

        @Override
        public void onP2PConnect(IOError status, String viewer, short ch, SGP2PSession session) {
            if (status != IOError.SUCCESS) return;
            synchronized (streaming) {
                streaming.put(viewer, true);
            }
            daemon(() -> {
                byte[] frame = new byte[512];
                for (int n = 0; ; n++) {
                    synchronized (streaming) {
                        if (!Boolean.TRUE.equals(streaming.get(viewer))) return;
                    }
                    frame[0] = (byte) n;
                    if (!session.send(viewer, ch, frame, 0, frame.length)) return;
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            });
        }

        @Override
        public void onP2PError(IOError status, String viewer, short ch, SGP2PSession session) {
            synchronized (streaming) {
                streaming.remove(viewer);
            }
        }
    }

    /** The TCP relay (eRelay 1): pairs the SYNs of the two sides of a channel and then forwards bytes. */
    static final class Relay {
        private final ServerSocket socket;
        private final Map<String, Object[]> waiting = new HashMap<>();

        Relay() throws IOException {
            socket = new ServerSocket(0, 16, InetAddress.getLoopbackAddress());
            daemon(() -> {
                try {
                    while (true) {
                        Socket c = socket.accept();
                        daemon(() -> {
                            try {
                                pair(c);
                            } catch (IOException ignored) {
                            }
                        });
                    }
                } catch (IOException ignored) {
                }
            });
        }

        int port() {
            return socket.getLocalPort();
        }

        private void pair(Socket s) throws IOException {
            DataInputStream in = new DataInputStream(s.getInputStream());
            byte[] frame = new byte[in.readUnsignedShort()];
            frame[0] = (byte) (frame.length >> 8);
            frame[1] = (byte) frame.length;
            in.readFully(frame, 2, frame.length - 2);
            SGTcpSYN syn = new SGTcpSYN();
            syn.serializeFrom(new SGByteStream(frame, 3, frame.length - 3, true));
            Object[] other;
            synchronized (waiting) {
                other = waiting.remove(syn.des_user + ">" + syn.src_user + "#" + syn.ChannelId);
                if (other == null) {
                    waiting.put(syn.src_user + ">" + syn.des_user + "#" + syn.ChannelId, new Object[]{s, frame});
                    return;
                }
            }
            Socket o = (Socket) other[0];
            o.getOutputStream().write(frame);
            s.getOutputStream().write((byte[]) other[1]);
            pipe(s, o);
            pipe(o, s);
        }

        private static void pipe(Socket from, Socket to) {
            daemon(() -> {
                byte[] buf = new byte[8192];
                try {
                    InputStream in = from.getInputStream();
                    OutputStream out = to.getOutputStream();
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                } catch (IOException ignored) {
                }
                try {
                    to.close();
                } catch (IOException ignored) {
                }
            });
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "camera-standin");
        t.setDaemon(true);
        t.start();
    }
}
