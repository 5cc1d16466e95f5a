package com.torvolia.renrenchaxun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.LoginUserinfo;
import com.torvolia.stubserver.StubServer;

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
}
