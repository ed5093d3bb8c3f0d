/*
 * Lists gifts in a grid through GiftListPresenter and sends the selected one to the user named in
 * the form. Pages are appended to one shared list, and the "more" link asks for the next load. A
 * grid tap goes through the presenter, and onGiftSelected(GiftB) stores and shows the choice. The
 * send button needs a choice; a failed send opens the pay prompt for that gift's pay type.
 */
package com.app.yuewangame;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.app.activity.YWBaseActivity;
import com.app.form.UserForm;
import com.app.model.protocol.GiftBackP;
import com.app.model.protocol.GiftInfoP;
import com.app.model.protocol.bean.GiftB;
import com.app.presenter.BasePresenter;
import com.app.widget.DialogHelper;
import com.app.yuewangame.adapter.ChatGiftAdapter;
import com.app.yuewangame.iview.IGiftListView;
import com.app.yuewangame.listener.GiftSelectListener;
import com.app.yuewangame.presenter.GiftListPresenter;
import com.hi.sweet.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物商城: the gift catalogue, page by page; the selected gift is sent to the user of the form.
 */
public class GiftStoreActivity extends YWBaseActivity implements IGiftListView, GiftSelectListener {
    private GiftListPresenter presenter;
    /**
     * Shared with the adapter; pages are only ever added to it, never removed.
     */
    private final List<GiftB> gifts = new ArrayList<>();
    private ChatGiftAdapter adapter;
    /**
     * Null until a gift is chosen; the send button checks it before sending.
     */
    private GiftB selected;
    /**
     * 0 when no form was passed.
     */
    private int userId;

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new GiftListPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gift_store);
        UserForm form = (UserForm) getParam();
        userId = form == null ? 0 : form.user_id;
        // Without a form or a nickname the title stays "礼物商城"; otherwise it reads "送给" followed by
        // the nickname.
        setTitle(form == null || form.nickName == null ? "礼物商城" : "送给" + form.nickName);
        setLeftPic(R.drawable.icon_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ChatGiftAdapter(this, gifts, this, 0);
        ((GridView) findViewById(R.id.gv_gift_store)).setAdapter(adapter);
        findViewById(R.id.txt_gift_store_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the presenter's loadCurrentPage; the result arrives in showGifts.
                presenter.loadCurrentPage();
            }
        });
        findViewById(R.id.txt_gift_store_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected == null) {
                    showToast("请选择礼物");
                } else {
                    // Sends one of the gift to userId, with the source "store" and the kind
                    // "gift".
                    presenter.sendGift(selected.getGift_id(), 1, userId, "store", "gift");
                }
            }
        });
        presenter.loadGiftList();
    }

    @Override
    public void showGifts(GiftInfoP p) {
        // Appends, so each page adds to the earlier ones; loading the same page twice would list
        // its gifts twice.
        gifts.addAll(p.getGifts());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMyGifts(GiftInfoP p) {
        // My gifts are added to the same list and drawn the same way.
        showGifts(p);
    }

    @Override
    public void onGiftSelected(int position, View cell, GiftB gift) {
        // The grid tap does not change the selection itself; the choice is set through the
        // one-argument onGiftSelected.
        presenter.selectGift(gift);
    }

    @Override
    public void onGiftSelected(GiftB gift) {
        selected = gift;
        ((TextView) findViewById(R.id.txt_gift_store_selected)).setText(gift.getName());
    }

    @Override
    public void onSendGiftSuccess(GiftBackP p) {
        showToast("赠送成功！");
    }

    @Override
    public void onSendGiftFailed() {
        // Uses the chosen gift's pay type to pick the gold or diamond message and offers the
        // account page.
        DialogHelper.getInstance().showPayDialog(this, selected.getPay_type(), "/m/users/account");
    }
}
