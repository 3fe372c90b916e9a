// Stand-in for ShareSDK (cn.sharesdk): no sharing platform is available here; share() reports onError.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
