package com.prinetra.campus;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.prinetra.app.common_work.dialog.DialogModifyDomain;
import com.prinetra.app.common_work_parents.ParentsBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import backend.SchoolServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the host for the app under Robolectric: the school's server (one per JVM, as the app keeps its domain for
 * the process), the domain setting, and the system's part in starting and finishing activities.
 */
public final class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    private ActivityController<? extends Activity> resumed;
    /** Screens opened for a result: the activity that asked, and the fragment and request code the system keeps. */
    private final Map<ActivityController<? extends Activity>, Asked> asked = new HashMap<>();

    private static final class Asked {
        final ActivityController<? extends Activity> by;
        final String who;
        final int code;

        Asked(ActivityController<? extends Activity> by, Object request) {
            this.by = by;
            who = ReflectionHelpers.getField(request, "target");
            code = ReflectionHelpers.getField(request, "requestCode");
        }
    }

    /**
     * The stand-in server (the one of this JVM, as the app reads its domain once), back in its seed state, and the
     * app pointed at it through its domain setting.
     */
    public static SchoolServer server() throws Exception {
        SchoolServer server = ParentsBackend.server();
        server.reset();
        DialogModifyDomain.saveDomain(server.url());
        Application app = RuntimeEnvironment.getApplication();
        // the user allowed what the app asks for at the start
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        return server;
    }

    /** Starts the manifest's launcher activity, as a tap on the app's icon does. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        ActivityInfo info = found.get(0).activityInfo;
        start(main.setComponent(new ComponentName(info.packageName, info.name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle();
        return current();
    }

    /** The user ends the app (all its screens) and taps its icon again; what it stored (preferences, files) stays. */
    public Activity relaunch() {
        settle();
        for (ActivityController<? extends Activity> c : stack) c.get().finish();
        endFinished();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return launch();
    }

    /** The activity on top (null when none is left). */
    public Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing()) return a;
        }
        return null;
    }

    /** Runs the main thread and starts or ends activities until nothing has happened for a while (or 30 s). */
    public void settle() {
        waitFor(() -> false, 2500);
    }

    /** Runs the app until the condition holds; false when it has not after 30 s. */
    public boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, -1);
    }

    private boolean waitFor(BooleanSupplier condition, long quietMs) {
        long end = System.currentTimeMillis() + 30_000, quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            busy |= startPending() | endFinished() | OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0;
            if (condition.getAsBoolean()) return true;
            if (busy) quietSince = System.currentTimeMillis();
            else if (quietMs >= 0 && System.currentTimeMillis() - quietSince > quietMs) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Activities the app asked for: started on top, or handed the intent when one runs as a single task. */
    private boolean startPending() {
        boolean any = false;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            start(next);
            any = true;
        }
        return any;
    }

    private void start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) return; // another app's screen (launcher, browser): not here
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the app starts a missing activity: " + component.getClassName(), e);
        }
        Activity top = current();
        ActivityInfo info;
        try {
            info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("not in the manifest: " + component.getClassName(), e);
        }
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) {
            for (ActivityController<? extends Activity> c : stack) {
                if (c.get().getClass() == cls && !c.get().isFinishing()) {
                    for (ActivityController<? extends Activity> above : stack.subList(stack.indexOf(c) + 1, stack.size())) {
                        above.get().finish();
                    }
                    endFinished();
                    c.newIntent(intent);
                    bringUp(c);
                    return;
                }
            }
        }
        ActivityController<? extends Activity> below = resumed;
        if (below != null) below.pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(controller);
        // started for a result (request code >= 0, as the instrumentation logged the start): the one below asked
        Map<Intent.FilterComparison, Object> requests =
                ReflectionHelpers.getField(Shadow.extract(ShadowInstrumentation.getInstrumentation()), "intentRequestCodeMap");
        Object request = requests.get(new Intent.FilterComparison(intent));
        if (below != null && request != null && ReflectionHelpers.<Integer>getField(request, "requestCode") >= 0) {
            asked.put(controller, new Asked(below, request));
        }
        controller.setup();
        resumed = controller;
        if (below != null && !below.get().isFinishing()) {
            below.stop();
            stopped.add(below);
        }
    }

    /** Resumes the activity now on top (restarting it when it was stopped). */
    private void bringUp(ActivityController<? extends Activity> c) {
        if (resumed == c) return;
        if (resumed != null && !resumed.get().isFinishing()) {
            resumed.pause().stop();
            stopped.add(resumed);
        }
        if (stopped.remove(c)) c.restart();
        c.resume();
        resumed = c;
    }

    /**
     * Finished activities are destroyed; one opened for a result hands its result to the activity that asked for it;
     * the one then on top is resumed.
     */
    private boolean endFinished() {
        boolean any = false;
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (!c.get().isFinishing()) continue;
            stack.remove(c);
            if (resumed == c) {
                c.pause();
                resumed = null;
            }
            Asked by = asked.remove(c);
            if (by != null && !by.by.get().isFinishing()) {
                shadowOf(by.by.get()).internalCallDispatchActivityResult(by.who, by.code,
                        shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
            }
            if (!stopped.remove(c)) c.stop();
            c.destroy();
            any = true;
        }
        if (any && resumed == null && !stack.isEmpty()) bringUp(stack.get(stack.size() - 1));
        return any;
    }

    /** The screen as text: the activity, then every text (hints in brackets) shown, dialogs and the last toast. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity a = current();
        out.append("== ").append(a == null ? "(no activity)" : a.getClass().getSimpleName()).append('\n');
        if (a != null) texts(a.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("-- dialog\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) out.append("-- toast: ").append(toast).append('\n');
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : null;
            String text = t.getText().toString();
            if (text.isEmpty() && t.getHint() != null) text = "[" + t.getHint() + "]";
            if (v instanceof EditText && t.getText().length() > 0 && (t.getInputType() & 0x80) != 0) text = "••••••";
            if (!text.isEmpty()) out.append(id == null ? "" : id + ": ").append(text).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** A picture of the current screen. */
    public File png(File file) throws IOException {
        View decor = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Types text into the view with that id name, as the keyboard does. */
    public void type(String id, String text) {
        TextView view = (TextView) find(id);
        view.requestFocus();
        view.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with that id name, or else the first shown view with that text (or its clickable parent). */
    public void click(String idOrText) {
        View view = find(idOrText);
        while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view == null) throw new IllegalArgumentException("nothing to tap: " + idOrText);
        view.performClick();
        settle();
    }

    /** The user leaves the app (home key) and comes back to it. */
    public void leaveAndReturn() {
        ActivityController<? extends Activity> top = resumed;
        top.pause().stop();
        top.restart().resume();
        settle();
    }

    /** The back key. */
    public void back() {
        Activity a = current();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    private View find(String idOrText) {
        Activity a = current();
        View root = a.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) root = dialog.getWindow().getDecorView();
        int id = a.getResources().getIdentifier(idOrText, "id", a.getPackageName());
        View found = id == 0 ? null : root.findViewById(id);
        if (found == null) found = withText(root, idOrText);
        if (found == null && root != a.getWindow().getDecorView()) {
            // not on the dialog: the screen under it
            root = a.getWindow().getDecorView();
            found = id == 0 ? null : root.findViewById(id);
            if (found == null) found = withText(root, idOrText);
        }
        if (found == null) throw new IllegalArgumentException("no view " + idOrText + " on " + a.getClass().getSimpleName());
        return found;
    }

    private static View withText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
