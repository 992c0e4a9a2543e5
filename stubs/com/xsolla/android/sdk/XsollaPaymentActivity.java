// Stand-in for the Xsolla SDK's payment form: takes no payment and answers unpaid (cancelled, with an
// XError registered under the long extra "payment_result"). Only a test's own call to answerPaidForTest
// makes it answer paid.
package com.xsolla.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.xsolla.android.sdk.api.model.XError;

public class XsollaPaymentActivity extends Activity {
    private static boolean paid = false;

    public static void answerPaidForTest(boolean answerPaid) {
        paid = answerPaid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = getIntent().getStringExtra("token");
        long marker = XsollaObject.register(paid ? token : new XError(0, "payment of token " + token + " not made"));
        setResult(paid ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra("payment_result", marker));
        finish();
    }
}
