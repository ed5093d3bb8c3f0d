/*
 * Shows a profile page in one of two modes: the signed-in user's own page, where userId is forced
 * to 0, or another user's page, with profile fields, level, medals, album pages, feeds, gifts and
 * vehicles. onCreateContent reads the incoming UserForm and then builds the views, click listeners
 * and gift/grade popup in that order. onResume and refreshData ask UserGiftPresenter to load the
 * detail, and the presenter calls back through the DetailView methods to fill the views. Every
 * click goes through one onClick switch on view id, which starts other screens or presenter
 * requests. Shared fields such as userDetail, isFollowed, isFollowAction, selectedGift,
 * giftActionType and mediaState carry a choice from one step to a later click or callback.
 */
package com.app.yuewangame;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.activity.YWBaseActivity;
import com.app.controller.AppController;
import com.app.form.CallInfoForm;
import com.app.form.MessageChatForm;
import com.app.form.UserForm;
import com.app.presenter.BasePresenter;
import com.app.presenter.ImageLoader;
import com.app.jokes.activity.PersonalFeedsActivity;
import com.app.jokes.activity.WriteJokesActivity;
import com.app.jokes.protocol.MessageForm;
import com.app.model.FRuntimeData;
import com.app.model.protocol.AnchorDetailP;
import com.app.model.protocol.GiftBackP;
import com.app.model.protocol.GiftInfoP;
import com.app.model.protocol.UserDetailP;
import com.app.model.protocol.bean.GiftB;
import com.app.model.protocol.bean.UserCarGift;
import com.app.util.DpUtil;
import com.app.utils.CheckUtils;
import com.app.widget.CircleImageView;
import com.app.widget.DialogHelper;
import com.app.widget.NoScrollGridView;
import com.app.yuewangame.adapter.AlbumAdapter;
import com.app.yuewangame.adapter.CarAdapter;
import com.app.yuewangame.adapter.FeedsAdapter;
import com.app.yuewangame.adapter.UserGiftAdapter;
import com.app.yuewangame.adapter.PhotoPagerAdapter;
import com.app.yuewangame.iview.DetailView;
import com.app.yuewangame.iview.GiftClickListener;
import com.app.yuewangame.chatMessage.AvatarActivity;
import com.app.yuewangame.chatMessage.ChatActivity;
import com.app.yuewangame.chatMessage.VioceRoomActivity;
import com.app.yuewangame.chatMessage.widget.AppBarStateListener;
import com.app.yuewangame.chatMessage.widget.ProgressViewTest;
import com.app.yuewangame.chatMessage.widget.recycler.LFRecyclerView;
import com.app.yuewangame.presenter.UserGiftPresenter;
import com.app.yuewangame.talent.AnchorShowActivity;
import com.app.yy.yuewangame.R;
import com.medal.MedalUtils;
import com.lzy.imagepicker.ui.ImagePreviewYLActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用户和主播详情页
 */
public class DetailsActivity extends YWBaseActivity implements View.OnClickListener, DetailView {

	/**
	 * Request code passed to goToForResult when opening EditProfileActivity from the edit icon.
	 */
	public static final int REQUEST_EDIT_CODE = 1;
	/**
	 * Request code used both for the avatar preview and for the album preview started from a grid
	 * cell.
	 */
	public static final int REQUEST_IMAGE_CODE = 101;
	/**
	 * Each album page shows up to this many photos. initPhotoPages divides the album size by it to
	 * get the page count and passes it to every AlbumAdapter.
	 */
	private int albumPageSize = 9;  // 相册每页的数量
	/**
	 * Set by the gift click handler and read when the popup's more text is clicked. 0 opens the
	 * level introduction page, 1 sends selectedGift, and any other value only closes the popup.
	 */
	private int giftActionType = 0;  // 礼物动作类型(0:等级说明, 1：发送礼物, 2：绝版礼物)
	private ImageLoader imageLoader = new ImageLoader(0);
	private ClipboardManager clipboard;
	private Handler handler = new Handler();
	/**
	 * Set by the video (true) or voice (false) talent click before loadAnchorDetail runs, then
	 * copied into the AnchorDetailP in openAnchorShow. The click therefore decides which mode the
	 * show screen gets.
	 */
	private boolean mediaState = false;  // 音视频状态

	/*
     * nickname row item
     */
	TextView nicknameText;
	TextView idText;
	TextView sexText;
	TextView heightText;
	TextView cityText;
	TextView signatureText;
	/*
     * income and upgrade row item
     */
	TextView fansText;
	public TextView unionText;
	public TextView broadcasterText;
	public TextView upgradeText;
	ProgressViewTest levelProgress;

	CircleImageView photo;
	/*
     * gift row item
     */
	LFRecyclerView giftRecycler;

	/*
	 * seat vehicle row item
	 */
	public LinearLayout seatLayout;
	public Button vehicleButton;
	public NoScrollGridView seatGrid;
	public TextView shopText;
	CarAdapter seatAdapter;
	/*
	 * More
	 */
	public View contributionView;
	private LinearLayout pointsLayout,notesLayout;
	LinearLayout popCareLayout;
	private ViewPager photoPager;
	private LinearLayout photoLayout;
	public ImageView gradeImage;
	public LinearLayout referralLayout;//等级说明
	public TextView autoContentText;
	private LinearLayout videoCertLayout;//视频认证
	private LinearLayout soundCertLayout;//语音认证
	private LinearLayout talentLayout;//才艺
	TextView titleText;
	private TextView levelText;//等级
	private LinearLayout levelLayout;
	private LinearLayout heightLayout,progressLayout;
	private LinearLayout cityLayout,levelBeatLayout;
	private ImageView gradeBadge;
	private TextView levelBeatText;
	private ImageView sexIcon;
	private LinearLayout sexLayout;
	private ImageView[] pageIndicators;
	/*
	 * follow message friends
	 */
	TextView attentionText;
	private TextView friendNoteNameText;
	TextView referralText;
	ImageView attentionIcon, moreButton, finishButton;
	LinearLayout homeLayout, friendsLayout, messageLayout, followLayout;
	/*
	 * popupwindow layout
	 */
	LinearLayout popReportLayout;
	LinearLayout popDeleteFridsLayout;
	LinearLayout popAttentionLayout,popChangeLayout;
	private ImageView popAttentionIcon;
	private TextView popAttentionText;
	View popupView;
	PopupWindow popupMenu;
	//等级勋章
	private LinearLayout medalLayout;

	/*
	 * delete dialog
	 */
	View deleteDialogView;
	Dialog deleteDialog;
	Button deleteCancelButton;
	Button deleteConfirmButton;
	TextView deleteTitleText;
	TextView deleteContentText;
	private TextView loadMoreText;
	/*
	 * PendingFlag
	 */
	boolean isPendingFlag = false;
	/**
	 * Set by showDeleteDialog and read by the dialog's confirm button. true means confirm
	 * unfollows, and false means confirm calls deleteChat.
	 */
	boolean isFollowAction = false;
	/*
	 * data
	 */
	UserForm userForm;
	/**
	 * Id of the profile being shown. 0 means the signed-in user's own page, and most view branches
	 * in this class test for that value.
	 */
	int userId;
	/**
	 * Last profile delivered by showUserDetail. It stays null until the first load arrives, and
	 * many click handlers read it.
	 */
	UserDetailP userDetail;
	/**
	 * Mirrors the follow button state set by setFollowState. The follow clicks read it to choose
	 * between the unfollow dialog and a direct follow request.
	 */
	boolean isFollowed = false;

