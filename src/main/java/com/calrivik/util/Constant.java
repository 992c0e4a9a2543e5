/*
 * Holds shared constants: payment and login type enums, merchant and key settings, the login and
 * register request paths, and result codes for login and registration.
 */
package com.calrivik.util;

public interface Constant {

    enum chargeType { PayssionPay,GooglePay,XSollaPay};
    String PARTNER = "YOUR_PARTNER_ID";
    String SELLER = "YOUR_PARTNER_ID";
    String merchant_id = "YOUR_MERCHANT_ID"; //商户id
    String project_id = "YOUR_PROJECT_ID"; //商户项目id
    //  测试商家RSA的私钥
    String RSA_PRIVATE = "YOUR_RSA_PRIVATE_KEY";
    enum LoginType {Official,Wechat, QQ, FaceBook,Google};
    String LOGIN = "/user/yz/login?";
    String REGISTER = "/user/yz/reg?";
    int LOGIN_SUCCESS = 101;
    int LOGIN_FAIL_USER_NOT_EXISTED = 100;
    int REGISTER_SUCCESS = 111;
    int REGISTER_FAIL_USER_EXISTED = 110;
}
