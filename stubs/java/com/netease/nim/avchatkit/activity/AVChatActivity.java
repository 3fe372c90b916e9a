// Stand-in for the NetEase IM avchatkit demo module (com.netease.nim.avchatkit): no IM service here, calls report it unavailable.
package com.netease.nim.avchatkit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class AVChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "Calls are not available: no NetEase IM service", Toast.LENGTH_SHORT).show();
        finish();
    }
}
