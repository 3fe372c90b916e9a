// Stand-in for the school's chat server: the websocket at ip:socket_dk that getcode hands out (login, messages, receipts).
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import static backend.SchoolServer.str;

/**
 * One per {@link SchoolServer}, started by the first getcode. A connection logs in with a code getcode issued
 * (cmd 1), then sends messages (cmd 2): each is stored (or refused) through {@link Messages.Chat#store}, answered
 * with a receipt (cmd 3: the stored id and time, or the reason in content) and passed on to the recipients' open
 * connections. Notices (msgType 5: revoke, mute) are passed on without being stored.
 */
final class ChatSocket extends WebSocketServer {
    private static final int CMD_LOGIN = 1, CMD_MSG = 2, CMD_ACK = 3;
    private static final String TYPE_CUSTOM = "5";
    private static final Map<SchoolServer, ChatSocket> RUNNING = new WeakHashMap<>();

    /** Codes issued by getcode, each to the user it was issued for. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<WebSocket, String> users = new ConcurrentHashMap<>();
    private final SchoolServer school;
    private final CountDownLatch started = new CountDownLatch(1);

    private ChatSocket(SchoolServer school) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.school = school;
        setReuseAddr(true);
        setDaemon(true);
    }

    static synchronized ChatSocket of(SchoolServer school) {
        ChatSocket socket = RUNNING.get(school);
        if (socket == null) {
            socket = new ChatSocket(school);
            socket.start();
            try {
                socket.started.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            RUNNING.put(school, socket);
        }
        return socket;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        users.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) started.countDown();
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject m;
        try {
            m = new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        int cmd = m.has("cmd") ? m.get("cmd").getAsInt() : 0;
        if (cmd == CMD_LOGIN) {
            String uid = codes.get(str(m, "content"));
            if (uid == null || !uid.equals(str(m, "fromId"))) {
                conn.close(4001, "bad code");
            } else {
                users.put(conn, uid);
            }
            return;
        }
        String from = users.get(conn);
        if (cmd != CMD_MSG || from == null) return;
        m.addProperty("fromId", from);
        JsonObject ack = new JsonObject();
        ack.addProperty("cmd", String.valueOf(CMD_ACK));
        ack.addProperty("clientMsgId", str(m, "clientMsgId"));
        List<String> to;
        synchronized (school) {
            if (TYPE_CUSTOM.equals(str(m, "msgType"))) {
                m.addProperty("insTime", System.currentTimeMillis());
            } else {
                String refused = Messages.Chat.store(school, from, m);
                if (refused != null) {
                    ack.addProperty("content", refused);
                    conn.send(ack.toString());
                    return;
                }
                ack.addProperty("id", str(m, "id"));
                ack.addProperty("insTime", str(m, "insTime"));
            }
            to = Messages.Chat.recipients(school, from, m);
        }
        conn.send(ack.toString());
        JsonObject out = TYPE_CUSTOM.equals(str(m, "msgType")) ? m : Messages.Chat.bubble(school, m);
        out.addProperty("cmd", String.valueOf(CMD_MSG));
        out.addProperty("clientMsgId", str(m, "clientMsgId"));
        for (Map.Entry<WebSocket, String> e : new ArrayList<>(users.entrySet())) {
            if (to.contains(e.getValue()) && e.getKey().isOpen()) e.getKey().send(out.toString());
        }
    }
}
