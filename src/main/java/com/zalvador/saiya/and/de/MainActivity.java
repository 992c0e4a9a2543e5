/*
 * Launch activity: it registers itself with SuperTool, starts Adjust, initialises the Xsolla
 * purchase helper and opens the login dialog through a presenter. onLogin only logs the result
 * JSON under the tag Game.
 */
package com.zalvador.saiya.and.de;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.adjust.AdjustUtils;
import com.adjust.ConstantUtils;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.calrivik.listener.YZListener;
import com.calrivik.module.GXSollaPayPurchase;
import com.calrivik.module.login.LoginDialog;
import com.calrivik.module.login.LoginPresenter;
import com.calrivik.util.SuperTool;

// 启动界面: 代替游戏接收登录结果
public class MainActivity extends Activity implements YZListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes first so helpers that reach the Context through SuperTool, such as PropertiesData
        // and SavaData, find this activity.
        SuperTool.getInstance().setCurActivity(this);
        // Adjust starts only on a fresh launch, in the sandbox environment, not when the activity
        // is recreated from saved state.
        if (savedInstanceState == null) {
            Adjust.onCreate(new AdjustConfig(this, ConstantUtils.appToken, AdjustConfig.ENVIRONMENT_SANDBOX));
        }
        GXSollaPayPurchase.instance().initial(this);
        LoginPresenter presenter = new LoginPresenter(new LoginDialog(this));
        presenter.setYZListener(this);
        presenter.openLogin();
    }

    @Override
    public void onLogin(String result) {
        Log.i("Game", "onLogin " + result);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdjustUtils.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdjustUtils.getInstance().onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded, so the payment form's result (request code 9875 in
        // the tests) reaches the purchase helper.
        GXSollaPayPurchase.instance().onActivityResult(requestCode, resultCode, data);
    }
}
