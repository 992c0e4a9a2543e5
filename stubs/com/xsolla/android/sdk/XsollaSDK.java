// Stand-in for the Xsolla SDK (not served by a reachable registry; a billing service is not rebuilt):
// opens the stand-in payment form for result, request code 9875.
package com.xsolla.android.sdk;

import android.app.Activity;
import android.content.Intent;

public class XsollaSDK {
    public static final int REQUEST_CODE = 9875;

    public static void createPaymentForm(final Activity activity, String token, boolean testMode) {
        final Intent intent = new Intent(activity, XsollaPaymentActivity.class)
                .putExtra("token", token);
        activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.startActivityForResult(intent, REQUEST_CODE);
            }
        });
    }
}
