// Stand-in for PictureSelector 2.x (com.luck.picture.lib): request code and selection mode the app passes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
}
