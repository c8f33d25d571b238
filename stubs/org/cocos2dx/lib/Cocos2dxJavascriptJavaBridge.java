// Stand-in for the Cocos2d-x engine's JavaScript bridge: it logs each script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    /**
     * Cocos2d-x evaluates the script in its JavaScript engine; here nothing runs.
     */
    public static void evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", script);
    }
}
