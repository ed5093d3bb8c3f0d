/*
 * Tests MakeMoneyActivity against the test server, with a newly registered user for each test.
 * setUp keeps the ActivityController so that a test can pause and resume the screen around another
 * activity. It then waits until the sign-in button shows its label, which marks that the server
 * data has arrived. text reads any TextView on the screen, and tasks gives the share-task list,
 * whose rows the tests build from the adapter on demand.
 */
package com.app.yuewangame;

import static com.app.yuewangame.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.form.UserForm;
import com.hi.sweet.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MakeMoneyTest {
    private ActivityController<MakeMoneyActivity> controller;
    private MakeMoneyActivity screen;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        // A fresh phone per test means the balance, phone binding and shares all start unused,
        // which is why the first test reads a total of "0".
        AppTestSupport.register(SignInTest.newPhone(), "secret1", true);
        controller = Robolectric.buildActivity(MakeMoneyActivity.class).setup();
        screen = controller.get();
        // The sign-in button's id comes from the com.app.hx R class.
        waitFor(() -> "去开礼盒".equals(text(com.app.hx.R.id.btn_sign_in)));
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private ListView tasks() {
        return (ListView) screen.findViewById(R.id.list_view);
    }

    @Test
    public void loadsSignInBindingAndTasksFromTheServer() {
        assertEquals("0", text(R.id.txt_total_money));
        assertEquals("绑定", text(R.id.txt_bind_phone));
        assertEquals("+50金币", text(R.id.txt_add_money));
        assertEquals("(每日签到可领取20金币)", text(R.id.txt_everyday_message));
        // The task list is expected to hold five rows from the server.
        assertEquals(5, tasks().getAdapter().getCount());
    }

    @Test
    public void bindingAPhoneIsShownBackOnThisScreen() throws Exception {
        screen.findViewById(R.id.rl_bind).performClick();
        Intent bind = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The bind launch carries a UserForm whose click_from must be the literal makemoney.
        assertEquals("makemoney", ((UserForm) bind.getSerializableExtra("param")).click_from);
        // The money screen is paused while the binding screen is used, so the resume below runs
        // its return path as it would on a device.
        controller.pause();
        AccountSecurityActivity binding = Robolectric.buildActivity(AccountSecurityActivity.class, bind).setup().get();
        String phone = SignInTest.newPhone();
        ((EditText) binding.findViewById(R.id.edt_forget_phone)).setText(phone);
        binding.findViewById(R.id.btn_forget_getcode).performClick();
        // The code sent for the new phone is read back from the test server once the request has
        // arrived, then typed in.
        waitFor(() -> AppTestSupport.smsCode(phone) != null);
        ((EditText) binding.findViewById(R.id.edt_forget_code)).setText(AppTestSupport.smsCode(phone));
        binding.findViewById(R.id.btn_forget_submit).performClick();
        // The binding screen finishes itself once the server accepts the code.
        waitFor(binding::isFinishing);

        controller.resume();
        // After the resume, the screen must show the bound label and a total that rose from 0 to
        // 50, the amount the "+50" reward line showed before.
        waitFor(() -> "已绑定".equals(text(R.id.txt_bind_phone)));
        assertEquals("50", text(R.id.txt_total_money));
        screen.findViewById(R.id.rl_bind).performClick();
        // A second bind tap no longer launches anything and only shows a toast.
        assertEquals("你已经绑定过手机号了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShareNeedsThePlatformsAppAndEarnsItsReward() throws Exception {
        // Row 0 is built fresh from the adapter; its platform label is checked before the share
        // tap.
        View row = tasks().getAdapter().getView(0, null, tasks());
        assertEquals("微信好友", ((TextView) row.findViewById(R.id.txt_share_platform)).getText().toString());
        row.findViewById(R.id.ll_share_status).performClick();
        // No app with the target package is installed yet, so the share only shows the install
        // toast.
        waitFor(() -> "亲，请安装此app！".equals(ShadowToast.getTextOfLatestToast()));

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Adding a PackageInfo with that package name to the shadow PackageManager makes the app
        // see the package as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        row.findViewById(R.id.ll_share_status).performClick();
        waitFor(() -> "分享成功，获得10金币".equals(ShadowToast.getTextOfLatestToast()));
        // The share goes out as an ACTION_SEND intent addressed to that package, and the reward
        // toast names 10 coins.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        // The row is rebuilt because the earlier view is a snapshot; the new one shows the status
        // after the share.
        View done = tasks().getAdapter().getView(0, null, tasks());
        assertEquals("分享", ((TextView) done.findViewById(R.id.txt_share_status)).getText().toString());
    }
}
