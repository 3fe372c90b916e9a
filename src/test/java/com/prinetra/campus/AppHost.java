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
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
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
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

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

    /** The screen as text: the activity, then every text (hints in brackets) shown, dialogs, a popup and the last toast. */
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
        if (popup() != null) {
            out.append("-- popup\n");
            texts(popup().getContentView(), out);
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
            if (v instanceof CompoundButton) text = (text + (((CompoundButton) v).isChecked() ? " [on]" : " [off]")).trim();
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

    /**
     * Taps a shown view (see {@link #find}). One that takes no clicks passes the tap to the clickable view under its
     * centre (a banner's page), or takes it as a touch (a button that watches touches), or else passes it to its
     * clickable parent or to its list (as a row click).
     */
    public void click(String name) {
        View view = find(name), under = view;
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        while (under != null && !under.isClickable() && under instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) under;
            float gx = x + g.getScrollX(), gy = y + g.getScrollY();
            under = null;
            for (int i = g.getChildCount() - 1; i >= 0 && under == null; i--) {
                View c = g.getChildAt(i);
                if (c.isShown() && gx >= c.getLeft() && gx < c.getRight() && gy >= c.getTop() && gy < c.getBottom()) under = c;
            }
            if (under != null) {
                x = gx - under.getLeft();
                y = gy - under.getTop();
            }
        }
        if (under != null && under.isClickable()) under.performClick();
        else if (!touch(view)) {
            View v = view, row = null;
            for (; v != null && !v.isClickable() && !(row != null && v instanceof AdapterView); v = parent(v)) row = v;
            if (v == null) throw new IllegalArgumentException("nothing to tap: " + name);
            if (row == null || !(v instanceof AdapterView)) v.performClick();
            else {
                AdapterView<?> list = (AdapterView<?>) v;
                int p = list.getPositionForView(row);
                list.performItemClick(row, p, list.getItemIdAtPosition(p));
            }
        }
        settle();
    }

    private static View parent(View v) {
        return v.getParent() instanceof View ? (View) v.getParent() : null;
    }

    /** A finger down and up at the view's centre; false when the view did not take it. */
    private static boolean touch(View v) {
        long now = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        if (!v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))) return false;
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        return true;
    }

    /** Turns the n-th shown wheel (from 1) to the value it shows as that text (or number), as a finger does. */
    public void wheel(int n, String value) throws ReflectiveOperationException {
        List<View> wheels = new ArrayList<>();
        for (View root : roots()) shown(root, v -> v instanceof NumberPicker, wheels);
        if (n < 1 || n > wheels.size()) throw new IllegalArgumentException("no wheel " + n + " of " + wheels.size());
        NumberPicker wheel = (NumberPicker) wheels.get(n - 1);
        String[] shown = wheel.getDisplayedValues();
        int to = -1;
        for (int i = wheel.getMinValue(); i <= wheel.getMaxValue() && to < 0; i++) {
            String text = shown == null ? String.valueOf(i) : shown[i - wheel.getMinValue()];
            if (text.equals(value) || text.replaceAll("\\D+$", "").equals(value)) to = i;
        }
        if (to < 0) throw new IllegalArgumentException("wheel " + n + " has no " + value + " (it shows "
                + (shown == null ? wheel.getMinValue() + " to " + wheel.getMaxValue() : shown[0] + " to " + shown[shown.length - 1]) + ")");
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(wheel, to, true);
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

    /**
     * A shown view on the dialog (or else the screen): NAME is an id name, a text or a view's class name; NAME#N is
     * the N-th such view, or the N-th shown row when NAME is one list (RecyclerView, ListView, GridView).
     */
    private View find(String name) {
        Activity a = current();
        int hash = name.lastIndexOf('#'), n = 1;
        boolean numbered = hash > 0 && name.substring(hash + 1).matches("\\d+");
        if (numbered) {
            n = Integer.parseInt(name.substring(hash + 1));
            name = name.substring(0, hash);
        }
        String key = name;
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            if (found.isEmpty() && id != 0) shown(root, v -> v.getId() == id, found);
            if (found.isEmpty()) shown(root, v -> v instanceof TextView && key.contentEquals(((TextView) v).getText()), found);
            if (found.isEmpty()) shown(root, v -> v.getClass().getSimpleName().equals(key), found);
        }
        if (found.size() == 1 && numbered && (found.get(0) instanceof AdapterView || found.get(0) instanceof RecyclerView)) {
            ViewGroup list = (ViewGroup) found.get(0);
            found.clear();
            for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).isShown()) found.add(list.getChildAt(i));
        }
        if (found.size() < n) throw new IllegalArgumentException("no view " + name + (n > 1 ? "#" + n : "") + " on " + a.getClass().getSimpleName());
        return found.get(n - 1);
    }

    /** The open popup's content, the open dialog's window, then the screen's. */
    private View[] roots() {
        List<View> roots = new ArrayList<>();
        if (popup() != null) roots.add(popup().getContentView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        roots.add(current().getWindow().getDecorView());
        return roots.toArray(new View[0]);
    }

    /** The popup window shown last, while it shows. */
    private static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The shown views under v that match, in the order they are drawn; pages beside a pager's current one are left out. */
    private static void shown(View v, Predicate<View> match, List<View> out) {
        if (!v.isShown()) return;
        if (match.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                boolean beside = g.getWidth() > 0 && c.getWidth() > 0 && (c.getRight() <= g.getScrollX() || c.getLeft() >= g.getScrollX() + g.getWidth());
                if (!beside) shown(c, match, out);
            }
        }
    }
}
