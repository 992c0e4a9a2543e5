// Stand-in for the Adjust SDK (an attribution service, not rebuilt and not served): sends nothing,
// logs under the tag "Adjust" each call with what it was given, so a run shows what was tracked.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    static final String TAG = "Adjust";

    public static void onCreate(AdjustConfig config) {
        Log.i(TAG, "start appToken " + config.appToken + " environment " + config.environment);
    }

    public static void onResume() {
        Log.i(TAG, "session resumed");
    }

    public static void onPause() {
        Log.i(TAG, "session paused");
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i(TAG, "track " + event);
    }
}
