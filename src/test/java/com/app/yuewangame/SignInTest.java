/*
 * Exercises the sign-in flows under Robolectric against the AppTestSupport server: a signed-out
 * start, registration with an SMS code and the treaty checkbox, the treaty and privacy links,
 * login checks, a successful login feeding the home screen, and the saved-phone popup. setUp signs
 * out before every test, so each case starts with no session. The field app is only used to pull
 * the Intents that screens started, in order. newPhone gives every registration its own number and
 * is also called from ShopTest.
 */
package com.app.yuewangame;

import static com.app.yuewangame.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.activity.WebViewActivity;
import com.app.model.dao.UserNameDao;
import com.app.model.protocol.bean.UserPhoneB;
import com.app.util.PreferenceUtil;
import com.hi.sweet.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        app = RuntimeEnvironment.getApplication();
        // Without this, a session left by an earlier test could make HomeActivity stay open, or
        // make the login screens behave differently.
        AppTestSupport.signOut();
    }

    private Intent nextStarted() {
        // Robolectric queues each started Intent. Each call removes and returns the oldest one, or
        // null when none are left, so two calls see two different starts.
        return shadowOf(app).getNextStartedActivity();
    }

    static String newPhone() {
        // Builds "139" plus eight zero-padded random digits, giving 11 characters. For example,
        // nextInt returning 4213 yields "13900004213".
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void signedOutStartHandsOverToLogin() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Signed out, the home screen finishes itself, and the Intent it started must target the
        // login screen.
        waitFor(home::isFinishing);
        assertEquals(LoginRegistActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void registerNeedsTheTreatyThenSignsTheNewUserIn() throws Exception {
        MobileVerityActivity screen = Robolectric.buildActivity(MobileVerityActivity.class).setup().get();
        String phone = newPhone();
        ((EditText) screen.findViewById(R.id.edt_register_phone)).setText(phone);
        Button getCode = (Button) screen.findViewById(R.id.btn_register_getcode);
        getCode.performClick();
        // After the code request the button counts down with a "重发(" label and stays unclickable
        // until the countdown ends.
        waitFor(() -> getCode.getText().toString().startsWith("重发("));
        assertFalse(getCode.isClickable());
        ((EditText) screen.findViewById(R.id.edt_register_code)).setText(AppTestSupport.smsCode(phone));
        ((EditText) screen.findViewById(R.id.edt_register_password)).setText("secret1");
        Button next = (Button) screen.findViewById(R.id.btn_register_next);
        // Phone, code and password make the button clickable even while the treaty box is
        // unchecked.
        assertTrue(next.isClickable());

        next.performClick();
        // This is asserted right after the click without waitFor, so the treaty check must raise
        // its toast during the click itself.
        assertEquals("请勾选用户使用条款和隐私政策", ShadowToast.getTextOfLatestToast());

        ((CheckBox) screen.findViewById(R.id.cbx_treaty)).setChecked(true);
        next.performClick();
        waitFor(screen::isFinishing);
        // On success the screen closes, the profile-completion screen is started, and the phone
        // and a non-empty token are saved in preferences.
        assertEquals(PerfectCustomerActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(phone, PreferenceUtil.getInstance().getString("phone"));
        assertFalse(PreferenceUtil.getInstance().getString("token").isEmpty());
    }

    @Test
    public void registerWithAWrongCodeShowsTheServersReason() throws Exception {
        MobileVerityActivity screen = Robolectric.buildActivity(MobileVerityActivity.class).setup().get();
        String phone = newPhone();
        ((EditText) screen.findViewById(R.id.edt_register_phone)).setText(phone);
        screen.findViewById(R.id.btn_register_getcode).performClick();
        // The server issues the code asynchronously, so the test waits until it exists before
        // reading it.
        waitFor(() -> AppTestSupport.smsCode(phone) != null);
        // Picks a code that cannot be the real one: if the issued code is "000000" the test sends
        // "000001", and otherwise it sends "000000".
        String wrong = AppTestSupport.smsCode(phone).equals("000000") ? "000001" : "000000";
        ((EditText) screen.findViewById(R.id.edt_register_code)).setText(wrong);
        ((EditText) screen.findViewById(R.id.edt_register_password)).setText("secret1");
        ((CheckBox) screen.findViewById(R.id.cbx_treaty)).setChecked(true);
        screen.findViewById(R.id.btn_register_next).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code leaves the screen open with the server's reason as a toast.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void treatyAndPrivacyLinksOpenTheirWebPages() throws Exception {
        MobileVerityActivity screen = Robolectric.buildActivity(MobileVerityActivity.class).setup().get();
        screen.findViewById(R.id.tv_register_treaty).performClick();
        Intent treaty = nextStarted();
        assertEquals(WebViewActivity.class.getName(), treaty.getComponent().getClassName());
        // Both links open WebViewActivity, and only the url extra tells them apart.
        assertTrue(treaty.getStringExtra("url").contains("/m/product_channels/user_agreement"));
        screen.findViewById(R.id.tv_register_yinsi).performClick();
        assertTrue(nextStarted().getStringExtra("url").contains("/m/product_channels/privacy_agreement"));
    }

    @Test
    public void loginNeedsBothFieldsAndRefusesAWrongPassword() throws Exception {
        LoginRegistActivity screen = Robolectric.buildActivity(LoginRegistActivity.class).setup().get();
        Button login = (Button) screen.findViewById(R.id.btn_login);
        ((EditText) screen.findViewById(R.id.edt_login_phone)).setText("13800000001");
        // A phone alone leaves the button unclickable; it becomes clickable once the password is
        // also filled.
        assertFalse(login.isClickable());
        ((EditText) screen.findViewById(R.id.edt_login_password)).setText("wrong-password");
        assertTrue(login.isClickable());
        login.performClick();
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password gives the server's toast and keeps the login screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void loginStoresThePhoneAndHomeShowsTheUser() throws Exception {
        LoginRegistActivity screen = Robolectric.buildActivity(LoginRegistActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_login_phone)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.edt_login_password)).setText("123456");
        screen.findViewById(R.id.btn_login).performClick();
        waitFor(screen::isFinishing);
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        UserPhoneB saved = new UserPhoneB();
        saved.setUser_phone("13800000001");
        // A successful login records the phone in UserNameDao, which is what the saved-phone popup
        // lists.
        assertTrue(UserNameDao.getInstance().query(saved));

        // Home is built from the exact Intent login started, and the profile fields are checked
        // only after the nickname has arrived.
        HomeActivity homeScreen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        View root = homeScreen.getWindow().getDecorView();
        waitFor(() -> "小鹿".equals(text(root, R.id.tv_username)));
        assertEquals("ID:100001", text(root, R.id.tv_user_account));
        assertEquals("1", text(root, R.id.tv_follow_num));
        assertEquals("2", text(root, R.id.tv_fans_num));
        assertFalse(homeScreen.isFinishing());
    }

    @Test
    public void savedPhonesFillThePhoneAndDeleteUntilTheListCloses() throws Exception {
        // Two phones are seeded before the screen is built, so the popup opens with exactly two
        // rows.
        for (String phone : new String[]{"13700000001", "13700000002"}) {
            UserPhoneB saved = new UserPhoneB();
            saved.setUser_phone(phone);
            saved.setDate(System.currentTimeMillis());
            UserNameDao.getInstance().insert(saved);
        }
        LoginRegistActivity screen = Robolectric.buildActivity(LoginRegistActivity.class).setup().get();
        EditText phoneEdit = (EditText) screen.findViewById(R.id.edt_login_phone);
        screen.findViewById(R.id.iv_more_phone).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = (ListView) popup.getContentView().findViewById(R.id.lv_pop_phone);
        assertEquals(2, list.getAdapter().getCount());

        View first = list.getAdapter().getView(0, null, list);
        String firstPhone = text(first, R.id.tv_phone);
        // Clicking a row's phone text copies it into the field and closes the popup.
        first.findViewById(R.id.tv_phone).performClick();
        assertEquals(firstPhone, phoneEdit.getText().toString());
        assertFalse(popup.isShowing());

        // Each clear icon empties its own field.
        screen.findViewById(R.id.iv_phone_clear).performClick();
        assertEquals("", phoneEdit.getText().toString());
        ((EditText) screen.findViewById(R.id.edt_login_password)).setText("abc");
        screen.findViewById(R.id.img_login_clear).performClick();
        assertEquals("", ((EditText) screen.findViewById(R.id.edt_login_password)).getText().toString());

        screen.findViewById(R.id.iv_more_phone).performClick();
        // The popup was reopened and reuses the same ListView, so a delete shrinks the same
        // adapter. The popup stays open while rows remain and closes when the last one is deleted,
        // which also leaves the DAO with an empty list rather than null.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_del).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(popup.isShowing());
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_del).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertFalse(popup.isShowing());
        assertNotNull(UserNameDao.getInstance().queryAll());
        assertTrue(UserNameDao.getInstance().queryAll().isEmpty());
    }
}
