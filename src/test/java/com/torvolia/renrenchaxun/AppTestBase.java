package com.torvolia.renrenchaxun;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.stubserver.Store;
import com.torvolia.stubserver.StubServer;

import org.robolectric.Robolectric;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared by the app's tests: the stub API server on a free port, and waiting for HTTP replies. */
public abstract class AppTestBase {
    static {
        if (System.getProperty("renrenchaxun.apihost") == null) {
            int port = StubServer.start(0);
            System.setProperty("renrenchaxun.apihost", "http://127.0.0.1:" + port + "/api?s=");
            System.setProperty("renrenchaxun.downloadurl", "http://127.0.0.1:" + port + "/download/");
        }
    }

    /** Runs the main looper until cond holds (HTTP callbacks arrive on it); fails after 10 s. */
    protected static void idleUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** POSTs through the app's HttpRequest and waits for the reply's "data" object. */
    protected static JsonObject post(String api, Map<String, String> params) {
        final String[] out = new String[1];
        HttpRequest.post(ApplicationProvider.getApplicationContext(), api, params, null, new HttpRequest.HttpCallback() {
            @Override public void success(String result) { out[0] = result; }
            @Override public void fail(HttpError error) { out[0] = "{\"data\":{\"error\":\"" + error.message + "\"}}"; }
        });
        idleUntil(() -> out[0] != null);
        return JsonUtil.getObj(JsonUtil.GLOBAL_GSON.fromJson(out[0], JsonObject.class), "data");
    }

    /** Logs in a mobile account by SMS code at the stub server and saves it as the app does; returns the userid. */
    protected static String loginMobile(String mobile) {
        Map<String, String> p = new HashMap<>();
        p.put("vtype", "3");
        p.put("mobile", mobile);
        p.put("gtResponseStr", "test");
        post("users2_0/mobilevcode", p);
        p.put("logintype", "mcode");
        p.put("DeviceId", "test-device");
        p.put("mcode", StubServer.store().lastSmsCode(mobile));
        JsonObject data = post("users2_0/userlogin_app", p);
        LoginUserinfo info = LoginUserinfo.parseFromJson(data.toString());
        UserLogin.setLoginInfo(ApplicationProvider.getApplicationContext(), info);
        return info.getAuserinfo().getUserid();
    }

    /** Test-only credit of a user's balance at the stub server (nothing in the app or server can do this). */
    protected static void credit(String userid, String amount) {
        StubServer.store().user(userid).balance = new BigDecimal(amount);
    }

    /** Every shown text in the activity's window, DialogX dialogs and tips included. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    protected static boolean shows(Activity activity, String part) {
        for (String t : texts(activity)) if (t.contains(part)) return true;
        return false;
    }

    // ------------------------------------------------------------------ helpers shared by the test classes

    protected static Context ctx() {
        return ApplicationProvider.getApplicationContext();
    }

    /** A real device has an ANDROID_ID (the login dialog sends it as DeviceId); Robolectric's has none. */
    protected static void setAndroidId(String id) {
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /** The first shown TextView (depth first, in child order) whose text is exactly text, or null. */
    protected static TextView findVisibleText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findVisibleText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Like findVisibleText, but children are searched last to first (a dialog's view before the page's). */
    protected static View findTextFromEnd(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View f = findTextFromEnd(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Clicks the visible view showing exactly this text (a button, a DialogX button). */
    protected static void clickText(Activity a, String text) {
        TextView t = findVisibleText(a.getWindow().getDecorView(), text);
        assertNotNull("no visible \"" + text + "\" in " + texts(a), t);
        t.performClick();
        idleUntil(() -> true);
    }

    /** Clicks the visible TextView (DialogX button, detail button) whose text is exactly text, searched from the end. */
    protected static void clickTextFromEnd(Activity a, String text) {
        View v = findTextFromEnd(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no visible \"" + text + "\" in " + texts(a));
        v.performClick();
        idleUntil(() -> true);
    }

    /** Clicks the shown view whose text is exactly text (a DialogX button, a tab, ...), through its nearest clickable parent. */
    protected static void clickShown(Activity a, String text) {
        clickIn(a, a.getWindow().getDecorView(), text);
    }

    /** clickShown, looking only under root. */
    protected static void clickIn(Activity a, View root, String text) {
        View v = findVisibleText(root, text);
        if (v == null) throw new AssertionError("no shown view with text " + text + " in " + texts(a));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idleUntil(() -> true);
    }

    /** Clicks the shown view with exactly this text (or its clickable parent; a list row by item click). */
    protected static void clickShownOrItem(Activity a, String text) {
        View v = findVisibleText(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no shown view with text " + text + " in " + texts(a));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            View parent = (View) v.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                // a menu list takes an item click only after a touch went down on it
                long t = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getLeft() + 1, v.getTop() + 1, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, v.getLeft() + 1, v.getTop() + 1, 0));
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                idleUntil(() -> true);
                return;
            }
            v = parent;
        }
        v.performClick();
        idleUntil(() -> true);
    }

