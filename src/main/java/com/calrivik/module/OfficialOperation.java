/*
 * Registers and signs in official accounts against the game server over HTTP GET. login and
 * register both go through request, which builds the URL from SERVER_URL in config, a path
 * constant and the URL-encoded credentials. request fetches and parses the JSON reply on a new
 * thread and posts (code, result) to the main thread. Each public method then maps the code to the
 * success or error branch of its own callback. One shared instance comes from getInstance.
 */
package com.calrivik.module;

import com.calrivik.BaseOperation;
import com.calrivik.util.Constant;
import com.calrivik.util.NetUtils;
import com.calrivik.util.Text.PropertiesData;

import org.json.JSONObject;

import java.net.URLEncoder;

// 官方账号: 游戏服务器注册与登录
public class OfficialOperation extends BaseOperation {
    private static OfficialOperation mOfficialOperation = null;

    public static OfficialOperation getInstance() {
        if (mOfficialOperation == null) {
            mOfficialOperation = new OfficialOperation();
        }
        return mOfficialOperation;
    }

    @Override
    public void login(Constant.LoginType loginType, String userName, String password, final LoginCallback callback) {
        // Only Constant.LOGIN_SUCCESS counts as success; every other code, including -1 after a
        // failed request, goes to loginError with the server's msg or the connection message.
        request(Constant.LOGIN, userName, password, new Answer() {
            public void onAnswer(int code, String result) {
                if (code == Constant.LOGIN_SUCCESS) {
                    callback.loginSuccess(result);
                } else {
                    callback.loginError(result);
                }
            }
        });
    }

    @Override
    public void register(String account, String password, final RegisterCallback callback) {
        request(Constant.REGISTER, account, password, new Answer() {
            public void onAnswer(int code, String result) {
                if (code == Constant.REGISTER_SUCCESS) {
                    callback.registerSuccess(result);
                } else {
                    callback.registerError(result);
                }
            }
        });
    }

    private interface Answer {
        // result: 成功时为账号数据(JSON), 失败时为错误信息
        void onAnswer(int code, String result);
    }

    // 子线程请求服务器, 主线程回调
    private void request(final String path, final String account, final String password, final Answer answer) {
        // Read on the calling thread before the worker starts; a missing key gives "", so the URL
        // would then start with the path alone.
        final String server = PropertiesData.getInstance().getString("SERVER_URL");
        new Thread() {
            public void run() {
                // -1 stays only when an exception comes before the server's code is read.
                int code = -1;
                String result;
                try {
                    // Encoding keeps reserved characters intact, e.g. password a&b is sent as
                    // password=a%26b and is not split into a second parameter.
                    String url = server + path + "account=" + URLEncoder.encode(account, "UTF-8")
                            + "&password=" + URLEncoder.encode(password, "UTF-8");
                    JSONObject json = new JSONObject(NetUtils.httpGet2(url, null));
                    code = json.getInt("code");
                    // With a data object the result is that object's JSON; otherwise it is msg, or
                    // "" when msg is absent too.
                    result = json.has("data") ? json.getJSONObject("data").toString() : json.optString("msg");
                } catch (Exception e) {
                    // Connection refusal, timeout, HTTP error status, non-JSON body or missing
                    // code all land here; code keeps whatever was read before the failure.
                    result = "无法连接到服务器: " + e.getMessage();
                }
                // Copied into finals because the anonymous Runnable can capture only effectively
                // final locals.
                final int answerCode = code;
                final String answerResult = result;
                runOnMain(new Runnable() {
                    public void run() {
                        answer.onAnswer(answerCode, answerResult);
                    }
                });
            }
        }.start();
    }
}
