/*
 * Robolectric tests of the screens after sign-up, run against the app's test server with the token
 * cleared before each test. The first registers and signs in, fills the profile on
 * PerfectCustomerActivity and ticks a recommended friend. It then checks that the home screen
 * sends that friend a recommend message and clears the stored ids. The second resets a forgotten
 * password with the SMS code the server printed, and checks which password then logs in.
 */
package com.app.yuewangame;

import static com.app.yuewangame.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.app.model.protocol.bean.RecommendFriendsB;
import com.app.util.PreferenceUtil;
import com.hi.sweet.main.R;
import com.io.agoralib.AgoraHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AfterRegisterTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.signOut();
    }

    @Test
    public void perfectCustomerSetsTheNicknameAndHomeSendsTheTickedFriends() throws Exception {
        AppTestSupport.register(SignInTest.newPhone(), "secret1", true);
        PerfectCustomerActivity screen = Robolectric.buildActivity(PerfectCustomerActivity.class).setup().get();
        ListView friends = (ListView) screen.findViewById(R.id.lv_recommend_friends);
        // The recommend list loads asynchronously, so the test waits until it has rows before
        // clicking.
        waitFor(() -> friends.getAdapter().getCount() > 0);

        // Tapping done with an empty nickname must be refused with a toast before anything else is
        // checked.
        screen.findViewById(R.id.btn_perfect_done).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        friends.getAdapter().getView(0, null, friends).findViewById(R.id.v_check).performClick();
        RecommendFriendsB ticked = (RecommendFriendsB) friends.getAdapter().getItem(0);
        assertTrue(ticked.isChecked());
        ((EditText) screen.findViewById(R.id.edt_perfect_nickname)).setText("新朋友");
        // tap dispatches real touch events, so the radio button and the done button must be laid
        // out on screen.
        AppTestSupport.tap(screen.findViewById(R.id.rb_perfect_woman));
        AppTestSupport.tap(screen.findViewById(R.id.btn_perfect_done));
        waitFor(screen::isFinishing);
        // The woman button is expected to store sex 0.
        assertEquals(0, com.app.controller.impl.ProfileUpdater.getInstance().getCurrentUser().getSex());
        // The ticked friend's id is left in preferences under ids for the home screen to send.
        assertEquals(String.valueOf(ticked.getId()), PreferenceUtil.getInstance().getString("ids"));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        HomeActivity homeScreen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // Home empties ids once it has sent them, which marks that the message went out.
        waitFor(() -> PreferenceUtil.getInstance().getString("ids").isEmpty());
        String[] sent = AgoraHelper.getInstance(homeScreen).getSentMessages()
                .get(AgoraHelper.getInstance(homeScreen).getSentMessages().size() - 1);
        assertEquals(String.valueOf(ticked.getId()), sent[0]);
        assertEquals("recommend", sent[1]);
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeSentForIt() throws Exception {
        String phone = SignInTest.newPhone();
        AppTestSupport.register(phone, "oldpass1", false);
        ForgetPasswordActivity screen = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_forget_phone)).setText(phone);
        screen.findViewById(R.id.btn_forget_getcode).performClick();
        // Waits until both the printed code exists and the get-code button has turned unclickable,
        // which shows the request finished.
        waitFor(() -> AppTestSupport.smsCode(phone) != null && !screen.findViewById(R.id.btn_forget_getcode).isClickable());
        ((EditText) screen.findViewById(R.id.edt_forget_code)).setText(AppTestSupport.smsCode(phone));
        ((EditText) screen.findViewById(R.id.edt_forget_password)).setText("newpass1");
        screen.findViewById(R.id.btn_forget_submit).performClick();
        waitFor(screen::isFinishing);
        assertEquals("密码已重置，请登录", ShadowToast.getTextOfLatestToast());

        assertTrue(AppTestSupport.login(phone, "newpass1").isErrorNone());
        assertFalse(AppTestSupport.login(phone, "oldpass1").isErrorNone());
    }
}
