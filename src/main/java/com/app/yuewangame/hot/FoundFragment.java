/*
 * Builds the found tab from MenuPresenter results: menu entries become list rows that open their
 * URL through the function router, and the game names are joined into one text. The menus list and
 * the adapter rows are refilled together, so a row position indexes its menu entry. A tap on the
 * games area hides the menu and places a GameLobbyFragment in a child container. The lobby's back
 * calls onBack, which removes the lobby and shows the menu again. The menu load starts in
 * onCreateView.
 */
package com.app.yuewangame.hot;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.base.BaseFragmentTab;
import com.app.controller.AppController;
import com.app.jokes.presenter.JokesPresenter;
import com.app.model.protocol.CommomsResultP;
import com.app.model.protocol.GamesP;
import com.app.model.protocol.MenuConfigP;
import com.app.model.protocol.bean.GamesB;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.chatMessage.game.fragment.GameLobbyFragment;
import com.app.yuewangame.iview.IMenuView;
import com.app.yuewangame.presenter.MenuPresenter;
import com.hi.sweet.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The found tab: the server's menu entries and its games; the games entry shows the game lobby,
 * whose back brings the menu again.
 */
public class FoundFragment extends BaseFragmentTab implements IMenuView, JokesPresenter.BackListener {
    private MenuPresenter presenter;
    private ArrayAdapter<String> menuAdapter;
    private final List<CommomsResultP.MenuConfig> menus = new ArrayList<>();
    private TextView gamesText;
    private View menuLayout;

    @Override
    protected BasePresenter createPresenter() {
        // Kept in a field as well as returned, so onCreateView can start the load through it.
        presenter = new MenuPresenter(this);
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_found, container, false);
        menuLayout = view.findViewById(R.id.layout_found_menu);
        gamesText = (TextView) view.findViewById(R.id.txt_found_games);
        ListView menuList = (ListView) view.findViewById(R.id.lv_found_menu);
        menuAdapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        menuList.setAdapter(menuAdapter);
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                // Row positions match menus because showMenuConfig refills both in the same order.
                AppController.getInstance().getFunctionRouter().openUrl(menus.get(position).url);
            }
        });
        view.findViewById(R.id.layout_found_games).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGameLobby();
            }
        });
        presenter.loadMenu();
        return view;
    }

    private void showGameLobby() {
        GameLobbyFragment lobby = new GameLobbyFragment();
        // Set before the lobby is added, so the lobby can call onBack from the moment it shows.
        lobby.setBackListener(this);
        menuLayout.setVisibility(View.GONE);
        // commitNow applies the change before returning, so an onBack right after this finds the
        // lobby by its container id.
        getChildFragmentManager().beginTransaction().replace(R.id.layout_found_lobby, lobby).commitNow();
    }

    @Override
    public void onBack() {
        Fragment lobby = getChildFragmentManager().findFragmentById(R.id.layout_found_lobby);
        // Null when no lobby is showing; then the menu is only made visible.
        if (lobby != null) {
            getChildFragmentManager().beginTransaction().remove(lobby).commitNow();
        }
        menuLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMenuConfig(MenuConfigP p) {
        // Both lists are cleared and refilled in one pass, so a row position always points at the
        // right entry.
        menus.clear();
        menus.addAll(p.getMenus());
        menuAdapter.clear();
        for (CommomsResultP.MenuConfig menu : menus) {
            menuAdapter.add(menu.name);
        }
    }

    @Override
    public void showGames(GamesP p) {
        StringBuilder names = new StringBuilder();
        for (GamesB game : p.getGames()) {
            // The separator goes only before the second and later names: games A, B and C give
            // "A、B、C", and no games leave the text empty.
            names.append(names.length() > 0 ? "、" : "").append(game.getName());
        }
        gamesText.setText(names);
    }
}
