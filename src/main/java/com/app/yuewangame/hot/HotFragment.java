/*
 * Drives a hot-rooms screen with a banner carousel, one or two featured top rooms, a nine-slot
 * hot-room block, and star, recommended and hot-search sections. Views are looked up and wired
 * once the activity exists, and the first data load is posted 800 ms later; later loads come from
 * pull-down refresh and from becoming visible while the presenter reports it needs a refresh. The
 * presenter answers through the HotView callbacks, and onRoomsLoaded and refreshTopRooms read the
 * room lists back from the presenter rather than receiving them as arguments. Room taps build a
 * UserForm tagged "hot" for presenter.enterRoom, and other taps open activities or the quick-match
 * dialog.
 */
package com.app.yuewangame.hot;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.form.UserForm;
import com.app.model.FRuntimeData;
import com.app.model.RuntimeData;
import com.app.model.protocol.SignInResultP;
import com.app.model.protocol.bean.BannerB;
import com.app.model.protocol.bean.HotRoomListP;
import com.app.model.protocol.bean.RoomListB;
import com.app.presenter.BasePresenter;
import com.app.presenter.ImageLoader;
import com.app.transform.RoundCornerTransform;
import com.app.ui.BaseFragment;
import com.app.util.DpUtil;
import com.app.util.LogUtil;
import com.app.utils.CheckUtils;
import com.app.utils.GifUtils;
import com.app.widget.CircleImageView;
import com.app.widget.DialogHelper;
import com.app.widget.NoScrollGridView;
import com.app.yuewangame.MatchRoomActivity;
import com.app.yuewangame.MoreRoomsActivity;
import com.app.yuewangame.RankListActivity;
import com.app.yuewangame.SearchModuleActivity;
import com.app.yuewangame.adapter.RoomAdapter;
import com.app.yuewangame.adapter.SearchAdapter;
import com.app.yuewangame.adapter.UserAdapter;
import com.app.yuewangame.chatMessage.game.StartMatchGameActivity;
import com.app.yuewangame.presenter.HotPresenter;
import com.app.yuewangame.view.HotView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.hi.sweet.main.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 热门板块
 *
 */

public class HotFragment extends BaseFragment implements View.OnClickListener,HotView {
    /**
     * Set by createPresenter and shared with the three section adapters, which receive this
     * reference in findViews; the room lists shown here are read back from it after each load.
     */
    private HotPresenter presenter;

