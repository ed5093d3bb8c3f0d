/*
 * Robolectric tests of EditProfileActivity against the app's test server. Each test signs in,
 * usually as a fresh user given the nickname 新人 through perfectUser. It then opens the screen and
 * waits for the nickname row to fill. Helpers play the parts of the screens it starts: editField
 * runs a one-field screen and hands its result back, and pick sets the pickers of the latest
 * dialog and confirms it. photoPage reads the first album page of the pager. The tests cover
 * initial values, each field's change, avatar cropping and upload, adding and deleting album
 * photos, saving, and the discard prompt.
 */
package com.app.yuewangame;

import static com.app.yuewangame.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.activity.CropActivity;
import com.app.controller.impl.ProfileUpdater;
import com.app.form.InfoForm;
import com.app.yuewangame.chatMessage.RecorderVoiceActivity;
import com.hi.sweet.main.R;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    /**
     * Reassigned when a test reopens the screen; value and photoPage read this field.
     */
    private EditProfileActivity screen;

    @Before
    public void setUp() throws Exception {
        // Only starts the server and resets room and activity state; the token is not cleared,
        // since every test signs in itself.
        AppTestSupport.server();
    }

    private void open(String mobile) throws Exception {
        AppTestSupport.login(mobile, "123456");
        screen = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // The nickname row fills from the server's answer, so an empty value means the load has
        // not finished.
        waitFor(() -> !value(R.id.tv_edit_profile_nickname).isEmpty());
    }

    private void openAsNewUser() throws Exception {
        String phone = SignInTest.newPhone();
        AppTestSupport.register(phone, "123456", true);
        // A one-element array lets the anonymous callback set a flag that waitFor can read.
        final boolean[] done = new boolean[1];
        // Gives the account the nickname 新人 that the first test expects.
        ProfileUpdater.getInstance().perfectUser("新人", 1, new com.app.controller.DataCallback<com.app.model.protocol.UserDetailP>() {
            @Override
            public void dataCallback(com.app.model.protocol.UserDetailP p) {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        open(phone);
    }

    private String value(int rowId) {
        // Each row is a LinearLayout whose second child shows the value, so child 1 is read.
        return ((TextView) ((LinearLayout) screen.findViewById(rowId)).getChildAt(1)).getText().toString();
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the row's one-field screen, types the value and hands the result back. */
    private void editField(int rowId, Class<? extends Activity> fieldScreen, String text) {
        screen.findViewById(rowId).performClick();
        // The row must start its screen for a result; the same request intent is used both to
        // build that screen and to hand its result back.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(fieldScreen.getName(), request.getComponent().getClassName());
        Activity field = Robolectric.buildActivity(fieldScreen, request).setup().get();
        ((EditText) field.findViewById(R.id.edt_field_value)).setText(text);
        // Clicking the top-right text sets the field screen's result, which receiveResult then
        // delivers as if that screen had finished.
        field.findViewById(R.id.txt_top_right).performClick();
        shadowOf(screen).receiveResult(request, shadowOf(field).getResultCode(), shadowOf(field).getResultIntent());
    }

    private void pick(int rowId, int... values) {
        screen.findViewById(rowId).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        View view = shadowOf(dialog).getView();
        // A date dialog takes year, zero-based month and day; any other dialog is expected to hold
        // one NumberPicker per value, set in order.
        if (view instanceof DatePicker) {
            ((DatePicker) view).updateDate(values[0], values[1], values[2]);
        } else {
            for (int i = 0; i < values.length; i++) {
                ((NumberPicker) ((ViewGroup) view).getChildAt(i)).setValue(values[i]);
            }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's listener update the row before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithTheCurrentValuesAndTheAddCellFirst() throws Exception {
        openAsNewUser();
        assertEquals("新人", value(R.id.tv_edit_profile_nickname));
        // A new user has no height, birthday or sign, so the placeholders show; the album pager
        // holds only the add cell, so it has one page.
        assertEquals("请选择", value(R.id.tv_edit_profile_height));
        assertEquals("请选择", value(R.id.tv_edit_profile_birthday));
        assertEquals("未填写", value(R.id.tv_edit_profile_sign));
        assertEquals("未录制", ((TextView) screen.findViewById(R.id.tv_personal_voice)).getText().toString());
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.view_edit_pager)).getAdapter().getCount());
    }

    @Test
    public void eachChangeShowsAtOnce() throws Exception {
        openAsNewUser();
        editField(R.id.tv_edit_profile_nickname, ChangeNickNameActivity.class, "改过的名字");
        assertEquals("改过的名字", value(R.id.tv_edit_profile_nickname));
        editField(R.id.tv_edit_profile_sign, SignatureActivity.class, "今天也要开心");
        assertEquals("今天也要开心", value(R.id.tv_edit_profile_sign));
        // Picker value 25 is expected to show as 170cm.
        pick(R.id.tv_edit_profile_height, 25);
        assertEquals("170cm", value(R.id.tv_edit_profile_height));
        // Month 0 is January, so 2000, 0, 2 shows as 2000-01-02.
        pick(R.id.tv_edit_profile_birthday, 2000, 0, 2);
        assertEquals("2000-01-02", value(R.id.tv_edit_profile_birthday));
        // Value 11 on the first picker is expected to select 浙江-杭州.
        pick(R.id.tv_edit_profile_city, 11);
        assertEquals("浙江-杭州", value(R.id.tv_edit_profile_city));

        screen.findViewById(R.id.ll_profile_sex).performClick();
        PopupWindow sexPopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((RadioButton) sexPopup.getContentView().findViewById(R.id.rbtn_women)).setChecked(true);
        // Checking a sex button is expected to close the popup by itself.
        assertFalse(sexPopup.isShowing());

        screen.findViewById(R.id.ll_edit_personal_voice).performClick();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        RecorderVoiceActivity recorder = Robolectric.buildActivity(RecorderVoiceActivity.class, request).setup().get();
        recorder.findViewById(R.id.txt_record).performClick();
        // Between the start and stop clicks, bytes are written to voice_intro.aac in the cache dir
        // so that the upload has a file to send.
        try (FileOutputStream out = new FileOutputStream(new File(recorder.getCacheDir(), "voice_intro.aac"))) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        recorder.findViewById(R.id.txt_record).performClick();
        recorder.findViewById(R.id.txt_record_upload).performClick();
        // Upload finishes the recorder after the server answers; its result is then handed back to
        // the edit screen.
        waitFor(recorder::isFinishing);
        shadowOf(screen).receiveResult(request, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        assertEquals("已录制", ((TextView) screen.findViewById(R.id.tv_personal_voice)).getText().toString());
    }

    @Test
    public void aCroppedAvatarShowsAndIsUploadedOnSave() throws Exception {
        openAsNewUser();
        screen.findViewById(R.id.img_edit_profile_photo).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Tapping the avatar starts a GET_CONTENT pick; the answer carries a real 40 by 30 PNG, so
        // cropping has an image to decode.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File(screen.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        cropper.findViewById(R.id.txt_top_right).performClick();
        // The cropper returns the saved file's path under the extra path, and the file must exist
        // before it is handed on.
        String path = shadowOf(cropper).getResultIntent().getStringExtra("path");
        assertTrue(new File(path).exists());
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        screen.findViewById(R.id.txt_edit_sava).performClick();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Save uploads the cropped file, so the user's avatar URL is expected to point under
        // /uploads/.
        assertTrue(ProfileUpdater.getInstance().getCurrentUser().getAvatar_url().contains("/uploads/"));
    }

    private static Uri photo() throws Exception {
        // Each call makes a new temp file, so the three picked photos have distinct URIs.
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return Uri.fromFile(file);
    }

    private GridView photoPage() {
        // The album pager's first page is a GridView of cells; it is null while the pager has no
        // children, hence the null check in the wait.
        return (GridView) ((ViewPager) screen.findViewById(R.id.view_edit_pager)).getChildAt(0);
    }

    @Test
    public void pickedPhotosJoinTheAlbumAndThePreviewDeletesOne() throws Exception {
        openAsNewUser();
        // Cell 0 is the add cell, which opens the image picker.
        AppTestSupport.tap(photoPage().getChildAt(0));
        Intent picker = nextStarted();
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, picker).setup().get();
        // The picker's answer carries three photos in one ClipData, the first as its initial item.
        ClipData picked = ClipData.newRawUri("", photo());
        picked.addItem(new ClipData.Item(photo()));
        picked.addItem(new ClipData.Item(photo()));
        Intent answer = new Intent();
        answer.setClipData(picked);
        // The grid itself starts another screen for a result; answering that request with the clip
        // data lets the grid finish with the selection.
        shadowOf(grid).receiveResult(shadowOf(grid).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
        waitFor(grid::isFinishing);
        shadowOf(screen).receiveResult(picker, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        // Three photos plus the add cell make four cells.
        waitFor(() -> photoPage() != null && photoPage().getChildCount() == 4);

        AppTestSupport.tap(photoPage().getChildAt(2));
        Intent preview = nextStarted();
        assertEquals(ImagePreviewDelActivity.class.getName(), preview.getComponent().getClassName());
        ImagePreviewDelActivity shown = Robolectric.buildActivity(ImagePreviewDelActivity.class, preview).setup().get();
        ViewGroup content = (ViewGroup) shown.findViewById(android.R.id.content);
        // The preview's last content child is tapped, and the test waits for result code 1005
        // before handing the result back.
        AppTestSupport.tap(content.getChildAt(content.getChildCount() - 1));
        waitFor(() -> shadowOf(shown).getResultCode() == 1005);
        shadowOf(screen).receiveResult(preview, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
        // One photo gone leaves two photos and the add cell.
        waitFor(() -> photoPage().getChildCount() == 3);
    }

    @Test
    public void thePhotoScreenDeletesAPhoto() throws Exception {
        // This account is expected to have two photos on the server already.
        open("13800000003");
        screen.findViewById(R.id.ll_edit_photo).performClick();
        EditPhotoActivity photos = Robolectric.buildActivity(EditPhotoActivity.class, nextStarted()).setup().get();
        GridView grid = (GridView) photos.findViewById(R.id.gv_edit_photo);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        // Clicking the first photo asks for confirmation; the positive button deletes it.
        grid.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> grid.getAdapter().getCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveClosesAtOnceUnchangedSavesChangesAndShowsARefusal() throws Exception {
        openAsNewUser();
        screen.findViewById(R.id.txt_edit_sava).performClick();
        // With nothing changed, save finishes at once with RESULT_CANCELED.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());

        // Each part reopens the screen and waits for the load, since the previous screen finished.
        screen = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        waitFor(() -> !value(R.id.tv_edit_profile_nickname).isEmpty());
        editField(R.id.tv_edit_profile_sign, SignatureActivity.class, "保存这句");
        screen.findViewById(R.id.txt_edit_sava).performClick();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("保存这句", ProfileUpdater.getInstance().getCurrentUser().getMonologue());

        screen = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        waitFor(() -> "保存这句".equals(value(R.id.tv_edit_profile_sign)));
        screen.findViewById(R.id.tv_edit_profile_nickname).performClick();
        InfoForm tooLong = new InfoForm();
        tooLong.setName("一二三四五六七八九十一二三");
        // The nickname screen is bypassed: a 13-character name is handed back directly, as a field
        // screen's result would be, to reach the 12-character check on save.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", tooLong));
        screen.findViewById(R.id.txt_edit_sava).performClick();
        waitFor(() -> "昵称不能超过12个字".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save keeps the screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backWithChangesAsksBeforeGivingThemUp() throws Exception {
        openAsNewUser();
        editField(R.id.tv_edit_profile_sign, SignatureActivity.class, "不要了");
        // The back icon with unsaved changes shows a confirm dialog instead of finishing, and its
        // define button gives up the changes.
        AppTestSupport.tap(screen.findViewById(R.id.img_edit_finish));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("你已修改个人信息，是否放弃修改？",
                ((TextView) dialog.findViewById(R.id.txt_center_content)).getText().toString());
        dialog.findViewById(R.id.btn_pop_define).performClick();
        assertTrue(screen.isFinishing());
    }
}
