/*
 * Tests DetailsActivity, the profile screen, for the signed-in user and for others, against the
 * test server. open builds the screen with a UserForm in the param extra. The tests open user_id 0
 * for the signed-in user's own profile, as ownProfileShowsTheUserAndEditsIt asserts. open then
 * waits until a nickname is shown. Menus and gift popups are read from the application shadow's
 * latest popup window. Gift cells are built by binding fresh holders, and screens that a tap
 * launches are built from their intents by startedScreenText. Each call to open replaces details,
 * so helpers always act on the last profile opened.
 */
package com.app.yuewangame;

import static com.app.yuewangame.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.app.activity.WebViewActivity;
import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.model.protocol.GiftBackP;
import com.app.util.PreferenceUtil;
import com.app.form.UserForm;
import com.app.yuewangame.chatMessage.AvatarActivity;
import com.app.yuewangame.chatMessage.ChatActivity;
import com.app.yuewangame.talent.AnchorShowActivity;
import com.hi.sweet.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Replaced by every open call; all helpers read from it.
     */
    private DetailsActivity details;
    /**
     * Set by startedScreenText so a test can read more views of the launched screen.
     */
    private Activity started;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
    }

    private void open(int userId) throws Exception {
        UserForm form = new UserForm();
        form.user_id = userId;
        // The form travels in the param extra; setup() runs create, start and resume.
        details = Robolectric.buildActivity(DetailsActivity.class, new Intent().putExtra("param", form)).setup().get();
        // A non-empty nickname marks that the profile data has loaded; AppTestSupport.settle then
        // runs before the test continues.
        waitFor(() -> text(R.id.txt_details_nickname).length() > 0);
        AppTestSupport.settle();
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    /** Taps an entry of the more menu, which the ... button opens. */
    private void tapMenuItem(int id) {
        // Each call reopens the menu first, so every entry tapped needs its own call.
        AppTestSupport.tap(details.findViewById(R.id.img_details_gengduo));
        // Only the newest popup window is searched, which is the menu this tap opened.
        AppTestSupport.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
    }

    private String giftPopupText() {
        // Reads the label of the popup that the last gift cell tap opened.
        return ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txt_pop_grade_more)).getText().toString();
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private View giftCell(int position) {
        // A new holder is created and bound to position on each call, so the cell comes with its
        // click listener whether or not the list has laid out any children; position must be below
        // the item count.
        RecyclerView grid = (RecyclerView) details.findViewById(R.id.details_recyclerview);
        RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void ownProfileShowsTheUserAndEditsIt() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        // After login, user_id 0 shows the signed-in account: its nickname, ID:100001 and profile
        // fields.
        open(0);
        assertEquals("小鹿", text(R.id.txt_details_nickname));
        assertEquals("ID:100001", text(R.id.txt_details_id));
        assertEquals("165cm", text(R.id.txt_details_height));
        assertEquals("有梗 (0)", text(R.id.txt_peduncle_count));
        AppTestSupport.tap(details.findViewById(R.id.img_details_edit));
        // The edit screen starts for a result, so it is read from this activity's shadow, not the
        // application's queue.
        assertEquals(EditProfileActivity.class.getName(),
                shadowOf(details).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The plain screen that the last tap started, as the user sees it: its text. */
    private String startedScreenText(Class<? extends Activity> screen) throws Exception {
        // peek leaves the launch queued, so nextStarted can take it on the next line.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        started = Robolectric.buildActivity(screen, nextStarted()).setup().get();
        // Every screen passed here must contain a txt_plain_content TextView.
        return ((TextView) started.findViewById(R.id.txt_plain_content)).getText().toString();
    }

    @Test
    public void ownCarsShowWithTheGarageLink() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        open(0);
        // The car grid is shown only once the cars have loaded; one car and the shop link are
        // expected.
        waitFor(() -> details.findViewById(R.id.grid_details_seat).isShown());
        assertEquals(1, ((GridView) details.findViewById(R.id.grid_details_seat)).getAdapter().getCount());
        assertTrue(details.findViewById(R.id.txt_details_shop).isShown());
    }

    @Test
    public void aTalentEntryShowsTheTalent() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        // The talent is posted to the server with the session token from PreferenceUtil before the
        // profile opens, so the first load includes it.
        AppTestSupport.call("/api/talent", "token", PreferenceUtil.getInstance().getString("token"), "description", "会唱歌，擅长民谣", "content", "");
        open(0);
        // An upward drag of 300 pixels from the height label scrolls the profile down to the
        // certification entries.
        AppTestSupport.drag(details.findViewById(R.id.txt_details_height), -300);
        AppTestSupport.tap(details.findViewById(R.id.ll_certification_video));
        // The launched screen joins a heading and the talent description with a newline.
        assertEquals("视频才艺\n会唱歌，擅长民谣", startedScreenText(AnchorShowActivity.class));
    }

    @Test
    public void theLevelBadgeShowsItsPicture() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        open(0);
        ImageView badge = (ImageView) details.findViewById(R.id.img_details_grade);
        // The badge starts from the details_classless resource, so a drawable made from any other
        // source means the level picture has loaded.
        waitFor(() -> shadowOf(badge.getDrawable()).getCreatedFromResId() != R.drawable.details_classless);
        AppTestSupport.tap(details.findViewById(R.id.img_details_grades));
        startedScreenText(AvatarActivity.class);
        ImageView picture = (ImageView) started.findViewById(R.id.img_plain_avatar);
        // The same check on the launched screen: its picture must come from somewhere other than
        // the round default avatar.
        waitFor(() -> shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.avatar_default_round);
    }

    @Test
    public void addFriendShowsWhomItIsFor() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        open(3);
        AppTestSupport.tap(details.findViewById(R.id.layout_frids));
        // The friend request screen shows the nickname of user 3.
        assertEquals("糖糖", startedScreenText(AddFriendActivity.class));
    }

    @Test
    public void anotherUserIsFollowedUnfollowedAndRemarked() throws Exception {
        // A fresh user does not yet follow user 3, so the first tap is a follow.
        AppTestSupport.register(SignInTest.newPhone(), "123456", true);
        open(3);
        String fans = text(R.id.txt_details_fans);
        AppTestSupport.tap(details.findViewById(R.id.layout_follwe));
        // If the fan count read "7", the wait expects "8" once the follow is accepted.
        waitFor(() -> String.valueOf(Integer.parseInt(fans) + 1).equals(text(R.id.txt_details_fans)));
        details.findViewById(R.id.layout_follwe).performClick();
        // A second tap asks for confirmation; confirming the unfollow brings the count back to the
        // value first read.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pop_define).performClick();
        waitFor(() -> fans.equals(text(R.id.txt_details_fans)));

        tapMenuItem(R.id.layout_pop_change);
        AlertDialog remark = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Confirming with the field empty only shows a toast; the idle runs any work still posted
        // to the main looper before the toast is read.
        remark.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("亲，备注名不能为空哟!", ShadowToast.getTextOfLatestToast());
        tapMenuItem(R.id.layout_pop_change);
        remark = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(remark).getView()).getChildAt(1)).setText("阿糖");
        remark.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "阿糖".equals(text(R.id.txt_details_nickname)));
        // Once the remark is saved, the nickname field shows the remark and txt_name_notes shows
        // the user's own nickname.
        assertEquals("糖糖", text(R.id.txt_name_notes));
    }

    @Test
    public void anotherUsersLinksReportCopyChatAndFindTheirRoom() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        open(3);
        tapMenuItem(R.id.layout_pop_report);
        Intent report = nextStarted();
        assertEquals(WebViewActivity.class.getName(), report.getComponent().getClassName());
        // The report entry opens a web page whose url names user 3.
        assertTrue(report.getStringExtra("url").contains("/m/complaints?user_id=3"));
        details.findViewById(R.id.txt_details_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the ID copies the bare number, without the ID: prefix shown on screen.
        assertEquals("100003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        details.findViewById(R.id.layout_message).performClick();
        assertEquals(ChatActivity.class.getName(), nextStarted().getComponent().getClassName());
        details.findViewById(R.id.ll_certification_sounds).performClick();
        // User 3 has no sound certification, so that entry only shows a toast.
        waitFor(() -> "还没有才艺认证".equals(ShadowToast.getTextOfLatestToast()));
        details.findViewById(R.id.layout_home).performClick();
        // The room entry launches asynchronously, hence the wait before the launch is taken.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LiveRoomActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void levelMedalsAndSexFollowTheUser() throws Exception {
        String phone = SignInTest.newPhone();
        AppTestSupport.register(phone, "123456", true);
        // login returns the user whose id receives a balance of 10 in the first amount giveBalance
        // takes and 0 in the second.
        AppTestSupport.server().giveBalance(AppTestSupport.login(phone, "123456").getId(), 10, 0);
        // The nickname and sex are set straight on the server with the current session token.
        AppTestSupport.call("/api/users/perfect", "token", PreferenceUtil.getInstance().getString("token"), "nickname", "送礼人", "sex", "0");
        // The anonymous callback cannot assign a local, so it stores the reply in a one-element
        // array that the wait polls.
        final Object[] sent = new Object[1];
        ProfileUpdater.getInstance().sendGift(1, 1, 2, "", new DataCallback<GiftBackP>() {
            @Override
            public void dataCallback(GiftBackP p) {
                sent[0] = p;
            }
        });
        waitFor(() -> sent[0] != null);
        open(0);
        // After this gift, the own profile shows the upgrade hint and exactly one medal.
        assertEquals("＋90升级", text(R.id.txt_details_shengji));
        assertEquals(1, ((ViewGroup) details.findViewById(R.id.ll_user_medal)).getChildCount());

        open(1);
        // User 1's profile must use the details_women icon.
        assertEquals(R.drawable.details_women,
                shadowOf(((ImageView) details.findViewById(R.id.iv_details_sex)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void giftsPageSendAndNeedPaying() throws Exception {
        // User 1, who signs in with 13800000001, gets 1000 in the first amount, enough for the
        // send below.
        AppTestSupport.server().giveBalance(1, 1000, 0);
        AppTestSupport.login("13800000001", "123456");
        open(2);
        RecyclerView grid = (RecyclerView) details.findViewById(R.id.details_recyclerview);
        // The wait requires at least four gifts, so the cells at index 1 and 3 exist.
        waitFor(() -> grid.getAdapter().getItemCount() >= 4);
        details.findViewById(R.id.tv_loadmore).performClick();
        // Pressing load more with no further page changes the button's label to the last-page
        // text.
        assertEquals("已经是最后一页了", text(R.id.tv_loadmore));

        // Cell 3 opens a popup with a different label from cell 1, whose popup offers sending.
        giftCell(3).performClick();
        assertEquals("绝版礼物", giftPopupText());
        giftCell(1).performClick();
        assertEquals("给Ta送礼物", giftPopupText());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txt_pop_grade_more).performClick();
        waitFor(() -> "赠送成功！".equals(ShadowToast.getTextOfLatestToast()));

        // Registering a fresh user with no balance changes who sends; the same send must now end
        // in an AlertDialog with the shortage title.
        AppTestSupport.register(SignInTest.newPhone(), "123456", true);
        open(2);
        waitFor(() -> ((RecyclerView) details.findViewById(R.id.details_recyclerview)).getAdapter().getItemCount() >= 4);
        giftCell(1).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txt_pop_grade_more).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("余额不足", shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
