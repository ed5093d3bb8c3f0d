/*
 * Shows the user's cars as UserCarGift rows with a picture, name, validity days, amount, and a
 * toggle label that marks which car is in use. checkedStates maps each row position to an in-use
 * flag. The caller seeds it through updateCheckedStates, and the toggle listener updates it as
 * cars are started or stopped, telling AutoPresenter through useCar or stopUsingCar. Taps on the
 * row or on the button go to the AutoActionListener, which must be set before the first tap. Child
 * views are cached in an AutoViewHolder kept as the row's tag.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.imageloader.ImageLoader;
import com.app.model.protocol.bean.UserCarGift;
import com.app.yuewangame.presenter.AutoPresenter;
import com.hi.sweet.main.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAutoAdapter extends BaseAdapter {

    /**
     * Called with no null check, so setActionListener must run before any row or button can be
     * tapped.
     */
    AutoActionListener actionListener;
    Context context;

    List<UserCarGift> autos;
    ImageLoader imageLoader;
    AutoPresenter presenter;
    /**
     * Position to in-use flag. Each position that getView shows needs an entry, because the
     * Boolean is unboxed straight into a boolean.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();

    public MyAutoAdapter(Context context, List<UserCarGift> autos, AutoPresenter presenter) {
        this.context = context;
        this.autos = autos;
        this.presenter = presenter;
        imageLoader = new ImageLoader(R.drawable.img_car_default);
    }

    @Override
    public int getCount() {
        return autos != null ? autos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void updateCheckedStates(Map<Integer, Boolean> states) {
        // Merges rather than replaces: positions missing from states keep their old flags. The
        // method does not notify the list, so the caller must trigger a redraw to show the new
        // labels.
        checkedStates.putAll(states);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AutoViewHolder holder;
        // The car for this position is final so that the click listeners created below capture it.
        final UserCarGift auto = autos.get(position);
        if (convertView == null) {
            holder = new AutoViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_myauto, null);
            holder.avatarImage = (ImageView) convertView
                    .findViewById(R.id.img_auto_shop);

            holder.layout = (LinearLayout) convertView
                    .findViewById(R.id.ll_autoshop_test);

            holder.nameText = (TextView) convertView
                    .findViewById(R.id.txt_autoshop_name);
            holder.validityText = (TextView) convertView
                    .findViewById(R.id.txt_autoshop_validity);
            holder.useButton = (Button) convertView
                    .findViewById(R.id.btn_autoshop_purchase);
            holder.inServiceText = (TextView) convertView.findViewById(R.id.txt_auto_inservice);
            holder.unusedText = (TextView) convertView.findViewById(R.id.txt_auto_unused);
            holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.rl_myauto);

            holder.diamondText = (TextView) convertView
                    .findViewById(R.id.txt_autoshop_diamond);

            convertView.setTag(holder);
        } else {
            holder = (AutoViewHolder) convertView.getTag();
        }

        // An empty image URL shows the default car picture, which keeps a recycled row from
        // showing another car's image.
        if (!TextUtils.isEmpty(auto.getImage_url()))
            imageLoader.displayImage(auto.getImage_url(), holder.avatarImage,
                    R.drawable.img_car_default);
        else
            holder.avatarImage.setImageResource(R.drawable.img_car_default);

        if (!TextUtils.isEmpty(auto.getName())) {
            holder.nameText.setText(auto.getName());
        }

        if (!TextUtils.isEmpty(auto.getName())) {
            holder.nameText.setText(auto.getName());
        }

        // The days get a suffix, so an expire_day of 15 shows as "15天".
        holder.validityText.setText(auto.getExpire_day() + "天");
        holder.diamondText.setText("" + auto.getAmount());

        // The button and the row area report the same action with the car and its pay type.
        holder.useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onAutoAction(v, auto, auto.getPay_type());
            }
        });
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onAutoAction(v, auto, auto.getPay_type());
            }
        });

        // Only cars with days left can be toggled. The else branch removes the listener so that a
        // recycled row from a live car cannot toggle an expired one.
        if (auto.getExpire_day() > 0) {
            //点击使用
            holder.unusedText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // inUse is the state before this click: a car in use is stopped, any other car is
                    // started.
                    boolean inUse = checkedStates.get(position);
                    // The presenter call is made before the map changes, so it acts on the state
                    // the user saw when tapping.
                    if (inUse) {
                        presenter.stopUsingCar(auto.getGift_id());
                    } else {
                        presenter.useCar(auto.getGift_id());
                    }
                    // When a car is being started, the first other car flagged in use is switched
                    // off. The scan walks keys 0 to size-1 and stops at the first true flag. For
                    // example, with {0:true, 1:false, 2:false}, tapping row 2 calls useCar, clears
                    // key 0, and then sets key 2 to true.
                    if (!checkedStates.get(position)) {
                        for (int i = 0; i < checkedStates.size(); i++) {
                            if (checkedStates.get(i)) {
                                checkedStates.put(i, false);
                                break;
                            }
                        }
                    }

                    // The label reflects this new flag the next time getView binds the row.
                    checkedStates.put(position, !inUse);

                }
            });
        } else {
            holder.unusedText.setOnClickListener(null);
        }

        // Both branches set the text and the selected state, because a recycled row may carry the
        // other state.
        if (checkedStates.get(position)) {
            holder.unusedText.setText("使用中");
            holder.unusedText.setSelected(true);
        } else {
            holder.unusedText.setText("未使用");
            holder.unusedText.setSelected(false);
        }

        return convertView;
    }

    public void setActionListener(AutoActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Called with the tapped view, the car, and its pay type string.
     */
    public interface AutoActionListener {
        void onAutoAction(View v, UserCarGift gift, String type);
    }
    private class AutoViewHolder {

        private ImageView avatarImage;

        private LinearLayout layout;

        private TextView nameText;
        private TextView validityText;
        private Button useButton;
        private TextView inServiceText;
        private TextView unusedText;

        private RelativeLayout contentLayout;

        private TextView diamondText;

    }
}
