/*
 * Shows a game list in a three-column grid with pull-to-refresh and manual load-more, driven by
 * GameListPresenter. The activity asks the presenter for the first page on creation and on
 * refresh, and for the next page on load-more. The presenter answers through GameListView:
 * refreshList makes the adapter reload, and requestDataFinish stops both loading indicators.
 */
package com.app.yuewangame.chatMessage.game;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.app.activity.YWBaseActivity;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.chatMessage.game.adapter.GameRecyclerAdapter;
import com.app.yuewangame.chatMessage.game.presenter.GameListPresenter;
import com.app.yuewangame.chatMessage.game.view.GameListView;
import com.app.yuewangame.chatMessage.widget.recycler.LFRecyclerView;
import com.app.yy.message.R;

/**
 * 游戏大厅
 */
public class GameLobbyActivity extends YWBaseActivity implements GameListView
{
    private LFRecyclerView recyclerView;
    private GameRecyclerAdapter adapter;
    /**
     * Assigned only in getPresenter; onCreateContent and initRecyclerView then use it without a
     * null check.
     */
    private GameListPresenter presenter;

    @Override
    protected BasePresenter getPresenter()
    {
        if (presenter == null)
            presenter = new GameListPresenter(this);
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState)
    {
        setTransparentStatusbar();
        setContentView(R.layout.activity_game_lobby);
        // The layout is set before the base setup runs, and the list is built only after both,
        // since initRecyclerView looks up a view from this layout.
        super.onCreateContent(savedInstanceState);

        initRecyclerView();
        initTitleAndListeners();
        presenter.loadGames();
    }

    private void initRecyclerView()
    {
        recyclerView = (LFRecyclerView) findViewById(R.id.recy_game_lobby);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLoadMore(true);
        recyclerView.setRefresh(true);
        // With auto load-more off, the next page is requested only when the view itself fires
        // onLoadMore.
        recyclerView.setAutoLoadMore(false);
        recyclerView.applySettings();

        // The adapter receives the same presenter the activity uses, plus this activity as its
        // view.
        adapter = new GameRecyclerAdapter(this, presenter, this);
        recyclerView.setAdapter(adapter);
    }

    private void initTitleAndListeners()
    {
        setTitle("一起玩游戏");
        setLeftPic(R.drawable.icon_back_black, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        recyclerView.setLFRecyclerViewListener(new LFRecyclerView.LFRecyclerViewListener()
        {
            @Override
            public void onRefresh()
            {
                presenter.loadGames();
            }

            @Override
            public void onLoadMore()
            {
                presenter.loadNextPage();
            }
        });
    }

    @Override
    public void refreshList()
    {
        adapter.loadGames();
    }

    @Override
    public void requestDataFinish()
    {
        super.requestDataFinish();
        recyclerView.stopLoadMore();
        // Both indicators are stopped whichever of refresh or load-more started the request.
        recyclerView.stopRefresh(true);
    }
}
