// Stand-in for ShareSDK (cn.sharesdk): no sharing platform is available here; share() reports onError.
package cn.sharesdk.framework;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the params and only reports onError; ShareSDK's share sends them to the named
     * platform.
     */
    public void share(ShareParams params) {
        if (listener != null) {
            listener.onError(this, ACTION_SHARE, new IllegalStateException(name + " is not available here"));
        }
    }

    public static class ShareParams {
        public int shareType;
        public String title;
        public String text;
        public String url;
        public String titleUrl;
        public String imagePath;
    }
}
