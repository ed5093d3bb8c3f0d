/*
 * Shows a paged ranking. The adapter is built with the presenter and the list view and is started
 * with refresh. Each page comes back through showRank. On the first page showRank clears the old
 * rows and writes the top-three line before the page's users are appended.
 */
package com.app.yuewangame;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.activity.YWBaseActivity;
import com.app.model.protocol.RankP;
import com.app.model.protocol.bean.HiCoinsB;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.adapter.RankAdapter;
import com.app.yuewangame.presenter.RankPresenter;
import com.app.yuewangame.view.RankView;
import com.hi.sweet.main.R;

/**
 * 排行榜: everyone's rank, page by page; the top three head the list.
 */
public class RankListActivity extends YWBaseActivity implements RankView {
    private RankPresenter presenter;
    private RankAdapter adapter;
    private TextView topText;

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new RankPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_rank_list);
        setTitle("排行榜");
        setLeftPic(R.drawable.icon_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topText = (TextView) findViewById(R.id.txt_rank_top);
        ListView listView = (ListView) findViewById(R.id.lv_rank);
        adapter = new RankAdapter(this, presenter, listView, "");
        listView.setAdapter(adapter);
        adapter.refresh();
    }

    @Override
    public void showRank(RankP page, boolean firstPage) {
        if (firstPage) {
            adapter.clearData();
            StringBuilder top = new StringBuilder();
            for (HiCoinsB user : page.getUsers()) {
                // Only users ranked 1 to 3 within the first page make the line, so a first page
                // without them leaves it empty.
                if (user.getRank() <= 3) {
                    top.append(user.getRank()).append(". ").append(user.getNickname()).append("  ");
                }
            }
            // trim drops the two spaces after the last name, so ranks 1, 2 and 3 for A, B and C
            // give "1. A  2. B  3. C".
            topText.setText(top.toString().trim());
        }
        adapter.addData(page.getUsers());
        adapter.notifyDataSetChanged();
    }
}
