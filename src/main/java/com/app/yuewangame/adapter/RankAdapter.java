/*
 * Feeds a paged ranking list of HiCoinsB entries into a ListView through BaseListAdapter, asking
 * RankPresenter for the first and next pages for one userId. Each row shows the rank number. Rows
 * ranked above 3 also show avatar, nickname, segment badge, contribution value, age and a
 * sex-styled tag, and a tap on their avatar opens DetailsActivity. The segment badge is found by
 * name through reflection on a generated drawable class.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.form.UserForm;
import com.app.hx.R;
import com.app.image.ImageLoader;
import com.app.model.ViewHolder;
import com.app.model.protocol.bean.HiCoinsB;
import com.app.widget.BaseListAdapter;
import com.app.widget.CircleImageView;
import com.app.yuewangame.DetailsActivity;
import com.app.yuewangame.presenter.RankPresenter;

import java.lang.reflect.Field;
import java.util.List;

public class RankAdapter extends BaseListAdapter<HiCoinsB> {

    RankPresenter presenter;
    Context context;
    /**
     * Passed unchanged to every page request.
     */
    String userId;
    ImageLoader imageLoader;

    public RankAdapter(Context context, RankPresenter presenter, ListView listView, String userId) {
        super(listView);
        this.context = context;
        this.presenter = presenter;
        this.userId = userId;
        imageLoader = new ImageLoader(R.drawable.avatar_default_round);
    }

    /**
     * Both load methods forward to the presenter with the same userId.
     */
    @Override
    protected void loadFirstPage() {
        presenter.getFirstPage(userId);
    }

    @Override
    protected void loadNextPage() {
        presenter.getNextPage(userId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(com.hi.sweet.main.R.layout.item_rank_list_new, parent, false);
        }
        TextView orderText = ViewHolder.get(convertView, com.hi.sweet.main.R.id.txt_ranking_order);
        CircleImageView avaterImage = ViewHolder.get(convertView, com.hi.sweet.main.R.id.icon_ranking_url);
        TextView nameText = ViewHolder.get(convertView, com.hi.sweet.main.R.id.txt_ranking_name);
        ImageView levelImage = ViewHolder.get(convertView, com.hi.sweet.main.R.id.icon_ranking_level);
        TextView tvMoney = ViewHolder.get(convertView, com.hi.sweet.main.R.id.txt_ranking_money);
        TextView sexText = ViewHolder.get(convertView, com.hi.sweet.main.R.id.txt_ranking_sex);
        LinearLayout llData = ViewHolder.get(convertView, com.hi.sweet.main.R.id.ll_cb_tion);
        ImageView iconmMdal = ViewHolder.get(convertView, com.hi.sweet.main.R.id.icon_ranking_medal);

        final HiCoinsB user = getItemAt(position);
        orderText.setText("" + user.getRank());
        // Ranks 1 to 3 hide llData and keep only the order text, and this branch sets no avatar
        // listener for them.
        if (user.getRank() > 3) {
            llData.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(user.getAvatar_url())) {
                imageLoader.displayImage(user.getAvatar_url(), avaterImage, R.drawable.avatar_default_round);
            } else {
                avaterImage.setImageResource(R.drawable.avatar_default_round);
            }
            if (!TextUtils.isEmpty(user.getNickname())) {
                nameText.setText(user.getNickname());
            } else {
                nameText.setText("");
            }
            // A missing segment hides the badge; otherwise the segment string is used as a
            // drawable field name.
            if (!TextUtils.isEmpty(user.getSegment())) {
                levelImage.setVisibility(View.VISIBLE);
                levelImage.setImageResource(getDrawableIdByName(user.getSegment()));
            } else {
                levelImage.setVisibility(View.GONE);
            }

            tvMoney.setText("贡献值: " + user.getHi_coin());
            tvMoney.setTextColor(Color.parseColor("#FFEEAE09"));

            // An age of 0 is shown as empty text; any other age is printed with padding between it
            // and the sex icon.
            if (!String.valueOf(user.getAge()).equals("0")) {
                sexText.setText("" + user.getAge() + "");
                sexText.setCompoundDrawablePadding(5);
            } else {
                sexText.setText("");
            }

            // Sex 0 gets the woman background and girl icon; every other value gets the man style.
            if (user.getSex() == 0) {
                sexText.setBackground(loadDrawable(com.hi.sweet.main.R.drawable.shape_rank_woman));
                sexText.setCompoundDrawablesWithIntrinsicBounds(loadDrawable(com.hi.sweet.main.R.drawable.icon_room_gril),
                        null, null, null);
            } else {
                sexText.setBackground(loadDrawable(com.hi.sweet.main.R.drawable.shape_rank_man));
                sexText.setCompoundDrawablesWithIntrinsicBounds(loadDrawable(com.hi.sweet.main.R.drawable.icon_room_boy),
                        null, null, null);
            }

            avaterImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserForm userForm = new UserForm();
                    // user_id is filled only when the ranked user is not the current user, so
                    // tapping your own avatar opens DetailsActivity with no user_id set.
                    if (user.getId() != presenter.getCurrentUser().getId()) {
                        userForm.user_id = user.getId();
                    }
                    presenter.getView().goTo(DetailsActivity.class, userForm);
                }
            });

        } else {
            llData.setVisibility(View.GONE);
        }
        return convertView;
    }

    private Drawable loadDrawable(int resId) {
        return context.getResources().getDrawable(resId);
    }

    // 通过反射按名称查找段位图标的资源 id
    public int getDrawableIdByName(String name) {
        // getField finds the public field named exactly like the segment, and its int value is the
        // resource id. The instance r is passed to get, but Java ignores it for a static field.
        try {
            com.app.yy.yuewangame.R.drawable r = new com.app.yy.yuewangame.R.drawable();
            Class cls = com.app.yy.yuewangame.R.drawable.class;
            Field field = cls.getField(name);
            return (Integer) field.get(r);
        } catch (Exception e) {
            // Any failure, such as an unknown segment name, prints the stack trace and falls
            // through to a fixed fallback drawable.
            e.printStackTrace();
        }
        return R.drawable.abc_btn_switch_to_on_mtrl_00001;
    }

    public void setData(List<HiCoinsB> coins) {
        // A non-empty page goes to addData; a null or empty page clears all data and refreshes the
        // list at once.
        if (coins != null && coins.size() > 0) {
            addData(coins);
        } else {
            clearData();
            notifyDataSetChanged();
        }
    }
}
