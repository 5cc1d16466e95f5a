/*
 * Robolectric tests of changing the password and deleting the account from the Mine tab, run
 * against the stub API server that AppTestBase starts. Each test logs in its own mobile through
 * loginMobile and opens MainActivity on the Mine tab. It then drives the DialogX dialogs by
 * clicking shown texts and ids, and checks both the screen and the stub server's store. The
 * helpers here cover the shared steps: fetching an SMS code, closing a message dialog and toggling
 * the network. Tests that go offline switch the network back on before their logged-out checks.
 */
package com.torvolia.renrenchaxun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;


import com.torvolia.common.AppDownloadManager;
import com.torvolia.common.SearchHistoryUtil;
import com.torvolia.common.UserLogin;
import com.torvolia.common.struct.DownloadRecord;
import com.torvolia.selfcomponents.AgreeCheckLayout_CC;
import com.torvolia.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/** J7 change password and J8 delete account, both from the Mine tab's 我的账户 panel. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest extends AppTestBase {

    /**
     * Eight characters of letters, digits and an underscore, so it passes every rule that the step
     * table in the check-order test tries one by one.
     */
    private static final String PASSWORD = "Qz_8mK2x";

    /** A real device has an ANDROID_ID (the login's DeviceId); Robolectric's has none. */
    @Before
    public void deviceId() {
        setAndroidId("a1b2c3d4e5f60718");
    }

    /**
     * Toggles only the default-network flag of Robolectric's shadow ConnectivityManager, so the
     * app's requests behave as if the device were offline or online.
     */
    private static void online(boolean on) {
        shadowOf((ConnectivityManager) ctx().getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(on);
    }

    /** Checks that a message dialog shows msg, then closes it with the button. */
    private static void close(Activity a, String msg, String button) {
        assertTrue(msg, shows(a, msg));
        clickLastShown(a, button);
        // Idling a second lets the dialog's dismissal run on the main looper; without it the
        // message would still be found as shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(msg, shows(a, msg));
    }

    /** Gets an SMS code through the open dialog's button (captcha first) and types it in. */
    private static void getCode(MainActivity main, String mobile) {
        findShownById(main, R.id.btn_get_code).performClick();
        // Waiting for the success message ensures the stub store holds the code before it is read
        // back.
        idleUntil(() -> shows(main, "验证码发送成功！"));
        typeById(main, R.id.et_code, StubServer.store().lastSmsCode(mobile));
    }

    private static MainActivity editPasswordDialog(String mobile) {
        // Logging in before MainActivity is built lets the Mine tab load the account when it is
        // created.
        loginMobile(mobile);
        MainActivity main = mineLoaded();
        clickLastShown(main, "修改密码");
        assertNotNull(findShownById(main, R.id.et_password1));
        // the mobile comes from the account and cannot be changed
        EditText m = (EditText) findShownById(main, R.id.et_mobile);
        assertEquals(mobile, m.getText().toString());
        assertFalse(m.isEnabled());
        return main;
    }

    @Test
    public void changePasswordThenLogInWithIt() {
        String mobile = "13700000601";
        // Mine opened logged out, the login made elsewhere: the tab still holds no login
        MainActivity main = mineLoaded();
        // The login is saved after Mine loaded, yet the dialog still opens, so the tile checks the
        // saved login at click time.
        loginMobile(mobile);
        clickLastShown(main, "修改密码");
        getCode(main, mobile);
        typeById(main, R.id.et_password, PASSWORD);
        typeById(main, R.id.et_password1, PASSWORD);
        passCaptchaAndAgree(main);
        clickLastShown(main, "确认修改密码");
        idleUntil(() -> shows(main, "恭喜您，新密码设置成功！"));
        // The stub store keeps the password as sent, so a plain string comparison proves the
        // change reached the server.
        assertEquals(PASSWORD, StubServer.store().userByMobile(mobile).password);
        close(main, "恭喜您，新密码设置成功！", "确定");
        // The masked form keeps the first three and last four digits: 13700000601 becomes 137 +
        // **** + 0601.
        assertTrue(shows(main, "账号：137****0601"));

        // log out, then in again with the new password
        main.findViewById(R.id.tv_quit_login).performClick();
        main.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> findShownById(main, R.id.login_type_pwd) != null);
        // Switches the login dialog to password login before the password field is filled.
        findShownById(main, R.id.login_type_pwd).performClick();
        typeById(main, R.id.et_mobile, mobile);
        typeById(main, R.id.et_login_pwd, PASSWORD);
        passCaptchaAndAgree(main);
        clickLastShown(main, "登录");
        idleUntil(() -> shows(main, "账号：137****0601"));
        // The saved userid must match the stub server's user for this mobile, not just any login.
        assertEquals(StubServer.store().userByMobile(mobile).userid, UserLogin.getLoginUserID(ctx()));
    }

    @Test
    public void changePasswordChecksInOrderAndNeedsTheRightCodeAndALogin() {
        String mobile = "13700000602";
        MainActivity main = editPasswordDialog(mobile);
        // Each row fills the three fields and expects exactly one message, so the rows give the
        // order the app validates in: code length, new password present, its length, simplicity,
        // allowed characters, confirmation present, match, then captcha.
        String[][] steps = {
                // code, new password, confirmation, message
                {"", "", "", "请您输入验证码，验证码不少于6位"},
                {"000000", "", "", "请输入新密码！"},
                {"000000", "Qz_8m", "", "设置的新密码不能少于6个字符！"},
                {"000000", "123456", "", "您设置的密码过于简单，请重新设置！"},
                {"000000", "Qz#8mK2x", "", "密码只能填写英文字母、数字或者下划线。"},
                {"000000", PASSWORD, "", "请输入确认密码！"},
                {"000000", PASSWORD, PASSWORD + "9", "两次密码输入不一致！"},
                {"000000", PASSWORD, PASSWORD, "请您点击人机验证！"},
        };
        // A row reaches its message only if the earlier checks pass; for example, "Qz#8mK2x" has 8
        // characters and is not simple, so the '#' is the first failure.
        for (String[] step : steps) {
            typeById(main, R.id.et_code, step[0]);
            typeById(main, R.id.et_password, step[1]);
            typeById(main, R.id.et_password1, step[2]);
            clickLastShown(main, "确认修改密码");
            close(main, step[3], "确定");
        }
        // The captcha is passed only after the table, because the table's last row expects the
        // captcha prompt; the agreement check comes next.
        findShownById(main, R.id.btn_geetest).performClick();
        idleUntil(() -> shows(main, "✅人机校验已通过"));
        clickLastShown(main, "确认修改密码");
        close(main, "请您点击同意《用户协议》和《隐私政策》！", "确定");

        // all checks pass, but the code was never sent: the server's reason shows, nothing changes
        ((AgreeCheckLayout_CC) findShownById(main, R.id.login_agree_layout)).setChecked(true);
        clickLastShown(main, "确认修改密码");
        idleUntil(() -> shows(main, "验证码错误或已过期"));
        assertFalse(shows(main, "恭喜您，新密码设置成功！"));
        assertEquals("", StubServer.store().userByMobile(mobile).password);

        // offline: the failure names the password change
        online(false);
        // Re-passing the captcha keeps every check satisfied, so only the lost network can cause
        // the failure message.
        findShownById(main, R.id.btn_geetest).performClick();
        idleUntil(() -> shows(main, "✅人机校验已通过"));
        clickLastShown(main, "确认修改密码");
        idleUntil(() -> shows(main, "修改密码失败，请您稍后重试！"));
        online(true);

        // logged out, the tile only tells so
        clickLastShown(main, "取消");
        main.findViewById(R.id.tv_quit_login).performClick();
        clickLastShown(main, "修改密码");
        assertTrue(shows(main, "您当前未登录！无法修改密码！"));
        // No password field shown proves the dialog never opened.
        assertNull(findShownById(main, R.id.et_password1));
    }

    @Test
    public void deleteAccountClearsServerAndLocalRecords() {
        String mobile = "13700000701";
        String userid = loginMobile(mobile);
        // Credited as 88.5, the balance later reads 88.50 on the Mine tab.
        credit(userid, "88.5");
        // a downloaded file and a search the account made
        String page = System.getProperty("renrenchaxun.apihost").replace("/api?s=", "/page/aboutus");
        // A one-element array lets the callback set the flag that the wait reads; onFailed throws
        // an AssertionError carrying the message.
        boolean[] done = {false};
        AppDownloadManager.getInstance().startDownload(page, "aboutus.html", new AppDownloadManager.DownloadCallback() {
            @Override public void onSuccess(File file, DownloadRecord record) { done[0] = true; }
            @Override public void onFailed(String errorMsg) { throw new AssertionError(errorMsg); }
            @Override public void onProgress(int progress) { }
        });
        idleUntil(() -> done[0]);
        SearchHistoryUtil.addHistory(ctx(), "手机号");
        MainActivity main = mineLoaded();
        assertEquals("88.50", balanceShown(main));

        // Deletion needs several confirmations: 确认 at the risk notice opens the form, and 确认注销账号
        // is clicked twice, once on the form and once on the second notice.
        clickLastShown(main, "注销账号");
        assertTrue(shows(main, "风险提示"));
        clickLastShown(main, "确认");
        idleUntil(() -> findShownById(main, R.id.btn_login_delete) != null);
        assertEquals(mobile, ((EditText) findShownById(main, R.id.et_mobile)).getText().toString());
        getCode(main, mobile);
        passCaptchaAndAgree(main);
        clickLastShown(main, "确认注销账号");
        assertTrue(shows(main, "注销账号再提示"));
        clickLastShown(main, "确认注销账号");
        idleUntil(() -> shows(main, "账号成功注销！"));

        // Each check covers one record the deletion must clear: the server user, the saved login,
        // the download records and the search history.
        assertNull(StubServer.store().user(userid));
        assertNull(UserLogin.getLoginInfo(ctx()));
        assertTrue(AppDownloadManager.getInstance().getAllDownloadRecords().isEmpty());
        assertTrue(SearchHistoryUtil.getAllHistory(ctx()).isEmpty());
        assertTrue(main.findViewById(R.id.btn_login).isShown());
        assertNull(findShownById(main, R.id.btn_login_delete));
        // the deleted account's balance is gone, as after logout
        assertEquals("0.0", balanceShown(main));
    }

    /**
     * Climbs from the last 可用余额 label to its clickable tile, then reads the tile's number view; a
     * loaded 88.5 reads 88.50, while a logged-out tab reads 0.0.
     */
    private static String balanceShown(MainActivity main) {
        return ((TextView) clickableWithText(main, "可用余额").findViewById(R.id.item_mine_money_number)).getText().toString();
    }

    @Test
    public void deleteAccountConfirmationsChecksAndWrongCode() {
        String mobile = "13700000702";
        String userid = loginMobile(mobile);
        MainActivity main = mineLoaded();

        // 取消 at the risk notice opens nothing
        clickLastShown(main, "注销账号");
        // 取消 at the notice must leave no delete form open.
        close(main, "风险提示", "取消");
        assertNull(findShownById(main, R.id.btn_login_delete));

        clickLastShown(main, "注销账号");
        clickLastShown(main, "确认");
        idleUntil(() -> findShownById(main, R.id.btn_login_delete) != null);
        // Five digits are one short of the six required, so the code check fails first.
        typeById(main, R.id.et_code, "12345");
        clickLastShown(main, "确认注销账号");
        close(main, "请您输入验证码，验证码不少于6位", "确定");
        // 000000 passes the length check, so the captcha prompt comes next.
        typeById(main, R.id.et_code, "000000");
        clickLastShown(main, "确认注销账号");
        close(main, "请您点击人机验证！", "确定");
        findShownById(main, R.id.btn_geetest).performClick();
        idleUntil(() -> shows(main, "✅人机校验已通过"));
        clickLastShown(main, "确认注销账号");
        close(main, "请您点击同意《用户协议》和《隐私政策》！", "确定");

        // 取消 at the second confirmation sends nothing
        ((AgreeCheckLayout_CC) findShownById(main, R.id.login_agree_layout)).setChecked(true);
        clickLastShown(main, "确认注销账号");
        close(main, "注销账号再提示", "取消");
        assertNotNull(StubServer.store().user(userid));

        // a code the server never sent: its reason shows, the account stays
        clickLastShown(main, "确认注销账号");
        // The first click reopens the second notice and the second click confirms it, sending
        // 000000, a code the server never sent.
        clickLastShown(main, "确认注销账号");
        idleUntil(() -> shows(main, "验证码错误或已过期"));
        assertFalse(shows(main, "账号成功注销！"));
        assertNotNull(StubServer.store().user(userid));
        // A rejected deletion keeps the saved login, so the user stays logged in.
        assertEquals(userid, UserLogin.getLoginUserID(ctx()));

        // offline
        online(false);
        // The checks are satisfied again, so only the lost network can make the deletion fail.
        findShownById(main, R.id.btn_geetest).performClick();
        idleUntil(() -> shows(main, "✅人机校验已通过"));
        clickLastShown(main, "确认注销账号");
        clickLastShown(main, "确认注销账号");
        idleUntil(() -> shows(main, "注销操作失败，请您稍后重试！"));
        assertNotNull(StubServer.store().user(userid));
        online(true);

        // logged out, the tile only tells so
        clickLastShown(main, "取消");
        main.findViewById(R.id.tv_quit_login).performClick();
        clickLastShown(main, "注销账号");
        assertTrue(shows(main, "您当前未登录！无须注销账号"));
        // No risk notice appears, so when logged out the flow stops at the tile.
        assertFalse(shows(main, "风险提示"));
    }
}
