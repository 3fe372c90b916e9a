// Stand-in for JPush Android (cn.jpush.android): no push service here, so no registration id is ever assigned.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
