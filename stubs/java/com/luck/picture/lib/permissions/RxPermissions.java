// Stand-in for PictureSelector 2.x's RxPermissions (com.luck.picture.lib.permissions): runtime permission request as an Observable.
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits true once all permissions are granted, false if any is denied. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            boolean all = true;
            if (Build.VERSION.SDK_INT >= 23) {
                for (String p : permissions) all &= activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
            }
            if (all) return Observable.just(true);
            // Each request adds a new headless fragment, whereas the library keeps one shared
            // fragment and reuses the pending subject for a permission that is already being
            // asked.
            RequestFragment f = new RequestFragment();
            f.subject = PublishSubject.create();
            f.permissions = permissions;
            activity.getFragmentManager().beginTransaction().add(f, "rx_permissions").commitAllowingStateLoss();
            return f.subject;
        });
    }

    /** Headless fragment that asks the system and hands the answer to the subject. */
    public static class RequestFragment extends Fragment {
        PublishSubject<Boolean> subject;
        String[] permissions;

        @Override public void onStart() {
            super.onStart();
            if (permissions != null) requestPermissions(permissions, 42);
            permissions = null;
        }

        @Override public void onRequestPermissionsResult(int requestCode, String[] perms, int[] results) {
            boolean all = results.length > 0;
            for (int r : results) all &= r == PackageManager.PERMISSION_GRANTED;
            if (subject != null) {
                subject.onNext(all);
                subject.onComplete();
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
