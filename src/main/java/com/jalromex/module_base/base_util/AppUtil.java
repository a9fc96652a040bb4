/*
 * Reads two device facts without throwing: the version name from the package manager and the wlan0
 * hardware address from the network interfaces, each with a fixed fallback.
 */
package com.jalromex.module_base.base_util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.net.NetworkInterface;
import java.util.Collections;

public class AppUtil {

    /**
     * @return the app's version name, "" if unknown
     */
    public static String getVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null versionName becomes "" too, matching the not-found case.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * @return the Wi-Fi interface's MAC address, or "02:00:00:00:00:00" where the system hides it
     */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Interfaces other than wlan0, or without a readable address, are skipped; with no
                // match the loop ends at the placeholder.
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte gives two upper-case hex digits, joined by colons after the first,
                    // so bytes 0x0A and 0xFF give "0A:FF".
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
            // no readable interface: the system's placeholder below
        }
        return "02:00:00:00:00:00";
    }
}
