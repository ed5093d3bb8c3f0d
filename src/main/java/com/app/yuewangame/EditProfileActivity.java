/*
 * Lets the user edit their own profile: avatar, nickname, sex, birthday, height, city, signature,
 * voice introduction and photo album. After creation the presenter loads the current user, and the
 * result becomes the userDetail baseline that fills the screen and the paged photo grid. Each edit
 * is written only into the sparse editedUser object and raises dataChanged. Nickname, signature
 * and voice edits come back from child screens as an InfoForm, while the other fields use pickers
 * and a popup. Save sends editedUser through the presenter, and back with unsaved changes asks for
 * confirmation first.
 */
package com.app.yuewangame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.activity.CameraActivity;
import com.app.activity.CropActivity;
import com.app.controller.DataCallback;
import com.app.form.InfoForm;
import com.app.presenter.BasePresenter;
import com.app.presenter.ImageLoader;
import com.app.model.PubInfoConst;
import com.app.model.protocol.UserDetailP;
import com.app.util.DpUtil;
import com.app.util.FileUtils;
import com.app.utils.CheckUtils;
import com.app.widget.CircleImageView;
import com.app.widget.NoScrollGridView;
import com.app.yuewangame.adapter.PhotoAdapter;
import com.app.yuewangame.adapter.ViewPagerAdapter;
import com.app.yuewangame.view.ProfileView;
import com.app.yuewangame.chatMessage.RecorderVoiceActivity;
import com.app.yuewangame.chatMessage.widget.NoViewpager;
import com.app.yuewangame.presenter.ProfilePresenter;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.hi.sweet.main.R;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 编辑资料
 **/

public class EditProfileActivity extends CameraActivity implements View.OnClickListener, ProfileView {

    CircleImageView avatarView;
    LinearLayout nicknameLayout, birthdayLayout;
    TextView birthdayText;
    LinearLayout heightLayout;
    TextView heightText;
    LinearLayout cityLayout;
    TextView cityText;
    LinearLayout signLayout;
    TextView signText;
    ImageView finishImage;
    TextView saveText;
    TextView sexText;
    private LinearLayout photoLayout;
    private LinearLayout sexLayout;
    private ImageView sexImage;
    private LinearLayout pointsContainer;
    private NoViewpager photoPager;
    /**
     * One indicator dot per photo page; only filled when there is more than one page.
     */
    private ImageView[] pageIndicators;
    /**
     * Number of grid pages, computed in setupPhotoPager from the photo list size and pageSize.
     */
    private int pageCount;
    private List<View> pageViews;
    private PopupWindow sexPopup;
    LinearLayout pagerLayout;
    private View sexPopupView;
    private View voiceLayout;
    private TextView voiceStatusText;

    @Override
    public BasePresenter getPresenter() {
        return getProfilePresenter();
    }

    /**
     * Creates the presenter lazily on first call and returns the same instance afterwards, so
     * getPresenter and this method share one object.
     */
    public ProfilePresenter getProfilePresenter() {
        if (presenter == null) {
            presenter = new ProfilePresenter(this);
        }
        return presenter;
    }

    /**
     * Baseline profile from the server; replaced as a whole each time onUserDetailLoaded runs, and
     * read by the pickers to preselect the current values.
     */
    UserDetailP userDetail;

    /**
     * Holds only the fields changed on this screen and is the object passed to saveUser.
     */
    private UserDetailP editedUser;
    ProfilePresenter presenter;
    PhotoAdapter photoAdapter;