    /** Every shown view in the activity's window, in drawing order (a dialog's views come after the page's). */
    protected static List<View> shownViews(Activity a) {
        List<View> out = new ArrayList<>();
        allShown(a.getWindow().getDecorView(), out);
        return out;
    }

    protected static void allShown(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) allShown(((ViewGroup) v).getChildAt(i), out);
    }

    /** The last shown view with this id in the window: a dialog's view comes after the page's. */
    protected static View findShownById(Activity a, int id) {
        View found = null;
        for (View v : shownViews(a)) if (v.getId() == id) found = v;
        return found;
    }

    /** The nearest clickable parent of the last shown text (a tile, a row, a DialogX button). */
    protected static View clickableWithText(Activity a, String text) {
        View hit = null;
        for (View v : shownViews(a)) if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) hit = v;
        assertNotNull("no " + text + " in " + texts(a), hit);
        while (!hit.hasOnClickListeners()) hit = (View) hit.getParent();
        return hit;
    }

    /** Clicks the last shown text (a DialogX button, a tile label...) through its nearest clickable parent. */
    protected static void clickLastShown(Activity a, String text) {
        clickableWithText(a, text).performClick();
        idleUntil(() -> true);
    }

    /** Types into the EditText found by findShownById. */
    protected static void typeById(Activity a, int id, String s) {
        ((EditText) findShownById(a, id)).setText(s);
    }

    /** Types into the EditText tagged key in the activity's window. */
    protected static void type(Activity a, String key, String value) {
        ((EditText) a.getWindow().getDecorView().findViewWithTag(key)).setText(value);
    }

    /** Passes the open login dialog's captcha and ticks its agreement. */
    protected static void passCaptchaAndAgree(MainActivity main) {
        findShownById(main, R.id.btn_geetest).performClick();
        idleUntil(() -> shows(main, "✅人机校验已通过"));
        ((AgreeCheckLayout_CC) findShownById(main, R.id.login_agree_layout)).setChecked(true);
    }

    /** MainActivity on the Mine tab, after its my_account reply. */
    protected static MainActivity mineLoaded() {
        Intent start = new Intent(ctx(), MainActivity.class).putExtra("SELECT_TAB_INDEX", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        idleUntil(() -> !shows(main, "加载数据..."));
        return main;
    }

    /** The list row (RecyclerView item) holding v. */
    protected static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Waits for the activity a starts next and returns its intent. */
    protected static Intent nextStarted(Activity a) {
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Sets up the activity just started from from, checking it is a cls. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The user's latest query at the stub server. */
    protected static Store.Query lastQuery(String userid) {
        Store.Query last = null;
        for (Store.Query q : StubServer.store().queries.values()) if (q.userid.equals(userid)) last = q;
        return last;
    }
}
