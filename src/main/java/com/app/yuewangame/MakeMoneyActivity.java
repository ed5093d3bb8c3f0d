/*
 * Shows the coin-earning screen: the daily sign-in state, the coin balance, a phone-binding reward
 * and a list of share tasks. Each onResume asks MakeMoneyPresenter for sign-in info, and
 * showSignInResult copies the answer into the views and into the gold, signedIn and phoneBound
 * fields that onClick checks later. Tapping sign-in opens a SignInDialog whose success comes back
 * through onSignSuccess, and tapping bind opens AccountSecurityActivity. Shares go through
 * ShareManager, and each share result is passed back to the presenter.
 */
package com.app.yuewangame;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.activity.YWBaseActivity;
import com.app.form.UserForm;
import com.app.presenter.BasePresenter;
import com.app.model.protocol.SignInResultP;
import com.app.model.protocol.bean.ShareDetailsP;
import com.app.model.protocol.bean.SignInResultB;
import com.app.widget.NoScrollListView;
import com.app.yuewangame.adapter.ShareAdapter;
import com.app.yuewangame.iview.MakeMoneyView;
import com.app.yuewangame.presenter.MakeMoneyPresenter;
import com.app.yuewangame.views.SignInDialog;
import com.hi.sweet.main.R;
import com.umeng.socialize.ShareListener;
import com.umeng.socialize.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class MakeMoneyActivity extends YWBaseActivity implements View.OnClickListener, MakeMoneyView, SignInDialog.SignSuccessListener {

    private MakeMoneyPresenter presenter;
    private TextView everydayMessageText; //每日签到 说明
    private TextView totalMoneyText; //可用金币
    private TextView signInButton; //签到
    private TextView bindPhoneText; //绑定
    private RelativeLayout bindLayout; //绑定layout
    private NoScrollListView listView; //任务列表
    private ShareAdapter signInAdapter;
    private TextView addMoneyText; //增加的金币数量
    /**
     * Holds the last non-negative balance from showSignInResult; onSignInReward adds to it only
     * for display and does not store the sum.
     */
    private int gold = 0;
    /**
     * Handed to the adapter at creation; later content arrives through setItems.
     */
    private List<SignInResultB> signInList = new ArrayList<SignInResultB>(); //任务列表数据源
    private boolean phoneBound = false;//手机是否绑定
    private boolean signedIn; //当天是否签到
    /**
     * Type reported by the latest share callback; onWorkCompleted marks a task done only when it
     * equals 1.
     */
    private int shareChannel;

    @Override
    public BasePresenter getPresenter() {
        return ensurePresenter();
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {

        // The layout is set before the base onCreateContent runs. initTitleBar must follow
        // initViews because it attaches listeners to signInButton and bindLayout.
        setContentView(R.layout.activity_makemoney);
        super.onCreateContent(savedInstanceState);
        initViews();
        initTitleBar();

    }

    public MakeMoneyPresenter ensurePresenter() {
        if (presenter == null) {
            presenter = new MakeMoneyPresenter(this);
        }
        return presenter;
    }

    private void initViews() {
        everydayMessageText = (TextView) findViewById(R.id.txt_everyday_message);
        totalMoneyText = (TextView) findViewById(R.id.txt_total_money);
        // The sign-in button id comes from the com.app.hx resource class, not this app's R, and
        // onClick compares against that same id.
        signInButton = (TextView) findViewById(com.app.hx.R.id.btn_sign_in);
        bindPhoneText = (TextView) findViewById(R.id.txt_bind_phone);
        bindLayout = (RelativeLayout) findViewById(R.id.rl_bind);
        listView = (NoScrollListView) findViewById(R.id.list_view);
        addMoneyText = (TextView) findViewById(R.id.txt_add_money);
        signInAdapter = new ShareAdapter(this, signInList, presenter);
        listView.setAdapter(signInAdapter);
    }


    void initTitleBar() {
        setTitle("赚金币");
        setLeftPic(R.drawable.icon_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        signInButton.setOnClickListener(this);
        bindLayout.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from binding or sharing refreshes the status and
        // the balance.
        presenter.loadSignInInfo();
    }

    @Override
    public void showSignInResult(SignInResultP p) {
        // Status 1 means signed in today; any other value counts as not signed in.
        signedIn = p.getSign_in_status() == 1;
        // A negative gold value keeps the previous balance on screen, e.g. -1 leaves both gold and
        // the text unchanged.
        if (p.getGold() >= 0) {
            gold = p.getGold();
            totalMoneyText.setText(gold + "");
        }
        if (p.getSign_in_status() == 1) { //是否签到
            signInButton.setText("已签到");
            signInButton.setTextColor(Color.parseColor("#FF333333"));
            signInButton.setBackground(getResources().getDrawable(R.drawable.shape_sign_in));
        } else {
            signInButton.setText("去开礼盒");
            signInButton.setTextColor(Color.parseColor("#FFFFFF"));
            signInButton.setBackground(getResources().getDrawable(com.app.hx.R.drawable.shape_sure_dialog));

        }
        if (p.getBind_mobile_status() == 1) {
            bindPhoneText.setText("已绑定");
            bindPhoneText.setTextColor(Color.parseColor("#FF333333"));
            bindPhoneText.setBackground(getResources().getDrawable(R.drawable.shape_sign_in));
            phoneBound = true;
        } else {
            bindPhoneText.setText("绑定");
            bindPhoneText.setTextColor(Color.parseColor("#FFFFFF"));
            bindPhoneText.setBackground(getResources().getDrawable(com.app.hx.R.drawable.shape_sure_dialog));
            phoneBound = false;
        }
        // For example, a binding reward of 50 shows "+50金币"; the daily message is wrapped in
        // parentheses.
        addMoneyText.setText("+" + p.getBind_mobile_gold() + "金币");
        everydayMessageText.setText("("+p.getSign_in_message()+")");
        // Replaces the task list with the gold_works from this response.
        signInAdapter.setItems(p.getGold_works());

    }


    @Override
    public void showShare(ShareDetailsP p, SHARE_MEDIA channel) {
        // Checks that the client app for the chosen channel is installed; if it is not, only a
        // toast is shown and nothing is shared.
        if (!ShareManager.getInstance().isInstalled(this, channel)) {
            showToast("亲，请安装此app！");
        } else {
            ShareManager.getInstance().share(this, channel, p, new ShareListener() {
                @Override
                public void onShareResult(int gold, int tips, int type) {
                    // Stores the reported type before submitting, so that onWorkCompleted can
                    // decide later whether to mark the task done.
                    shareChannel = type;
                    presenter.submitShareResult(gold, tips, type);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every activity result to ShareManager so that share SDK flows returning here can
        // complete.
        ShareManager.getInstance().onActivityResult(getApplication(), requestCode, resultCode, data);
    }

    @Override
    public void requestDataFail(String message) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(message))
            showToast(message);
    }

    @Override
    public void onWorkCompleted(int position) {
        // Only when the last share type was 1 is the item at position set to work status 1 and the
        // list redrawn; position must be a valid index into the adapter's items.
        if (shareChannel == 1) {
            signInAdapter.getItems().get(position).setWork_status(1);
            signInAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSignInReward(int coins) {
        signedIn = true;
        signInButton.setText("已签到");
        // Shows the balance plus the reward, e.g. gold 120 and coins 30 displays 150, while gold
        // stays 120 until the next showSignInResult.
        totalMoneyText.setText((gold + coins) + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareManager.getInstance().release(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.app.hx.R.id.btn_sign_in) { //签到
            // signedIn gates the dialog: once it is true, whether from the server or from a
            // successful sign-in, a tap only shows a toast.
            if(signedIn){
                showToast("今天你已经签到过了");
            }else {
            SignInDialog dialog = new SignInDialog(MakeMoneyActivity.this);
            // The listener is set before requestSignInfo and show, so the dialog can report
            // success back through onSignSuccess.
            dialog.setListener(this);
            dialog.requestSignInfo();
            dialog.show();
            }
        } else if (view.getId() == R.id.rl_bind) {//绑定手机
            if(phoneBound){
                showToast("你已经绑定过手机号了");
            }else {
                UserForm form = new UserForm();
                // Tags the form with "makemoney" as the screen it was opened from.
                form.click_from = "makemoney";
                goTo(AccountSecurityActivity.class, form);
            }
        }
    }


    @Override
    public void onSignSuccess() {
        // Applies the same signed-in styling as showSignInResult straight away, without waiting
        // for the next reload.
        signedIn = true;
        signInButton.setText("已签到");
        signInButton.setTextColor(Color.parseColor("#FF333333"));
        signInButton.setBackground(getResources().getDrawable(R.drawable.shape_sign_in));
    }
}
