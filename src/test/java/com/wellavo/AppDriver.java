package com.wellavo;

import static org.robolectric.Shadows.shadowOf;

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
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The user's finger and eyes on the app under Robolectric: launches the launcher activity, follows
 * the activities the app starts, and taps, types, goes back and prints the screen. Used by the
 * start command (StartApp) and by the tests.
 */
public class AppDriver {
    private static final String PACKAGE = "com.wellavo.main";

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> intents = new ArrayDeque<>();
    /** The intents of activities started for a result, which their starter gets back when they end. */
    private final java.util.Set<Intent> forResult = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    /** Broadcast receivers registered while each activity was on top (Android's per-context registry). */
    private final java.util.Map<Activity, List<android.content.BroadcastReceiver>> receivers = new java.util.HashMap<>();
    private final java.util.Set<android.content.BroadcastReceiver> knownReceivers = new java.util.HashSet<>();

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app the way a launcher does: the MAIN/LAUNCHER intent of the manifest. */
    public AppDriver launch() {
        PairedPrinters.install();
        PhoneContacts.install();
        // The host's media player has no decoder: any stream opens as an empty one (it ends at once).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(0, 0));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PACKAGE);
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(launcher, 0);
        ActivityInfo info = found.get(0).activityInfo;
        launcher.setComponent(new ComponentName(info.packageName, info.name));
        launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(launcher);
        settle();
        return this;
    }

    /** Starts a declared activity by its class name (full, or the end of it), as the host can. */
    public AppDriver open(String name) throws Exception {
        ActivityInfo[] all = app().getPackageManager().getPackageInfo(PACKAGE, PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : all) {
            if (info.name.equals(name) || info.name.endsWith("." + name)) {
                pauseTop();
                start(new Intent().setClassName(PACKAGE, info.name));
                settle();
                return this;
            }
        }
        throw new IllegalArgumentException("no declared activity " + name);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            claimReceivers();
            stack.push(controller);
            intents.push(intent);
            controller.setup();
            claimReceivers();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void pauseTop() {
        if (!stack.isEmpty() && !top().isFinishing()) {
            stack.peek().pause().stop();
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The simple class name of the top activity ("" when none). */
    public String topName() {
        return top() == null ? "" : top().getClass().getSimpleName();
    }

    /** Closes every activity still open, as when the app's process ends. */
    public void close() {
        boolean resumed = true;
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.pop();
            intents.pop();
            try {
                (resumed ? c.pause().stop() : c).destroy();
            } catch (RuntimeException e) {
                // it ended while closing
            }
            resumed = false;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper and waits for the app's background work until the screen is quiet. */
    public AppDriver settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 8000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            claimReceivers();
            busy |= follow();
            busy |= animate();
            busy |= requestsRunning();
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 400) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /** True while an OkHttp call runs: its dispatcher thread is named after the request until the callback is posted. */
    private static boolean requestsRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("OkHttp http")) return true;
        }
        return false;
    }

    /**
     * Runs the frames of scroll animations (a pager moving to a page), as drawing would: the clock
     * moves a frame at a time and each view computes its scroll, until nothing moves. True when
     * something moved.
     */
    private boolean animate() {
        boolean moved = false;
        long last = scrollState();
        for (int still = 0, frame = 0; still < 2 && frame < 120; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            for (View root : roots()) {
                computeScroll(root);
            }
            long now = scrollState();
            still = now == last ? still + 1 : 0;
            moved |= now != last;
            last = now;
        }
        return moved;
    }

