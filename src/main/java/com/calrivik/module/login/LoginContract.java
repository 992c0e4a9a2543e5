/*
 * Pairs the login screen with its logic: the View shows or hides the dialog, loading and error
 * state and fills in credentials, while the Presenter takes openLogin, login and register
 * requests.
 */
package com.calrivik.module.login;

import android.content.Context;

import com.calrivik.util.Constant;

public interface LoginContract {

    interface Presenter {
        void openLogin();

        void login(Constant.LoginType loginType, String userName, String password);

        void register(String account, String password);
    }

    interface View {
        void setPresenter(Presenter presenter);

        Context getContext();

        void showLoginUI();

        void hideLoginUI();

        void hideLoadingUI();

        void showErrorUI(String error);

        void showAcountAndPassword(String account, String password);
    }
}
