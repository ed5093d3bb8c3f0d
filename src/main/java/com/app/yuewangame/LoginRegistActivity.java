/*
 * Runs the phone-and-password login screen. The activity listens to its own views for clicks and
 * text changes, keeps the login button enabled only while both fields hold text, and passes what
 * was typed to a LoginPresenter that ensurePresenter creates on first use. The presenter answers
 * through the LoginView callbacks. onLoginSuccess signs in to Agora signaling, stores flags and
 * the phone, records the phone in UserNameDao and opens HomeActivity, while onNeedPerfectInfo goes
 * to PerfectCustomerActivity instead. A popup list of saved phones, built over the presenter in
 * initPopupWindow, fills the phone field through onPhoneSelected and closes in onPhoneListChanged
 * once the presenter's list is empty.
 */
package com.app.yuewangame;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.activity.YWBaseActivity;
import com.app.form.UserForm;
import com.app.presenter.BasePresenter;
import com.app.model.dao.UserNameDao;
import com.app.model.protocol.UserDetailP;
import com.app.model.protocol.bean.UserPhoneB;
import com.app.util.PreferenceUtil;
import com.app.yuewangame.adapter.PhoneAdapter;
import com.app.yuewangame.iview.LoginView;
import com.app.yuewangame.presenter.LoginPresenter;
import com.hi.sweet.main.R;
import com.io.agoralib.AgoraHelper;
import com.io.agoralib.AgoraManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：登录注册
 */

public class LoginRegistActivity extends YWBaseActivity implements TextWatcher, View.OnClickListener, LoginView {

    ImageButton finishButton; //退出
    TextView phoneRegisterText; //立即注册
    EditText phoneEdit; //手机
    EditText passwordEdit; //密码
    Button loginButton; //登录
    TextView forgetPasswordText; //忘记密码
    ImageButton clearPasswordButton; //x
    /**
     * Created on the first call to ensurePresenter; onClick and onPhoneListChanged read this field
     * directly instead of calling ensurePresenter.
     */
    LoginPresenter presenter;
    private ImageView phoneClearIcon;//button 隐藏显示
    private ImageView morePhoneIcon; //下拉登录图标
    /**
     * Built once in initPopupWindow during onCreate, shown under morePhoneIcon, and dismissed when
     * a phone is picked or the list becomes empty.
     */
    private PopupWindow phonePopup; //下拉框
    private PhoneAdapter phoneAdapter;

    /**
     * Hands the base activity the same lazily created LoginPresenter, so the base class and this
     * screen share one instance.
     */
    @Override
    public BasePresenter getPresenter() {
        return ensurePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusbar();
        this.setContentView(R.layout.activity_login_regist);
        MobclickAgent.onPageVisit(this, "login");
        // Order matters: setContentView must inflate the layout before initViews looks up the
        // views, and initPopupWindow runs afterwards.
        initViews();
        initPopupWindow();//init 下拉框widget
    }

