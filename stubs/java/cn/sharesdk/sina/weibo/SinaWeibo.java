// Stand-in for ShareSDK (cn.sharesdk): no sharing platform is available here; share() reports onError.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
