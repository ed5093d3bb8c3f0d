/*
 * Renders a paged history of PK matches, showing each side's score and nickname, the PK mode, the
 * creation time, and result or balance markers chosen by comparing the scores. Paging hooks
 * forward to the presenter, and refreshRecords replaces or clears the rows. Views are found on
 * each bind through ViewHolder.get on the recycled row.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.model.ViewHolder;
import com.app.model.protocol.bean.PkRecordB;
import com.app.widget.BaseListAdapter;
import com.app.yuewangame.presenter.PkRecordPresenter;
import com.hi.sweet.main.R;

import java.util.List;

public class PkRecordAdapter extends BaseListAdapter<PkRecordB> {

    /**
     * Needed for the layout inflater when a new row is created.
     */
    private Context context;
    private PkRecordPresenter presenter;

    public PkRecordAdapter(Context context, PkRecordPresenter presenter, ListView listView) {
        super(listView);
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * The paging hooks only forward to the presenter.
     */
    @Override
    protected void loadFirstPage() {
        presenter.getFirstPage();
    }

    @Override
    protected void loadNextPage() {
        presenter.getNextPage();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pk_history, parent, false);
        }

        // Each child view is fetched by id from the row on every bind, whether the row is new or
        // recycled.
        TextView resultLeft = ViewHolder.get(convertView, R.id.txt_left_result);
        TextView resultRight = ViewHolder.get(convertView, R.id.txt_right_result);
        TextView pk_left_number = ViewHolder.get(convertView, R.id.txt_left_number);
        TextView pk_right_number = ViewHolder.get(convertView, R.id.txt_right_number);
        TextView pk_right_name = ViewHolder.get(convertView, R.id.txt_right_name);
        TextView pk_left_name = ViewHolder.get(convertView, R.id.txt_left_name);
        TextView pk_type = ViewHolder.get(convertView, R.id.txt_pk_type);
        TextView pk_timer = ViewHolder.get(convertView, R.id.txt_pk_timer);
        TextView priceLeft = ViewHolder.get(convertView, R.id.txt_left_balance);
        TextView priceRight = ViewHolder.get(convertView, R.id.txt_right_balance);
        PkRecordB bean = getItemData(position);
        // A missing side leaves its score and name views untouched.
        if (bean.getLeft_pk_user() != null) {
            pk_left_number.setText(bean.getLeft_pk_user().getScore() + "");
            pk_left_name.setText(bean.getLeft_pk_user().getNickname());
        }
        if (bean.getRight_pk_user() != null) {
            pk_right_number.setText(bean.getRight_pk_user().getScore() + "");
            pk_right_name.setText(bean.getRight_pk_user().getNickname());
        }
        // The type send_gift_user gets the first label, and any other non-empty type gets the
        // second label. An empty or null type leaves the text as it was.
        if (!TextUtils.isEmpty(bean.getPk_type())) {
            if (bean.getPk_type().equals("send_gift_user")) {
                pk_type.setText("按人数PK");
            } else {
                pk_type.setText("按钻石价值PK");
            }
        }
        if (!TextUtils.isEmpty(bean.getCreated_at_text())) {
            pk_timer.setText(bean.getCreated_at_text());
        }
        // A missing side scores 0. Results use INVISIBLE to keep their space, while balances use
        // GONE. A tie hides both results and shows both balances.
        int leftScore = bean.getLeft_pk_user() == null ? 0 : bean.getLeft_pk_user().getScore();
        int rightScore = bean.getRight_pk_user() == null ? 0 : bean.getRight_pk_user().getScore();
        // For example, left 5 and right 3 show the left result, make the right result INVISIBLE
        // and hide both balances. Left 2 and right 4 mirror this, and 3 against 3 follows the tie
        // branch.
        if (leftScore > rightScore) {
            resultLeft.setVisibility(View.VISIBLE);
            resultRight.setVisibility(View.INVISIBLE);
            priceRight.setVisibility(View.GONE);
            priceLeft.setVisibility(View.GONE);
        } else if (leftScore == rightScore) {
            priceRight.setVisibility(View.VISIBLE);
            priceLeft.setVisibility(View.VISIBLE);
            resultLeft.setVisibility(View.INVISIBLE);
            resultRight.setVisibility(View.INVISIBLE);
        } else {
            resultRight.setVisibility(View.VISIBLE);
            resultLeft.setVisibility(View.INVISIBLE);
            priceRight.setVisibility(View.GONE);
            priceLeft.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * The records list must not be null, since its size is read directly. An empty list clears the
     * rows and notifies, and a non-empty one replaces the data.
     */
    public void refreshRecords(List<PkRecordB> records) {
        if (records.size() > 0) {
            setData(records);
        } else {
            clearData();
            notifyDataSetChanged();
        }
    }
}
