/*
 * Connects the login view to the official and share-SDK login back ends. The view asks for login
 * or registration, and the presenter picks a back end by login type. Each result callback hides
 * the loading UI, updates the view and reports a JSON string to the YZListener, whose loginResult
 * field is Success, Error, Cancel or registerSuccess. Successful official logins and registrations
 * store the account and password through SavaData, and an isFb value records whether the last
 * login was a Facebook success. setYZListener has to be called before a result arrives, since the
 * callbacks call mYzListener directly.
 */
package com.calrivik.module.login;

import android.content.Context;
import android.util.Log;

import com.calrivik.BaseOperation;
import com.calrivik.listener.YZListener;
import com.calrivik.module.OfficialOperation;
import com.calrivik.module.ShareSDKOPeration;
import com.calrivik.util.Constant;
import com.calrivik.util.SavaData;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter implements LoginContract.Presenter {
    // sp保存的KEY
    public static final String acountAndPassword = "SaveSetting";
    /**
     * Receives login results as JSON strings; it is set through setYZListener and called by every
     * callback except registerError.
     */
    private YZListener mYzListener;
    private static String LOGTAG = "YYTAG";
    private LoginContract.View loginView;
    public static int MODE = 0;
    /**
     * Both back ends are singletons fetched in the constructor: the official one serves Official
     * login and registration, and the share-SDK one serves FaceBook and Google.
     */
    private BaseOperation officialOperation;
    private BaseOperation shareSDKOperation;
    Context mContext;

    public LoginPresenter(LoginContract.View loginView) {
        this.loginView = loginView;
        // Gives the view this presenter so the view can call back into openLogin, login and
        // register.
        this.loginView.setPresenter(this);
        // 获取官方组件
        officialOperation = OfficialOperation.getInstance();
        // 获取分享组件
        shareSDKOperation = ShareSDKOPeration.getInstance();
        this.mContext = loginView.getContext();
    }

    @Override
    public void openLogin() {
        // 显示界面
        loginView.showLoginUI();
    }

    public void setYZListener(YZListener yzListener) {
        this.mYzListener = yzListener;
    }
    @Override
    public void login(final Constant.LoginType loginType, final String userName, final String password) {
        // Chooses the back end by type; any other type, such as Wechat or QQ, matches no branch,
        // so the call returns without a callback or any view change.
        if (loginType == Constant.LoginType.Official) {
            // 调试
            SavaData.getInstance().writeData("isFb", "0", "count");
            officialOperation.login(loginType, userName, password, new BaseOperation.LoginCallback() {
                @Override
                public void loginSuccess(String data) {
                    loginView.hideLoadingUI();
                    // On success the listener receives {"loginResult":"Success","data":{...}},
                    // where data is the back end's string parsed as a JSON object.
                    JSONObject json = new JSONObject();
                    try {
                        json.put("loginResult", "Success");
                        // If data is not valid JSON this throws, skipping hideLoginUI, the saves
                        // and onLogin, so the listener hears nothing and the login UI stays up.
                        json.put("data", new JSONObject(data));
                        loginView.hideLoginUI();
                        // Only the Official path stores credentials; FaceBook and Google successes
                        // store nothing here.
                        saveAcountAndPassword(userName, password);
                        saveUseAccountList(userName, password);
                        mYzListener.onLogin(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void loginError(String error) {
                    loginView.hideLoadingUI();
                    JSONObject json = new JSONObject();
                    try {
                        json.put("loginResult", "Error");
                        // The error text goes only to the view; the listener receives just
                        // {"loginResult":"Error"} with no data.
                        loginView.showErrorUI(error);
                        mYzListener.onLogin(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void loginCancel(String info) {
                    loginView.hideLoadingUI();
                    JSONObject json = new JSONObject();
                    try {
                        json.put("loginResult", "Cancel");
                        // Cancel reaches the listener with no view change beyond hiding the
                        // loading UI.
                        mYzListener.onLogin(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (loginType == Constant.LoginType.FaceBook) {
            SavaData.getInstance().writeData("isFb", "0", "count");
            shareSDKOperation.login(loginType, userName, password, new BaseOperation.LoginCallback() {
                @Override
                public void loginSuccess(String data) {
                    // 调试
                    Log.e(LOGTAG, "FaceBook登录成功了");
                    // Marks the last login as a Facebook success; FaceBook errors and cancels
                    // leave the 0 written before the call.
                    SavaData.getInstance().writeData("isFb", "1", "count");
                    loginView.hideLoadingUI();
                    JSONObject json = new JSONObject();
                    try {
                        json.put("loginResult", "Success");
                        json.put("data", new JSONObject(data));
                        loginView.hideLoginUI();
                        mYzListener.onLogin(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void loginError(String error) {
                    // 调试
                    Log.e(LOGTAG, "FaceBook登录失败了");
                    loginView.hideLoadingUI();
                    JSONObject json = new JSONObject();
                    try {
                        json.put("loginResult", "Error");
                        loginView.showErrorUI(error);
                        mYzListener.onLogin(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void loginCancel(String info) {
                    // 调试
                    Log.e(LOGTAG, "FaceBook登录取消了");
                    loginView.hideLoadingUI();
                    JSONObject json = new JSONObject();
                    try {
                        json.put("loginResult", "Cancel");
                        mYzListener.onLogin(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }else if(loginType == Constant.LoginType.Google){
            SavaData.getInstance().writeData("isFb", "0", "count");
            // Mirrors the FaceBook branch, except that the isFb value stays 0 even on success.
            shareSDKOperation.login(loginType, userName, password, new BaseOperation.LoginCallback() {
                @Override
                public void loginSuccess(String data) {
                    // 调试
                    Log.e(LOGTAG, "Google登录成功了");
                    loginView.hideLoadingUI();
                    JSONObject json = new JSONObject();
                    try {
                        json.put("loginResult", "Success");
                        json.put("data", new JSONObject(data));
                        loginView.hideLoginUI();
                        mYzListener.onLogin(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void loginError(String error) {
                    // 调试
                    Log.e(LOGTAG, "Google登录失败了");
                    loginView.hideLoadingUI();
                    JSONObject json = new JSONObject();
                    try {
                        json.put("loginResult", "Error");
                        loginView.showErrorUI(error);
                        mYzListener.onLogin(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void loginCancel(String info) {
                    // 调试
                    Log.e(LOGTAG, "Google登录取消了");
                    loginView.hideLoadingUI();
                    JSONObject json = new JSONObject();
                    try {
                        json.put("loginResult", "Cancel");
                        mYzListener.onLogin(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    @Override
    public void register(final String account, final String password) {
        // 注册
        officialOperation.register(account, password, new BaseOperation.RegisterCallback() {
            @Override
            public void registerSuccess(String data) {
                Log.e(LOGTAG, "register成功了 ");
                // Credentials are stored before the automatic login below, so they stay saved even
                // if that login fails.
                saveAcountAndPassword(account, password);
                saveUseAccountList(account, password);
                loginView.showAcountAndPassword(account,password);
                JSONObject json = new JSONObject();
                try {
                    json.put("loginResult", "registerSuccess");
                    json.put("data", new JSONObject(data));
                    loginView.hideLoadingUI();
                    // The listener first gets registerSuccess here, then a second onLogin carrying
                    // the result of the automatic Official login below.
                    mYzListener.onLogin(json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 注册成功后自动登录
                login(Constant.LoginType.Official,account,password);
            }

            @Override
            public void registerError(String error) {
                Log.e(LOGTAG, "register失败了 ");
                // Registration failure is shown in the view only; the listener is not called.
                loginView.hideLoadingUI();
                loginView.showErrorUI(error);
            }
        });


    }

    public void saveAcountAndPassword(String _acount, String _password) {
        // Overwrites the single last-used account and password each time, under the fixed keys
        // Acount and PassWord.
        SavaData.getInstance().writeData("Acount", _acount, "lastUseData");
        SavaData.getInstance().writeData("PassWord", _password, "lastUseData");
    }

    public void saveUseAccountList(String _acount, String _password) {
        // The account name is the key, so saving the same account again replaces its password
        // rather than adding an entry: saving ann/1 then ann/2 leaves one entry, ann=2.
        SavaData.getInstance().writeData(_acount, _password, "UseListAccount");
    }
}
