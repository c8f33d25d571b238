/*
 * Thin static helpers: d writes a debug-level log line under a tag, and toast shows a short toast
 * over the given activity.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

public class DebugUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void toast(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
