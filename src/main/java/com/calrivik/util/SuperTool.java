/*
 * Holds one shared Activity reference that utilities use as their Context; MainActivity sets it in
 * onCreate, and it stays null until then.
 */
package com.calrivik.util;

import android.app.Activity;

public class SuperTool {
    private static SuperTool mSuperTool = null;
    private Activity curActivity;

    public static SuperTool getInstance() {
        if (mSuperTool == null) {
            mSuperTool = new SuperTool();
        }
        return mSuperTool;
    }

    public Activity getCurActivity() {
        return curActivity;
    }

    public void setCurActivity(Activity activity) {
        this.curActivity = activity;
    }
}
