/*
 * Lists the user's cars through AutoPresenter and MyAutoAdapter, which share the cars list held
 * here. The presenter reloads on each resume and answers through showCars, which replaces the list
 * and resets each row's in-use state. Both the shop link and every car action open the seat shop.
 */
package com.app.yuewangame;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.app.activity.YWBaseActivity;
import com.app.model.protocol.bean.UserCarGift;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.adapter.MyAutoAdapter;
import com.app.yuewangame.presenter.AutoPresenter;
import com.hi.sweet.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的座驾: one's cars; a car is put in use or stopped, and the shop link opens the car shop.
 */
public class AutoActivity extends YWBaseActivity implements MyAutoAdapter.AutoActionListener {
    /**
     * Made lazily by getPresenter and also handed to the adapter.
     */
    private AutoPresenter presenter;
    private MyAutoAdapter adapter;
    /**
     * One list object for the screen's whole life; the adapter reads it, and showCars refills it
     * in place instead of swapping it.
     */
    private final List<UserCarGift> cars = new ArrayList<>();

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new AutoPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_car_list);
        setTitle("我的座驾");
        setLeftPic(R.drawable.icon_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setRightText("座驾商城", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTo(SeatShopActivity.class);
            }
        });
        adapter = new MyAutoAdapter(this, cars, presenter);
        adapter.setActionListener(this);
        ((ListView) findViewById(R.id.lv_cars)).setAdapter(adapter);
    }

    /** Loads the cars on opening and again on coming back, with a car bought in the shop. */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first open as well as on return, so the list also reflects anything bought in
        // the shop.
        presenter.loadCars();
    }

    public void showCars(List<UserCarGift> mine) {
        cars.clear();
        cars.addAll(mine);
        // Keyed by list position: for cars [A not in use, B in use] the map is {0=false, 1=true}.
        Map<Integer, Boolean> inUse = new HashMap<>();
        for (int i = 0; i < cars.size(); i++) {
            inUse.put(i, cars.get(i).isIn_use());
        }
        adapter.updateCheckedStates(inUse);
        adapter.notifyDataSetChanged();
    }

    /** Renewing a car opens the shop. */
    @Override
    public void onAutoAction(View v, UserCarGift gift, String type) {
        // The view, the car and the action type are all ignored; every action leads to the shop.
        goTo(SeatShopActivity.class);
    }
}
