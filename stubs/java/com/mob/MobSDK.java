// Stand-in for MobSDK (com.mob): no sharing service here.
package com.mob;

import android.content.Context;

public class MobSDK {
    // Nothing to set up: sharing reports its platforms unavailable.
    public static void init(Context context) {
    }
}
