/*
 * Saves string values in named SharedPreferences through SuperTool's activity, so setCurActivity
 * must run first; apply updates memory at once and writes to disk in the background.
 */
package com.calrivik.util;

import android.content.Context;

public class SavaData {
    private static SavaData mSavaData = null;

    public static SavaData getInstance() {
        if (mSavaData == null) {
            mSavaData = new SavaData();
        }
        return mSavaData;
    }

    // 保存到名为file的SharedPreferences
    public void writeData(String key, String value, String file) {
        SuperTool.getInstance().getCurActivity().getSharedPreferences(file, Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }
}
