// Stand-in for the ShareSDK sign-in library (not served by a reachable registry; a sign-in service is not rebuilt).
// Only the members that ShareSDKOPeration calls.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
