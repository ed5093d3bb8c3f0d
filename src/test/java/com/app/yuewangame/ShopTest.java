/*
 * Drives the gift store, the car shop and the garage under Robolectric against the server from
 * AppTestSupport, and checks the toasts, dialogs and button labels that taps produce. Every test
 * first logs in or registers a fresh phone, because each screen acts for the signed-in account.
 * setUp tops up account 1 before each test, so the 13800000001 tests can pay while a newly
 * registered account starts without that balance. Checks that depend on a server reply go through
 * waitFor. Checks on purely local UI state are asserted directly.
 */
package com.app.yuewangame;

import static com.app.yuewangame.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server().giveBalance(1, 1000, 500);
    }

    /**
     * Packs a recipient's id and nickname into a UserForm under the "param" extra. The gift store
     * and car shop are launched with it in the gifting cases.
     */
    private static Intent forUser(int userId, String nickname) {
        UserForm form = new UserForm();
        form.user_id = userId;
        form.nickName = nickname;
        return new Intent().putExtra("param", form);
    }

    @Test
    public void giftStoreSendsTheSelectedGiftToTheUser() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        GiftStoreActivity store = Robolectric.buildActivity(GiftStoreActivity.class, forUser(2, "阿杰")).setup().get();
        GridView grid = (GridView) store.findViewById(R.id.gv_gift_store);
        // Four gifts must be loaded before rows are built. Index 0 is the one expected to show as
        // "玫瑰", and index 3 is the one the server refuses as expired.
        waitFor(() -> grid.getAdapter().getCount() == 4);
        // getView with a null convertView inflates a fresh row, and clicking it selects that gift
        // into the "selected" label.
        grid.getAdapter().getView(0, null, grid).performClick();
        assertEquals("玫瑰", ((TextView) store.findViewById(R.id.txt_gift_store_selected)).getText().toString());
        store.findViewById(R.id.txt_gift_store_send).performClick();
        waitFor(() -> "赠送成功！".equals(ShadowToast.getTextOfLatestToast()));

        // Selecting the fourth gift and sending it again must produce the expiry toast instead of
        // the success one.
        grid.getAdapter().getView(3, null, grid).performClick();
        store.findViewById(R.id.txt_gift_store_send).performClick();
        waitFor(() -> "礼物已过期".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void seatShopGivesACarOrAsksToPay() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        SeatShopActivity shop = Robolectric.buildActivity(SeatShopActivity.class, forUser(3, "糖糖")).setup().get();
        ListView list = (ListView) shop.findViewById(R.id.lv_cars);
        // Launched for user 3, so the row's purchase button is expected to read "赠送" rather than a
        // buy label.
        waitFor(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("赠送", ((Button) row.findViewById(R.id.btn_autoshop_purchase)).getText().toString());
        row.findViewById(R.id.btn_autoshop_purchase).performClick();
        waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));

        // A freshly registered phone gets no top-up from setUp, so its purchase must fail. The
        // shop below has no extras and therefore buys for the user himself.
        AppTestSupport.register(SignInTest.newPhone(), "123456", true);
        SeatShopActivity poor = Robolectric.buildActivity(SeatShopActivity.class).setup().get();
        ListView cars = (ListView) poor.findViewById(R.id.lv_cars);
        waitFor(() -> cars.getAdapter().getCount() == 2);
        cars.getAdapter().getView(0, null, cars).findViewById(R.id.btn_autoshop_purchase).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The dialog's title, not a toast, is what signals the missing balance.
        assertEquals("余额不足", shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void myCarsAreBoughtUsedAndStopped() throws Exception {
        String phone = SignInTest.newPhone();
        AppTestSupport.register(phone, "123456", true);
        // Tops up the new account by the id login returns, so that this account's purchase below
        // can go through.
        AppTestSupport.server().giveBalance(AppTestSupport.login(phone, "123456").getId(), 0, 500);
        // The ActivityController is kept, not just the activity, so the garage can be paused while
        // the shop is open and resumed afterwards.
        ActivityController<AutoActivity> garage = Robolectric.buildActivity(AutoActivity.class).setup();
        ListView cars = (ListView) garage.get().findViewById(R.id.lv_cars);
        AppTestSupport.settle();
        AppTestSupport.tap(garage.get().findViewById(R.id.txt_top_right));
        // Tapping the top-right label started the shop. Its Intent is taken from the application's
        // queue and used to build the shop, so the shop receives exactly what the garage sent.
        Intent shopping = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        garage.pause();
        SeatShopActivity shop = Robolectric.buildActivity(SeatShopActivity.class, shopping).setup().get();
        ListView offers = (ListView) shop.findViewById(R.id.lv_cars);
        // getChildCount counts laid-out rows. The rows tapped below are therefore the list's real
        // children, not detached views from getView.
        waitFor(() -> offers.getChildCount() == 2);
        AppTestSupport.tap(offers.getChildAt(0).findViewById(R.id.btn_autoshop_purchase));
        // Once the car is owned, its button is relabelled "续费".
        waitFor(() -> "续费".equals(((Button) offers.getChildAt(0).findViewById(R.id.btn_autoshop_purchase)).getText().toString()));

        // On resume the garage must show the bought car as its single row.
        garage.resume();
        waitFor(() -> cars.getChildCount() == 1);
        // Tapping the status label toggles it from "未使用" to "使用中", and a second tap toggles it
        // back.
        AppTestSupport.tap(cars.getChildAt(0).findViewById(R.id.txt_auto_unused));
        waitFor(() -> "使用中".equals(((TextView) cars.getChildAt(0).findViewById(R.id.txt_auto_unused)).getText().toString()));
        AppTestSupport.tap(cars.getChildAt(0).findViewById(R.id.txt_auto_unused));
        waitFor(() -> "未使用".equals(((TextView) cars.getChildAt(0).findViewById(R.id.txt_auto_unused)).getText().toString()));
    }
}
