/*
 * Reads the device's network state: a local IP address from the interface list, and Wi-Fi and
 * internet reachability from ConnectivityManager and WifiManager, each fetched through
 * Utils.getContext(). Each method builds its answer fresh on every call, and nothing is cached
 * between calls.
 */
package com.prinetra.baselibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Network state of the device.
 */
public class NetworkUtils {

    /** The first non-loopback address of an interface that is up, IPv4 or IPv6; "" if none. */
    public static String getIPAddress(boolean useIPv4) {
        // Interfaces are scanned in the order the system lists them, and the first matching
        // address wins. SocketException and NullPointerException are both logged and give the ""
        // result.
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && (address instanceof Inet4Address) == useIPv4) {
                        String ip = address.getHostAddress();
                        // An IPv6 address can carry a zone suffix after '%', which is cut off
                        // here: "fe80::1%wlan0" gives "fe80::1".
                        int zone = ip.indexOf('%');
                        return zone < 0 ? ip : ip.substring(0, zone);
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            LogUtils.d("NetworkUtils", e);
        }
        return "";
    }

    public static boolean isWifiConnected() {
        ConnectivityManager cm = connectivity();
        // A missing manager or no active network both answer false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean getWifiEnabled() {
        WifiManager wm = (WifiManager) Utils.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm != null && wm.isWifiEnabled();
    }

    /** Whether the active network reaches the internet, as validated by the system's own probe. */
    public static boolean isAvailableByPing() {
        ConnectivityManager cm = connectivity();
        Network network = cm == null ? null : cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * May return null; each caller checks for that before use.
     */
    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) Utils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
