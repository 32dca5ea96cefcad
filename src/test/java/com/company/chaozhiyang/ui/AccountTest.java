/*
 * Robolectric tests of the account screens against the local API server. Before each test the
 * server starts and the launcher runs through to the home screen; after each test the server
 * stops. Each test drives screens by typing into fields and clicking, then waits on the latest
 * toast, the ACache login flag, or the activity a screen started. Together they cover password
 * sign-in and its checks, registration and password reset with a code the server sent, changing
 * password, nickname and avatar, WeChat and QQ binding and sign-in, image compression, logging out
 * and deleting the account.
 */
package com.company.chaozhiyang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.Server;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.ACacheString;
import com.company.chaozhiyang.http.ImageCompressHelper;
import com.company.chaozhiyang.ui.activity.HomeActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.LoginActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.LogoutActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.NameResetActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.PasswordForgetActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.PasswordResetActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.RegisterActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.SettingActivity;
import com.company.chaozhiyang.ui.activity.MineAcy.WXLoginActivity;
import com.company.chaozhiyang.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import apiserver.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The account: sign in, register, a forgotten password, the settings that change it, binding, leaving. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Server.start();
        // Launching first gives privacy consent and runs the splash, so the screens opened later
        // in a test start from a consented app.
        Server.launch();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Only the latest toast is compared, so a newer toast hides an older one. The wait fails after
     * Server.await's 15-second limit.
     */
    private static void awaitToast(String text) {
        Server.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Server.click idles the main looper before and after the tap but does not wait for the
     * server's reply, so callers wait on a toast or the login flag themselves.
     */
    private void signInWith(String phone, String password) {
        LoginActivity login = Server.open(LoginActivity.class);
        Server.type(login, R.id.et_login_phone, phone);
        Server.type(login, R.id.et_login_password, password);
        Server.click(login, R.id.btn_login_commit);
    }

    @Test
    public void signInKeepsTheSessionAndAWrongPasswordShowsTheServersText() {
        // The wrong password reaches the server, and its message is shown as a toast. The short
        // phone number below is rejected without waiting for any reply, so its toast is checked
        // right after the click.
        signInWith(Server.PHONE, "000000");
        awaitToast("手机号或密码错误");
        signInWith("1380000", Server.PASSWORD);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        LoginActivity login = Server.open(LoginActivity.class);
        Server.type(login, R.id.et_login_phone, Server.PHONE);
        Server.type(login, R.id.et_login_password, Server.PASSWORD);
        Server.click(login, R.id.btn_login_commit);
        // A successful sign-in stores the nickname, phone and password in ACache and starts
        // HomeActivity from the sign-in screen.
        ACache cache = ACache.get(login);
        Server.await(cache::isLogin);
        assertEquals("潮友", cache.getAsString("Nickname"));
        assertEquals(Server.PHONE, cache.getAsString("phone"));
        assertEquals(Server.PASSWORD, cache.getAsString("userpass"));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerWithTheCodeTheServerSent() {
        RegisterActivity register = Server.open(RegisterActivity.class);
        Server.type(register, R.id.et_register_phone, "13900000001");
        Server.click(register, R.id.cv_register_countdown);
        // Waits until the code field holds six characters, then checks that they are exactly the
        // code the server recorded for that phone.
        Server.await(() -> text(register, R.id.et_register_code).length() == 6);
        assertEquals(server.codeSentTo("13900000001"), text(register, R.id.et_register_code));
        Server.type(register, R.id.et_register_password, "abc123");
        Server.click(register, R.id.btn_register_commit);
        Server.await(() -> ACache.get(register).isLogin());
        assertEquals("用户0001", ACache.get(register).getAsString("Nickname"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCode() {
        LoginActivity login = Server.open(LoginActivity.class);
        Server.click(login, R.id.tv_login_forget);
        // Server.next builds and resumes the screen that the sign-in screen started from the
        // forget link.
        PasswordForgetActivity forget = Server.next(login);
        Server.type(forget, R.id.et_password_forget_phone, Server.PHONE);
        Server.click(forget, R.id.cv_password_forget_countdown);
        Server.await(() -> text(forget, R.id.et_password_forget_code).length() == 6);
        Server.type(forget, R.id.et_password_reset_password1, "654321");
        Server.click(forget, R.id.btn_password_forget_commit);
        awaitToast("密码已经重置，请使用新密码登录。");
        // After the reset the screen finishes itself. Signing in with the new password then proves
        // the server really changed it.
        assertTrue(forget.isFinishing());
        signInWith(Server.PHONE, "654321");
        Server.await(() -> ACache.get(forget).isLogin());
    }

    @Test
    public void changePasswordNicknameAndAvatar() throws Exception {
        Server.signIn();
        PasswordResetActivity password = Server.open(PasswordResetActivity.class);
        Server.type(password, R.id.et_password_reset_oldpassword, Server.PASSWORD);
        Server.type(password, R.id.et_password_reset_newpassword, "111111");
        Server.type(password, R.id.et_password_reset_newpassword2, "222222");
        // The two new passwords differ, so the request is refused before any request is sent and
        // the toast can be checked at once. After the second field is corrected, the change goes
        // to the server.
        Server.click(password, R.id.btn_password_reset_commit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        Server.type(password, R.id.et_password_reset_newpassword2, "111111");
        Server.click(password, R.id.btn_password_reset_commit);
        awaitToast("密码修改成功");

        NameResetActivity name = Server.open(NameResetActivity.class);
        // An empty nickname is refused on the screen itself; only the second, non-empty name is
        // sent and ends up in ACache.
        Server.type(name, R.id.et_name_reset, "");
        Server.click(name, R.id.btn_name_reset_commit);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        Server.type(name, R.id.et_name_reset, "海边的风");
        Server.click(name, R.id.btn_name_reset_commit);
        Server.await(() -> "海边的风".equals(ACache.get(name).getAsString("Nickname")));

        SettingActivity settings = Server.open(SettingActivity.class);
        // Tapping the avatar row starts an ACTION_GET_CONTENT picker. receiveResult then plays the
        // picker's answer with a file written by picture().
        Server.click(settings, R.id.sb_setting_icon);
        Intent picker = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture(settings)));
        awaitToast("修改头像成功!");
        String headimg = ACache.get(settings).getAsString("headimg");
        // headimg is stored as a path relative to the server root, so the uploaded image must be
        // downloadable there with HTTP 200.
        HttpURLConnection served = (HttpURLConnection) new URL("http://127.0.0.1:" + ApiServer.PORT + "/" + headimg).openConnection();
        assertEquals(200, served.getResponseCode());
    }

    /** A picture on the device, as the system picker hands it back. */
    static Uri picture(Context context) throws Exception {
        // Writes a 40×30 PNG into the app's cache directory and returns its file URI, standing in
        // for what the picker returns.
        File file = new File(context.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** WeChat's answer to an authorisation request, as it comes back to WXEntryActivity. */
    private static void weChatAnswers(String state) {
        // errCode is not set and keeps the int default 0, the value of ERR_OK, so WXEntryActivity
        // treats this as a granted authorisation.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-from-wechat";
        resp.state = state;
        // onResp is called directly on a fresh WXEntryActivity instead of going through
        // handleIntent. It posts the code over EventBus and finishes the activity.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }

    /** The screen the given one started last, once it has started one. */
    private static String awaitStarted(Activity from) {
        // peek waits without consuming the start; get then consumes it, so a later call sees the
        // following start.
        Server.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void bindWeChatThenSignInWithIt() {
        Server.signIn();
        WXLoginActivity bind = Server.open(WXLoginActivity.class);
        Server.click(bind, R.id.iv_login_wx);
        // The private sBindState set by the bind click is read back, so the answer carries the
        // exact state that isBind accepts and a BindEvent is posted.
        weChatAnswers(ReflectionHelpers.getStaticField(WXEntryActivity.Session.class, "sBindState"));
        awaitToast("微信绑定成功");

        ACache.get(bind).loginOut();
        LoginActivity login = Server.open(LoginActivity.class);
        // Earlier starts are dropped, so awaitStarted sees only the start that follows the WeChat
        // sign-in.
        Server.clearStarted();
        Server.click(login, R.id.tv_login_wechat);
        // "login" never equals the bind state, which begins with "bind_", so a LoginEvent is
        // posted. The account found is the one bound above, which is why the cached phone is
        // PHONE.
        weChatAnswers("login");
        assertEquals(HomeActivity.class.getName(), awaitStarted(login));
        assertTrue(ACache.get(login).isLogin());
        assertEquals(Server.PHONE, ACache.get(login).getAsString("phone"));
    }

    @Test
    public void bindQQThroughItsSignIn() {
        Server.signIn();
        WXLoginActivity bind = Server.open(WXLoginActivity.class);
        // No authorisation answer is simulated here; the test only waits for the QQ success toast
        // after the tap.
        Server.click(bind, R.id.iv_login_qq);
        awaitToast("QQ绑定成功");
    }

    @Test
    public void signingInWithQQAsksForAPhoneToBindOnce() {
        LoginActivity login = Server.open(LoginActivity.class);
        Server.click(login, R.id.tv_login_qq);
        // A first QQ sign-in signs the user in and opens RegisterActivity to attach a phone
        // number.
        Server.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        RegisterActivity bindPhone = Server.next(login);
        assertTrue(ACache.get(login).isLogin());
        Server.type(bindPhone, R.id.et_register_phone, "13900000002");
        Server.click(bindPhone, R.id.cv_register_countdown);
        Server.await(() -> text(bindPhone, R.id.et_register_code).length() == 6);
        Server.type(bindPhone, R.id.et_register_password, "qq1234");
        Server.click(bindPhone, R.id.btn_register_commit);
        // Binding is done once the cached phone becomes the new number. After that, a normal
        // sign-in with that phone and password must also work.
        Server.await(() -> "13900000002".equals(ACache.get(login).getAsString("phone")));
        ACache.get(login).loginOut();
        signInWith("13900000002", "qq1234");
        Server.await(() -> ACache.get(login).isLogin());

        ACache.get(login).loginOut();
        LoginActivity again = Server.open(LoginActivity.class);
        Server.clearStarted();
        // A second QQ sign-in goes straight to HomeActivity, which shows that the phone is asked
        // for only on the first QQ sign-in.
        Server.click(again, R.id.tv_login_qq);
        assertEquals(HomeActivity.class.getName(), awaitStarted(again));
        assertTrue(ACache.get(again).isLogin());
    }

    @Test
    public void aPictureCompressesAloneBeforeAnyBatchHas() throws Exception {
        // Clearing the singleton's compressor field makes compressImage run with none created, as
        // before any batch has run; it must still return an existing file.
        ReflectionHelpers.setField(ImageCompressHelper.INSTANCE, "compressor", null);
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(ImageCompressHelper.INSTANCE.compressImage(picture(app), app).isFile());
    }

    @Test
    public void logOut() {
        Server.signIn();
        SettingActivity settings = Server.open(SettingActivity.class);
        Server.click(settings, R.id.tv_setting_exit);
        Server.await(() -> !ACache.get(settings).isLogin());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void deleteTheAccountWithPasswordAndCode() {
        Server.signIn();
        // The token is taken while signed in; later it is only checked to have been non-null.
        String token = ACacheString.getToken();
        LogoutActivity delete = Server.open(LogoutActivity.class);
        Server.type(delete, R.id.et_logout_phone, Server.PHONE);
        Server.type(delete, R.id.et_logout_password, Server.PASSWORD);
        Server.click(delete, R.id.btn_logout_commit);
        // Without a code the deletion is refused on the screen, so the toast is checked with no
        // wait.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        Server.click(delete, R.id.cv_logout_countdown);
        // Waits until the server has recorded a code for the phone and the latest toast shows that
        // same code.
        Server.await(() -> server.codeSentTo(Server.PHONE) != null && server.codeSentTo(Server.PHONE).equals(ShadowToast.getTextOfLatestToast()));
        Server.type(delete, R.id.et_logout_code, server.codeSentTo(Server.PHONE));
        // A wrong password with a valid code is refused by the server: the screen stays open and
        // the session is kept.
        Server.type(delete, R.id.et_logout_password, "654321");
        Server.click(delete, R.id.btn_logout_commit);
        awaitToast("密码错误");
        assertFalse(delete.isFinishing());
        assertTrue(ACache.get(delete).isLogin());
        Server.type(delete, R.id.et_logout_password, Server.PASSWORD);
        Server.click(delete, R.id.btn_logout_commit);
        // With the right password the session is cleared and HomeActivity is started. Signing in
        // again with the old credentials afterwards fails.
        Server.await(() -> !ACache.get(delete).isLogin());
        assertEquals(HomeActivity.class.getName(), shadowOf(delete).getNextStartedActivity().getComponent().getClassName());
        assertNotEquals(null, token);
        signInWith(Server.PHONE, Server.PASSWORD);
        awaitToast("手机号或密码错误");
        assertFalse(ACache.get(delete).isLogin());
    }
}
