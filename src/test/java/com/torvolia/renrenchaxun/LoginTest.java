/*
 * Exercises the login dialog opened from the Mine tab against the stub server: SMS-code login, the
 * order of its input checks, guest login, the code-request quota and countdown, and logout. Each
 * test builds MainActivity on tab 4, opens the dialog, types into its fields, clicks its buttons
 * by text, and waits with idleUntil for the reply to show. The stub's store supplies the SMS codes
 * it recorded and the users it holds. UserLogin shows the login state the app saved locally.
 */
package com.torvolia.renrenchaxun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.torvolia.common.UserLogin;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** J5 login (SMS code, password, guest) through LoginBottomDialog_CC from the Mine tab; J6 logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    /** A real device has an ANDROID_ID (the login's DeviceId); Robolectric's has none. */
    @Before
    public void deviceId() {
        setAndroidId("a1b2c3d4e5f60718");
    }

    /**
     * Opens MainActivity on the Mine tab (index 4) and lets queued main-looper work run before
     * returning, so its first loads have finished when the caller looks.
     */
    private static MainActivity mine() {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("SELECT_TAB_INDEX", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        idleUntil(() -> true);
        return main;
    }

    /** Checks that the message dialog shows msg, then closes it with its 确定 button. */
    private static void shown(Activity a, String msg) {
        // msg doubles as the assertion message, so a failure names the missing check. After 确定 the
        // looper gets one second to close the dialog, and the last check proves the message is
        // gone, so the next step cannot match a stale one.
        assertTrue(msg, shows(a, msg));
        clickLastShown(a, "确定");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(msg, shows(a, msg));
    }

    /** Opens the login dialog from Mine's 登录/注册 button. */
    private static MainActivity loginDialog() {
        MainActivity main = mine();
        main.findViewById(R.id.btn_login).performClick();
        // The dialog counts as open once its mobile field is found shown.
        idleUntil(() -> findShownById(main, R.id.et_mobile) != null);
        return main;
    }

    /** Gets an SMS code through the dialog's button (captcha first) and types it in. */
    private static void getCode(MainActivity main, String mobile) {
        // Sends the code request, waits for the success message, then reads back from the stub
        // store the code it recorded for this mobile and types it in.
        typeById(main, R.id.et_mobile, mobile);
        findShownById(main, R.id.btn_get_code).performClick();
        idleUntil(() -> shows(main, "验证码发送成功！"));
        typeById(main, R.id.et_code, StubServer.store().lastSmsCode(mobile));
    }

    @Test
    public void smsCodeLoginFromMine() {
        String mobile = "13700000501";
        MainActivity main = loginDialog();
        getCode(main, mobile);
        // Captcha and agreement must both be done before 登录;
        // loginChecksComeInOrderAndAWrongCodeFails shows that each one fails on its own otherwise.
        passCaptchaAndAgree(main);
        clickLastShown(main, "登录");
        // The masked label keeps the first three and last four digits: 13700000501 shows as
        // 137****0501.
        idleUntil(() -> shows(main, "账号：137****0501"));
        assertTrue(shows(main, "登录成功！"));
        assertFalse(main.findViewById(R.id.btn_login).isShown());
        String userid = UserLogin.getLoginUserID(ApplicationProvider.getApplicationContext());
        // The app must have saved the stub's user id for this mobile.
        assertEquals(StubServer.store().userByMobile(mobile).userid, userid);
    }

    @Test
    public void loginChecksComeInOrderAndAWrongCodeFails() {
        MainActivity main = loginDialog();
        // Each step types only the mobile and expects the first check that fails: empty, then a
        // 10-digit number, then a valid 11-digit number that moves the failure on to the missing
        // code.
        String[][] steps = {
                {"", "手机号必须填写"},
                {"1370000050", "您填写的手机号不符合规则！请检查您的手机号填写是否正确！"},
                {"13700000502", "请您输入验证码，验证码不少于6位"},
        };
        for (String[] step : steps) {
            typeById(main, R.id.et_mobile, step[0]);
            clickLastShown(main, "登录");
            shown(main, step[1]);
        }
        // A five-digit code still fails the length check; six digits move on to the captcha check,
        // and a passed captcha moves on to the agreement check.
        typeById(main, R.id.et_code, "12345");
        clickLastShown(main, "登录");
        shown(main, "请您输入验证码，验证码不少于6位");
        typeById(main, R.id.et_code, "000000");
        clickLastShown(main, "登录");
        shown(main, "请您点击人机验证！");
        findShownById(main, R.id.btn_geetest).performClick();
        idleUntil(() -> shows(main, "✅人机校验已通过"));
        clickLastShown(main, "登录");
        shown(main, "请您点击同意《用户协议》和《隐私政策》！");

        // the password tab asks for the password instead of the code
        findShownById(main, R.id.login_type_pwd).performClick();
        // Switching to the password tab hides the code field and shows a password field; left
        // empty, it fails its own length check.
        assertNull(findShownById(main, R.id.et_code));
        assertNotNull(findShownById(main, R.id.et_login_pwd));
        clickLastShown(main, "登录");
        shown(main, "请您输入密码，密码不少于6位!");

        // everything filled in, but a code the server never sent
        findShownById(main, R.id.login_type_yzm).performClick();
        ((AgreeCheckLayout_CC) findShownById(main, R.id.login_agree_layout)).setChecked(true);
        // Mobile, code, captcha and agreement now all pass locally, so the request reaches the
        // server, which rejects 000000 as a code it never sent.
        clickLastShown(main, "登录");
        idleUntil(() -> shows(main, "登录失败！验证码错误或已过期"));
        assertFalse(UserLogin.isLogined(ApplicationProvider.getApplicationContext()));
        assertTrue(shows(main, "点击进行人机验证")); // the used captcha pass is dropped
    }

    @Test
    public void guestLoginWithTheDeviceCode() {
        MainActivity main = loginDialog();
        // the dialog fetched the device code when it opened
        idleUntil(() -> !UserLogin.getCode(ApplicationProvider.getApplicationContext()).isEmpty());
        clickLastShown(main, "游客登录");
        idleUntil(() -> shows(main, "游客身份登录成功！"));
        String userid = UserLogin.getLoginUserID(ApplicationProvider.getApplicationContext());
        // The stub marks the user created from the device code as a guest, and the label shows 游客
        // followed by that user id.
        assertTrue(StubServer.store().user(userid).guest);
        assertTrue(shows(main, "账号：游客" + userid));
    }

    @Test
    public void getCodeChecksTheMobileAndShowsTheDailyQuota() {
        String mobile = "13700000503";
        MainActivity main = loginDialog();
        // A 10-digit number starting with 2 is rejected before any request, so the button keeps
        // its label instead of starting the countdown.
        typeById(main, R.id.et_mobile, "2370000050");
        findShownById(main, R.id.btn_get_code).performClick();
        assertEquals("获取验证码", ((TextView) findShownById(main, R.id.btn_get_code)).getText().toString());
        shown(main, "您填写的手机号不符合规则！请检查您的手机号填写是否正确！");

        // Ten direct requests with this vtype and mobile use up the daily quota, so the app's own
        // request afterwards gets the quota error.
        Map<String, String> p = new HashMap<>();
        p.put("vtype", "3");
        p.put("mobile", mobile);
        p.put("gtResponseStr", "test");
        for (int i = 0; i < 10; i++) post("users2_0/mobilevcode", p);
        typeById(main, R.id.et_mobile, mobile);
        findShownById(main, R.id.btn_get_code).performClick();
        idleUntil(() -> shows(main, "该手机号发送的验证码次数今天已经超过配额！"));
        assertFalse(shows(main, "验证码发送成功！"));
        // the 60 s countdown runs, then the button comes back
        assertEquals("59s", ((TextView) findShownById(main, R.id.btn_get_code)).getText().toString());
        // Advancing the main looper by 60 seconds runs the countdown out, restoring the label and
        // enabling the button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", ((TextView) findShownById(main, R.id.btn_get_code)).getText().toString());
        assertTrue(findShownById(main, R.id.btn_get_code).isEnabled());
    }

    @Test
    public void logoutFromMine() {
        // Logged in beforehand, so mine() opens straight onto the logged-in dashboard.
        String userid = loginMobile("13700000504");
        // The credited 5 shows as 5.00; after logout it must give way to 0.0, which proves the
        // balance view was reset.
        credit(userid, "5");
        MainActivity main = mine();
        idleUntil(() -> shows(main, "5.00"));
        assertTrue(shows(main, "账号：137****0504"));
        main.findViewById(R.id.tv_quit_login).performClick();
        idleUntil(() -> true);
        // Logout clears the saved login info to null and swaps the phone label back for the login
        // button.
        assertNull(UserLogin.getLoginInfo(ApplicationProvider.getApplicationContext()));
        assertTrue(main.findViewById(R.id.btn_login).isShown());
        assertFalse(main.findViewById(R.id.tv_phone).isShown());
        assertFalse(shows(main, "5.00"));
        assertTrue(shows(main, "0.0"));
        // logout is local only: the account stays at the server
        assertNotNull(StubServer.store().user(userid));
    }
}