	private TextView giftNumText;
	GiftInfoP giftInfo;
	UserGiftAdapter giftAdapter;
	List<GiftB> giftList;
	private List<UserCarGift> carGifts;
	/**
	 * Gift picked in the gift popup. The send action and onGiftPayRequired read it later; it
	 * starts as an empty GiftB from initViews.
	 */
	private GiftB selectedGift;
	UserGiftPresenter presenter;

	/*
	 * main layout
	 */
	private Toolbar toolbar;
	AppBarLayout appBarLayout;

	private RelativeLayout peduncleLayout;
	private RecyclerView feedsRecycler;
	private LinearLayout peduncleContainer;
	private TextView peduncleCountText;
	private ImageView peduncleEditIcon, peduncleRightIcon;
	private LinearLayout peduncleEmptyLayout;
	private FeedsAdapter feedsAdapter;
	private ImageView bgImage;

	private PopupWindow bigImagePopup;

	private View recBottomView;
	private LottieAnimationView loadAnimView;

	/*
	 *  grade&gift pop
	 */
	private TextView popGradeMoreText;

	private ImageView popBigGradeImage;
	private TextView popGradeNameText;
	private LinearLayout popBigGiftLayout;
	private TextView popGiftNameText;
	private TextView popGiftMoneyText;
	private TextView popBigGradeText;

	@Override
	public BasePresenter getPresenter() {
		return getPresenterImpl();
	}

	/**
	 * Creates the presenter on the first call and returns the same instance afterwards, so
	 * getPresenter and every later caller share one presenter.
	 */
	public UserGiftPresenter getPresenterImpl() {
		if (presenter == null) {
			presenter = new UserGiftPresenter(this);
		}
		return presenter;
	}

	@Override
	protected void onCreateContent(Bundle savedInstanceState) {
		setContentView(com.hi.sweet.main.R.layout.activity_details);
		super.onCreateContent(savedInstanceState);
		com.umeng.analytics.MobclickAgent.onPageVisit(this, "userdetails");
		// getUserForm is the page parameter cast to UserForm. Without one, userId stays 0 and the
		// page opens in own-profile mode.
		if (getUserForm() != null) {
			userForm = getUserForm();
			// Marks gifts sent from this page as coming from the profile before the form is passed
			// on to GiftStoreActivity.
			userForm.gift_src = "profile";
			userId = userForm.user_id;
			roomSrc = userForm.room_src;
		}
		// Opening your own id is treated like opening your own page. For example, current user
		// 1234 opening 1234 gives userId 0, so the edit and level views show instead of the friend
		// actions.
		if(userId>0&&userId==presenter.getCurrentUser().getId()){
			userId=0;
		}
		// Order matters here: initClickListeners uses views and adapters created by initViews, and
		// initBigImagePopup attaches a listener to gradeImage, which initViews finds.
		initViews();
		initClickListeners();
		initBigImagePopup();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		com.umeng.analytics.MobclickAgent.onPageVisit(this, "userdetails");
	}

	@Override
	public void requestDataFail(String errorMessage) {
		super.requestDataFail(errorMessage);
	}

	@Override
	public void startRequestData() {
	}

    /*
	 * click listeners
     */

