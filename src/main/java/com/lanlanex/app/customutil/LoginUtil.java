package com.lanlanex.app.customutil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mivino.monitor.center.outlet.CM_Constants;
import com.mivino.monitor.center.outlet.CM_DVS_Center_Error;
import com.mivino.monitor.util.CM_Channel;
import com.mivino.monitor.util.CM_Device;
import com.mivino.monitor.util.CM_DeviceGroup;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Logs in to the camera login server (monitor center) and keeps the account's device tree for
 * MsgGetUtil. The result reaches the ResultCall on the main thread while bound; a result that
 * arrives while unbound is handed over at the next bind().
 * <p>
 * Wire format (big-endian, java.io Data streams): request UTF "LOGIN", UTF user, UTF password;
 * answer int result (CM_DVS_Center_Error ordinal), then on success UTF own P2P user id, int device
 * count and per device UTF sn, UTF name, UTF P2P user id, UTF relay host, int relay port, int status
 * (CM_Constants.DEV_STATUS ordinal), int channel count and per channel int number, UTF name.
 */
public class LoginUtil {
    private static final String TAG = "LoginUtil";
    private static final int TIMEOUT_MS = 10000;

    /** The device tree of the last successful login; read by MsgGetUtil. */
    static volatile CM_DeviceGroup sDeviceGroup;
    /** This side's user id on the P2P network, given by the login server. */
    static volatile String sLocalUser;
    /** The relay (device end point) the login server named for each device SN. */
    /** The login server of the last successful login (also the signalling server). */
    static volatile InetSocketAddress sServer;
    static final java.util.Map<String, InetSocketAddress> sRelays = new java.util.concurrent.ConcurrentHashMap<>();

    /** This side's P2P user id from the last login, or null. */
    public static String getLocalUser() {
        return sLocalUser;
    }

    /** The end point the login server named for the device, or null. */
    public static InetSocketAddress getRelay(String deviceSN) {
        return deviceSN == null ? null : sRelays.get(deviceSN);
    }

    /** The login server of the last successful login, or null. */
    public static InetSocketAddress getServer() {
        return sServer;
    }

    private final Context context;
    private final ResultCall resultCall;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean bound;
    private boolean destroyed;
    /** null while no answer is waiting; else true for success. */
    private Boolean pending;

    public interface ResultCall {
        void onSuccess();

        void onFailure();
    }

    public LoginUtil(Context context, ResultCall resultCall) {
        this.context = context;
        this.resultCall = resultCall;
    }

    public void bind() {
        bound = true;
        deliver();
    }

    public void unbind() {
        bound = false;
    }

    public void onDestroy() {
        destroyed = true;
        bound = false;
    }

    /**
     * Logs in on a worker thread. The ip may carry its own port ("host:port"), which then wins
     * over the port argument.
     */
    public void toLogin(final String user, final String password, final String ip, final String port) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = login(user, password, ip, port);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        pending = ok;
                        deliver();
                    }
                });
            }
        }, "camera-login").start();
    }

    private void deliver() {
        if (!bound || destroyed || pending == null) {
            return;
        }
        boolean ok = pending;
        pending = null;
        if (ok) {
            resultCall.onSuccess();
        } else {
            resultCall.onFailure();
        }
    }

    private static boolean login(String user, String password, String ip, String port) {
        String host = ip;
        int portNo;
        try {
            int colon = ip.lastIndexOf(':');
            if (colon > 0) {
                host = ip.substring(0, colon);
                portNo = Integer.parseInt(ip.substring(colon + 1));
            } else {
                portNo = Integer.parseInt(port);
            }
        } catch (NumberFormatException e) {
            Log.w(TAG, "bad login address " + ip + " " + port);
            return false;
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, portNo), TIMEOUT_MS);
            socket.setSoTimeout(TIMEOUT_MS);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeUTF("LOGIN");
            out.writeUTF(user);
            out.writeUTF(password);
            out.flush();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            CM_DVS_Center_Error result = CM_DVS_Center_Error.valueOf(in.readInt());
            if (result != CM_DVS_Center_Error.CM_DCE_OPERATE_SUCCESS) {
                Log.w(TAG, "login refused: " + result);
                return false;
            }
            String localUser = in.readUTF();
            CM_DeviceGroup group = new CM_DeviceGroup(user);
            int devices = in.readInt();
            int key = 0;
            for (int d = 0; d < devices; d++) {
                String sn = in.readUTF();
                String name = in.readUTF();
                String p2pUser = in.readUTF();
                String relayHost = in.readUTF();
                int relayPort = in.readInt();
                int status = in.readInt();
                CM_Constants.DEV_STATUS[] all = CM_Constants.DEV_STATUS.values();
                CM_Device device = new CM_Device(group, sn, name, p2pUser,
                        status >= 0 && status < all.length ? all[status] : CM_Constants.DEV_STATUS.DEV_ABNORMAL);
                sRelays.put(sn, new InetSocketAddress(relayHost, relayPort));
                int channels = in.readInt();
                for (int c = 0; c < channels; c++) {
                    int no = in.readInt();
                    device.addChannel(new CM_Channel(device, ++key, no, in.readUTF()));
                }
                group.addDevice(device);
            }
            sServer = new InetSocketAddress(host, portNo);
            sLocalUser = localUser;
            sDeviceGroup = group;
            return true;
        } catch (Exception e) {
            Log.w(TAG, "login failed", e);
            return false;
        }
    }
}
