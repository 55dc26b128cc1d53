/*
 * Shows a user's profile page: a collapsing header with the cover image, and a tabbed pager with
 * the user's posts plus favourites and likes pages when they are allowed. onChange receives each
 * User, binds it, and rebuilds the fragment and title lists that the pager adapter from onCreate
 * reads. loadUser is called again after follow changes, header pulls and successful activity
 * results. pickImage returns at once unless the page is the current user's. Otherwise a picked
 * image goes through Matisse, an optional UCrop step, the Upyun uploader and a server option
 * update to become the cover. The shared VolumePlayerManager is bound, paused, resumed and
 * destroyed with the activity, and its play mode follows the selected page.
 */
package com.bravilin.module.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.bravilin.App;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.databinding.ActivityUserBinding;
import com.bravilin.di.module.UserSession;
import com.bravilin.entries.User;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.send.base.UpyunPathBuilder;
import com.bravilin.module.share.ShareHelper;
import com.bravilin.module.trend.square.SquareFragment;
import com.bravilin.module.user.follow.FollowOrTopFragment;
import com.bravilin.services.MainApi;
import com.bravilin.services.UserApi;
import com.bravilin.utils.ImageCropUtils;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.StatusBarUtils;
import com.bravilin.utils.UpyunUploader;
import com.bravilin.utils.rx.BaseSubscriber;
import com.bravilin.utils.rx.ServerDataMap;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.widgets.AppBarStateListener;
import com.bravilin.widgets.AppBarStateListener.ScrollState;
import com.bravilin.widgets.ViewPagerAdapter;
import com.bravilin.widgets.dialog.InputDialog;
import com.bravilin.widgets.popup.UserIndexMenuPopup;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.bravilin.widgets.zoom.ZoomListener;
import com.priveno.library.utils.DialogUtils;
import com.priveno.library.widgets.tablayout.listener.CustomTabEntity;
import com.priveno.library.widgets.tablayout.listener.OnTabSelectListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import okhttp3.Response;

/**
 * 用户详情页面
 */
public class UserIndexActivity extends BaseUserActivity {


    private static final String TAG = UserIndexActivity.class.getSimpleName();

