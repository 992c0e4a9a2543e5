/*
 * Signs in through ShareSDK's Facebook or GooglePlus platform. login picks the platform, attaches
 * a listener, then calls authorize. Each of the listener's three outcomes posts to the main thread
 * and calls the matching LoginCallback method. On completion, the platform name and the stored
 * user id, user name and token are packed into one JSON string.
 */
package com.calrivik.module;

import com.calrivik.BaseOperation;
import com.calrivik.util.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

// 第三方登录(FaceBook, Google)
public class ShareSDKOPeration extends BaseOperation {
    private static ShareSDKOPeration mShareSDKOPeration = null;

    public static ShareSDKOPeration getInstance() {
        if (mShareSDKOPeration == null) {
            mShareSDKOPeration = new ShareSDKOPeration();
        }
        return mShareSDKOPeration;
    }

    @Override
    public void login(Constant.LoginType loginType, String userName, String password, final LoginCallback callback) {
        // Any type other than FaceBook, Official included, selects GooglePlus.
        Platform platform = ShareSDK.getPlatform(loginType == Constant.LoginType.FaceBook ? "Facebook" : "GooglePlus");
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                PlatformDb db = platform.getDb();
                final JSONObject json = new JSONObject();
                try {
                    json.put("platform", platform.getName());
                    json.put("userId", db.getUserId());
                    json.put("userName", db.getUserName());
                    json.put("token", db.getToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runOnMain(new Runnable() {
                    public void run() {
                        callback.loginSuccess(json.toString());
                    }
                });
            }

            @Override
            public void onError(Platform platform, int action, final Throwable throwable) {
                runOnMain(new Runnable() {
                    public void run() {
                        // String.valueOf turns a null message into the text "null" rather than
                        // passing null on.
                        callback.loginError(String.valueOf(throwable.getMessage()));
                    }
                });
            }

            @Override
            public void onCancel(final Platform platform, int action) {
                runOnMain(new Runnable() {
                    public void run() {
                        // The cancel info is the platform's name, not a reason.
                        callback.loginCancel(platform.getName());
                    }
                });
            }
        });
        // The listener is set first because authorize reports only through it, and the outcome may
        // arrive after login returns.
        platform.authorize();
    }
}
