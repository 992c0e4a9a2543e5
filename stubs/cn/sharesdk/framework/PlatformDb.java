// Stand-in for the ShareSDK sign-in library: the signed-in user's data of a platform.
package cn.sharesdk.framework;

public class PlatformDb {
    String userId = "";
    String userName = "";
    String token = "";

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }
}
