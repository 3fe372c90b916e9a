/*
 * Keeps the set of watched channels, keyed by channel key, and moves each through IDLE,
 * CONNECTING, PLAYING, PAUSED and FAILED. To start a channel, a worker thread sends a WATCH
 * request to the login server that LoginUtil recorded. Then, under this object's lock, it connects
 * the device's P2P user through the relay LoginUtil named for that serial number. P2P events come
 * back through the inner Listener and, like failures, are applied on the main thread, where the
 * map and the view bindings are changed. The lock guards the shared P2P service and the generation
 * counter that closeAllMonitor bumps so that late connects are dropped.
 */
package com.lanlanex.app.center.videomgr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lanlanex.app.customutil.LoginUtil;
import com.lanlanex.app.sdkdevcenter.CM_SDKDevCenter;
import com.mivino.ioframe.IOError;
import com.mivino.monitor.center.outlet.CM_Constants;
import com.mivino.monitor.center.outlet.CM_DVS_Center_Error;
import com.mivino.monitor.util.CM_Channel;
import com.mivino.net.p2p.SGDefaultP2PService;
import com.mivino.net.p2p.SGP2PServiceListenterAdapter;
import com.mivino.net.p2p.SGP2PSession;
import com.mivino.net.p2p.structs.SGChannelType;
import com.mivino.net.p2p.structs.SGP2PRelayInfo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the channels being watched and connects each to its camera over the P2P library: it asks
 * the login (signalling) server to start the device's side, then connects to the device's P2P user
 * through the relay the login named. Frames from the device mark the channel as playing.
 */
public class CM_PlayerController {
    private static final String TAG = "CM_PlayerController";
    /** The P2P channel a camera's video travels on. */
    private static final short VIDEO_CHANNEL = (short) SGChannelType.CHANNEL_UDP.value();

    /**
     * Main-thread handler; the worker and the P2P callbacks post state changes through it, so the
     * map and the PlayerData fields are changed on one thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Held channels by channel key; insertion order decides which channel closeCurrentMonitor
     * falls back to and the order in which displayAllChannel hands out views.
     */
    private final Map<Integer, PlayerData> monitors = new LinkedHashMap<>();
    /**
     * The selected channel; null when none is selected and after closeAllMonitor.
     */
    private PlayerData current;
    /**
     * Created on first connect and shared by all channels; replaced when the login's P2P user
     * changes and stopped by closeAllMonitor. Read and written under this object's lock.
     */
    private SGDefaultP2PService p2pService;
    /**
     * The local user p2pService was created for; connect compares it to decide whether the service
     * can be reused.
     */
    private String p2pUser;
    /** Counts calls to closeAllMonitor; a connect begun before the latest one is dropped. */
    private int generation;

    /**
     * The context is not used; the P2P service is created on the first connect.
     */
    public CM_PlayerController(Context context) {
    }

    /** Takes a channel to watch; refused when its device is not online. */
    public boolean addChannelToController(CM_Channel channel) {
        // Only channels of devices whose status is DEV_NORMAL are accepted; anything else, or a
        // null channel, leaves current unchanged.
        if (channel == null || channel.getParent().getDeviceStatus() != CM_Constants.DEV_STATUS.DEV_NORMAL) {
            return false;
        }
        // A repeated add for a key already held reuses its PlayerData, so its view and status
        // carry over; either way the channel becomes current.
        PlayerData data = monitors.get(channel.getKey());
        if (data == null) {
            data = new PlayerData(channel);
            monitors.put(channel.getKey(), data);
        }
        current = data;
        return true;
    }

    public boolean isRealMonitor(int key) {
        PlayerData data = monitors.get(key);
        // True only for CONNECTING or PLAYING; IDLE, PAUSED, FAILED and unknown keys give false.
        return data != null && (data.status == PlayerData.MonitorStatus.CONNECTING || data.status == PlayerData.MonitorStatus.PLAYING);
    }

    /**
     * Places every held channel on a free view (rows and columns in key order) and starts the
     * channels not yet connecting.
     */
    public void displayAllChannel(HashMap<Integer, HashMap<Integer, MonitorView>> channels) {
        // Flattens the grid: the TreeMaps sort rows, then columns, by key, so {1:{0:A,1:B},
        // 0:{0:C}} becomes [C, A, B].
        List<MonitorView> views = new ArrayList<>();
        for (HashMap<Integer, MonitorView> row : new TreeMap<>(channels).values()) {
            views.addAll(new TreeMap<>(row).values());
        }
        for (PlayerData data : monitors.values()) {
            // A channel keeps its view while that view is still in the grid; otherwise it takes
            // the first view with no PlayerData, or stays unplaced (player null) when every view
            // is taken.
            if (data.player == null || !views.contains(data.player)) {
                data.player = null;
                for (MonitorView view : views) {
                    if (view.getPlayerData() == null) {
                        data.player = view;
                        view.setPlayerData(data);
                        break;
                    }
                }
            }
            // Only IDLE and PAUSED channels are started; CONNECTING, PLAYING and FAILED ones are
            // left as they are, so repeated calls don't reconnect them.
            if (data.status == PlayerData.MonitorStatus.IDLE || data.status == PlayerData.MonitorStatus.PAUSED) {
                start(data);
            }
        }
    }