    private TextView topCount2, topCount3;
    private LinearLayout newTopLayout;
    private NoScrollGridView listGrid;//除了第一个显示的房间
    private NoScrollGridView listGridOther;//其他更多房间
    /**
     * Holds the host activity from onAttach until onDetach; onRoomsLoaded falls back to the
     * runtime's current activity when it is null, because every size below is computed from it.
     */
    private Context context;
    private CircleImageView avatarView;// 头像
    /**
     * Built on the first two-room load and then kept, so their pixel sizes stay those computed
     * from the screen width at that first load.
     */
    RelativeLayout.LayoutParams listParams = null;
    FrameLayout.LayoutParams photoParams = null;
    FrameLayout.LayoutParams topOneParams = null;
    LinearLayout.LayoutParams linearParams = null;
    private FrameLayout topOneFrame;
    private PullToRefreshScrollView refreshView;
    private NoScrollGridView searchGrid;
    private NoScrollGridView userGrid;
    private NoScrollGridView roomGrid;
    private SearchAdapter searchAdapter;
    private UserAdapter userAdapter;
    private RoomAdapter roomAdapter;
    private ImageView lockIcon1, lockIcon2, lockIcon3, listLockIcon;// 锁
    private ImageView redPacketIcon1, redPacketIcon2, redPacketIcon3, listRedPacketIcon;// 红包
    private CircleImageView photo1, photo2, photo3;// 头像
    private ImageLoader iImageLoader = new ImageLoader(0);
    private TextView listNameText;
    private TextView listCountText;//显示人数
    private TextView hotSearchTitle;//分类标题
    private RelativeLayout interestRoomLayout;//可能感兴趣的标题
    private FrameLayout topFrame;
    private LinearLayout topLayout;
    private ImageView hotIcon2, hotIcon3;
    private TextView name1, name2, name3, count1;//房间名字
    /**
     * Time of the most recent banner tap, including ignored ones, used by the banner click guard
     * in bindBanners.
     */
    private long lastClickTime;
    private LinearLayout moreRoomLayout;//热门房间更多图标
    private LinearLayout userChangeLayout;//新秀房间更多icon
    private LinearLayout roomChangeLayout;//可能感兴趣房间更多icon
    private RelativeLayout loadingLayout;//加载动画布局
    private GifImageView loadingGif;//加载动画
    /**
     * Created on the thread that builds the fragment, so the delayed first load in findViews runs
     * on the UI thread.
     */
    private Handler handler = new Handler();
    private RelativeLayout top1Layout, top2Layout, bottom1Layout, bottom2Layout, quickMatchLayout, rankLayout, hotStarLayout, hotRoomLayout;
    private View bannerLayout;
    private Dialog matchDialog;//快速配对dialog
    /**
     * Stays null until loadBanner finds cached banners or showBanners runs; bindBanners does
     * nothing while it is null.
     */
    private Banner banner = null;
    private boolean visible = true;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_hotrecommend, container, false);
        // Hands the root view to the base class so that the findView calls in findViews can
        // resolve ids inside this layout.
        setRootView(view);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views must exist before bindListeners attaches click and refresh listeners to them, so
        // this order is required.
        initViews();
        bindListeners();
    }

    private void loadBanner() {

        // Uses only the cached runtime banner data; when nothing is cached or the hot list is
        // empty, the whole banner area is hidden and the banner field is left unset.
        if (FRuntimeData.getInstance().getBannerP() == null || FRuntimeData.getInstance().getBannerP().getHot_banners().size() <= 0) {
            bannerLayout.setVisibility(View.GONE);
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            banner = (Banner) findView(R.id.banner);

            bindBanners(FRuntimeData.getInstance().getBannerP().getHot_banners());
            // Style and indicator gravity are applied after binding and only on this cached-data
            // path; showBanners binds without setting them.
            banner.setBannerStyle(1);
            banner.setIndicatorGravity(7);
        }


    }


    /**
     * Builds two parallel lists from the same loop, so images.get(i) and urls.get(i) always
     * describe bannerP.get(i). The banner field is set by loadBanner's non-empty branch or by
     * showBanners; until then this method binds nothing.
     */
    private void bindBanners(final List<BannerB> bannerP) {
        List<String> images = new ArrayList<>();
        final List<String> urls = new ArrayList<>();
        for (BannerB bannerB : bannerP) {
            urls.add(bannerB.getUrl());
            images.add(bannerB.getImage_small_url());
        }

        if (banner != null) {
            // Autoplay runs only when there is more than one image, so a single banner stays
            // still; the 5000 ms delay is set either way.
            if (images.size() > 1) {
                banner.isAutoPlay(true);
            } else {
                banner.isAutoPlay(false);
            }
            banner.setDelayTime(5000);
            banner.setImages(images, new Banner.OnLoadImageListener() {

                @Override
                public void onLoadImage(ImageView imageview, Object path) {
                    imageview.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Each image is drawn stretched to the view with all corners rounded by 10 and
                    // a default banner drawable used as the placeholder.
                    iImageLoader.displayRoundImage((String) path, imageview, 10, RoundCornerTransform.CornerType.ALL, R.drawable.icon_banner_default, null);
                }
            });

            banner.setOnBannerClickListener(new Banner.OnBannerClickListener() {
                @Override
                public void onBannerClick(View view, int position) {
                    // The listener's position is treated as starting at 1, so position 1 reads
                    // bannerP index 0 and urls index 0. A tap within 200 ms of the previous tap is
                    // ignored, and because lastClickTime is updated on every tap, a steady run of
                    // taps 150 ms apart keeps being ignored.
                    if (System.currentTimeMillis() - lastClickTime > 200) {
                        // Reports the banner id to the presenter first, then routes the matching
                        // url through the app's function router.
                        presenter.clickBanner(bannerP.get(position-1).getId());
                        presenter.getAppController().getFunctionRouter().openUrl(urls.get(position-1));
                    }
                    lastClickTime = System.currentTimeMillis();
                }
            });

        }
    }

    private void initViews() {
        //加载动画布局赋值
        findViews();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Created at most once, so repeated calls return the same presenter that the adapters and
        // callbacks already use.
        if (presenter == null) {
            presenter = new HotPresenter(this);
        }
        return presenter;
    }

    private void findViews() {
        loadingLayout = (RelativeLayout) findView(R.id.rl_gif_loading);
        loadingGif = (GifImageView) findView(R.id.giftView_loading);
        // Starts the loading animation; it keeps playing until requestDataFinish hides the layout
        // and clears the drawable.
        GifUtils.load(getActivity(), loadingGif);
        topFrame = (FrameLayout) findView(R.id.fl_hot_top);
        // 在fl_hot_top内部的图表
        photo1 = (CircleImageView) findView(R.id.img_hot_photo1);
        photo2 = (CircleImageView) findView(R.id.img_hot_photo2);
        photo3 = (CircleImageView) findView(R.id.img_hot_photo3);
        // 在ll_hot_top内部的字体
        name1 = (TextView) findView(R.id.txt_top_name1);
        name2 = (TextView) findView(R.id.txt_top_name2);
        name3 = (TextView) findView(R.id.txt_top_name3);
        count1 = (TextView) findView(R.id.txt_top_count1);
        topCount2 = (TextView) findView(R.id.txt_top_count2);
        topCount3 = (TextView) findView(R.id.txt_top_count3);
        // 找到ll_hot_top
        topLayout = (LinearLayout) findView(R.id.ll_hot_top);
        top1Layout = (RelativeLayout) findView(R.id.rl_hot_top1);
        top2Layout = (RelativeLayout) findView(R.id.rl_hot_top2);
        // 找到锁和红包图标
        lockIcon1 = (ImageView) findView(R.id.icon_room_lock1);
        lockIcon2 = (ImageView) findView(R.id.icon_room_lock2);
        lockIcon3 = (ImageView) findView(R.id.icon_room_lock3);
        redPacketIcon1 = (ImageView) findView(R.id.icon_room_redpacket1);
        redPacketIcon2 = (ImageView) findView(R.id.icon_room_redpacket2);
        redPacketIcon3 = (ImageView) findView(R.id.icon_room_redpacket3);
        //hot图标
        hotIcon2 = (ImageView) findView(R.id.iv_hot2);
        hotIcon3 = (ImageView) findView(R.id.iv_hot3);
        //快速匹配
        quickMatchLayout = (RelativeLayout) findView(R.id.rl_quickmatch);
        rankLayout = (RelativeLayout) findView(R.id.rl_rank);
        //更多热门房间
        moreRoomLayout = (LinearLayout) findView(R.id.ll_more_room);
        //更多新秀
        userChangeLayout = (LinearLayout) findView(R.id.ll_user_change);
        //更多可能感兴趣的
        roomChangeLayout = (LinearLayout) findView(R.id.ll_room_change);

        // 根据图片比例新一轮人气
        newTopLayout = (LinearLayout) findView(R.id.layout_new_top);
        listGrid = (NoScrollGridView) findView(R.id.grid_view);
        listGridOther = (NoScrollGridView) findView(R.id.grid_view_other);
        avatarView = (CircleImageView) findView(R.id.icon_avatar);
        listLockIcon = (ImageView) findView(R.id.icon_room_lock_1);
        listRedPacketIcon = (ImageView) findView(R.id.icon_room_redpacket_1);
        listCountText = (TextView) findView(R.id.txt_count_1);
        listNameText = (TextView) findView(R.id.txt_name_1);
        topOneFrame = (FrameLayout) findView(R.id.layout_top_one);
        bottom1Layout = (RelativeLayout) findView(R.id.rl_hot_bottom_1);
        bottom2Layout = (RelativeLayout) findView(R.id.rl_hot_bottom_2);
        searchGrid = (NoScrollGridView) findView(R.id.gv_hot_search);
        refreshView = (PullToRefreshScrollView) findView(R.id.prs_view_hot);
        hotSearchTitle = (TextView) findView(R.id.txt_hot_search);
        interestRoomLayout = (RelativeLayout) findView(R.id.rl_interest_room);
        hotStarLayout = (RelativeLayout) findView(R.id.rl_hot_star);
        hotRoomLayout = (RelativeLayout) findView(R.id.rl_hot_room);
        bannerLayout = findView(R.id.layout_banner_view);

        // Only pulling down from the top triggers a refresh, so the pull-up callback in
        // bindListeners is not reached in this mode.
        refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);


        // Each section adapter gets the attached context and the shared presenter;
        // onHotRoomsLoaded only toggles visibility and notifies them, it does not pass them new
        // lists.
        searchAdapter = new SearchAdapter(context, presenter);
        searchGrid.setAdapter(searchAdapter);
        userGrid = (NoScrollGridView) findView(R.id.gv_hot_user);
        userAdapter = new UserAdapter(context, presenter);
        userGrid.setAdapter(userAdapter);

        roomGrid = (NoScrollGridView) findView(R.id.gv_interest_room);
        roomAdapter = new RoomAdapter(context, presenter);
        roomGrid.setAdapter(roomAdapter);

        // The quick-match dialog is built up front; onClick rebuilds it only if CheckUtils reports
        // it empty.
        initMatchDialog();
        // Banners come from the cached runtime data first; showBanners later binds newer data.
        loadBanner();
        // The first load is delayed 800 ms after view setup, and its results arrive through
        // showBanners, onHotRoomsLoaded and onRoomsLoaded.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadData();

            }
        }, 800);

    }


    private void initMatchDialog() {
        // Skips construction when a dialog already exists, so listeners and window sizing are
        // applied once per dialog instance.
        if (CheckUtils.isDialogEmpty(matchDialog)) {
            matchDialog = new Dialog(context, com.app.hx.R.style.custom_dialog2);
            View matchDialogView = LayoutInflater.from(context).inflate(R.layout.layout_fast_match_dialog, null);
            // Both match options open their activity and then dismiss the dialog, while the back
            // view only dismisses it.
            matchDialogView.findViewById(R.id.ll_game_match).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(StartMatchGameActivity.class);
                    matchDialog.dismiss();
                }
            });
            matchDialogView.findViewById(R.id.ll_room_match).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(MatchRoomActivity.class);
                    matchDialog.dismiss();
                }
            });
            matchDialogView.findViewById(R.id.v_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    matchDialog.dismiss();
                }
            });
            matchDialog.setCancelable(true);
            matchDialog.setContentView(matchDialogView);

            Window dialogWindow = matchDialog.getWindow();
            // Sizes the dialog window to the full screen width and height and centres it, so it
            // covers the screen.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = DpUtil.getScreenWidth(context);
            lp.height = DpUtil.getScreenHeight(context);
            dialogWindow.setAttributes(lp);
        }
    }


    private void bindListeners() {
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down reloads through the same presenter.loadData path as the delayed first
                // load; the spinner stops in onRoomsLoaded or requestDataFinish.
                presenter.loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });

        userGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        // These eight views share this fragment's onClick, which tells them apart by view id.
        topFrame.setOnClickListener(this);
        top1Layout.setOnClickListener(this);
        top2Layout.setOnClickListener(this);
        moreRoomLayout.setOnClickListener(this);
        userChangeLayout.setOnClickListener(this);
        roomChangeLayout.setOnClickListener(this);
        quickMatchLayout.setOnClickListener(this);
        rankLayout.setOnClickListener(this);
        searchAdapter.setOnSearchListener(new SearchAdapter.OnSearchListener() {
            @Override
            public void onSearch(String id, String key) {
                // The adapter's first argument goes into nickName and its second into search_Type
                // before the search screen is opened with that form.
                UserForm form = new UserForm();
                form.nickName = id;
                form.search_Type = key;
                openActivity(SearchModuleActivity.class, form);
            }

        });

    }

    /**
     * The cached hot-banner list is overwritten only when it has no entries; a non-empty cache is
     * left as it is. The passed list is always the one bound to the view, shown when not empty.
     */
    @Override
    public void showBanners(List<BannerB> bannerP) {
        if (FRuntimeData.getInstance().getBannerP() != null && FRuntimeData.getInstance().getBannerP().getHot_banners().size() <= 0) {
            FRuntimeData.getInstance().getBannerP().setHot_banners(bannerP);
        }
        // Looked up here as well, because when loadBanner found no cache it never set the banner
        // field and bindBanners would otherwise bind nothing.
        banner = (Banner) findView(R.id.banner);
        bannerLayout.setVisibility(bannerP.isEmpty() ? View.GONE : View.VISIBLE);
        bindBanners(bannerP);
    }

    @Override
    public void onHotRoomsLoaded(HotRoomListP data) {

        // Each of the three sections is shown only when its list is non-null and non-empty; a null
        // list and an empty list both hide the title and its grid.
        if (data.getStar_rooms() != null && data.getStar_rooms().size() > 0) {
            hotStarLayout.setVisibility(View.VISIBLE);
            userGrid.setVisibility(View.VISIBLE);
        } else {
            hotStarLayout.setVisibility(View.GONE);
            userGrid.setVisibility(View.GONE);
        }
        if (data.getRecommend_rooms() != null && data.getRecommend_rooms().size() > 0) {
            interestRoomLayout.setVisibility(View.VISIBLE);
            roomGrid.setVisibility(View.VISIBLE);

        } else {
            interestRoomLayout.setVisibility(View.GONE);
            roomGrid.setVisibility(View.GONE);
        }
        if (data.getHot_search_categories() != null && data.getHot_search_categories().size() > 0) {
            hotSearchTitle.setVisibility(View.VISIBLE);
            searchGrid.setVisibility(View.VISIBLE);
        } else {
            hotSearchTitle.setVisibility(View.GONE);
            searchGrid.setVisibility(View.GONE);
        }

        // Adapters are notified after the visibility changes, whether or not their section is
        // shown.
        userAdapter.notifyDataChanged();
        searchAdapter.notifyDataChanged();
        roomAdapter.notifyDataChanged();
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onRoomsLoaded() {

        // A detached fragment has a null context, and the size calculations below need one, so the
        // runtime's current activity is used in its place.
        if(context==null){
            context = RuntimeData.getInstance().getCurrentActivity();
        }
        // Ends any pull-down refresh as soon as room data arrives, before the layout work below.
        refreshView.onRefreshComplete();
        // The featured layout depends only on the top-room count: exactly one uses the single
        // large frame, exactly two use the side-by-side pair, and zero or three or more hide both.
        if (presenter.getTopRooms().size() == 1) {
            topFrame.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(presenter.getTopRooms().get(0).getAvatar_big_url())) {
                iImageLoader.displayImage(presenter.getTopRooms().get(0).getAvatar_big_url(), photo1, R.drawable.icon_hotroom_defalut);
            }

            // A user count of zero or less is shown as "0", so a count of -1 reads "0" and a count
            // of 12 reads "12".
            count1.setText(presenter.getTopRooms().get(0).getUser_num() > 0 ? "" + String.valueOf(presenter.getTopRooms().get(0).getUser_num()) : "0");
            name1.setText(!TextUtils.isEmpty(presenter.getTopRooms().get(0).getName()) ? presenter.getTopRooms().get(0).getName() : "");

            if (presenter.getTopRooms().get(0).isLock()) {
                lockIcon1.setVisibility(View.VISIBLE);
            } else {
                lockIcon1.setVisibility(View.GONE);
            }


            if (presenter.getTopRooms().get(0).getHas_red_packet() == 1) {
                redPacketIcon1.setVisibility(View.VISIBLE);
            } else {
                redPacketIcon1.setVisibility(View.GONE);
            }
        } else if (presenter.getTopRooms().size() == 2) {
            topFrame.setVisibility(View.GONE);
            topLayout.setVisibility(View.VISIBLE);
            if (listParams == null) {
                // On a 1080-pixel-wide screen this gives a bottom bar of 496 by 101: 1080 * 0.46 =
                // 496.8 is truncated to 496, and (int)(1080 * 0.47) = 507 is then integer-divided
                // by 5 to 101.
                listParams = new RelativeLayout.LayoutParams((int) (DpUtil.getScreenWidth(context) * 0.46), (int) (DpUtil.getScreenWidth(context) * 0.47) / 5);
                listParams.setMargins(4, 0, 4, 3);
                listParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            bottom1Layout.setLayoutParams(listParams);
            bottom2Layout.setLayoutParams(listParams);
            photo3.setRoundRadius(8, 8);
            photo2.setRoundRadius(8, 8);
            if (photoParams == null) {
                // With the same 1080 width, the photo is 496 by 494, while the hot icon and each
                // column are 507 by 513, slightly larger so each column surrounds its photo.
                photoParams = new FrameLayout.LayoutParams((int) (DpUtil.getScreenWidth(context) * 0.46), (int) (DpUtil.getScreenWidth(context) * 0.458));
            }
            if (topOneParams == null) {
                topOneParams = new FrameLayout.LayoutParams((int) (DpUtil.getScreenWidth(context) * 0.47), (int) (DpUtil.getScreenWidth(context) * 0.475));
            }
            if (linearParams == null) {
                linearParams = new LinearLayout.LayoutParams((int) (DpUtil.getScreenWidth(context) * 0.47), (int) (DpUtil.getScreenWidth(context) * 0.475));
            }
            // The photo margins are applied on every two-room load, even though the params object
            // is reused.
            photoParams.setMargins(4, 10, 4, 4);
            photo2.setLayoutParams(photoParams);
            hotIcon2.setLayoutParams(topOneParams);
            top1Layout.setLayoutParams(linearParams);

            photo3.setLayoutParams(photoParams);
            hotIcon3.setLayoutParams(topOneParams);
            top2Layout.setLayoutParams(linearParams);

            // Avatars are loaded only when the url is non-empty; with an empty url the image view
            // keeps whatever it was already showing.
            if (!TextUtils.isEmpty(presenter.getTopRooms().get(0).getAvatar_big_url())) {
                iImageLoader.displayImage(presenter.getTopRooms().get(0).getAvatar_big_url(), photo2, R.drawable.icon_hotroom_defalut);
            }
            if (!TextUtils.isEmpty(presenter.getTopRooms().get(1).getAvatar_big_url())) {
                iImageLoader.displayImage(presenter.getTopRooms().get(1).getAvatar_big_url(), photo3, R.drawable.icon_hotroom_defalut);
            }

            topCount2.setText(presenter.getTopRooms().get(0).getUser_num() > 0 ? "" + String.valueOf(presenter.getTopRooms().get(0).getUser_num()) : "0");
            name2.setText(!TextUtils.isEmpty(presenter.getTopRooms().get(0).getName()) ? presenter.getTopRooms().get(0).getName() : "");
            topCount3.setText(presenter.getTopRooms().get(1).getUser_num() > 0 ? "" + String.valueOf(presenter.getTopRooms().get(1).getUser_num()) : "0");
            name3.setText(!TextUtils.isEmpty(presenter.getTopRooms().get(1).getName()) ? presenter.getTopRooms().get(1).getName() : "");
            if (presenter.getTopRooms().get(0).isLock()) {
                lockIcon2.setVisibility(View.VISIBLE);
            } else {
                lockIcon2.setVisibility(View.GONE);
            }
            if (presenter.getTopRooms().get(1).isLock()) {
                lockIcon3.setVisibility(View.VISIBLE);
            } else {
                lockIcon3.setVisibility(View.GONE);
            }

            if (presenter.getTopRooms().get(0).getHas_red_packet() == 1) {
                redPacketIcon2.setVisibility(View.VISIBLE);
            } else {
                redPacketIcon2.setVisibility(View.GONE);
            }
            if (presenter.getTopRooms().get(1).getHas_red_packet() == 1) {
                redPacketIcon3.setVisibility(View.VISIBLE);
            } else {
                redPacketIcon3.setVisibility(View.GONE);
            }
        } else {
            topFrame.setVisibility(View.GONE);
            topLayout.setVisibility(View.GONE);
        }
        // The hot-room block is rebuilt after the featured rooms, and the sign-in check runs after
        // both; its result comes back through onSignInResult.
        refreshTopRooms();

        presenter.checkSignIn();
    }

    private void refreshTopRooms() {
        // A null or empty hot-room list hides both the block and its title, and nothing below
        // runs.
        if (presenter.getHotRooms() == null || presenter.getHotRooms().size() <= 0) {
            newTopLayout.setVisibility(View.GONE);
            hotRoomLayout.setVisibility(View.GONE);
        } else {
            newTopLayout.setVisibility(View.VISIBLE);
            hotRoomLayout.setVisibility(View.VISIBLE);
            // The block is as wide as the screen and half as tall, and the lower grid gets a
            // quarter of the screen width in height, for example 1080 by 540 and 1080 by 270.
            LinearLayout.LayoutParams parentParam = new LinearLayout.LayoutParams(DpUtil.getScreenWidth(context), (int) (DpUtil.getScreenWidth(context) * 0.5));
            newTopLayout.setLayoutParams(parentParam);

            LinearLayout.LayoutParams otherParam = new LinearLayout.LayoutParams(DpUtil.getScreenWidth(context), (int) (DpUtil.getScreenWidth(context) * 0.25));
            listGridOther.setLayoutParams(otherParam);
            List<RoomListB> myContacts = new ArrayList<RoomListB>();
            // Exactly nine rooms are always used: the first nine when there are enough, otherwise
            // every room followed by new empty RoomListB objects, so 3 rooms become 3 real plus 6
            // empty. This keeps the sublists 1..5 and 5..9 below within bounds.
            if (presenter.getHotRooms().size() >= 9) {
                myContacts.addAll(presenter.getHotRooms().subList(0, 9));
            } else {
                // 不足9个时用空房间补齐
                int addTime = 9 - presenter.getHotRooms().size();
                myContacts.addAll(presenter.getHotRooms());
                for (int i = 0; i < addTime; i++) {
                    RoomListB room = new RoomListB();
                    myContacts.add(room);
                }
            }
            // Slot 0 fills the large avatar view and gets a click handler without the user id
            // check that the adapter applies, so a padded first slot is still clickable.
            if (myContacts.get(0) != null) {
                avatarView.setRoundRadius(5, 5);
                iImageLoader.displayImage(myContacts.get(0).getAvatar_url(), avatarView, R.drawable.icon_hotroom_defalut);
                listNameText.setText(!TextUtils.isEmpty(myContacts.get(0).getName()) ? myContacts.get(0).getName() : "");
                listCountText.setText("" + myContacts.get(0).getUser_num());
                if (myContacts.get(0).isLock()) {
                    listLockIcon.setVisibility(View.VISIBLE);
                } else {
                    listLockIcon.setVisibility(View.GONE);
                }
                if (myContacts.get(0).getHas_red_packet() == 1) {
                    listRedPacketIcon.setVisibility(View.VISIBLE);
                } else {
                    listRedPacketIcon.setVisibility(View.GONE);
                }
                bindRoomClick(avatarView, myContacts.get(0));
            }
            // Slots 1 to 4 fill the upper grid and slots 5 to 8 fill the lower grid, each as a
            // view over myContacts.
            HotRoomAdapter adapter = new HotRoomAdapter(context, myContacts.subList(1, 5));
            listGrid.setAdapter(adapter);
            HotRoomAdapter adapter2 = new HotRoomAdapter(context, myContacts.subList(5, 9));
            listGridOther.setAdapter(adapter2);
        }
    }

    //刷新页面信息
    public void refresh(){
        // Does nothing before createPresenter has run; otherwise it delegates to
        // presenter.refreshData, which is separate from the loadData path used elsewhere.
        if(presenter!=null){
            presenter.refreshData();
        }

    }


    @Override
    public void requestDataFail(String error) {
        showToast(error);
    }

    @Override
    public void requestDataFinish() {
        // Ends pull-down refresh and removes the loading animation, clearing its drawable along
        // with hiding the layout.
        refreshView.onRefreshComplete();
        loadingLayout.setVisibility(View.GONE);
        loadingGif.setImageDrawable(null);
    }

    /**
     * Shows one fixed four-room slice from refreshTopRooms; the rooms list is a view over
     * myContacts and is never changed here.
     */
    class HotRoomAdapter extends BaseAdapter {
        List<RoomListB> rooms;
        Context context;

        public HotRoomAdapter(Context context, List<RoomListB> rooms) {
            this.rooms = rooms;
            this.context = context;
        }

        @Override
        public int getCount() {

            return rooms.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new item view is inflated on each call and convertView is not reused, so the
            // holder only groups the lookups for this one call.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_view, parent, false);
            RoomViewHolder holder = new RoomViewHolder();
            holder.avatarView = (CircleImageView) convertView.findViewById(R.id.icon_item_avatar);
            holder.countText = (TextView) convertView.findViewById(R.id.txt_count_1);
            holder.nameText = (TextView) convertView.findViewById(R.id.txt_name_1);
            holder.lockIcon = (ImageView) convertView.findViewById(R.id.icon_room_lock_1);
            holder.redPacketIcon = (ImageView) convertView.findViewById(R.id.icon_room_redpacket_1);
            RoomListB room = rooms.get(position);

            //里面的头像设置
            holder.avatarView.setRoundRadius(5, 5);
            // Rooms without a small avatar url, including padded empty rooms, show the default
            // hot-room drawable.
            if (!TextUtils.isEmpty(room.getAvatar_small_url())) {
                iImageLoader.displayImage(room.getAvatar_small_url(), holder.avatarView, R.drawable.icon_hotroom_defalut);
            } else {
                holder.avatarView.setImageResource(R.drawable.icon_hotroom_defalut);
            }

            holder.nameText.setText(!TextUtils.isEmpty(room.getName()) ? room.getName() : "");
            holder.countText.setText("" + room.getUser_num());

            // Each cell is a square 0.238 of the screen width on each side, for example 257 by 257
            // on a 1080-pixel screen, so four cells fit across one row.
            convertView.setLayoutParams(new AbsListView.LayoutParams((int) (DpUtil.getScreenWidth(context) * 0.238), (int) (DpUtil.getScreenWidth(HotFragment.this.context) * 0.238)));

            if (room.isLock()) {
                holder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                holder.lockIcon.setVisibility(View.GONE);
            }
            if (room.getHas_red_packet() == 1) {
                holder.redPacketIcon.setVisibility(View.VISIBLE);
            } else {
                holder.redPacketIcon.setVisibility(View.GONE);
            }
            // Only rooms with a positive user id get a click handler, so padded placeholder slots
            // stay inert unless their user id is above zero.
            if (room.getUser_id() > 0) {
                bindRoomClick(convertView, room);
            }
            return convertView;
        }

        class RoomViewHolder {
            CircleImageView avatarView;
            TextView nameText;
            TextView countText;// 人数
            ImageView lockIcon;// 锁
            ImageView redPacketIcon;// 红包
        }
    }


    /**
     * Every room tap sends the room id, its user id and the source "hot" to presenter.enterRoom.
     */
    private void bindRoomClick(View view, final RoomListB room) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserForm form = new UserForm();
                form.room_id = room.getId();
                form.user_id = room.getUser_id();
                form.click_from = "hot";
                presenter.enterRoom(form);
            }
        });
    }



    @Override
    public void onClick(View v) {
        // The single frame and the first column both enter top room 0, and the second column
        // enters top room 1, so these branches rely on onRoomsLoaded having shown only views that
        // match the current top-room count.
        if (v.getId() == R.id.fl_hot_top) {
            UserForm form = new UserForm();
            form.room_id = presenter.getTopRooms().get(0).getId();
            form.user_id = presenter.getTopRooms().get(0).getUser_id();
            form.click_from = "hot";
            presenter.enterRoom(form);
        } else if (v.getId() == R.id.rl_hot_top1) {
            UserForm form = new UserForm();
            form.room_id = presenter.getTopRooms().get(0).getId();
            form.user_id = presenter.getTopRooms().get(0).getUser_id();
            form.click_from = "hot";
            presenter.enterRoom(form);
        } else if (v.getId() == R.id.rl_hot_top2) {
            UserForm form = new UserForm();
            form.room_id = presenter.getTopRooms().get(1).getId();
            form.user_id = presenter.getTopRooms().get(1).getUser_id();
            form.click_from = "hot";
            presenter.enterRoom(form);
        } else if (v.getId() == R.id.ll_more_room) {
            // Each more-rooms link opens the same activity and passes its own fixed category
            // label.
            MoreRoomsActivity.start(getContext(), "热门");
        } else if (v.getId() == R.id.ll_user_change) {
            MoreRoomsActivity.start(getContext(), "新秀");
        } else if (v.getId() == R.id.ll_room_change) {
            MoreRoomsActivity.start(getContext(), "感兴趣的");
        } else if (v.getId() == R.id.rl_quickmatch) {
            // Rebuilds the quick-match dialog if CheckUtils reports it empty, so show is called on
            // a built dialog.
            if (CheckUtils.isDialogEmpty(matchDialog)) {
                initMatchDialog();
            }
            matchDialog.show();
        } else if (v.getId() == R.id.rl_rank) {
            openActivity(RankListActivity.class);
        }
    }

    /**
     * 签到成功
     *
     * @param signInP
     */
    @Override
    public void onSignInResult(SignInResultP signInP) {
        // The confirm action calls presenter.confirmSignIn, while the cancel and result callbacks
        // do nothing.
        DialogHelper.getInstance().showSignIn(context, signInP, new DialogHelper.DialogListener() {
            @Override
            public void onConfirm() {
                presenter.confirmSignIn();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onResult(Object data) {

            }
        });
    }

    @Override
    public void openMatchRoom(int inviteId) {
        // Only the inviter's id is placed in the form, under user_id, before the match-room
        // activity opens.
        UserForm form = new UserForm();
        form.user_id = inviteId;
        openActivity(MatchRoomActivity.class,form);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment does not hold the activity once detached; onRoomsLoaded restores
        // a context from the runtime if it runs after this.
        context = null;

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before onActivityCreated, so findViews and initMatchDialog see a non-null context
        // when they build the adapters and the dialog.
        this.context = activity;
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        // Reloads only when the fragment becomes visible and the presenter reports stale data, so
        // becoming hidden never triggers a load.
        if (visible && presenter.needRefresh()) {
            LogUtil.e("onFragmentVisibleChange","hot");
            presenter.loadData();
        }
    }

}