    ImageLoader imageLoader = new ImageLoader(0);
    /**
     * Album entries for the grid; index 0 is always a placeholder item for the add-photo cell, so
     * real photos start at index 1.
     */
    ArrayList<ImageItem> photoList;
    /**
     * Photos per grid page; used both to count pages and by each PhotoAdapter to pick its slice of
     * photoList.
     */
    private int pageSize = 6;
    /**
     * Set by every edit path and by any RESULT_OK form result; decides whether save sends a
     * request and whether back asks for confirmation.
     */
    private boolean dataChanged;
    String pendingText = null;
    Dialog exitDialog;
    View exitDialogView;
    /**
     * Request codes for the child screens; their results are all handled alike in onActivityResult
     * by reading an InfoForm.
     */
    private static final int REQUEST_CODE_NICKNAME = 110;
    private static final int REQUEST_CODE_SIGNATURE = 120;
    public static final int REQUEST_CODE_VOICE = 234;
    public static final int REQUEST_CODE_UNUSED = 235;
    private String uploadPath;

    public static final String EXTRA_VOICE_FILE = "recorder_voice_file";
    public static final String EXTRA_VOICE_DURATION = "RECORDER_VOICE_DURATION";

    private List<String> sexOptions = new ArrayList<String>();

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout is set before the super call and before initViews, so the findViewById calls
        // in initViews find their views; listeners are bound only after initViews has filled the
        // fields.
        setContentView(R.layout.activity_editprofile);
        super.onCreateContent(savedInstanceState);
        MobclickAgent.onPageVisit(this, "editinfo");
        setTitle("编辑资料");
        initViews();
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MobclickAgent.onPageVisit(this, "editinfo");
    }

    private void requestUserDetail() {
        // Uses the presenter field directly, so it needs the presenter to have been created
        // through getPresenter or getProfilePresenter beforehand.
        presenter.loadUser();
    }

    private void initViews() {
        editedUser = new UserDetailP();
        avatarView = (CircleImageView) findViewById(R.id.img_edit_profile_photo);
        nicknameLayout = (LinearLayout) findViewById(R.id.tv_edit_profile_nickname);
        birthdayLayout = (LinearLayout) findViewById(R.id.tv_edit_profile_birthday);
        sexText = (TextView) findViewById(R.id.tv_sex);
        // Each row layout keeps its value TextView as child 1 (child 0 being its label), and the
        // code reads it by that position.
        birthdayText = (TextView) birthdayLayout.getChildAt(1);
        heightLayout = (LinearLayout) findViewById(R.id.tv_edit_profile_height);
        heightText = (TextView) heightLayout.getChildAt(1);
        cityLayout = (LinearLayout) findViewById(R.id.tv_edit_profile_city);
        cityText = (TextView) cityLayout.getChildAt(1);
        signLayout = (LinearLayout) findViewById(R.id.tv_edit_profile_sign);
        signText = (TextView) signLayout.getChildAt(1);
        photoLayout = (LinearLayout) findViewById(R.id.ll_edit_photo);
        photoPager = (NoViewpager) findViewById(R.id.view_edit_pager);
        pointsContainer = (LinearLayout) findViewById(R.id.points);
        saveText = (TextView) findViewById(R.id.txt_edit_sava);
        finishImage = (ImageView) findViewById(R.id.img_edit_finish);
        pagerLayout = (LinearLayout) findViewById(R.id.rl_edit_pager);
        sexLayout = (LinearLayout) findViewById(R.id.ll_profile_sex);
        sexImage = (ImageView) findViewById(R.id.img_edit_sex);

        userDetail = new UserDetailP();
        photoList = new ArrayList<>();
        sexOptions.add("男");
        sexOptions.add("女");
        // Sizes the pager for two rows of cells, each a third of the screen width, plus 30 pixels;
        // on a 1080-pixel-wide screen that is 360 * 2 + 30 = 750 pixels.
        ViewGroup.LayoutParams params = pagerLayout.getLayoutParams();
        int i = DpUtil.getScreenWidth(this) / 3;
        params.height = i * 2 + 30;
        pagerLayout.setLayoutParams(params);

        // 语音介绍
        voiceStatusText = (TextView) findViewById(R.id.tv_personal_voice);
        voiceLayout = findViewById(R.id.ll_edit_personal_voice);
    }

    private void bindClickListeners() {
        avatarView.setOnClickListener(this);
        nicknameLayout.setOnClickListener(this);
        birthdayLayout.setOnClickListener(this);
        heightLayout.setOnClickListener(this);
        signLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        saveText.setOnClickListener(this);
        finishImage.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        voiceLayout.setOnClickListener(this);
        photoLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A fresh form per click; only the nickname, signature and voice branches fill it to pass
        // the current value to the child screen.
        InfoForm form = new InfoForm();
        switch (v.getId()) {
            case R.id.img_edit_finish:
                handleBack();
                break;
            case R.id.txt_edit_sava:
                // editedUser starts as an empty UserDetailP in initViews and only receives the
                // fields changed on this screen. With nothing changed the activity closes and no
                // save request is sent.
                if (!dataChanged) {
                    finish();
                    return;
                }
                presenter.saveUser(editedUser);
                break;
            case R.id.img_edit_profile_photo:
                // The callback receives the chosen image path; a null path leaves the avatar and
                // dataChanged untouched, while a non-null path is stored as a local file on
                // editedUser and shown at once.
                takePicture(new DataCallback() {

                    @Override
                    public void dataCallback(Object obj) {
                        onAvatarChosen((String) obj);
                    }

                    /**
                     * 选择头像
                     **/
                    public void onAvatarChosen(String path) {

                        if (path != null) {
                            editedUser.setAvatar_file(path);
                            avatarView.setImageURI(Uri.parse(path));
                            dataChanged = true;
                        }

                    }
                }, CropActivity.class, 0);
                break;
            case R.id.tv_edit_profile_nickname:
                form.setName(userDetail.getNickname());
                goToForResult(ChangeNickNameActivity.class, form, REQUEST_CODE_NICKNAME);
                break;
            case R.id.ll_profile_sex:
                // The popup is built once and reused; building it also copies the loaded sex into
                // editedUser, which happens only on this first build.
                if (sexPopup == null) {
                    showSexPopup();
                }

                sexPopup.showAtLocation(photoPager, Gravity.BOTTOM, 0, 0);

                break;
            case R.id.tv_edit_profile_birthday:
                showBirthdayPicker();
                break;
            case R.id.tv_edit_profile_height:
                showHeightPicker();
                break;
            case R.id.tv_edit_profile_city:
                showCityPicker();
                break;
            case R.id.ll_edit_photo:

                goTo(EditPhotoActivity.class);
                break;
            case R.id.tv_edit_profile_sign:
                form.setMonologue(userDetail.getMonologue());
                goToForResult(SignatureActivity.class, form, REQUEST_CODE_SIGNATURE);
                break;

            // The child screen gets the current voice url and duration; its result is applied in
            // applyForm only if both a url and a positive duration come back.
            case R.id.ll_edit_personal_voice:// 个人资料，录制语音介绍
                form.setVoice_url(userDetail.getVoice_file_url());
                form.setDuration(userDetail.getVoice_duration());
                goToForResult(RecorderVoiceActivity.class, form, REQUEST_CODE_VOICE);
                break;
            default:
                break;
        }
    }

    private void handleBack() {
        // With unsaved edits the confirm dialog decides; otherwise the screen closes directly.
        if (dataChanged) {
            showExitConfirm();
        } else {
            finish();
        }
    }

    /**
     * Applies only the non-empty fields of a returned form, so a child screen that returns an
     * empty name leaves the nickname unchanged; each applied field updates both editedUser and its
     * row text.
     */
    void applyForm(InfoForm form) {
        if (!TextUtils.isEmpty(form.getName())) {
            editedUser.setNickname(form.getName());
            ((TextView) nicknameLayout.getChildAt(1)).setText(form.getName());
            dataChanged = true;
        }
        if (!TextUtils.isEmpty(form.getMonologue())) {
            editedUser.setMonologue(form.getMonologue());
            signText.setText(form.getMonologue());
            dataChanged = true;
        }
        if (!TextUtils.isEmpty(form.getVoice_url()) && form.getDuration() > 0) {
            editedUser.setVoice_file_url(form.getVoice_url());
            editedUser.setVoice_duration(form.getDuration());
            voiceStatusText.setText("已录制");
            dataChanged = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent is ignored entirely, including the 1005 reload case.
        if (data == null) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            InfoForm form = (InfoForm) data.getSerializableExtra("data");
            if (form != null) {
                // dataChanged is raised for any RESULT_OK form, even one whose fields are all
                // empty and so change nothing in applyForm.
                dataChanged = true;
                applyForm(form);
            }
        } else if (resultCode == 1005) {
            requestUserDetail();
        }
    }

    /**
     * 监听Back键 按下back键进行判断
     **/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here so the default close does not run and handleBack decides;
        // every other key returns false and is left to the system.
        boolean backHandled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                handleBack();
                backHandled = true;
                break;
        }
        return backHandled;
    }

    /**
     * 身高
     **/
    private void showHeightPicker() {
        int current = 0;
        final List<String> options = new ArrayList<String>();
        // Builds 56 labels from 145cm to 200cm; the index of a label is the height minus 145.
        for (int i = 145; i <= 200; i++) {
            options.add(i + "cm");
        }

        // Seeds editedUser with the loaded height so the preselection below can use it; this puts
        // a height into editedUser without raising dataChanged.
        if (editedUser.getHeight() == 0 && userDetail.getHeight() != 0) {
            editedUser.setHeight(userDetail.getHeight());
        }

        // Finds the matching label to preselect, e.g. 170 matches "170cm" at index 25; a height
        // outside 145 to 200 matches nothing and leaves index 0 (145cm).
        if (editedUser.getHeight() > 0) {
            for (int i = 0; i < options.size(); i++) {
                if ((editedUser.getHeight() + "cm").equals(options.get(i))) {
                    current = i;
                    break;
                }
            }

        }
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Turns the chosen label back into a number by stripping the unit, e.g. "172cm"
                // becomes 172.
                editedUser.setHeight(Integer.parseInt(options.get(options1).replace("cm", "")));
                dataChanged = true;
                heightText.setText(options.get(options1));
            }
        }).setSubmitColor(Color.parseColor("#FF666666")).setCancelColor(Color.parseColor("#FF666666")).build();
        pickerView.setSelectOptions(current);
        pickerView.setPicker(options);
        pickerView.show();
    }

    /**
     * 生日
     **/
    private void showBirthdayPicker() {
        Calendar selectedDate = Calendar.getInstance();

        // Preselects the edited birthday if one was picked, else the loaded one; only when no
        // birthday was loaded does it start at 1994-01-01.
        if (!TextUtils.isEmpty(userDetail.getBirthday())) {
            Date date = parseDate(CheckUtils.isEmpty(editedUser.getBirthday()) ? userDetail.getBirthday() : editedUser
                    .getBirthday());
            selectedDate.setTime(date);
        } else {
            Date date = parseDate("1994-01-01");
            selectedDate.setTime(date);
        }
        // Calendar months count from 0, so this sets the lower bound to 1 January 1900.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Sets the upper bound to today's year, month and day, so future dates cannot be picked.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        // 时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is stored and shown as yyyy-MM-dd, e.g. 2 March 1990 becomes
                // "1990-03-02", the same format parseDate reads.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                birthdayText.setText(dateFormat.format(date));
                dataChanged = true;
                editedUser.setBirthday(dateFormat.format(date));
            }
        })
                // 年月日
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setDividerColor(Color.parseColor("#FFD0D0D0")).setContentSize(20).setDate(selectedDate)
                .setRangDate(startDate, endDate).setLabel("年", "月", "日", "", "", "").setSubmitColor(Color.parseColor("#FF666666"))
                .setCancelColor(Color.parseColor("#FF666666")).build();

        pvTime.show();
    }

    /**
     * Parses yyyy-MM-dd text; on a ParseException it prints the trace and returns null.
     */
    private Date parseDate(String dateStr) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * 城市
     **/
    private void showCityPicker() {
        // PROVINCES and CITYS are read as parallel arrays: CITYS[i] lists the cities of province
        // i, which is how the second wheel depends on the first.
        final List<String> provinces = Arrays.asList(PubInfoConst.PROVINCES);
        final List<List<String>> cities = new ArrayList<List<String>>();
        for (int i = 0; i < PubInfoConst.CITYS.length; i++) {
            cities.add(Arrays.asList(PubInfoConst.CITYS[i]));
        }
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // The second index selects within the chosen province's list; the row shows
                // "Province-City" and both names go into editedUser separately.
                cityText.setText(provinces.get(options1) + "-" + cities.get(options1).get(option2));
                editedUser.setProvince_name(provinces.get(options1));
                editedUser.setCity_name(cities.get(options1).get(option2));
                dataChanged = true;
            }
        }).setSubmitColor(Color.parseColor("#FF666666")).setCancelColor(Color.parseColor("#FF666666")).build();
        pickerView.setPicker(provinces, cities);
        pickerView.show();
    }

    @Override
    public void onUserDetailLoaded(UserDetailP user) {
        // Stores the result as the new baseline, then rebuilds the photo pages before filling the
        // text rows.
        this.userDetail = user;
        loadAlbums(user);
        showUserDetail(user);
    }

    private void loadAlbums(UserDetailP user) {
        // Resets the list to just the add-photo placeholder at index 0, so albums from an earlier
        // load are not kept.
        if (photoList != null) {
            photoList.clear();
            photoList.add(new ImageItem(""));
        }
        // Each album entry is added with its image url and id after the placeholder, keeping album
        // order.
        for (int i = 0; i < user.getAlbums().size(); i++) {
            photoList.add(new ImageItem(user.getAlbums().get(i).getImage_url(), user.getAlbums().get(i).getId()));
        }
        setupPhotoPager();
    }

    public void showUserDetail(UserDetailP user) {

        // 性别
        if (user.getSex() == 0) {
            sexImage.setImageResource(R.drawable.img_refect_sex_nv);
        } else {
            sexImage.setImageResource(R.drawable.img_refect_sex_box);
        }
        // 身高
        if (user.getHeight() > 0) {
            heightText.setText(user.getHeight() + "cm");
        } else {
            heightText.setText("请选择");
        }
        // 签名
        signText.setText(TextUtils.isEmpty(user.getMonologue()) ? "未填写" : user.getMonologue());
        // 城市
        if (!TextUtils.isEmpty(user.getProvince_name()) || !TextUtils.isEmpty(user.getCity_name())) {
            cityText.setText(user.getProvince_name() + "-" + user.getCity_name());
        }
        // 头像
        imageLoader.displayImage(user.getAvatar_url(), avatarView, R.drawable.img_default_photo);
        voiceStatusText.setText(user.isHaveVoiceUrl() ? "已录制" : "未录制");
        // 昵称
        ((TextView) nicknameLayout.getChildAt(1)).setText(TextUtils.isEmpty(user.getNickname()) ? "" : user.getNickname());

        birthdayText.setText(TextUtils.isEmpty(user.getBirthday()) ? "请选择" : user.getBirthday());
    }

    @Override
    protected void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // Starts the profile load only after creation has finished, so the views exist when
        // onUserDetailLoaded fills them.
        requestUserDetail();
    }

    @Override
    public void onSaveSuccess() {
        MobclickAgent.onEvent(getActivity(), "10026", new HashMap<String, String>());
        // RESULT_OK tells the caller the profile was saved; the file at uploadPath is deleted only
        // when a path is set.
        setResult(RESULT_OK);
        if (!CheckUtils.isEmpty(uploadPath))
            FileUtils.deleteFile(uploadPath);
        finish();
    }

    public static final int REQUEST_CODE_IMAGE_GRID = 100;
    public static final int REQUEST_CODE_IMAGE_PREVIEW = 101;

    /**
     * 图片预览
     **/
    private void setupPhotoPager() {

        // An empty list still gets one page (ceil(0) + 1 = 1); otherwise pages round up, e.g.
        // placeholder plus 7 photos = 8 items gives ceil(8 / 6) = 2 pages.
        if (photoList.size() == 0) {
            pageCount = (int) Math.ceil(photoList.size() * 1.0 / pageSize) + 1;
        } else {
            pageCount = (int) Math.ceil(photoList.size() * 1.0 / pageSize);
        }
        pageViews = new ArrayList<View>();
        final ArrayList<ImageItem> images = new ArrayList<ImageItem>();
        for (int i = 0; i < pageCount; i++) {
            final NoScrollGridView gridView = (NoScrollGridView) View.inflate(this, R.layout.item_edit_gridview, null);
            // Each page gets its own adapter over the shared photoList with its page index; the
            // photoAdapter field ends up holding the last page's adapter.
            photoAdapter = new PhotoAdapter(photoList, this, i, pageSize);
            gridView.setAdapter(photoAdapter);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item id is used as an index into photoList: 0 opens the picker, and any
                    // other id n previews entry n - 1 of images, which is photoList entry n
                    // because images skips the placeholder.
                    int currentPageId = (int) gridView.getItemIdAtPosition(position);
                    // 0 为添加图片的格子
                    if (currentPageId == 0) {
                        // The images list is shared by all pages and refilled on every click with
                        // every photo except the placeholder.
                        images.clear();
                        for (int i = 1; i < photoList.size(); i++) {
                            images.add(photoList.get(i));
                        }
                        Intent intent = new Intent(EditProfileActivity.this, ImageGridActivity.class);
                        intent.putExtra("extra_image_items", images);
                        intent.putExtra("isUpload", false);
                        startActivityForResult(intent, REQUEST_CODE_IMAGE_GRID);
                    } else {
                        images.clear();
                        for (int i = 1; i < photoList.size(); i++) {
                            images.add(photoList.get(i));
                        }
                        Intent intent = new Intent(EditProfileActivity.this, ImagePreviewDelActivity.class);
                        intent.putExtra("extra_image_items", images);
                        intent.putExtra("selected_image_position", currentPageId - 1);
                        startActivityForResult(intent, REQUEST_CODE_IMAGE_PREVIEW);
                    }
                }
            });
            pageViews.add(gridView);
        }
        photoPager.setAdapter(new ViewPagerAdapter(pageViews));
        pointsContainer.removeAllViews();
        // Indicator dots are rebuilt from scratch on each call and shown only for two or more
        // pages, with the first one marked as current.
        if (pageCount > 1) {
            pageIndicators = new ImageView[pageCount];
            for (int i = 0; i < pageCount; i++) {
                pageIndicators[i] = new ImageView(this);
                if (i == 0) {
                    pageIndicators[i].setImageResource(R.drawable.edit_profile_round);
                } else {
                    pageIndicators[i].setImageResource(R.drawable.edit_profile_round_stauts);
                }
                pageIndicators[i].setPadding(8, 8, 8, 8);
                pointsContainer.addView(pageIndicators[i]);
            }
        }
        // On each page change only the dot at the selected position gets the current-page image
        // and all others are reset.
        photoPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < pageCount; i++) {
                    if (i == position) {
                        pageIndicators[i].setImageResource(R.drawable.edit_profile_round);
                    } else {
                        pageIndicators[i].setImageResource(R.drawable.edit_profile_round_stauts);
                    }
                }
            }
        });
    }

    /**
     * 取消对话框
     **/
    public void showExitConfirm() {
        // The dialog and its content view are created once and reused, while the button handlers
        // and texts are set again on every call.
        if (exitDialog == null) {
            exitDialog = new Dialog(this, com.app.hx.R.style.custom_dialog2);
        }
        if (exitDialogView == null) {
            exitDialogView = LayoutInflater.from(this).inflate(R.layout.pop_details_delete, null, false);
        }
        exitDialog.setContentView(exitDialogView);
        Button cancelBtn = (Button) (exitDialogView.findViewById(R.id.btn_pop_cancel));
        Button okBtn = (Button) (exitDialogView.findViewById(R.id.btn_pop_define));
        TextView describe = (TextView) (exitDialogView.findViewById(R.id.txt_center_content));
        describe.setText("你已修改个人信息，是否放弃修改？");
        okBtn.setText("放弃");
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissExitDialog();
            }
        });
        // Discarding closes the screen without sending editedUser, so the edits are lost.
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                finish();

            }
        });
        exitDialog.setCancelable(true);
        exitDialog.show();

        // The window size is applied after show, making the dialog 80% of the screen width (864
        // pixels on a 1080-pixel screen) with wrapped height.
        Window window = exitDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = (int) (DpUtil.getScreenWidth(this) * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public void dismissExitDialog() {
        if (exitDialog != null) {
            exitDialog.dismiss();
        }

    }

    @Override
    public void startRequestData() {
        showProgress(getString(R.string.txt_progress));
    }

    @Override
    public void requestDataFail(String message) {
        // Shows the failure message, then runs the normal finish path so the progress indicator is
        // hidden.
        showToast(message);
        requestDataFinish();
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        hiddenRight();
        hideProgress();
    }

    // 自定义的弹框
    private void showSexPopup() {

        sexPopupView = View.inflate(this, R.layout.pop_edit_sex, null);

        sexPopup = new PopupWindow(sexPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A semi-transparent black background; PopupWindow needs a background drawable for outside
        // touches to dismiss it.
        ColorDrawable dw = new ColorDrawable(0x90000000);
        sexPopup.setBackgroundDrawable(dw);
        sexPopup.setOutsideTouchable(true);
        sexPopup.setAnimationStyle(com.app.hx.R.style.animation_camera_pop_menu);
        Button cancelBtn = (Button) sexPopupView.findViewById(com.app.hx.R.id.btn_cancle);
        final RadioButton manRadio = (RadioButton) sexPopupView.findViewById(R.id.rbtn_man);
        final RadioButton womenRadio = (RadioButton) sexPopupView.findViewById(R.id.rbtn_women);
        RadioGroup sexRadioGroup = (RadioGroup) sexPopupView.findViewById(R.id.rgroup_pop);

        // Starts editedUser's sex from the loaded value; 0 or 2 check the women button, any other
        // value the man button.
        editedUser.setSex(userDetail.getSex());
        if (editedUser.getSex() == 0 || editedUser.getSex() == 2) {
            manRadio.setChecked(false);
            womenRadio.setChecked(true);
        } else {
            manRadio.setChecked(true);
            womenRadio.setChecked(false);
        }

        // The listener is registered after the initial checks above, so setting the starting state
        // does not count as an edit.
        sexRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == manRadio.getId()) {
                    manRadio.setChecked(true);
                    womenRadio.setChecked(false);
                    // Choosing man stores 1 and choosing woman stores 0; either choice raises
                    // dataChanged and closes the popup.
                    editedUser.setSex(1);
                    dataChanged = true;
                    sexImage.setImageResource(R.drawable.edit_man);
                } else {
                    sexImage.setImageResource(R.drawable.edit_woman);
                    manRadio.setChecked(false);
                    womenRadio.setChecked(true);
                    editedUser.setSex(0);
                    dataChanged = true;
                }
                sexPopup.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                sexPopup.dismiss();
            }
        });

    }
}
