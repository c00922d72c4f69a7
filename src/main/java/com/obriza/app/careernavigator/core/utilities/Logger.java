/*
 * Gates each android.util.Log level behind its own static flag. Every flag is derived from
 * RELEASE, which starts true, so nothing is logged until isRelease(false) is called. The Class
 * overloads use the class's simple name as the tag.
 */
package com.obriza.app.careernavigator.core.utilities;

import android.util.Log;

public class Logger {

    private static boolean RELEASE = true;
    /**
     * Static initializers run in textual order, so these read RELEASE after it is set to true, and
     * every level starts off.
     */
    private static boolean SHOW_INFO = !RELEASE;
    private static boolean SHOW_ERROR = !RELEASE;
    private static boolean SHOW_DEBUG = !RELEASE;
    private static boolean SHOW_VERBOSE = !RELEASE;
    private static boolean SHOW_WARNING = !RELEASE;
    private static boolean SHOW_WTF = !RELEASE;

    /**
     * Each flag is set from the new RELEASE value, so levels can be turned off and back on.
     * isRelease(false) turns every level on.
     */
    public static void isRelease(boolean val) {
         RELEASE = val;
         SHOW_INFO = !RELEASE;
         SHOW_ERROR = !RELEASE;
         SHOW_DEBUG = !RELEASE;
         SHOW_VERBOSE = !RELEASE;
         SHOW_WARNING = !RELEASE;
         SHOW_WTF = !RELEASE;
    }

    /**
     * Tag and message go to Log unchanged, and only while this level's flag is true.
     */
    public static void logInfo(String TAG, String msg) {
        if(SHOW_INFO) {
            Log.i(TAG, msg);
        }
    }
    public static void logError(String TAG, String msg) {
        if(SHOW_ERROR) {
            Log.e(TAG, msg);
        }
    }
    public static void logDebug(String TAG, String msg) {
        if(SHOW_DEBUG) {
            Log.d(TAG, msg);
        }
    }
    public static void logVerbose(String TAG, String msg) {
        if(SHOW_VERBOSE) {
            Log.v(TAG, msg);
        }
    }
    public static void logWarning(String TAG, String msg) {
        if(SHOW_WARNING) {
            Log.w(TAG, msg);
        }
    }
    public static void logWTF(String TAG, String msg) {
        if(SHOW_WTF) {
            Log.wtf(TAG, msg);
        }
    }

    /**
     * cls is dereferenced only when the level is on, so a null cls throws only while logging is
     * enabled.
     */
    public static void logInfo(Class<?> cls, String msg) {
        if(SHOW_INFO) {
            Log.i(cls.getSimpleName(), msg);
        }
    }
    public static void logError(Class<?> cls, String msg) {
        if(SHOW_ERROR) {
            Log.e(cls.getSimpleName(), msg);
        }
    }
    public static void logDebug(Class<?> cls, String msg) {
        if(SHOW_DEBUG) {
            Log.d(cls.getSimpleName(), msg);
        }
    }
    public static void logVerbose(Class<?> cls, String msg) {
        if(SHOW_VERBOSE) {
            Log.v(cls.getSimpleName(), msg);
        }
    }
    public static void logWarning(Class<?> cls, String msg) {
        if(SHOW_WARNING) {
            Log.w(cls.getSimpleName(), msg);
        }
    }
    public static void logWTF(Class<?> cls, String msg) {
        if(SHOW_WTF) {
            Log.wtf(cls.getSimpleName(), msg);
        }
    }
}