    public LoginPresenter ensurePresenter() {
        if (presenter == null) {
            presenter = new LoginPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MobclickAgent.onPageVisit(this, "login");
    }

    /**
     * The unchecked generic cast lets callers assign the result to any View subtype; a wrong id
     * and type pairing fails with ClassCastException at the assignment.
     */
    private <T extends View> T findView(int id) {
        return (T) super.findViewById(id);
    }

    private void initViews() {
        finishButton = findView(R.id.img_login_finish);
        phoneRegisterText = findView(R.id.txt_login_phone_register);
        phoneEdit = findView(R.id.edt_login_phone);
        passwordEdit = findView(R.id.edt_login_password);
        loginButton = findView(R.id.btn_login);
        forgetPasswordText = findView(R.id.txt_forget_password);
        clearPasswordButton = findView(R.id.img_login_clear);
        phoneClearIcon = findView(R.id.iv_phone_clear);
        morePhoneIcon = findView(R.id.iv_more_phone);
        finishButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        phoneRegisterText.setOnClickListener(this);
        forgetPasswordText.setOnClickListener(this);
        // Starts disabled; afterTextChanged enables it once both the phone and the password hold
        // text.
        loginButton.setClickable(false);
        phoneEdit.addTextChangedListener(this);
        passwordEdit.addTextChangedListener(this);
        clearPasswordButton.setOnClickListener(this);
        phoneClearIcon.setOnClickListener(this);
        morePhoneIcon.setOnClickListener(this);
        // Prefills the last phone saved by onLoginSuccess or onNeedPerfectInfo. The text listener
        // is already attached, so setText runs afterTextChanged and shows the phone clear icon,
        // while the login button stays disabled until a password is typed.
        String phone = PreferenceUtil.getInstance().getString("phone");
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
            // Puts the cursor at the end, e.g. at index 11 for an 11-digit number.
            phoneEdit.setSelection(phone.length());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 获取InputMethodManager，隐藏软键盘
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
        // Only touches that no child view consumed reach here. ACTION_DOWN hides the keyboard of
        // the focused view, and the null checks skip this when nothing has focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        // Both fields are read on every click, even for buttons that do not use them.
        String phoneNum = phoneEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        Map<String, String> map = null;
        switch (v.getId()) {
            case R.id.iv_more_phone://显示下拉框
                phonePopup.showAsDropDown(morePhoneIcon);
                break;
            case R.id.img_login_finish://close
                finish();
                break;
            case R.id.btn_login://登录
                // Sends the raw, untrimmed field values. The analytics event below is recorded
                // when the button is tapped, whatever the login result turns out to be.
                presenter.login(phoneNum, password);
                map = new HashMap<>();
                map.put("src", "登陆");
                MobclickAgent.onEvent(this, "10003", map);
                break;
            case R.id.txt_login_phone_register://手机注册
                // Registration replaces this screen: finish() removes login from the back stack,
                // whereas forget-password leaves it there so that Back returns here.
                goTo(MobileVerityActivity.class);//to 手机验证页面
                finish();
                break;
            case R.id.txt_forget_password://忘记密码
                goTo(ForgetPasswordActivity.class);
                break;
            case R.id.img_login_clear://清空密码
                passwordEdit.setText("");
                break;
            case R.id.iv_phone_clear://清空手机
                phoneEdit.setText("");
                break;
            default:
                break;
        }
    }


    @Override
    public void onLoginSuccess(UserDetailP p) {
        // The + "" turns the id into a string for the signaling account, e.g. an id of 1024
        // becomes "1024".
        AgoraHelper.getInstance(this).loginSignaling(p.getApp_id(), p.getSignaling_key(), p.getId() + "");
        // Stores perfect_customer as true, where MobileVerityActivity stores false after
        // registering.
        PreferenceUtil.getInstance().putBoolean("perfect_customer", true);
        PreferenceUtil.getInstance().putInt("third_auth_record", 0);
        // The trimmed phone feeds the prefill in initViews and a timestamped UserNameDao entry;
        // when query returns true the insert is skipped, so the same number is not stored twice.
        PreferenceUtil.getInstance().putString("phone", phoneEdit.getText().toString().trim());
        UserPhoneB userPhoneB = new UserPhoneB();
        userPhoneB.setUser_phone(phoneEdit.getText().toString().trim());
        userPhoneB.setDate(System.currentTimeMillis());
        if (!UserNameDao.getInstance().query(userPhoneB)) {
            UserNameDao.getInstance().insert(userPhoneB);
        }
        // HomeActivity is started before finish(), and RESULT_OK tells a caller that started this
        // screen for a result that login went through.
        AgoraManager.getInstance().start();
        goTo(HomeActivity.class);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onNeedPerfectInfo() {
        PreferenceUtil.getInstance().putString("phone", phoneEdit.getText().toString().trim());//记录手机号码
        UserForm form = new UserForm();
        form.user_id = 0;
        // Unlike onLoginSuccess, no signaling login or phone history entry happens on this path;
        // the user goes straight to profile completion.
        goTo(PerfectCustomerActivity.class);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void requestDataFail(String message) {
        // Shows the failure text and hides the progress indicator so that the user can try again.
        showToast(message);
        hideProgress();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // One method serves both EditTexts, so s is ignored and both fields are checked again. For
        // example, phone "138" with an empty password leaves the button disabled with the inactive
        // shape.
        if (phoneEdit.length() > 0 && passwordEdit.length() > 0) {
            loginButton.setBackground(getResources().getDrawable(R.drawable.selector_perfect_btn));
            loginButton.setClickable(true);
        } else {
            loginButton.setBackground(getResources().getDrawable(R.drawable.shape_loginregister_btn));
            loginButton.setClickable(false);
        }
        // The phone clear icon follows only the phone field; the password clear button is not
        // toggled here.
        if (phoneEdit.length() > 0) {
            phoneClearIcon.setVisibility(View.VISIBLE);
        } else {
            phoneClearIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void startRequestData() {
        super.startRequestData();
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
    }

    @Override
    public void onPhoneListChanged() {
        // Redraws the popup rows from the presenter's list and closes the popup as soon as that
        // list has no entries.
        phoneAdapter.notifyDataSetChanged();
        if (presenter.getPhoneList().size() == 0) {
            phonePopup.dismiss();
        }
    }

    @Override
    public void onPhoneSelected(String phone) {
        // The popup closes first; a null or empty pick leaves the current phone text as it was.
        phonePopup.dismiss();
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
            // Puts the cursor after the picked number.
            phoneEdit.setSelection(phone.length());
        }
    }


    /**
     * 初始化下拉列表
     */
    public void initPopupWindow() {
        // Inflated with a null parent, so the root layout params in pop_login are not applied; the
        // PopupWindow sets its own MATCH_PARENT width and WRAP_CONTENT height.
        View view = getLayoutInflater().inflate(R.layout.pop_login, null);
        ListView popPhone = (ListView) view.findViewById(R.id.lv_pop_phone);
        // The adapter shares the presenter with this activity, and onPhoneListChanged reads the
        // phone count from the same presenter.
        phoneAdapter = new PhoneAdapter(this, presenter);
        popPhone.setAdapter(phoneAdapter);
        // Passing true makes the popup focusable, so its list takes touches and the Back key
        // closes it.
        phonePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Together with the non-null background set next, outside-touchable lets a tap outside the
        // popup dismiss it.
        phonePopup.setOutsideTouchable(true);
        phonePopup.setBackgroundDrawable(new BitmapDrawable());
    }

}
