/*
 * Base of the sign-in back ends: each subclass supplies login and reports through LoginCallback,
 * while register fails by default unless a subclass overrides it, and runOnMain lets subclasses
 * hand results from worker threads to the main looper.
 */
package com.calrivik;

import android.os.Handler;
import android.os.Looper;

import com.calrivik.util.Constant;

public abstract class BaseOperation {

    public interface LoginCallback {
        void loginSuccess(String data);

        void loginError(String error);

        void loginCancel(String info);
    }

    public interface RegisterCallback {
        void registerSuccess(String data);

        void registerError(String error);
    }

    public abstract void login(Constant.LoginType loginType, String userName, String password, LoginCallback callback);

    // 只有官方账号可以注册
    public void register(String account, String password, RegisterCallback callback) {
        callback.registerError("register is not supported");
    }

    // 回调在主线程执行(界面操作)
    protected static void runOnMain(Runnable runnable) {
        // A new Handler per call is enough because it only queues the Runnable, which runs later
        // on the main thread, even when called from the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
