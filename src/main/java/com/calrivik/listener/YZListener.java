/*
 * MainActivity implements this and is given to the login presenter to receive sign-in results.
 */
package com.calrivik.listener;

public interface YZListener {
    // 登录结果(JSON)
    void onLogin(String result);
}