	private void initClickListeners() {
		// Clipboard kept for the ID text click, which copies the numeric part of the shown id.
		clipboard =  (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		moreButton.setOnClickListener(this);
		editIcon.setOnClickListener(this);
		finishButton.setOnClickListener(this);
		followLayout.setOnClickListener(this);
		messageLayout.setOnClickListener(this);
		friendsLayout.setOnClickListener(this);
		homeLayout.setOnClickListener(this);
		popDeleteFridsLayout.setOnClickListener(this);
		popAttentionLayout.setOnClickListener(this);
		popReportLayout.setOnClickListener(this);
		deleteConfirmButton.setOnClickListener(this);
		deleteCancelButton.setOnClickListener(this);
		referralText.setOnClickListener(this);
		popCareLayout.setOnClickListener(this);
		popChangeLayout.setOnClickListener(this);
		idText.setOnClickListener(this);
		peduncleLayout.setOnClickListener(this);
		peduncleEditIcon.setOnClickListener(this);
		photo.setOnClickListener(this);
		videoCertLayout.setOnClickListener(this);
		soundCertLayout.setOnClickListener(this);
		loadMoreText.setOnClickListener(this);

		// Only the own page makes the level explanation row clickable. On another user's page the
		// row has no listener.
		if (userId == 0) {  // 等级说明（仅用于自己）
			referralLayout.setOnClickListener(this);
		}
		contributionView.setOnClickListener(this);

		// Adapter and grid listeners are added last because they need giftAdapter and the seat
		// views, which initViews set up.
		initAdapterListeners();
	}

	/**
	 * 监听器：适配器
	 */
	private void initAdapterListeners() {
		giftAdapter.setClickListener(new GiftClickListener() {

			@Override
			public void onGiftClick(View view, int position) {
				// On another user's page, item 0 of the gift grid is the gift store entry and
				// opens GiftStoreActivity. Every other item, and every item on your own page,
				// opens the gift detail popup.
				if(position == 0&&userId!=0){
					HashMap umparam = new HashMap();
					umparam.put("src","个人主页");
					// Copies the loaded nickname into the shared userForm so the gift store can
					// show who the gift goes to. If the detail is not loaded yet, the form keeps
					// its existing name.
					if (userDetail!=null&&!TextUtils.isEmpty(userDetail.getNickname()))
					{
						userForm.nickName=userDetail.getNickname();
						userForm.src="profile";
					}
					com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "10012", umparam);
					goTo(GiftStoreActivity.class, userForm);
				}else{
					popBigGradeText.setText("礼物详情");
					popBigGiftLayout.setVisibility(View.VISIBLE);
					popGradeNameText.setVisibility(View.GONE);
					popGradeNameText.setText("");
					if(userId!=0){
						// 第一项是礼物商店入口
						position--;
						popGradeMoreText.setVisibility(View.VISIBLE);
						// Expired gifts show a label and set type 2, so clicking the label only
						// closes the popup. Other gifts set type 1, so clicking sends one of them.
						if (presenter.getGifts().get(position).isIs_expired()) {
							popGradeMoreText.setText("绝版礼物");
							giftActionType = 2;//绝版礼物
						} else {
							popGradeMoreText.setText("给Ta送礼物");
							giftActionType = 1;//发礼物
						}

					}else {

						// On your own page the popup shows no action text, so no send is possible
						// from it.
						popGradeMoreText.setVisibility(View.GONE);
					}
					// Kept for the later send click and for onGiftPayRequired, which reads its pay
					// type.
					selectedGift = presenter.getGifts().get(position);
					// The currency icon and price are only updated when a pay type exists. "gold"
					// picks the coin icon, any other value the diamond icon, and an amount of 0
					// shows a special text instead of a number.
					if (!(TextUtils.isEmpty(presenter.getGifts().get(position).getPay_type()))) {
						if (presenter.getGifts().get(position).getPay_type().equals("gold")) {

							Drawable userMoneyBaoLittle = getResources().getDrawable(com.hi.sweet.main.R.drawable.icon_gift_coins);
							popGiftMoneyText.setCompoundDrawablesWithIntrinsicBounds(userMoneyBaoLittle, null, null, null);
						} else {
							Drawable userMoneyBaoLittle = getResources().getDrawable(com.hi.sweet.main.R.drawable.icon_gift_diamond);
							popGiftMoneyText.setCompoundDrawablesWithIntrinsicBounds(userMoneyBaoLittle, null, null, null);
						}
						if (presenter.getGifts().get(position).getAmount() == 0) {
							popGiftMoneyText.setText("天价");
						} else {
							popGiftMoneyText.setText(presenter.getGifts().get(position).getAmount() + "");
						}

					}
					if (!TextUtils.isEmpty(presenter.getGifts().get(position).getName())){
						popGiftNameText.setText(presenter.getGifts().get(position).getName());
					}
					if(!TextUtils.isEmpty(presenter.getGifts().get(position).getImage_big_url())) {
						imageLoader.displayImage(presenter.getGifts().get(position).getImage_big_url(), popBigGradeImage);
					}
					// The full-screen popup is shown centred over the clicked cell's window and
					// stays open until one of its close targets is clicked.
					bigImagePopup.showAtLocation(view, Gravity.CENTER, 0, 0);
				}
			}
		});
		vehicleButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// On another user's page the button opens the seat shop with the target's id and
				// nickname, but only when the detail is loaded; otherwise the form stays empty. On
				// your own page it opens your garage.
				if(userId!=0) {
					UserForm userform = new UserForm();
					if (userDetail != null) {
						userform.user_id = userId;
						userform.gift_src = "profile";
						userform.nickName = userDetail.getNickname();
					}
					goTo(SeatShopActivity.class, userform);
				}else{
					goTo(AutoActivity.class);
				}
			}
		});
		shopText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				goTo(AutoActivity.class);
			}
		});
		// The grid item listener exists only on another user's page. There an index equal to the
		// car count, one past the last car, opens the seat shop; clicks on existing cars do
		// nothing here.
		if (userId != 0) {
			seatGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
					if (i == carGifts.size()) {
						UserForm userform = new UserForm();
						if (userDetail != null) {
							userform.user_id = userId;
							userform.nickName = userDetail.getNickname();
						}
						userform.gift_src = "profile";
						goTo(SeatShopActivity.class, userform);
					}
				}
			});
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the profile each time the page comes back, so edits made in EditProfileActivity
		// or changes made in other screens show on return.
		presenter.loadUserDetail(userId);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	/*
     * find views
     */
	private ImageView editIcon;
	private LinearLayout friendListLayout;

	private void initViews() {

		referralLayout = (LinearLayout)findViewById(com.hi.sweet.main.R.id.ll_details_referral);
		friendListLayout = (LinearLayout)findViewById(com.hi.sweet.main.R.id.layout_haoyouliebiao);
		contributionView =  findViewById(com.hi.sweet.main.R.id.rl_details_contribution);
		levelProgress = (ProgressViewTest) findViewById(com.hi.sweet.main.R.id.progress_bar_details);
		gradeImage = (ImageView) findViewById(com.hi.sweet.main.R.id.img_details_grades);
		unionText = (TextView) findViewById(com.hi.sweet.main.R.id.txt_details_jiazu);
		broadcasterText = (TextView) findViewById(com.hi.sweet.main.R.id.txt_details_zhuce);
		upgradeText = (TextView) findViewById(com.hi.sweet.main.R.id.txt_details_shengji);
		editIcon = (ImageView) findViewById(com.hi.sweet.main.R.id.img_details_edit);
		pointsLayout = (LinearLayout) findViewById(com.hi.sweet.main.R.id.points);
		photoPager = (ViewPager) findViewById(com.hi.sweet.main.R.id.vp_details);
		photoLayout = (LinearLayout) findViewById(com.hi.sweet.main.R.id.ll_details_photo);
		gradeBadge = (ImageView) findViewById(com.hi.sweet.main.R.id.img_details_grade);
		referralText = (TextView) findViewById(com.hi.sweet.main.R.id.txt_details_referral);
		levelText = (TextView) findViewById(com.hi.sweet.main.R.id.txt_details_level);
		cityLayout = (LinearLayout) findViewById(com.hi.sweet.main.R.id.ll_details_city);
		heightLayout = (LinearLayout) findViewById(com.hi.sweet.main.R.id.ll_details_hight);
		nicknameText = (TextView) findViewById(com.hi.sweet.main.R.id.txt_details_nickname);
		idText = (TextView) findViewById(com.hi.sweet.main.R.id.txt_details_id);
		sexText = (TextView) findViewById(com.hi.sweet.main.R.id.txt_details_sex);
		sexIcon=(ImageView)findViewById(com.hi.sweet.main.R.id.iv_details_sex);
		sexLayout=(LinearLayout)findViewById(com.hi.sweet.main.R.id.ll_details_sex);
		heightText = (TextView) findViewById(com.hi.sweet.main.R.id.txt_details_height);
		cityText = (TextView) findViewById(com.hi.sweet.main.R.id.txt_details_city);
		fansText = (TextView) findViewById(com.hi.sweet.main.R.id.txt_details_fans);
		photo = (CircleImageView) findViewById(com.hi.sweet.main.R.id.img_details_photo);
		signatureText = (TextView) findViewById(com.hi.sweet.main.R.id.txt_details_signature);
		moreButton = (ImageView) findViewById(com.hi.sweet.main.R.id.img_details_gengduo);
		finishButton = (ImageView) findViewById(com.hi.sweet.main.R.id.img_details_finish);
		friendsLayout = (LinearLayout) findViewById(com.hi.sweet.main.R.id.layout_frids);
		followLayout = (LinearLayout) findViewById(com.hi.sweet.main.R.id.layout_follwe);
		homeLayout = (LinearLayout) findViewById(com.hi.sweet.main.R.id.layout_home);
		messageLayout = (LinearLayout) findViewById(com.hi.sweet.main.R.id.layout_message);
		attentionIcon = (ImageView) findViewById(com.hi.sweet.main.R.id.img_details_isattention);
		attentionText = (TextView) findViewById(com.hi.sweet.main.R.id.txt_details_isattention);
		titleText = (TextView) findViewById(com.hi.sweet.main.R.id.txt_details_title);
		friendNoteNameText= (TextView) findViewById(com.hi.sweet.main.R.id.txt_name_notes);
		notesLayout = (LinearLayout) findViewById(com.hi.sweet.main.R.id.ll_name_notes);
		bgImage = (ImageView) findViewById(com.hi.sweet.main.R.id.iv_detail_bg);
		peduncleCountText = (TextView) findViewById(com.hi.sweet.main.R.id.txt_peduncle_count);
		levelLayout = (LinearLayout) findViewById(com.hi.sweet.main.R.id.ll_details_level);
		levelBeatText = (TextView)findViewById(com.hi.sweet.main.R.id.txt_level_beat);
		levelBeatLayout=(LinearLayout)findViewById(com.hi.sweet.main.R.id.ll_level_beat);
		progressLayout=(LinearLayout)findViewById(com.hi.sweet.main.R.id.ll_details_progress);
		talentLayout = (LinearLayout)findViewById(com.hi.sweet.main.R.id.ll_talent_certification);
		videoCertLayout = (LinearLayout)findViewById(com.hi.sweet.main.R.id.ll_certification_video);
		soundCertLayout = (LinearLayout)findViewById(com.hi.sweet.main.R.id.ll_certification_sounds);
		medalLayout = (LinearLayout)findViewById(com.hi.sweet.main.R.id.ll_user_medal);
		recBottomView = findViewById(com.hi.sweet.main.R.id.view_rec_bottom);
		loadMoreText = (TextView)findViewById(com.hi.sweet.main.R.id.tv_loadmore);
		loadAnimView = (LottieAnimationView) findViewById(com.hi.sweet.main.R.id.lfrecyclerview_animation_view) ;

		/*
         * popupwindow
		 */
		popupView = LayoutInflater.from(DetailsActivity.this).inflate(com.hi.sweet.main.R.layout.item_pop_detilst_ohter_follow, null, false);
		popReportLayout = (LinearLayout) popupView.findViewById(com.hi.sweet.main.R.id.layout_pop_report);
		popDeleteFridsLayout = (LinearLayout) popupView.findViewById(com.hi.sweet.main.R.id.layout_pop_delete_frids);
		popAttentionLayout = (LinearLayout) popupView.findViewById(com.hi.sweet.main.R.id.layout_pop_attention);
		popChangeLayout = (LinearLayout) popupView.findViewById(com.hi.sweet.main.R.id.layout_pop_change);
		popCareLayout = (LinearLayout) popupView.findViewById(com.hi.sweet.main.R.id.layout_pop_care);
		popAttentionIcon = (ImageView) popupView.findViewById(com.hi.sweet.main.R.id.iv_details_pop_attention);
		popAttentionText = (TextView) popupView.findViewById(com.hi.sweet.main.R.id.txt_details_pop_attention);
		/*
		 * toolbar && appbarlayout
		 */
		toolbar = (Toolbar) findViewById(com.hi.sweet.main.R.id.details_toolbar);
		peduncleContainer = (LinearLayout) findViewById(com.hi.sweet.main.R.id.ll_details_peduncle);
		peduncleEmptyLayout = (LinearLayout) findViewById(com.hi.sweet.main.R.id.ll_peduncle_empty);
		peduncleLayout = (RelativeLayout) findViewById(com.hi.sweet.main.R.id.rl_peduncle);
		feedsRecycler = (RecyclerView) findViewById(com.hi.sweet.main.R.id.recy_peduncle);
		peduncleEditIcon = (ImageView) findViewById(com.hi.sweet.main.R.id.iv_peduncle_edit);
		peduncleRightIcon = (ImageView) findViewById(com.hi.sweet.main.R.id.iv_peduncle_right);
		// The feed strip scrolls horizontally inside the header.
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		feedsRecycler.setLayoutManager(manager);
		appBarLayout = (AppBarLayout) findViewById(com.hi.sweet.main.R.id.details_appbarlayout);
		titleText.setVisibility(View.GONE);
		// Only the collapsed state switches to a white toolbar with the title visible. EXPANDED
		// changes nothing, and any other state hides the title and clears the toolbar colour.
		appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
			@Override
			public void onStateChanged(AppBarLayout appBarLayout, State state) {
				if (state == State.EXPANDED) {
				} else if (state == State.COLLAPSED) {
					titleText.setVisibility(View.VISIBLE);
					toolbar.setBackgroundColor(Color.WHITE);
					finishButton.setImageDrawable(getResources().getDrawable(com.hi.sweet.main.R.drawable.icon_back_white_mine));
					editIcon.setImageDrawable(getResources().getDrawable(com.hi.sweet.main.R.drawable.details_edit_mine));
					moreButton.setImageDrawable(getResources().getDrawable(com.hi.sweet.main.R.drawable.details_gengduo_mine));
				} else {
					titleText.setVisibility(View.GONE);
					toolbar.setBackgroundColor(Color.parseColor("#00000000"));
					finishButton.setImageDrawable(getResources().getDrawable(com.hi.sweet.main.R.drawable.icon_back_white_mine));
					editIcon.setImageDrawable(getResources().getDrawable(com.hi.sweet.main.R.drawable.details_edit_mine));
					moreButton.setImageDrawable(getResources().getDrawable(com.hi.sweet.main.R.drawable.details_gengduo_mine));
				}
			}
		});
		/*
	     * photos image picker
         */
		com.lzy.imagepicker.ImagePicker.getInstance().setImageLoader(com.lzy.imagepicker.loader.GlideImageLoader.getInstance());
		/*
         * delete dialog view
         */
		deleteDialogView = LayoutInflater.from(this).inflate(com.hi.sweet.main.R.layout.pop_details_delete, null, false);
		deleteCancelButton = (Button) deleteDialogView.findViewById(com.hi.sweet.main.R.id.btn_pop_cancel);
		deleteConfirmButton = (Button) deleteDialogView.findViewById(com.hi.sweet.main.R.id.btn_pop_define);
		deleteTitleText = (TextView) deleteDialogView.findViewById(com.app.hx.R.id.txt_top_title);
		deleteContentText = (TextView) deleteDialogView.findViewById(com.hi.sweet.main.R.id.txt_center_content);
		// Requests focus on the page container when the page opens.
		View view = findViewById(com.hi.sweet.main.R.id.view_details);
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		// Starts the gift state empty so the load-more click and the adapters have objects to read
		// before the first response arrives.
		giftInfo = new GiftInfoP();
		giftList = new ArrayList<GiftB>();
		carGifts = new ArrayList<UserCarGift>();
		selectedGift = new GiftB();
		giftRecycler = (LFRecyclerView) findViewById(com.hi.sweet.main.R.id.details_recyclerview);
		seatLayout = (LinearLayout) findViewById(com.hi.sweet.main.R.id.ll_details_seat);
		vehicleButton=(Button)findViewById(com.hi.sweet.main.R.id.btn_details_vehicle);
		seatGrid = (NoScrollGridView) findViewById(com.hi.sweet.main.R.id.grid_details_seat);
		shopText = (TextView)findViewById(com.hi.sweet.main.R.id.txt_details_shop);
		giftNumText = (TextView) findViewById(com.hi.sweet.main.R.id.txt_gift_num);
		autoContentText  = (TextView) findViewById(com.hi.sweet.main.R.id.txt_auto_content);
		// Gifts are laid out four per row, and nested scrolling is off so the grid scrolls with
		// the page.
		GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 4);
		manager1.setOrientation(LinearLayoutManager.VERTICAL);
		giftRecycler.setLayoutManager(manager1);
		giftRecycler.setFocusable(false);
		giftRecycler.setFocusableInTouchMode(false);
		giftRecycler.setNestedScrollingEnabled(false);
		// giftAdapter and seatAdapter both receive userId, and their own code decides what an
		// own-page versus other-page layout shows.
		giftAdapter = new UserGiftAdapter(giftList, this , userId);
		giftRecycler.setAdapter(giftAdapter);

		seatAdapter = new CarAdapter(getActivity(), userId,carGifts);
		seatGrid.setAdapter(seatAdapter);
		// Sets the first view state before any data loads: friend actions and the more menu for
		// other users, and edit, contribution and level progress for your own page.
		if (userId != 0) {
			friendListLayout.setVisibility(View.VISIBLE);
			upgradeText.setVisibility(View.GONE);
			levelProgress.setVisibility(View.GONE);
			editIcon.setVisibility(View.GONE);
			moreButton.setVisibility(View.VISIBLE);
			contributionView.setVisibility(View.GONE);
			levelBeatLayout.setVisibility(View.GONE);
			progressLayout.setVisibility(View.GONE);
		} else {
			friendListLayout.setVisibility(View.GONE);
			upgradeText.setVisibility(View.VISIBLE);
			levelProgress.setVisibility(View.VISIBLE);
			editIcon.setVisibility(View.VISIBLE);
			moreButton.setVisibility(View.GONE);
			contributionView.setVisibility(View.VISIBLE);
			levelBeatLayout.setVisibility(View.VISIBLE);
			progressLayout.setVisibility(View.VISIBLE);
		}
		voicePlayView = findViewById(com.hi.sweet.main.R.id.ll_personal_voice_play);
		voiceNormalView = findViewById(com.hi.sweet.main.R.id.ll_personal_voice_normal);
	}
	public void showMoreMenu() {

		// The menu window is created once and reused. It is dismissed first if it is already
		// visible, then shown again under the more button.
		if (popupMenu == null) {
			popupMenu = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, true);
		}
		if (popupMenu.isShowing()) {
			popupMenu.dismiss();
		}
		popupMenu.setAnimationStyle(com.hi.sweet.main.R.style.popwin_anim_style);
		popupMenu.setOutsideTouchable(false);
		popupMenu.setFocusable(true);
		ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
		popupMenu.setBackgroundDrawable(cd);
		popupMenu.showAsDropDown(moreButton);
	}

	public void dismissMoreMenu() {
		if (popupMenu != null) {
			popupMenu.dismiss();
		}
	}
	/*
     * load user detail data
     */
	@Override
	public void showUserDetail(UserDetailP data) {
		userDetail = data;
		if (data != null) {
			// When a friend note exists it replaces the nickname in the main and collapsed titles,
			// and the real nickname moves to the notes row.
			if(!TextUtils.isEmpty(data.getFriend_note())){
				notesLayout.setVisibility(View.VISIBLE);
				nicknameText.setMaxEms(5);
				nicknameText.setText(data.getFriend_note());
				friendNoteNameText.setText(data.getNickname());
				titleText.setText(data.getFriend_note());
			}else {
				notesLayout.setVisibility(View.GONE);
				nicknameText.setText(data.getNickname());
				titleText.setText(data.getNickname());
			}
			//show user sex
			if (data.getSex() == 0) {
				sexText.setText("女");
				sexIcon.setImageDrawable(getResources().getDrawable( com.hi.sweet.main.R.drawable.details_women));
			} else {
				sexText.setText("男");
				sexIcon.setImageDrawable(getResources().getDrawable( com.hi.sweet.main.R.drawable.details_men));
			}
			//show user age if special
			if (data.getAge() > 0) {
				sexText.setText(data.getAge() + "");
			}
			//show user id
			idText.setText("ID:" + data.getUid());
			//show hight
			if (data.getHeight() != 0) {
				heightLayout.setVisibility(View.VISIBLE);
				heightText.setText(data.getHeight()+"cm");
			}else {
				heightLayout.setVisibility(View.GONE);
			}
			//show city
			if (!TextUtils.isEmpty(data.getCity_name())) {
				cityLayout.setVisibility(View.VISIBLE);
				cityText.setText(data.getCity_name());
			} else {
				cityLayout.setVisibility(View.GONE);
			}
			//show user level

			if (!TextUtils.isEmpty(data.getSegment())) {
				levelLayout.setVisibility(View.VISIBLE);
				levelText.setVisibility(View.VISIBLE);
				levelText.setText(data.getSegment_text());
				gradeImage.setImageResource(getDrawableIdByName(data.getSegment()));
			} else {
				gradeImage.setVisibility(View.GONE);
				levelText.setVisibility(View.GONE);
				levelLayout.setVisibility(View.GONE);
			}

			// The badge is only loaded when a big image URL is present; otherwise it keeps
			// whatever it showed before.
			if (!TextUtils.isEmpty(data.getSegment_image_big_url())) {
				imageLoader.displayImage(data.getSegment_image_big_url(), gradeBadge,com.hi.sweet.main.R.drawable.details_classless);
			}
			//show signature
			if (!TextUtils.isEmpty(data.getMonologue())) {
				signatureText.setText(data.getMonologue());
			}else {
				signatureText.setText("这个人忙着连麦，个性签名都忘了写…");
			}
			//show followers
			if (data.getFollowed_num() == 0) {
				fansText.setTextColor(Color.parseColor("#969696"));
				fansText.setText("无");
			} else {
				fansText.setTextColor(Color.parseColor("#FF333333"));
				fansText.setText(data.getFollowed_num()+"");
			}
			//show union
			if (!TextUtils.isEmpty(data.getUnion_name())) {
				unionText.setTextColor(Color.parseColor("#FF333333"));
				unionText.setText(data.getUnion_name());
			} else {
				unionText.setText("还没有加入家族哦");
				unionText.setTextColor(Color.parseColor("#FF333333"));
			}

			if (!TextUtils.isEmpty(data.getBroadcaster_image_url())) {
				broadcasterText.setVisibility(View.VISIBLE);
			} else {
				broadcasterText.setVisibility(View.GONE);
			}
			//show medal list
			if (data.getMedal_image_urls() != null&&data.getMedal_image_urls().size()>0) {
				medalLayout.removeAllViews();
				medalLayout.setVisibility(View.VISIBLE);
				MedalUtils.bindMedals(this, medalLayout, data.getMedal_image_urls(), imageLoader);
			} else {
				medalLayout.setVisibility(View.GONE);
			}

			// The beat percentage shows only on your own page, and only when the server sent a
			// value.
			if (!TextUtils.isEmpty(data.getLevel_beat_percent())&&userId==0) {
				levelBeatLayout.setVisibility(View.VISIBLE);
				levelBeatText.setText(data.getLevel_beat_percent()+"");
			} else {
				levelBeatText.setText("0%");
				levelBeatLayout.setVisibility(View.GONE);
			}
			// Level progress is only shown on your own page. A next-level experience of 0 hides
			// both the bar and the upgrade text.
			if (userId == 0) {
				//show level
				if (data.getNext_level_experience() == 0) {
					levelProgress.setVisibility(View.GONE);
					upgradeText.setVisibility(View.GONE);
				} else {
					upgradeText.setVisibility(View.VISIBLE);
					levelProgress.setVisibility(View.VISIBLE);
					levelProgress.setMaxCount(data.getNext_level_experience());
					levelProgress.setCurrentCount(data.getExperience());
					// The shown amount is the experience still missing. For example, next level
					// 500 with experience 320 shows "＋180升级".
					upgradeText.setText("＋" + (data.getNext_level_experience() - data.getExperience()) + "升级");
				}
			}
			//show avatar
			if (!TextUtils.isEmpty(data.getAvatar_url())) {
				// The avatar uses a fresh ImageLoader with a round default image and is only
				// requested when a URL is present.
				new ImageLoader(com.app.hx.R.drawable.avatar_default_round)
						.displayImage(data.getAvatar_url(), photo, com.hi.sweet.main.R.drawable.img_perfect_photo_debulft);
			}
			// The friend and follow views are rebuilt from the server state on every load,
			// overwriting any change made by earlier callbacks.
			setFriendViewState(data.isIs_friend());
			setFollowState(data.isIs_follow());
			// The album pages are rebuilt on every load; an empty or missing album list hides the
			// photo section.
			if ((data.getAlbums() != null) && (data.getAlbums().size() > 0)) {
				photoLayout.setVisibility(View.VISIBLE);
				initPhotoPages();
			} else {
				photoLayout.setVisibility(View.GONE);
			}
			// initFeeds reads userDetail, so it has to run after userDetail is assigned above.
			peduncleCountText.setText("有梗 (" + data.getFeed_num() + ")");
			initFeeds();
		}
	}

	/**
	 * Finds a drawable id by field name in R.drawable using reflection. If no such field exists,
	 * or the lookup fails in any other way, it falls back to a fixed default drawable instead of
	 * throwing.
	 */
	public int getDrawableIdByName(String name) {
		R.drawable drawRes = new R.drawable();
		int rid;

		try {
			rid = (Integer) R.drawable.class.getField(name).get(drawRes);
		} catch (Exception e) {
			e.printStackTrace();
			rid = com.app.hx.R.drawable.abc_btn_switch_to_on_mtrl_00001; // 找不到图片时，返回一个默认图片
		}
		return rid;
	}



	/**
	 * A friend sees the message button and the delete-friend menu item; a non-friend sees the
	 * add-friend button instead.
	 */
	public void setFriendViewState(boolean isFriend) {
		if (isFriend) {
			friendsLayout.setVisibility(View.GONE);
			messageLayout.setVisibility(View.VISIBLE);
			popDeleteFridsLayout.setVisibility(View.VISIBLE);
		} else {
			friendsLayout.setVisibility(View.VISIBLE);
			messageLayout.setVisibility(View.GONE);
			popDeleteFridsLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onFollowSuccess() {
		setFollowState(true);
		// Shows the loaded count with the viewer in it, without changing userDetail. With 5 loaded
		// followers, not counting the viewer, this shows 6, and a later unfollow shows 5 again.
		fansText.setText(userDetail.getFollowed_num()+(userDetail.isIs_follow()?0:1)+"");
	}

	@Override
	public void refreshData() {
		presenter.loadUserDetail(userId);
	}

	/**
	 * Mirrors onFollowSuccess and also leaves userDetail unchanged. With 6 loaded followers
	 * including the viewer, this shows 5; if the viewer was not counted, the loaded number stays
	 * as it is.
	 */
	@Override
	public void onUnfollowSuccess() {
		setFollowState(false);
		fansText.setText(userDetail.getFollowed_num()-(userDetail.isIs_follow()?1:0)+"");
	}


	@Override
	public UserForm getUserForm() {
		return (UserForm) getParam();
	}

	@Override
	public void showGiftInfo(GiftInfoP giftInfo, boolean isLoadMore) {
		this.giftInfo = giftInfo;
		giftNumText.setText("(" + giftInfo.getTotal_gift_num() + ")");
		if (userId == 0) {
			if (presenter.getGifts().size() == 0) {
				giftRecycler.setVisibility(View.GONE);
				recBottomView.setVisibility(View.GONE);
			} else {
				giftRecycler.setVisibility(View.VISIBLE);
				recBottomView.setVisibility(View.GONE);
			}
		} else {
			giftRecycler.setVisibility(View.VISIBLE);
			recBottomView.setVisibility(View.VISIBLE);
		}

		// The adapter appends or replaces according to isLoadMore, and the load-more text comes
		// back in place of the loading animation.
		giftAdapter.setGiftInfo(giftInfo, isLoadMore);
		loadMoreText.setVisibility(View.VISIBLE);
		loadAnimView.setVisibility(View.GONE);


	}

	@Override
	public void showCarGifts(GiftInfoP giftInfo) {
		if (giftInfo.getUser_car_gifts() != null && giftInfo.getUser_car_gifts().size() > 0) {
			carGifts.clear();
			shopText.setVisibility(View.GONE);
			seatLayout.setVisibility(View.GONE);
			seatGrid.setVisibility(View.VISIBLE);
			carGifts.addAll(giftInfo.getUser_car_gifts());
			seatAdapter.notifyDataSetChanged();
			if (userId == 0) {
				shopText.setVisibility(View.VISIBLE);
			}
		} else if (userId != 0) {
			seatGrid.setVisibility(View.GONE);
			autoContentText.setText("这个用户目前还没有座驾");
			shopText.setVisibility(View.GONE);
			seatLayout.setVisibility(View.VISIBLE);
			vehicleButton.setText("送TA一部");
		} else {
			autoContentText.setText("您的车库还没有停放座驾！");
			seatLayout.setVisibility(View.VISIBLE);
			vehicleButton.setText("购车");
			seatGrid.setVisibility(View.GONE);
			shopText.setVisibility(View.GONE);
		}
	}

	@Override
	public void goToVoiceRoom(CallInfoForm form) {
		HashMap param = new HashMap();
		com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "10020", param);
		goTo(VioceRoomActivity.class,form);
	}

	@Override
	public void updateFriendState(boolean isFriend) {
		setFriendViewState(isFriend);
	}

	@Override
	public void jumpToRoom(UserForm userForm) {
		AppController.getInstance().enterRoom(userForm);
		finish();
	}


	/**
	 * Both states use the same icon; only the text and background change. The menu's unfollow item
	 * shows only while followed, and the flag is stored for the next follow click.
	 */
	public void setFollowState(boolean isFollowed){
		if (isFollowed) {//已经关注
			attentionIcon.setImageResource(com.hi.sweet.main.R.drawable.details_weijiaguangzhu);
			attentionText.setText("已关注");
			followLayout.setBackgroundResource(com.hi.sweet.main.R.drawable.img_details_follwe_bg);
			popAttentionLayout.setVisibility(View.VISIBLE);
		} else {
			attentionIcon.setImageResource(com.hi.sweet.main.R.drawable.details_weijiaguangzhu);
			attentionText.setText("加关注");
			followLayout.setBackgroundResource(com.hi.sweet.main.R.drawable.details_weijiaguangzhu_bg);
			popAttentionLayout.setVisibility(View.GONE);
		}
		this.isFollowed = isFollowed;
	}
	/**
	 * 添加删除好友标识（0：取消关注，1：删除好友，）
	 */
	public void showDeleteDialog(int type){
		dismissMoreMenu();
		if (deleteDialog == null) {
			deleteDialog = new Dialog(this, com.app.hx.R.style.custom_dialog2);
		}
		deleteDialog.setContentView(deleteDialogView);
		if (type==0){
			deleteTitleText.setText(getString(com.hi.sweet.main.R.string.txt_follow_content));
			deleteContentText.setText(getString(com.hi.sweet.main.R.string.txt_follow_content));
			deleteContentText.setVisibility(View.GONE);
			isFollowAction = true;
		}else if (type==1){
			deleteTitleText.setText(getString(com.hi.sweet.main.R.string.txt_delete_frid));
			deleteContentText.setText(getString(com.hi.sweet.main.R.string.txt_delete_frid_content));
			deleteContentText.setVisibility(View.VISIBLE);
			isFollowAction = false;
		}
		deleteDialog.setCancelable(true);
		deleteDialog.show();
		// 重置对话框的宽度
		WindowManager.LayoutParams params = deleteDialog.getWindow().getAttributes();
		params.gravity = Gravity.CENTER;
		params.width = (int) (DpUtil.getScreenWidth(this) * 0.8);
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		deleteDialog.getWindow().setAttributes(params);
	}
	/**
	 * 隐藏对话框
	 */
	public void dismissDeleteDialog(){
		if (deleteDialog!=null){
			deleteDialog.dismiss();
		}
	}
	/**
	 * Asks for a room password and enters the target's room with it. A null input shows a toast
	 * instead.
	 */
	private void showRoomPasswordDialog() {
		DialogHelper.getInstance().showInputDialog(this,"房间已上锁", "密码", "请输入密码",0,"取消", "进入房间",
				new DialogHelper.DialogListener() {
					@Override
					public void onCancel() {
					}
					@Override
					public void onDismiss() {
					}
					@Override
					public void onConfirm(Object o) {
						if (o!=null){
							UserForm form = new UserForm();
							// Reads userDetail, so it depends on a profile having been loaded.
							form.user_id = userDetail.getId();
							form.passWord = (String) o;
							jumpToRoom(form);
						}else {
							showToast("亲，密码不能为空哟!");
						}
					}
				});
	}
	private View voicePlayView, voiceNormalView;
	private int roomSrc;


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case com.hi.sweet.main.R.id.img_details_grades:
				Intent intent = new Intent(this, AvatarActivity.class);
				intent.putExtra("img", userDetail.getSegment_image_big_url());
				intent.putExtra("urlBak", "");
				startActivity(intent);
				break;
			case com.hi.sweet.main.R.id.img_details_photo:
				ArrayList<com.lzy.imagepicker.bean.ImageItem> mImageItems = new ArrayList<>();
				// The preview opens only when the profile is loaded and has an avatar URL, and it
				// holds that single image.
				if (!CheckUtils.isNull(userDetail)) {
					if (!TextUtils.isEmpty(userDetail.getAvatar_url())) {
						mImageItems.clear();
						mImageItems.add(new com.lzy.imagepicker.bean.ImageItem(userDetail.getAvatar_url()));
						Intent intent1 = new Intent(this, ImagePreviewYLActivity.class);
						intent1.putExtra("extra_image_items", mImageItems);
						intent1.putExtra("selected_image_position", 0);
						startActivityForResult(intent1, REQUEST_IMAGE_CODE);
					}
				}
				break;
			case com.hi.sweet.main.R.id.txt_details_id:
				String string = idText.getText().toString();
				if (clipboard != null) {
					if (!TextUtils.isEmpty(string)){
						// Drops the first three characters, which are the "ID:" prefix added in
						// showUserDetail. For example, "ID:12345" copies "12345".
						clipboard.setText(string.substring(3,string.length()));
						showToast("复制成功");
					}
				}
				break;
			case com.hi.sweet.main.R.id.img_details_finish:
				finish();
				break;
			case com.hi.sweet.main.R.id.img_details_gengduo:
				showMoreMenu();
				break;
			case com.hi.sweet.main.R.id.img_details_edit:
				goToForResult(EditProfileActivity.class, REQUEST_EDIT_CODE);
				break;
			case com.hi.sweet.main.R.id.rl_details_contribution:
				goTo(ContributionActivity.class);
				break;
			case com.hi.sweet.main.R.id.txt_details_referral:
				presenter.getAppController().getFunctionRouter().openWebPage("/m/users/level_introduce", false);
				break;
			case com.hi.sweet.main.R.id.ll_details_referral://等级说明
				presenter.getAppController().getFunctionRouter().openWebPage("/m/users/level_introduce", false);
				break;
			case com.hi.sweet.main.R.id.rl_peduncle://梗
				MessageForm messageForm = new MessageForm();
				// On your own page userId is 0, so the current user's id is used for the feed list
				// instead.
				if (userId == 0) {
					messageForm.setUser_id(presenter.getCurrentUser().getId());
				} else {
					messageForm.setUser_id(userId);
				}
				goTo(PersonalFeedsActivity.class, messageForm);
				break;
			case com.hi.sweet.main.R.id.iv_peduncle_edit:
				goTo(WriteJokesActivity.class);
				break;
			case com.hi.sweet.main.R.id.ll_certification_video://视频才艺
				// Both talent entries are blocked while FRuntimeData reports a non-zero current
				// room id. Otherwise mediaState is set before the anchor detail request, and its
				// result reaches openAnchorShow.
				if (FRuntimeData.getInstance().getCurrentRoomId() != 0) {
					showToast("您当前正在房间里，请先退出房间，才能进入才艺展示哦~");
				} else {
					mediaState=true;
					presenter.loadAnchorDetail(String.valueOf(userId));
				}
				break;
			case com.hi.sweet.main.R.id.ll_certification_sounds://语音才艺
				if (FRuntimeData.getInstance().getCurrentRoomId() != 0) {
					showToast("您当前正在房间里，请先退出房间，才能进入才艺展示哦~");
				} else {
					mediaState=false;
					presenter.loadAnchorDetail(String.valueOf(userId));
				}
				break;
			case com.hi.sweet.main.R.id.tv_loadmore:
				// When the last page is already loaded, the text changes to say so and no request
				// is made. Otherwise the text is swapped for the loading animation until
				// showGiftInfo or requestDataFinish restores it.
				if (giftInfo.getCurrent_page() >= giftInfo.getTotal_page()) {
					loadAnimView.setVisibility(View.GONE);
					loadMoreText.setVisibility(View.VISIBLE);
					loadMoreText.setText("已经是最后一页了");
					return;
				}
				loadMoreText.setVisibility(View.GONE);
				loadAnimView.setVisibility(View.VISIBLE);
				presenter.loadMoreGifts(userId);
				break;
			case com.hi.sweet.main.R.id.layout_frids:
				if (userDetail != null) {
					userForm.nickName = userDetail.getNickname();
				}
				goTo(AddFriendActivity.class,userForm);
				break;
			case com.hi.sweet.main.R.id.layout_message:
				// Builds the chat target from the loaded profile's id, nickname and small avatar,
				// so it needs userDetail to be loaded.
				UserDetailP detailB = userDetail;
				MessageChatForm para = new MessageChatForm();
				para.toUserId = detailB.getId() + "" ;
				para.toNickName = detailB.getNickname();
				para.toUserAvatar = detailB.getAvatar_small_url();

				goTo(ChatActivity.class, para);
				break;
			case com.hi.sweet.main.R.id.layout_home://进房
				if (userDetail!=null){
					HashMap umparam = new HashMap();
					umparam.put("src","用户详情");
					com.umeng.analytics.MobclickAgent.onEvent(getActivity(), "10007", umparam);
					// Room info is requested only when the page was opened with a form; the answer
					// comes back through onRoomChecked.
					if (getUserForm() != null) {
						presenter.loadRoomInfo(userDetail.getId());
					}
				}
				break;
			case com.hi.sweet.main.R.id.layout_follwe:
				// Already following leads to a confirmation dialog first; not following sends the
				// follow request at once.
				if(isFollowed) {
					showDeleteDialog(0);
				}else{
					presenter.followUser(userId);
				}
				break;
			case com.hi.sweet.main.R.id.layout_pop_report://举报
				presenter.getAppController().getFunctionRouter().openWebPage("/m/complaints?user_id=" + userId, true);
				dismissMoreMenu();
				break;
			case com.hi.sweet.main.R.id.layout_pop_delete_frids://删除好友
				showDeleteDialog(1);
				break;
			case com.hi.sweet.main.R.id.layout_pop_attention:
				if(isFollowed) {
					showDeleteDialog(0);
				}else {
					dismissMoreMenu();
					presenter.followUser(userId);
				}
				break;
			case com.hi.sweet.main.R.id.layout_pop_change:
				dismissMoreMenu();
				DialogHelper.getInstance().showInputDialog(this, "修改备注", "备注名:", "", 1, "", "确定",
						new DialogHelper.DialogListener() {
							@Override
							public void onCancel() {

							}

							@Override
							public void onDismiss() {

							}

							@Override
							public void onConfirm(Object value) {
								// An empty note shows a toast and is not saved; any other text is
								// sent to saveRemark for this user.
								if (!TextUtils.isEmpty((String) value))
									presenter.saveRemark(userId,value.toString());
								else showToast("亲，备注名不能为空哟!");
							}
						}, new TextWatcher() {
							@Override
							public void beforeTextChanged(CharSequence s, int start, int count, int after) {

							}

							@Override
							public void onTextChanged(CharSequence s, int start, int before, int count) {
								// Shows a toast when the text reaches exactly ten characters; the
								// input itself is not cut here.
								if (s.length() == 10) {
									showToast("只能输入十个字符!");
								}
							}

							@Override
							public void afterTextChanged(Editable s) {

							}
						});
				break;
			case com.hi.sweet.main.R.id.btn_pop_cancel:
				this.dismissDeleteDialog();

				break;
			case com.hi.sweet.main.R.id.btn_pop_define://删除好友或取消关注
				// Chooses the action by the type the dialog was last opened with. The dialog
				// closes after either request is sent.
				if (isFollowAction){
					presenter.unfollowUser(userId);
				}else {
					presenter.deleteChat(userId);
				}
				this.dismissDeleteDialog();
				break;

			case com.hi.sweet.main.R.id.rl_big_img_pop:
				bigImagePopup.dismiss();
				break;
			case com.hi.sweet.main.R.id.img_pop_grade_close:
				bigImagePopup.dismiss();
				break;


			case com.hi.sweet.main.R.id.txt_pop_grade_more:
				bigImagePopup.dismiss();
				// Closes the popup first, then acts on the type set by the last gift click. Only
				// type 1 sends, using one unit of selectedGift to userId from the profile.
				if (giftActionType == 0) {
					presenter.getAppController().getFunctionRouter().openWebPage("/m/users/level_introduce", false);
				} else if (giftActionType == 1) {
					//发送礼物接口请求
					presenter.sendGift(selectedGift.getGift_id(), 1, userId,"profile",selectedGift.getGift_type());
				}
				break;
			default:
				break;
		}
	}

	/*
	 * init photos
	 */

	private List<View> photoPages;                  // 相册页
	private int photoPageCount;                     // 相册总页数
	AlbumAdapter albumAdapter;
	private void initPhotoPages() {
		// Rounds up so a partly filled last page still counts. For example, 10 albums with 9 per
		// page give 2 pages, while 9 albums give 1.
		photoPageCount = (int) Math.ceil(userDetail.getAlbums().size() * 1.0 / albumPageSize);
		photoPages = new ArrayList<View>();
		// One list is shared by every page's listener and is rebuilt from the full album on each
		// click, so the preview always receives every photo.
		final ArrayList<com.lzy.imagepicker.bean.ImageItem> mImageItems = new ArrayList<>();
		for (int i = 0; i < photoPageCount; i++) {
			final NoScrollGridView gridView = (NoScrollGridView) View.inflate(this, com.hi.sweet.main.R.layout.item_edit_gridview, null);
			// Each page gets its own adapter over the full album list plus its page index and page
			// size; albumAdapter ends up holding the last page's adapter.
			albumAdapter = new AlbumAdapter(this, userDetail.getAlbums(), i, albumPageSize);
			gridView.setAdapter(albumAdapter);
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The id the adapter reports for the cell is used as the position in the full
					// album list passed to the preview.
					int imagePosition = (int) gridView.getItemIdAtPosition(position);
					mImageItems.clear();
					for (int i = 0; i < userDetail.getAlbums().size(); i++) {
						mImageItems.add(new com.lzy.imagepicker.bean.ImageItem(userDetail.getAlbums().get(i).getImage_url()));
					}
					Intent intent = new Intent(DetailsActivity.this, ImagePreviewYLActivity.class);
					intent.putExtra("extra_image_items", mImageItems);
					intent.putExtra("selected_image_position", imagePosition);

					startActivityForResult(intent, REQUEST_IMAGE_CODE);
				}
			});
			photoPages.add(gridView);
		}
		photoPager.setAdapter(new PhotoPagerAdapter(photoPages));

		// add points
		pointsLayout.removeAllViews();
		// Indicator dots are built only when there is more than one page; the first dot starts
		// selected.
		if (photoPageCount > 1) {
			pageIndicators = new ImageView[photoPageCount];
			for (int i = 0; i < photoPageCount; i++) {
				pageIndicators[i] = new ImageView(this);
				if (i == 0) {
					pageIndicators[i].setImageResource(com.hi.sweet.main.R.drawable.shape_details_photos_sel);
				} else {
					pageIndicators[i].setImageResource(com.hi.sweet.main.R.drawable.shape_details_photos);
				}
				pageIndicators[i].setPadding(8, 8, 8, 8);
				pointsLayout.addView(pageIndicators[i]);
			}
		}

		// on pager change
		photoPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				for (int i = 0; i < photoPageCount; i++) {
					if (i == position) {
						pageIndicators[i].setImageResource(com.hi.sweet.main.R.drawable.shape_details_photos_sel);
					} else {
						pageIndicators[i].setImageResource(com.hi.sweet.main.R.drawable.shape_details_photos);
					}
				}
			}
		});
	}
	private void initFeeds() {
		// The adapter receives the presenter along with the feeds of the loaded profile.
		feedsAdapter = new FeedsAdapter(this, presenter, userDetail.getFeeds());
		feedsRecycler.setAdapter(feedsAdapter);
	}

	public void initBigImagePopup() {
		View view = getLayoutInflater().inflate(com.hi.sweet.main.R.layout.pop_big_img, null);
		// The popup fills the screen and takes focus. Its close icon, background layout and more
		// text all route to onClick, which dismisses it.
		bigImagePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		ImageView closeButton = (ImageView) view.findViewById(com.hi.sweet.main.R.id.img_pop_grade_close);
		RelativeLayout popLayout = (RelativeLayout) view.findViewById(com.hi.sweet.main.R.id.rl_big_img_pop);
		popGradeMoreText = (TextView) view.findViewById(com.hi.sweet.main.R.id.txt_pop_grade_more);
		popBigGradeImage = (ImageView) view.findViewById(com.hi.sweet.main.R.id.img_pop_big_grade);
		popGradeNameText = (TextView) view.findViewById(com.hi.sweet.main.R.id.txt_pop_grade_name);
		popBigGiftLayout =(LinearLayout)view.findViewById(com.hi.sweet.main.R.id.ll_pop_big_gift);
		popGiftNameText =(TextView)view.findViewById(com.hi.sweet.main.R.id.txt_pop_gift_name);
		popGiftMoneyText =(TextView)view.findViewById(com.hi.sweet.main.R.id.txt_pop_gift_money);
		popBigGradeText =(TextView)view.findViewById(com.hi.sweet.main.R.id.txt_pop_big_grade);
		bigImagePopup.setAnimationStyle(com.hi.sweet.main.R.style.popwin_anim_style);
		bigImagePopup.setOutsideTouchable(false);
		bigImagePopup.setFocusable(true);
		bigImagePopup.setBackgroundDrawable(new BitmapDrawable());
		closeButton.setOnClickListener(this);
		popLayout.setOnClickListener(this);
		popGradeMoreText.setOnClickListener(this);
		// gradeImage comes from initViews, so this method must run after initViews; clicking it
		// opens the big level image in AvatarActivity.
		gradeImage.setOnClickListener(this);

	}

	@Override
	public void onRoomChecked(int roomId) {
		// The incoming form is reused and changed in place. Room 0 means the user is in no room;
		// if the viewer is already in that room, the page either closes or returns to
		// HomeActivity.
		UserForm fo = getUserForm();
		if (fo != null) {
			if (roomId == 0) {
				showToast("用户不在房间");
			} else {
				if (FRuntimeData.getInstance().getCurrentRoomId() == roomId) {
					// room_src 1 closes this page; any other value opens HomeActivity with the
					// room id, the target's id and the click source.
					if (fo.room_src == 1) {
						finish();
					} else {
						fo.room_id = roomId;
						fo.user_id = userDetail.getId();
						fo.click_from = "user_profile";
						goTo(HomeActivity.class, fo);
					}
				} else {
					// For a different room, room_id is reset to 0 and jumpToRoom enters through
					// AppController with the target's user id, then closes this page.
					fo.room_id = 0;
					fo.user_id = userDetail.getId();
					fo.click_from = "user_profile";
					jumpToRoom(fo);
				}
			}
		}
	}

	@Override
	public void onGiftSent(GiftBackP data) {
		// Confirms the send and reloads the gift list so the new gift appears.
		showToast("赠送成功！");
		presenter.reloadCommonGifts(userId);
	}

	@Override
	public void onGiftPayRequired(GiftBackP data) {
		// Opens the payment dialog with the selected gift's pay type and the server's pay URL.
		DialogHelper.getInstance().showPayDialog(this,selectedGift.getPay_type(),data.getPay_url());
	}

	@Override
	public void openAnchorShow(AnchorDetailP info) {
		info.setMediaState(mediaState);
		goTo(AnchorShowActivity.class, info);
	}

	@Override
	public void requestDataFinish() {
		super.requestDataFinish();
		// Always brings back the load-more text in place of the loading animation when a request
		// ends, whatever its result.
		loadMoreText.setVisibility(View.VISIBLE);
		loadAnimView.setVisibility(View.GONE);

	}

}
