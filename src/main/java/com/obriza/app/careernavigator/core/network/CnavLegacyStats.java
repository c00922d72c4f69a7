/*
 * Collects device facts into a Hashtable and flattens it into a key=value&key=value string:
 * platform name, SDK level, device name, memory class, a phone flag from resources, and screen
 * size and density. getStatsAsString fills the table and hands it to getPostParamString for the
 * join.
 */
package com.obriza.app.careernavigator.core.network;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.obriza.app.careernavigator.R;
import com.obriza.app.careernavigator.core.utilities.Tools;

import java.util.Enumeration;
import java.util.Hashtable;

public class CnavLegacyStats {
    /**
     * Joins every entry as key=value, separated by '&', with values appended as they are. Pairs
     * come out in the Hashtable's enumeration order, which is not fixed, and an empty table gives
     * an empty string.
     */
    private static String getPostParamString(
            Hashtable<String, String> params
    ) {
        if (params.size() == 0) {
            return "";
        }

        StringBuilder buf = new StringBuilder();
        Enumeration<String> keys = params.keys();

        while (keys.hasMoreElements()) {
            // An '&' goes before every pair except the first, judged by whether the buffer holds
            // anything yet.
            buf.append(
                    buf.length() == 0
                            ? ""
                            : "&"
            );
            String key = keys.nextElement();
            buf
                    .append(key)
                    .append("=")
                    .append(params.get(key));
        }

        return buf.toString();
    }

    public static String getStatsAsString(Context context) {
        Hashtable<String, String> params = new Hashtable<>();
        // The identifier is always sent as an empty value.
        String fcmToken = "";
        params.put(
                "deviceIdentifier",
                fcmToken
        );
        params.put(
                "systemName",
                "ANDROID"
        );
        params.put(
                "systemVersion",
                "" + Build.VERSION.SDK_INT
        );
        params.put(
                "systemType",
                Tools.getDeviceName()
        );
        // With a null context, only the four entries above are sent.
        if (context != null) {

            Object objectActManager = context.getSystemService(Context.ACTIVITY_SERVICE);

            if (objectActManager != null && objectActManager instanceof ActivityManager) {

                ActivityManager activityManager = (ActivityManager) objectActManager;

                // Both heap entries are filled from getMemoryClass().
                params.put(
                        "heapSize",
                        "" + activityManager.getMemoryClass()
                );
                params.put(
                        "largeHeapSize",
                        "" + activityManager.getMemoryClass()
                );
            }

            Resources resources = context.getResources();
            if (resources != null) {

                params.put(
                        "isPhone",
                        "" + resources.getBoolean(R.bool.is_phone)
                );
            }

            Object objectWindowsManager = context.getSystemService(Context.WINDOW_SERVICE);

            if (objectWindowsManager != null && objectWindowsManager instanceof WindowManager) {
                WindowManager windowManager = (WindowManager) objectWindowsManager;

                Display display = windowManager.getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // getMetrics is used only for the density; width and height come from getSize.
                display.getMetrics(displayMetrics);

                Point size = new Point();
                display.getSize(size);
                int width = size.x;
                int height = size.y;

                int diff = width - height;

                // report the longer side as width
                if (diff < 0) {
                    // Example: a portrait size of 1080 x 1920 gives a diff of -840, so width
                    // becomes 1920 and height 1080. Landscape or square sizes pass through
                    // unchanged.
                    width = height;
                    height = size.x;
                }

                params.put(
                        "screenWidth",
                        "" + width
                );
                params.put(
                        "screenHeight",
                        "" + height
                );
                params.put(
                        "screenDensity",
                        "" + displayMetrics.density
                );
            }
        }

        String paramsString = getPostParamString(params);

        return paramsString;
    }
}
