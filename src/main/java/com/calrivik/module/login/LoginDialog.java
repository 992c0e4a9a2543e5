/*
 * A non-cancelable dialog with account and password fields, an error line, a loading view and four
 * buttons. Each click clears the error, shows loading and passes the typed text to the presenter,
 * either as a register request or as a login of the button's type. The presenter later drives the
 * dialog back through the View methods: it hides loading, shows an error or dismisses the dialog.
 */
package com.calrivik.module.login;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calrivik.util.Constant;
import com.zalvador.saiya.and.de.R;

// 登录界面
public class LoginDialog extends Dialog implements LoginContract.View, View.OnClickListener {
    /**
     * Must be set through setPresenter before any click, since onClick calls it directly.
     */
    private LoginContract.Presenter presenter;
    private final EditText account;
    private final EditText password;
    private final TextView error;
    private final View loading;

    public LoginDialog(Context context) {
        super(context);
        setTitle(R.string.app_name);
        setContentView(R.layout.login);
        // The back key and outside taps do not close the dialog; hideLoginUI does.
        setCancelable(false);
        account = findViewById(R.id.account);
        password = findViewById(R.id.password);
        error = findViewById(R.id.error);
        loading = findViewById(R.id.loading);
        findViewById(R.id.login).setOnClickListener(this);
        findViewById(R.id.register).setOnClickListener(this);
        findViewById(R.id.facebook).setOnClickListener(this);
        findViewById(R.id.google).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        error.setText("");
        // Loading stays visible until the presenter calls hideLoadingUI, including after an error.
        loading.setVisibility(View.VISIBLE);
        String name = account.getText().toString();
        // The fields are read for every button, Facebook and Google included.
        String pwd = password.getText().toString();
        int id = v.getId();
        if (id == R.id.register) {
            presenter.register(name, pwd);
        } else if (id == R.id.facebook) {
            presenter.login(Constant.LoginType.FaceBook, name, pwd);
        } else if (id == R.id.google) {
            presenter.login(Constant.LoginType.Google, name, pwd);
        } else {
            presenter.login(Constant.LoginType.Official, name, pwd);
        }
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoginUI() {
        show();
    }

    @Override
    public void hideLoginUI() {
        dismiss();
    }

    @Override
    public void hideLoadingUI() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public void showErrorUI(String message) {
        error.setText(message);
    }

    @Override
    public void showAcountAndPassword(String name, String pwd) {
        // Overwrites whatever the user typed in both fields.
        account.setText(name);
        password.setText(pwd);
    }
}
