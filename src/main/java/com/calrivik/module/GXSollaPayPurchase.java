/*
 * Runs an Xsolla payment. buy asks the game server for a payment token on a background thread and
 * opens the Xsolla payment form with it, and onActivityResult then shows the outcome as toasts.
 * initial must be called first, because m_Activity is the context for both the form and the
 * toasts.
 */
package com.calrivik.module;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.xsolla.android.sdk.XsollaObject;
import com.xsolla.android.sdk.XsollaSDK;
import com.xsolla.android.sdk.api.model.XError;
import com.calrivik.dao.PayData;
import com.calrivik.listener.YZPayResultListener;
import com.calrivik.util.NetUtils;
import com.calrivik.util.Text.PropertiesData;
import com.calrivik.util.Text.TextUtil;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class GXSollaPayPurchase {

	static final String TAG = "YYTAG";
	private static GXSollaPayPurchase m_instance = null;
	public Activity m_Activity;
	YZPayResultListener resultListen;

	private String[] lngPrefs = { "en", "USD", "US", "us", "English" };

	public static GXSollaPayPurchase instance() {
		if (m_instance == null) {
			m_instance = new GXSollaPayPurchase();
		}

		return m_instance;
	}

	public void initial(Activity purchaseActivity) {
		m_Activity = purchaseActivity;

	}

	// 支付之后回调
	public void onActivityResult(int requestCode, int responseCode, Intent data) {
		switch (requestCode) {

		// Only request code 9875 is handled, and any other code is ignored. The long
		// payment_result extra is a marker that looks up the object the SDK registered for this
		// payment.
		case 9875:
			if (data != null) {
				long marker = data.getExtras().getLong("payment_result");
				String result = "";
				if (responseCode == Activity.RESULT_OK) {
					// 支付成功
					result = TextUtil.getKey("PURCHASE_COMPlETE");
					Toast.makeText(m_Activity, result, Toast.LENGTH_LONG)
							.show();
					XsollaObject.getRegisteredObject(marker);

				} else {
					// 支付失败
					result = TextUtil.getKey("PURCHASE_CANCELED");
					Toast.makeText(m_Activity, result, Toast.LENGTH_LONG)
							.show();
					// When the result is not OK, the registered object is cast to XError and its
					// text is toasted after the cancel message.
					XError error = (XError) XsollaObject
							.getRegisteredObject(marker);
					Toast.makeText(m_Activity, error.toString(),
							Toast.LENGTH_LONG).show();

				}
			}
			break;

		}
	}

	String payToken = null;

	// 发起支付, 打开支付窗口
	public void buy(final PayData payData) {

		Log.d(TAG, "xsolla pay");

		// Looper.prepare gives this worker thread a message loop for Toasts and SDK UI calls, and
		// Looper.loop at the end keeps the thread serving it.
		new Thread() {
			public void run() {
				Looper.prepare();

				String tokenIP = PropertiesData.getInstance().getString("SERVER_URL") + "/pay/xsolla_token/dragongerman"; // 服务器地址
				String merchant_id = payData.merchant_id;
				String user_id = payData.user_id;
				String email = payData.email;
				String name = payData.useName;
				String project_id = payData.project_id;
				String external_id = generateOrderId();
				String currency = payData.currency;
				String description = payData.description;
				String mPrice = payData.price;
				String parameter1 = payData.parameter1;

				// Each value goes through Uri.encode, so a space, & or = in a name, email or
				// description cannot split the query; external_id is a fresh order id on every
				// call.
				String urlStr = tokenIP 
						+ "?merchant_id="
						+ Uri.encode(merchant_id)
						+ "&user_id="
						+ Uri.encode(user_id)
						+ "&email="
						+ Uri.encode(email)
						+ "&name="
						+ Uri.encode(name)
						+ "&project_id="
						+ Uri.encode(project_id)
						+ "&external_id="
						+ Uri.encode(external_id)
						+ "&amount="
						+ Uri.encode(mPrice)
						+ "&currency="
						+ Uri.encode(currency)
						+ "&description="
						+ Uri.encode(description)
						+ "&parameter1="
						+ Uri.encode(parameter1);
				Log.e(TAG, "URL=" + urlStr);

				String serverData = null;
				try {
					// If the request throws, the thread returns before Looper.loop, so no form
					// opens and the thread ends.
					serverData = NetUtils.httpGet2(urlStr, null);
				} catch (Exception e1) {
					e1.printStackTrace();
					Log.i(TAG, "无法连接到服务器");
					return;
				}
				if (serverData != null) { // 返回的serverData不为空
					// 操作服务器返回的JSON数据
					Log.i(TAG, "支付的Token已获取");

					try {
						JSONObject jsonObject = new JSONObject(serverData);
						// A response without "token" throws JSONException, which is only printed,
						// so no form opens.
						payToken = jsonObject.getString("token");
							XsollaSDK.createPaymentForm(m_Activity, payToken,
									false);

					} catch (JSONException e) {
						e.printStackTrace();
					}

				}

				Looper.loop();

			}

		}.start();
	}
	
  
	// 随机生成orderid
	private String generateOrderId() {
		// 生成orderid
		Random random = new Random();
		// Joins the millisecond time (currently 13 digits) with a random 100000 to 9099999, then
		// keeps 16 characters; 1234567890123 and 456789 give 1234567890123456789, cut to
		// 1234567890123456.
		String orderId = "" + System.currentTimeMillis()
				+ (100000 + random.nextInt(9000000));
		if (orderId.length() >= 16) {
			orderId = orderId.substring(0, 16);
		}
		return orderId;
	}
	  
}