    private ActivityUserBinding binding;
    private UserHandler userHandler;
    private User user;
    private SquareFragment squareFragment;
    //我收藏的
    private FollowOrTopFragment followFragment;
    //我赞过的
    private FollowOrTopFragment topFragment;
    private ViewPagerAdapter pagerAdapter;
    private int pageIndex = 0; //viewpager 位置
    /**
     * True when the viewed user is on the current user's blacklist. It picks the menu label in
     * showMoreMenu and decides whether the blacklist item removes or adds. It flips only when that
     * server call emits onNext.
     */
    private boolean isBlack = false;
    /**
     * Created lazily by getPopupMenu and then reused, so the isShowing check in
     * onFollowButtonClick always looks at the same window.
     */
    private UserIndexMenuPopup popupMenu;
    /** A follow or unfollow made on the page reloads the user, whose follow and fan counts the server keeps. */
    private final Observable.OnPropertyChangedCallback followChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == BR.followed) {
                loadUser();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user);
        // Starting page from the "pos" extra, defaulting to 0. It is only applied in onChange,
        // because the pager has no pages yet at this point.
        pageIndex = getIntent().getIntExtra("pos", 0);
        userHandler = new UserHandler();
        binding.setHandler(userHandler);
        ViewGroup.LayoutParams layoutParams = binding.shadowView.getLayoutParams();
        // Grows the shadow by the status bar height because the status bar is made transparent and
        // the header draws under it. For example, a 60 px shadow with a 72 px status bar becomes
        // 132 px.
        layoutParams.height =  layoutParams.height + BarUtils.getStatusBarHeight();
        binding.shadowView.setLayoutParams(layoutParams);
        // The adapter reads fragments and fragmentTitles. Both stay empty until onChange fills
        // them and calls notifyDataSetChanged.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, fragmentTitles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.nickNameText.setOnLongClickListener(this::onNameLongClick);
        setStatusBarFullTransparent();
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // When collapsed, the toolbar shows dark icons, the title and light status bar mode. When
        // expanded, it shows white icons over the cover with the shadow. Any intermediate state
        // only hides the title.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {

                if (state == ScrollState.EXPANDED) {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
                    updateToolbarIcons(false);
                    binding.shadowView.setVisibility(View.VISIBLE);
                    StatusBarUtils.setStatusBarLightMode(false,UserIndexActivity.this);
                } else if (state == ScrollState.COLLAPSED) {
                    binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.shadowView.setVisibility(View.GONE);
                    StatusBarUtils.setStatusBarLightMode(true,UserIndexActivity.this);
                        updateToolbarIcons(true);
                } else {
                    binding.titleText.setVisibility(View.GONE);
                }

            }
        });
        loadFollowState();
        bindClickListeners();
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.followButton.setOnClickListener(this::onFollowButtonClick);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any playing video stops on a page change. The play mode is reset only for the
                // first page, to (0 + 1) * 10 = 10, the same value set at startup.
                VolumePlayerManager.getInstance().stop();
                pageIndex = position;
                if (position == 0) {
                    VolumePlayerManager.getInstance().setPlayMode((position + 1) * 10);
                }
                binding.tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter has no pages yet, so getCurrentItem is 0 and the mode starts at 10.
        VolumePlayerManager.getInstance().setPlayMode((binding.viewPager.getCurrentItem() + 1) * 10);
        int albumWindowHeight = (int) getResources().getDimension(R.dimen.dp150);
        int guidelineOffset = (int) getResources().getDimension(R.dimen.dp5);
        // The album header can be pulled from its normal height up to one and a half times that
        // height. For example, if dp150 resolves to 450 px, it can grow to 675 px. canPull always
        // allows the pull.
        binding.coordinatorLayout.bindHeader(binding.albumLayout, albumWindowHeight, (int) (1.5f * albumWindowHeight), new ZoomListener() {
            @Override
            public boolean canPull() {
                return true;
            }

            @Override
            public void onZoomEnd() {
                // Releasing a pull reloads the user and refreshes only the fragment on the current
                // page.
                loadUser();
                if (binding.viewPager.getCurrentItem() == 0 && squareFragment != null) {
                    squareFragment.onRefresh();
                }
                // Index 1 is the favourites page only on the owner's own profile. For other users
                // it is the likes page, which is handled by the check below.
                if (isSelf() && binding.viewPager.getCurrentItem() == 1 && followFragment != null) {
                    followFragment.onRefresh();
                }

                // The likes page, when present, is always last. The size check stops a visitor's
                // lone posts page (size 1, index 0) from matching and refreshing the likes
                // fragment, which is not shown.
                if (binding.viewPager.getCurrentItem() == fragments.size() - 1 && fragments.size() > 1 && topFragment != null) {
                    topFragment.onRefresh();
                }

            }

            @Override
            public void onHeightChanged(int realHeight) {
                // Keeps the guideline dp5 below the header's current height as it zooms. For
                // example, if dp5 is 15 px, a 600 px header puts the guideline at 615 px.
                int newGuidelineOffset = realHeight + guidelineOffset;
                binding.guide.setGuidelineBegin(newGuidelineOffset);
            }
        });
        binding.parentLayout.setOnClickListener(v -> {
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player. onStart binds it to this activity, and onPause and onResume
        // pause and resume it in between.
        VolumePlayerManager.getInstance().destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        VolumePlayerManager.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VolumePlayerManager.getInstance().resume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        VolumePlayerManager.getInstance().bindActivity(this);
    }

    @Override
    public void onChange(@Nullable User changedData) {
        // A null update is ignored, leaving the current user and pages in place.
        if (changedData == null) return;
        this.user = changedData;
        // An empty description is replaced with default text on the user object itself before it
        // is bound.
        if (TextUtils.isEmpty(user.getDescribe())) {
            user.setDescribe("这位同袍还不知道怎么描述寄己~");
        }
        userHandler.setData(user);
        // Watches the bound user for follow changes so the counts get reloaded (see
        // followChanged).
        user.addOnPropertyChangedCallback(followChanged);
        binding.setUser(user);
        // Forces the bindings to run now, so the header shows the new data before the pages are
        // rebuilt.
        binding.executePendingBindings();
        // Both lists are rebuilt from scratch on every update. The fragments themselves are
        // created once and reused, so a reload does not replace live pages.
        fragments.clear();
        fragmentTitles.clear();
        if (squareFragment == null) {
            squareFragment = SquareFragment.newInstanceWithId(98, user.getId(), 10);
        }
        if (topFragment == null) {
            topFragment = FollowOrTopFragment.newInstance(1, user.getId() + "");
        }
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        fragments.add(squareFragment);
        fragmentTitles.add("发布");
        tabs.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "发布";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        // Collects the tab indexes that show a lock icon as private tabs are appended. For
        // example, the owner with likes hidden gets [1, 2].
        List<Integer> lockPositions = new ArrayList<>();
        // The favourites tab exists only on the owner's own page and is always locked there.
        if (isSelf()) {
            if (followFragment == null) {
                followFragment = FollowOrTopFragment.newInstance(0, user.getId() + "");
            }

            fragments.add(followFragment);
            fragmentTitles.add("收藏");
            lockPositions.add(fragments.size() - 1);
            tabs.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return "收藏";
                }

                @Override
                public int getTabSelectedIcon() {
                    return R.drawable.ic_lock_light;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return R.drawable.ic_lock_gray;
                }
            });
        }

        // There are three outcomes. If likes are public, the tab is shown unlocked to everyone. If
        // they are hidden but this is the owner's page, the tab is shown locked. If they are
        // hidden on someone else's page, there is no likes tab and the tab bar is hidden, leaving
        // only the posts page.
        if (!changedData.hideTop) {
            fragments.add(topFragment);
            fragmentTitles.add("赞过");
            tabs.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return "赞过";
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });

            binding.tabLayout.setVisibility(View.VISIBLE);

        } else if (isSelf()) {
            fragments.add(topFragment);
            fragmentTitles.add("赞过");
            lockPositions.add(fragments.size() - 1);
            binding.tabLayout.setVisibility(View.VISIBLE);
            tabs.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return "赞过";
                }

                @Override
                public int getTabSelectedIcon() {
                    return R.drawable.ic_lock_light;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return R.drawable.ic_lock_gray;
                }
            });
        } else {
            binding.tabLayout.setVisibility(View.GONE);
        }

        binding.tabLayout.setTabData(tabs);
        binding.tabLayout.setIconVisiblePosition(lockPositions);
        // Re-selects pageIndex after the rebuild. A reload therefore keeps the last selected page,
        // or the one from the "pos" extra on first load.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
            binding.viewPager.setCurrentItem(pageIndex);
        }

    }

    private void updateToolbarIcons(boolean isDarkIcon) {
        // Dark icons are used when the bar is collapsed over a light background, and white ones
        // when it is expanded over the cover.
        binding.searchIcon.setImageResource(isDarkIcon ?
                R.drawable.ic_search_black_24dp :
                R.drawable.ic_search_white_24dp);
        binding.menuIcon.setImageResource(isDarkIcon ?
                R.drawable.ic_more_vert_black_24dp :
                R.drawable.ic_more_vert_white_24dp);
    }

    private void bindClickListeners() {
        if (binding == null) {
            return;
        }
        binding.albumEmptyView.setOnClickListener(this::onAvatarClick);
        // Both the empty album view and the settings button start image picking, which only goes
        // ahead on the owner's page.
        binding.settingsButton.setOnClickListener(this::onCoverClick);
    }


    private Bundle buildArguments(int typeAll, long userId, int relatedType) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", typeAll);
        arguments.putLong("id", userId);
        arguments.putInt("index", relatedType);
        SquareFragment squareFragment = new SquareFragment();
        squareFragment.setArguments(arguments);
        return arguments;
    }

    private UserIndexMenuPopup getPopupMenu() {
        if (popupMenu == null) {
            popupMenu = new UserIndexMenuPopup(this);
        }
        return popupMenu;
    }

    /**
     * Listeners are attached after showPopupWindow, to the popup's current content view. Each
     * action also dismisses the popup.
     */
    private void bindPopupActions(View contentView, UserIndexMenuPopup popup) {
        TextView noteNameText = contentView.findViewById(R.id.tv_note_name);
        TextView followText = contentView.findViewById(R.id.tv_follow);
        followText.setOnClickListener(v -> onFollowClick(popup, v));
        noteNameText.setOnClickListener(v -> onNoteNameClick(popup, v));
    }

    private void updateBlackState(boolean isBlack) {
        this.isBlack = isBlack;
        // The more-menu icon gets its click listener only here. On another user's page it
        // therefore has none until the blacklist check returns an OK result.
        binding.menuIcon.setOnClickListener(this::onMoreClick);
    }

    private boolean isSelf() {
        // Returns false until a user has arrived, so owner-only actions stay off until onChange
        // has run.
        if (user == null) {
            return false;
        }
        return UserSession.isCurrentUser(user);
    }

    private void onAvatarClick(View v) {
        pickImage();
    }

    private void onCoverClick(View v) {
        pickImage();
    }

    private void onFollowClick(UserIndexMenuPopup popup, View v) {
        userHandler.follow(v);
        popup.dismiss();
    }

    private void onNoteNameClick(UserIndexMenuPopup popup, View v) {
        showNoteNameDialog();
        popup.dismiss();
    }

    private void onMoreClick(View v) {
        showMoreMenu();
    }

    private boolean onNameLongClick(View v) {
        ClipboardUtil.clipboardCopyText(UserIndexActivity.this,
                binding.nickNameText.getText(),
                "昵称复制成功");
        // Returning false leaves the long click unconsumed after the nickname is copied.
        return false;
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onFollowButtonClick(View v) {
        // A user who is not followed is followed with one tap. Once followed, or before the user
        // has loaded, the tap opens the popup with the follow and note-name actions instead.
        if (user == null || user.isFollowed()) {
            if (!getPopupMenu().isShowing()) {
                getPopupMenu().showPopupWindow(v);
                bindPopupActions(getPopupMenu().getContentView(), getPopupMenu());
            }
        } else {
            userHandler.follow(v);
        }
    }

    private void onNoteNameConfirm(InputDialog dialog, String inputContent) {
        // A blank or whitespace-only name shows a toast and keeps the dialog open. Otherwise the
        // untrimmed text is sent and the dialog closes.
        if (TextUtils.isEmpty(inputContent.trim())) {
            ToastUtils.showLong("请输入备注昵称!");
            return;
        }
        updateNoteName(inputContent);
        dialog.dismiss();
    }

    private void onMenuItemSelected(String menuItem, int position) {
        // Matches on the labels built in showMoreMenu; position is not used. Both blacklist labels
        // contain the same word, so one contains check covers both add and remove.
        if ("举报".equals(menuItem)) {
            if (user != null) {
                UserHandler.reportUser(UserIndexActivity.this, user.getId());
            }
        } else if ("分享名片".equals(menuItem)) {
            ShareHelper.shareUser(UserIndexActivity.this, user);
        }
        if (menuItem.contains("黑名单")) {
            if (isBlack) {
                userHandler.removeBlack(binding.getRoot(), new BaseSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        isBlack = !isBlack;
                    }
                });
            } else {
                userHandler.addUserBlack(binding.getRoot(), new BaseSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        isBlack = !isBlack;
                    }
                });
            }
        }
    }

    private void onAvatarUploaded(String upKey, boolean isSuccess, Response httpResponse, Exception error) {
        // On success the loading dialog stays up until uploadCover finishes. On failure it is
        // closed here.
        if (isSuccess) {
            uploadCover(upKey);
        } else {
            DialogUtils.dismissLoading();
            ToastUtils.showLong("修改失败!");
        }
    }

    private void loadFollowState() {
        // Besides the blacklist check, binds the search icon to a search for the page user's id.
        // The user's own page skips the request and counts as not blacklisted. For other users,
        // errors and non-OK results are ignored, leaving isBlack false.
        long userId = getPageUserId();
        binding.searchIcon.setOnClickListener(v -> AppNavigator.openUrl("huiapp://app-host.example/user/search?id=" + userId));
        if (UserSession.isCurrentUserId(userId)) {
            updateBlackState(false);
            return;
        }
        App.getService(UserApi.class)
                .getUserBlackExists(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<Boolean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ServerResult<Boolean> booleanServerResult) {
                        if (booleanServerResult.isOk()) {
                            isBlack = booleanServerResult.getData();
                            updateBlackState(isBlack);
                        }
                    }
                });
    }

    private void showNoteNameDialog() {
        InputDialog inputDialog = new InputDialog(UserIndexActivity.this);
        inputDialog.setOnConfirmListener((inputContent) -> {
            onNoteNameConfirm(inputDialog, inputContent);
        });
        inputDialog.show();
    }

    private void showMoreMenu() {
        List<String> menuList = new ArrayList<>();
        menuList.add("分享名片");
        // Visitors also get a report item and a blacklist item whose label reflects isBlack at the
        // moment the menu opens.
        if (!isSelf()) {
            menuList.add("举报");
            menuList.add(isBlack ? "移出黑名单" : "加入黑名单");
        }

        BottomMenu.show(UserIndexActivity.this, menuList, (text, position) -> {
            onMenuItemSelected(text, position);
        });
    }

    /**
     * Pages and titles kept in step with the tabs built in onChange. Index 0 is always the posts
     * page, which is where request code 1032 results are forwarded.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> fragmentTitles = new ArrayList<>();

    /**
     * The argument is the upload key. On success the cover becomes the image host address plus
     * that key, and the user is put back into the data holder. The loading dialog is closed on
     * both success and error.
     */
    private void uploadCover(String url) {

        ApiUtils.getService(UserIndexActivity.this, MainApi.class)
                .updateUserOption(6, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<Boolean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, UserIndexActivity.this);
                        DialogUtils.dismissLoading();
                    }

                    @Override
                    public void onNext(ServerResult<Boolean> booleanServerResult) {
                        ToastUtils.showShort(booleanServerResult.getMessage());
                        DialogUtils.dismissLoading();
                        user.setCover("https://pic.image-host.example/" + url);
                        getDataHolder().setValue(user);
                    }
                });
    }

    private void updateNoteName(String noteName) {
        if (user == null) {
            return;
        }
        DialogUtils.showLoading(this);
        // bindToLifecycle ties the request to this activity, and ServerDataMap turns the server
        // result into its Boolean data. The loading dialog closes on completion or on error.
        App.getService(UserApi.class).updateAttentionNoteName(user.getId(), noteName)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ServerDataMap<>())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        DialogUtils.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, UserIndexActivity.this);
                        DialogUtils.dismissLoading();
                    }

                    @Override
                    public void onNext(Boolean integerServerResult) {
                        if (integerServerResult) {
                            ToastUtils.showLong("修改成功");
                        } else {
                            ToastUtils.showLong("修改失败");
                        }
                    }
                });
    }

    private void uploadFromUri(Uri uri) {
        // Resolves the content Uri to a file path and uploads only if that file exists. Otherwise
        // nothing happens, and no loading dialog has been shown.
        File path = new File(com.zhihu.matisse.internal.utils.PathUtils.getPath(getApplication(), uri));
        if (path.exists()) {
            uploadFile(path);
        }
    }

    private void uploadFile(File file) {
        DialogUtils.showLoading(this);
        UpyunUploader upyunUploader = new UpyunUploader();
        // The same key is later passed to uploadCover, so the saved cover points at exactly this
        // upload.
        String imageKey = UpyunPathBuilder.buildImageKey(file);
        upyunUploader.uploadImage(file, imageKey, (isSuccess, response, error) -> {
            onAvatarUploaded(imageKey, isSuccess, response, error);
        });
    }

    public void pickImage() {
        // Request code 11 brings the single picked image back to onActivityResult.
        if (!isSelf()) return;
        ImageCropUtils.openMatisseFromActivity(this,
                11, com.zhihu.matisse.MimeType.ofImage(), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Every successful result reloads the user first, whatever the request code.
        loadUser();
        switch (requestCode) {
            case 11:
                List<Uri> photos = Matisse.obtainResult(data);
                if (photos != null && photos.size() > 0) {

                    // Above KitKat the picked image is cropped first and comes back as request 12.
                    // On older versions it is uploaded uncropped.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        float cropHeight = getResources().getDimension(R.dimen.dp155);
                        // The crop aspect matches the header: screen width over dp155. For
                        // example, 1080 / 465 ≈ 2.32 is passed as the pair {2.32, 1}.
                        float ratio = ScreenUtils.getScreenWidth() / cropHeight;
                        float[] ratios = new float[2];
                        ratios[0] = ratio;
                        ratios[1] = 1f;
                        ImageCropUtils.cropAvatarFromActivity(this,
                                photos.get(0), 12, ratios);
                    } else {
                        uploadFromUri(photos.get(0));
                    }

                }
                break;
            case 12:
                uploadFromUri(UCrop.getOutput(data));
                break;
            case 1032:
                // Results for 1032 go to the first page, the posts fragment, when pages exist.
                if (fragments.size() > 0)
                    fragments.get(0).onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the follow state and user id so the calling screen can update its own copy. If
        // no user has loaded, no result is set.
        if (user != null) {
            Intent intent = new Intent();
            intent.putExtra("followed", user.isFollowed());
            intent.putExtra("userId", user.getId());
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }
}