    public PlayerData.MonitorStatus currentStatus() {
        return current == null ? PlayerData.MonitorStatus.IDLE : current.status;
    }

    public int monitoringNum() {
        return monitors.size();
    }

    public MonitorView getCurrentMonitorView() {
        return current == null ? null : (MonitorView) current.player;
    }

    public void setCurrentMonitorView(MonitorView view) {
        // Selecting an empty view clears the selection.
        current = view == null ? null : view.getPlayerData();
    }

    public PlayerData currentPlayerData() {
        return current;
    }

    public CM_Channel currentChannel() {
        return current == null ? null : current.channel;
    }

    public void closeAllMonitor() {
        // Iterates a copy because close removes entries from monitors.
        for (PlayerData data : new ArrayList<>(monitors.values())) {
            close(data);
        }
        current = null;
        // Bumping generation under the lock that connect also holds makes any worker that has not
        // yet connected give up; one started at generation 3 finds 4 here and reports failure,
        // which failed then ignores because its channel is no longer held.
        synchronized (this) {
            generation++;
            if (p2pService != null) {
                p2pService.Stop();
                p2pService = null;
            }
        }
    }

    public void closeCurrentMonitor() {
        if (current != null) {
            close(current);
            // After closing, the earliest-added remaining channel becomes current, or none if the
            // map is empty.
            current = monitors.isEmpty() ? null : monitors.values().iterator().next();
        }
    }

    public void reConnectAllChannel() {
        // Every held channel is restarted whatever its status, FAILED and PAUSED ones included.
        for (PlayerData data : monitors.values()) {
            stop(data);
            start(data);
        }
    }

    public void pauseAllChannel() {
        for (PlayerData data : monitors.values()) {
            // The P2P channel is closed before the channel is marked PAUSED; PAUSED keeps
            // onP2PReceive from turning it back to PLAYING until displayAllChannel restarts it.
            stop(data);
            data.status = PlayerData.MonitorStatus.PAUSED;
            refresh(data);
        }
    }

    /** True while channels are held that no view shows. */
    public boolean isMonitorInBackground() {
        // Unplaced channels occur when displayAllChannel found no free view for them.
        for (PlayerData data : monitors.values()) {
            if (data.player == null) {
                return true;
            }
        }
        return false;
    }

    /** The player plays no sound. */
    public boolean isListenning() {
        return false;
    }

    /** The player records nothing. */
    public boolean isRecording() {
        return false;
    }

    /**
     * Stops the P2P channel, forgets the channel and frees its view so displayAllChannel can give
     * it to another channel.
     */
    private void close(PlayerData data) {
        stop(data);
        monitors.remove(data.channel.getKey());
        if (data.player != null) {
            ((MonitorView) data.player).setPlayerData(null);
            data.player = null;
        }
    }

    /**
     * Synchronized because connect swaps p2pService on the worker thread; does nothing before any
     * connect has created the service.
     */
    private synchronized void stop(PlayerData data) {
        if (p2pService != null) {
            p2pService.getP2PSession().close(deviceUser(data), VIDEO_CHANNEL);
        }
    }

    /**
     * The device's P2P user id is what the session and the Listener callbacks use to identify a
     * channel.
     */
    private static String deviceUser(PlayerData data) {
        return data.channel.getParent().getP2pUser();
    }

    /**
     * postInvalidate lets this run from any thread; unplaced channels have nothing to redraw.
     */
    private void refresh(PlayerData data) {
        if (data.player != null) {
            data.player.postInvalidate();
        }
    }

