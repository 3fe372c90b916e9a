/*
 * Copies every extra of the launching intent into a string map, stores it in the cache and sets a
 * preference flag, both under "FROM_HJY_GX", then opens SplashActivity and finishes itself.
 */
package com.prinetra.campus.component_login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.prinetra.baselibrary.utils.CacheUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.component_login.R;

import java.util.HashMap;

public class EnterHYJGXActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_hyjgx);

        HashMap<String, String> map = new HashMap<>();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // Every value is stored as a string, and a null becomes ""; for example, an
                // Integer 5 becomes "5".
                map.put(key, value != null ? value.toString() : "");
            }
        }

        CacheUtils.getInstance().put("FROM_HJY_GX", map);
        SPUtils.getInstance().put("FROM_HJY_GX", true);
        // finish() removes this screen from the back stack, so back from the splash screen does
        // not return here.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}
