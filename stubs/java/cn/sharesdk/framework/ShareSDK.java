// Stand-in for ShareSDK (cn.sharesdk): no sharing platform is available here; share() reports onError.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