    private void start(final PlayerData data) {
        // Marks CONNECTING and clears the frame count before the thread starts, so the view shows
        // the attempt at once and isRealMonitor reports it.
        data.status = PlayerData.MonitorStatus.CONNECTING;
        data.frames = 0;
        refresh(data);
        // LoginUtil values are read on the calling thread; any null (no login yet, or no relay for
        // this serial number) makes the worker fail without network work.
        final String localUser = LoginUtil.getLocalUser();
        final InetSocketAddress server = LoginUtil.getServer();
        final InetSocketAddress relay = LoginUtil.getRelay(data.channel.getParent().getDeviceSN());
        // Snapshot compared after the watch request, so a closeAllMonitor in the meantime cancels
        // this attempt.
        final int startGeneration = generation;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The watch request can block for up to its socket timeouts and runs outside the
                // lock, so stop and closeAllMonitor are not held up by it.
                boolean ok = localUser != null && server != null && relay != null
                        && requestWatch(server, localUser, data);
                synchronized (CM_PlayerController.this) {
                    // The generation check and connect run under the same lock closeAllMonitor
                    // uses, so the service cannot be stopped between them.
                    ok = ok && generation == startGeneration && connect(localUser, relay, data);
                }
                // Every failure path, including a refused or timed-out watch, ends in failed,
                // which posts to the main thread.
                if (!ok) {
                    failed(data);
                }
            }
        }, "camera-connect").start();
    }

    /** Asks the signalling server to have the device connect to us; true when it agreed. */
    private static boolean requestWatch(InetSocketAddress server, String localUser, PlayerData data) {
        // Both connect and read wait up to 10 seconds; any exception, including a timeout or an
        // early end of stream, yields false.
        try (Socket socket = new Socket()) {
            socket.connect(server, 10000);
            socket.setSoTimeout(10000);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            // Request, in java.io Data stream form: UTF "WATCH", UTF local user, UTF device serial
            // number, int channel number.
            out.writeUTF("WATCH");
            out.writeUTF(localUser);
            out.writeUTF(data.channel.getParent().getDeviceSN());
            out.writeInt(data.channel.getChannelNo());
            out.flush();
            // The answer is one int mapped through CM_DVS_Center_Error.valueOf; only
            // CM_DCE_OPERATE_SUCCESS counts as agreement.
            int result = new DataInputStream(socket.getInputStream()).readInt();
            return CM_DVS_Center_Error.valueOf(result) == CM_DVS_Center_Error.CM_DCE_OPERATE_SUCCESS;
        } catch (Exception e) {
            Log.w(TAG, "watch request failed", e);
            return false;
        }
    }

    private synchronized boolean connect(String localUser, InetSocketAddress relayAddress, PlayerData data) {
        // The service is reused while the login's P2P user is unchanged; a new user stops the old
        // service and starts one under the new id with a fresh Listener.
        if (p2pService == null || !localUser.equals(p2pUser)) {
            if (p2pService != null) {
                p2pService.Stop();
            }
            p2pService = new SGDefaultP2PService(localUser, new Listener());
            p2pUser = localUser;
            // A failed Start leaves no service, so the next connect tries again from scratch.
            if (!p2pService.Start("127.0.0.1", 0)) {
                p2pService = null;
                return false;
            }
        }
        // A single TCP relay entry at the address LoginUtil recorded for the device.
        SGP2PRelayInfo relay = new SGP2PRelayInfo();
        relay.addrRelay.socketaddress = relayAddress;
        relay.eRelay = SGP2PRelayInfo.RELAY_TCP;
        SGP2PRelayInfo[] relays = {relay};
        // The three session steps run in order and stop at the first false; a false result lets
        // start report failure.
        SGP2PSession session = p2pService.getP2PSession();
        String device = deviceUser(data);
        // No direct path is offered (empty net info), so the relay carries the channel.
        return session.connect(device, VIDEO_CHANNEL, relays)
                && session.setRemoteNetInfo(device, VIDEO_CHANNEL, new byte[0], 0, 0, relays)
                && session.onLocalNetInfoReceived(device, VIDEO_CHANNEL);
    }

    private void failed(final PlayerData data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread; an attempt whose channel was closed, or replaced by a
                // new PlayerData under the same key, is ignored.
                if (monitors.get(data.channel.getKey()) != data) {
                    return;
                }
                data.status = PlayerData.MonitorStatus.FAILED;
                refresh(data);
                // Sends code 1801 with the DEVICE_OFFLINE ordinal as arg1; CM_SDKDevCenter drops
                // it unless a screen is listening.
                CM_SDKDevCenter.notifyUser(1801, CM_DVS_Center_Error.CM_DCE_DEVICE_OFFLINE.ordinal());
            }
        });
    }

    /**
     * Returns the first held channel, in insertion order, whose device has this P2P user id;
     * channels of one device share the id.
     */
    private PlayerData byDevice(String userId) {
        for (PlayerData data : monitors.values()) {
            if (deviceUser(data).equals(userId)) {
                return data;
            }
        }
        return null;
    }

    /** P2P events arrive on the engine thread; state changes are made on the main thread. */
    private class Listener extends SGP2PServiceListenterAdapter {
        @Override
        public void onP2PConnect(final IOError status, final String userId, short ch, SGP2PSession session) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    PlayerData data = byDevice(userId);
                    // Only an unsuccessful connect result fails the channel; on success the
                    // channel stays CONNECTING until the first frame marks it PLAYING.
                    if (data != null && status != IOError.SUCCESS) {
                        failed(data);
                    }
                }
            });
        }

        @Override
        public void onP2PError(IOError status, final String userId, short ch, SGP2PSession session) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    PlayerData data = byDevice(userId);
                    // Errors fail a channel only while it is PLAYING; in any other state they
                    // change nothing.
                    if (data != null && data.status == PlayerData.MonitorStatus.PLAYING) {
                        failed(data);
                    }
                }
            });
        }

        @Override
        public int onP2PReceive(IOError status, final String userId, short ch, SGP2PSession session, byte[] data, int len, int left) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    PlayerData player = byDevice(userId);
                    // Each delivery counts one frame and marks the channel PLAYING unless it is
                    // paused; the received bytes themselves are not kept.
                    if (player != null && player.status != PlayerData.MonitorStatus.PAUSED) {
                        player.status = PlayerData.MonitorStatus.PLAYING;
                        player.frames++;
                        refresh(player);
                    }
                }
            });
            // The whole received length is reported back to the library.
            return len;
        }
    }
}