    private static void computeScroll(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                computeScroll(g.getChildAt(i));
            }
        }
    }

    private long scrollState() {
        long state = 0;
        for (View root : roots()) {
            state = state * 31 + scrollState(root);
        }
        return state;
    }

    private static long scrollState(View v) {
        long state = v.getScrollX() * 7919L + v.getScrollY();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                state = state * 31 + scrollState(g.getChildAt(i));
            }
        }
        return state;
    }

    /** Lets the app's clocks run (timers, delayed posts) for the given time. */
    public AppDriver waitFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            follow();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return settle();
    }

    /**
     * The app's new receivers belong to the activity on top, as they were registered through its
     * context; claimed before and after each start, so one started in the same settle gets only its
     * own. The host gives every activity the application's context, so a library's receiver (Glide's
     * connectivity monitor, registered through the application context) stays with no activity.
     * A receiver of an activity or fragment (its inner class) belongs to that activity, even when
     * registered while another is on top (a fragment's view made again on a late reply).
     */
    private void claimReceivers() {
        for (org.robolectric.shadows.ShadowApplication.Wrapper w : shadowOf(app()).getRegisteredReceivers()) {
            if (knownReceivers.add(w.broadcastReceiver) && top() != null && w.broadcastReceiver.getClass().getName().startsWith("com.wellavo.")) {
                receivers.computeIfAbsent(ownerOf(w.broadcastReceiver), a -> new ArrayList<>()).add(w.broadcastReceiver);
            }
        }
    }

    /** The activity whose inner class (or whose fragment's) the receiver is, else the one on top. */
    private Activity ownerOf(android.content.BroadcastReceiver r) {
        try {
            java.lang.reflect.Field outer = r.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            Object o = outer.get(r);
            if (o instanceof android.support.v4.app.Fragment && ((android.support.v4.app.Fragment) o).getActivity() != null) {
                return ((android.support.v4.app.Fragment) o).getActivity();
            }
            if (o instanceof Activity) {
                return (Activity) o;
            }
        } catch (ReflectiveOperationException notInner) {
            // a receiver class of its own, registered by the activity on top
        }
        return top();
    }

    /**
     * A destroyed activity's receivers are unregistered, as Android does (with a "leaked
     * IntentReceiver" warning) for those the activity left registered.
     */
    private void releaseReceivers(Activity done) {
        List<android.content.BroadcastReceiver> left = receivers.remove(done);
        if (left == null) {
            return;
        }
        for (android.content.BroadcastReceiver r : left) {
            try {
                app().unregisterReceiver(r);
            } catch (IllegalArgumentException alreadyUnregistered) {
                // the activity unregistered it itself
            }
        }
    }

    /** Follows activities that were started or finished; true when the stack changed. */
    private boolean follow() {
        boolean changed = false;
        while (!stack.isEmpty() && top().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Intent doneIntent = intents.pop();
            int code = shadowOf(done.get()).getResultCode();
            Intent data = shadowOf(done.get()).getResultIntent();
            done.pause().stop().destroy();
            releaseReceivers(done.get());
            if (!stack.isEmpty() && !top().isFinishing()) {
                if (forResult.remove(doneIntent)) {
                    shadowOf(top()).receiveResult(doneIntent, code, data);
                }
                stack.peek().restart().resume();
            }
            changed = true;
        }
        // A covered activity that finishes is destroyed too, as on Android (its onDestroy runs).
        java.util.Iterator<ActivityController<? extends Activity>> covered = stack.iterator();
        java.util.Iterator<Intent> coveredIntents = intents.iterator();
        for (boolean onTop = true; covered.hasNext(); onTop = false) {
            ActivityController<? extends Activity> c = covered.next();
            coveredIntents.next();
            if (!onTop && c.get().isFinishing()) {
                covered.remove();
                coveredIntents.remove();
                c.close(); // the lifecycle steps it still lacks, then destroy
                releaseReceivers(c.get());
                changed = true;
            }
        }
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                ResolveInfo info = app().getPackageManager().resolveActivity(next, 0);
                if (info == null || !PACKAGE.equals(info.activityInfo.packageName)) {
                    continue; // an outside app (browser, installer, dialer): not here
                }
                next.setComponent(new ComponentName(PACKAGE, info.activityInfo.name));
            }
            if (!PACKAGE.equals(next.getComponent().getPackageName())) {
                continue;
            }
            if (top() != null) {
                org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(top()).getNextStartedActivityForResult();
                if (asked != null && asked.intent.filterEquals(next)) {
                    forResult.add(next);
                }
            }
            pauseTop();
            start(next);
            changed = true;
        }
        return changed;
    }

    private int toastsSeen;

    /** The text of the toast shown since the last look, if any. */
    public String toast() {
        int shown = ShadowToast.shownToastCount();
        if (shown == toastsSeen) {
            return null;
        }
        toastsSeen = shown;
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog that shows over the top activity, if any (one of a closed or covered activity does not). */
    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        Activity owner = d == null ? null : owner(d.getContext());
        return d != null && d.isShowing() && (owner == null || owner == top()) ? d : null;
    }

    /** The popup window that shows over the top activity, if any (one of a closed or covered activity does not). */
    private PopupWindow popup() {
        PopupWindow p = shadowOf(app()).getLatestPopupWindow();
        Activity owner = p == null || p.getContentView() == null ? null : owner(p.getContentView().getContext());
        return p != null && p.isShowing() && (owner == null || owner == top()) ? p : null;
    }

    private static Activity owner(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The roots a user sees, the top one first. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        PopupWindow p = popup();
        if (p != null && p.getContentView() != null) {
            roots.add(p.getContentView().getRootView());
        }
        Dialog d = dialog();
        if (d != null && d.getWindow() != null) {
            roots.add(d.getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    public String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() <= 0) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Shown and not placed beside the window (as the other pages of a pager are). */
    private static boolean onScreen(View v) {
        if (!v.isShown()) {
            return false;
        }
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        int width = v.getRootView().getWidth();
        return width == 0 || at[0] < width && at[0] + Math.max(v.getWidth(), 1) > 0;
    }

    /** Whether view upper sits higher in the window than view lower (a header above its content). */
    public boolean above(String upper, String lower) {
        int[] u = new int[2], l = new int[2];
        find(upper).getLocationInWindow(u);
        find(lower).getLocationInWindow(l);
        return u[1] < l[1];
    }

    /**
     * Finds a shown view by its id name or, failing that, by its exact text; KEY#N is the N-th
     * such view (from 1, in screen order), for rows of a list.
     */
    public View find(String key) {
        int nth = 1;
        int hash = key.lastIndexOf('#');
        if (hash > 0 && key.substring(hash + 1).matches("\\d+")) {
            nth = Integer.parseInt(key.substring(hash + 1));
            key = key.substring(0, hash);
        }
        for (View root : roots()) {
            List<View> found = new ArrayList<>();
            find(root, key, true, found);
            if (found.isEmpty()) {
                find(root, key, false, found);
            }
            if (!found.isEmpty()) {
                return found.size() >= nth ? found.get(nth - 1) : null;
            }
        }
        return null;
    }

    private void find(View v, String key, boolean byId, List<View> found) {
        if (!onScreen(v)) {
            return;
        }
        if (byId ? key.equals(idName(v))
                : v instanceof TextView && key.equals(((TextView) v).getText().toString().trim())) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                find(g.getChildAt(i), key, byId, found);
            }
        }
    }

    private View need(String key) {
        View v = find(key);
        if (v == null) {
            throw new IllegalArgumentException("nothing shown as " + key + "\n" + screen());
        }
        return v;
    }

    /** Taps a view: the view itself, the clickable view around it, or the list item it is in. */
    public AppDriver tap(String key) {
        View v = need(key);
        View target = v;
        while (target != null) {
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return settle();
            }
            if (target.isClickable() && target != v.getRootView()) {
                if (!target.isEnabled()) {
                    throw new IllegalStateException(key + " is disabled");
                }
                target.performClick();
                return settle();
            }
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (v.hasOnClickListeners()) {
            throw new IllegalStateException(key + " is disabled");
        }
        return settle();
    }

    /** Presses and holds a view: the long-clickable view it is or is in (a list item). */
    public AppDriver press(String key) {
        for (View target = need(key); target != null; target = target.getParent() instanceof View ? (View) target.getParent() : null) {
            if (target.isLongClickable()) {
                target.performLongClick();
                break;
            }
        }
        return settle();
    }

    /** A finger's tap at the view's centre, for the views that watch touches rather than clicks (label grids). */
    public AppDriver touch(String key) {
        View v = need(key);
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        top().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        top().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        return settle();
    }

    /**
     * WeChat's answer to the app's pending authorization request (log-in, binding): the user
     * allows it and WeChat starts the app's wxapi.WXEntryActivity with its response (the SDK's
     * SendAuth.Resp bundle with the auth code, and the message extras the SDK's handleIntent checks).
     */
    public AppDriver weChat(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp";
        int version = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        app().startActivity(new Intent().setClassName(PACKAGE, PACKAGE + ".wxapi.WXEntryActivity").putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, "com.tencent.mm"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        return settle();
    }

    public AppDriver type(String key, String text) {
        View v = need(key);
        ((EditText) v).setText(text);
        return settle();
    }

    public AppDriver back() {
        Dialog d = dialog();
        PopupWindow p = popup();
        if (p != null && p.isFocusable()) {
            p.dismiss();
        } else if (d != null) {
            d.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        return settle();
    }

    /** The screen as text: the activity, the dialog if one shows, each shown text, field and button. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        out.append("== ").append(top() == null ? "(no activity)" : top().getClass().getName()).append('\n');
        String toast = toast();
        if (toast != null) {
            out.append("   toast: ").append(toast).append('\n');
        }
        Dialog d = dialog();
        if (d != null) {
            out.append("   dialog ").append(d.getClass().getName()).append('\n');
        }
        for (View root : roots()) {
            dump(root, out);
        }
        return out.toString();
    }

    private void dump(View v, StringBuilder out) {
        if (!onScreen(v)) {
            return;
        }
        String id = idName(v);
        if (v instanceof TextView) {
            String kind = v instanceof EditText ? "edit" : v instanceof android.widget.Button
                    || v instanceof android.widget.CompoundButton ? "button" : "text";
            String text = ((TextView) v).getText().toString().replace('\n', ' ');
            if (v instanceof EditText && text.isEmpty() && ((TextView) v).getHint() != null) {
                text = "(" + ((TextView) v).getHint() + ")";
            }
            if (id != null || !text.isEmpty()) {
                out.append("   ").append(kind).append(' ').append(id == null ? "-" : id).append(": ").append(text).append('\n');
            }
        } else if (id != null && v.hasOnClickListeners()) {
            out.append("   button ").append(id).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), out);
            }
        }
    }

    /** Writes a picture of the top window to a PNG file. */
    public void shot(String file) throws IOException {
        List<View> roots = roots();
        View root = roots.get(0);
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
