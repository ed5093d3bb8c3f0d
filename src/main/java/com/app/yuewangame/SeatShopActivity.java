/*
 * Lists the cars on sale, either for oneself or as a gift. A user_id of 0, or no form at all,
 * means the shop is for oneself; any other id names the receiver. That id sets the title, the
 * adapter's mode (0 or 1) and the user id passed to loadCars and buyCar. Cars reach the adapter
 * through showCars.
 */
package com.app.yuewangame;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.app.activity.YWBaseActivity;
import com.app.form.UserForm;
import com.app.model.protocol.GiftInfoP;
import com.app.model.protocol.bean.GiftB;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.adapter.GiftAdapter;
import com.app.yuewangame.presenter.GiftPresenter;
import com.hi.sweet.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 座驾商城: the cars on sale; opened for another user (its form) they are given to that user,
 * otherwise bought or renewed for oneself.
 */
public class SeatShopActivity extends YWBaseActivity implements GiftAdapter.GiftClickListener {
    private GiftPresenter presenter;
    private GiftAdapter adapter;
    private final List<GiftB> cars = new ArrayList<>();
    private int userId;

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new GiftPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_car_list);
        UserForm form = (UserForm) getParam();
        // userId stays 0 without a form, and the title reads form.nickName only when the id is
        // nonzero, which needs a form.
        userId = form == null ? 0 : form.user_id;
        setTitle(userId == 0 ? "座驾商城" : "送" + form.nickName + "座驾");
        setLeftPic(R.drawable.icon_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new GiftAdapter(this, presenter, cars, userId == 0 ? 0 : 1);
        adapter.setClickListener(this);
        ((ListView) findViewById(R.id.lv_cars)).setAdapter(adapter);
        presenter.loadCars(userId);
    }

    public void showCars(GiftInfoP onSale) {
        adapter.updateGifts(onSale);
    }

    @Override
    public void onGiftAction(View v, GiftB gift, String type) {
        // The action type is ignored: every action buys for userId, where 0 means oneself.
        presenter.buyCar(gift, userId);
    }
}
