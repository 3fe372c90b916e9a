// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2.RxPermissions): asks through the platform permission API from a headless fragment.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;
    private final android.support.v4.app.Fragment fragment;

    public RxPermissions(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(android.support.v4.app.Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** Emits true once when every permission is granted (asking for the missing ones), else false. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                Activity host = activity != null ? activity : fragment.getActivity();
                if (host == null) {
                    emitter.onNext(false);
                    emitter.onComplete();
                } else if (allGranted(host, permissions)) {
                    emitter.onNext(true);
                    emitter.onComplete();
                } else {
                    // A fragment-built instance still uses the host activity's fragment manager
                    // here; the library uses that fragment's child fragment manager.
                    fragmentOf(host).ask(permissions, emitter);
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    private static boolean allGranted(Activity host, String[] permissions) {
        if (Build.VERSION.SDK_INT < 23) return true;
        for (String p : permissions) if (host.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        return true;
    }

    private static PermissionsFragment fragmentOf(Activity host) {
        FragmentManager fm = host.getFragmentManager();
        PermissionsFragment f = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new PermissionsFragment();
            fm.beginTransaction().add(f, TAG).commitNow();
        }
        return f;
    }

    /** Headless fragment that receives the platform's permission answer. */
    public static class PermissionsFragment extends android.app.Fragment {
        private static final int REQUEST_CODE = 42;
        private ObservableEmitter<Boolean> pending;

        /**
         * A new request while another waits answers the earlier one false without completing it,
         * whereas the library keeps one subject per permission so overlapping requests share the
         * answer.
         */
        void ask(String[] permissions, ObservableEmitter<Boolean> emitter) {
            if (pending != null) pending.onNext(false);
            pending = emitter;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) return;
            boolean granted = grantResults.length == permissions.length;
            for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
            ObservableEmitter<Boolean> e = pending;
            pending = null;
            e.onNext(granted);
            e.onComplete();
        }
    }
}
