// Stand-in for ShareSDK (cn.sharesdk): no sharing platform is available here; share() reports onError.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
