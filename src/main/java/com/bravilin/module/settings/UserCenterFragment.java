package com.bravilin.module.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.AppNavigator;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.components.BaseFragment;
import com.bravilin.databinding.FragmentUserCenterBinding;
import com.bravilin.di.component.UnReadNewSource;
import com.bravilin.entries.SignState;
import com.bravilin.entries.UnReadNew;
import com.bravilin.entries.User;
import com.bravilin.entries.UserToken;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.login.LoginManager;
import com.bravilin.module.message.im2.IMBackend;
import com.bravilin.module.message.im2.IMRepository;
import com.bravilin.module.message.yunxin.MessageListActivity;
import com.bravilin.module.user.coin.CoinActivity;
import com.bravilin.module.user.follow.FollowActivity;
import com.bravilin.module.user.msg.MessageInfoActivity;
import com.bravilin.services.AccountService;
import com.bravilin.services.UserApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.ShareDialog;
import com.bravilin.utils.StringUtils2;
import com.bravilin.utils.rx.ServerSubscriber;
import com.priveno.library.log.Logger;
import com.priveno.library.observable.DataObserver;
import com.priveno.library.observable.ObservableData;
import com.netease.nim.uikit.session.reminder.ReminderItem;
import com.netease.nim.uikit.session.reminder.ReminderManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.media.UMImage;

public class UserCenterFragment extends BaseFragment implements View.OnClickListener, DataObserver<UnReadNew>, ReminderManager.UnreadNumChangedCallback {
    public static final String TAG = UserCenterFragment.class.getName();
    private FragmentUserCenterBinding binding;
    private ObservableData<UnReadNew> unreadSubscription;
    private TextView chatNumberView, infoNumberView;
    private UnReadNewSource unreadComponent;

    private final IMRepository.Listener imListener = this::refreshUnread;

    private void refreshUnread() {
        onChange(App.getInstance().getUnreadMessageComponent().getData().getValue());
    }

    private void observeImMessages(boolean observe) {
        IMBackend.observe(imListener, observe);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        unreadComponent = App.getInstance().getUnreadMessageComponent();
    }

    @Override
    public void onClick(View v) {
        UserToken userToken = App.getInstance().getAccountComponent().getData().getValue();
        switch (v.getId()) {
            case R.id.tv_follow:
                AppNavigator.startActivityFromTop(FollowActivity.class);
                break;
            case R.id.ll_follow:
                if (userToken != null) {
                    Intent intent = new Intent("android.intent.action.VIEW.HF", Uri.parse("huiapp://app.example/user/focus?id=" + userToken.getUser().getId()));
                    startActivity(intent);
                }
                break;
            case R.id.ll_fans:
                if (userToken != null) {
                    Intent intent = new Intent("android.intent.action.VIEW.HF", Uri.parse("huiapp://app.example/user/fans?id=" + userToken.getUser().getId()));
                    startActivity(intent);
                }
                break;
            case R.id.account_user:
                if (userToken != null) {
                    UserHandler.showUserIndex(getContext(), userToken.getUser().getId());
                }
                break;
            case R.id.tv_me_chat:
                //*******我的聊天tongji
                MobclickAgent.onEvent(getContext(), "me_chat");
                Intent intentchat = new Intent(getContext(), MessageListActivity.class);
                startActivity(intentchat);
                unreadComponent.refresh();
                break;
            case R.id.tv_me_info:
                //*******我的消息tongji
                MobclickAgent.onEvent(getContext(), "me_info");
                startActivity(new Intent(getContext(), MessageInfoActivity.class));
                unreadComponent.refresh();
                break;
            case R.id.settings:
                //*******设置页面tongji
                MobclickAgent.onEvent(getContext(), "settings");
                startActivity(new Intent(getContext(), SettingsActivity.class));
                break;
            case R.id.group:
                //*******团队tongji
                MobclickAgent.onEvent(getContext(), "group");
                String link = App.getInstance().getLinksComponent().getData().getValue().getTeammanage();
                if (StringUtils2.getInstance().isEmptyOrNull(link)) return;
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.setData(Uri.parse(link));
                startActivity(intent);
                break;
            case R.id.campaign:
                //*******活动tongji
                MobclickAgent.onEvent(getContext(), "campaign");
                String myActivity = App.getInstance().getLinksComponent().getData().getValue().getMyActivityUrl();
                if (StringUtils2.getInstance().isEmptyOrNull(myActivity)) return;
                Intent intent2 = new Intent(getContext(), WebActivity.class);
                intent2.setData(Uri.parse(myActivity));
                startActivity(intent2);
                break;
            case R.id.collect:
                //*******我的收藏tongji
                MobclickAgent.onEvent(getContext(), "collect");
                startActivity(new Intent(getContext(), CollectActivity.class));
                break;
            case R.id.mall_order:
                MobclickAgent.onEvent(getContext(), "mall_order");
                String orderUrl = App.getInstance().getLinksComponent().getData().getValue().getMallOrder();
                if (StringUtils2.getInstance().isEmptyOrNull(orderUrl)) return;
                Intent intentweb = new Intent(getContext(), WebActivity.class);
                intentweb.setData(Uri.parse(orderUrl));
                startActivity(intentweb);
                break;
            case R.id.hanbi:
                MobclickAgent.onEvent(getContext(), "hanbi");
                Uri uri = Uri.parse(App.getInstance().getLinksComponent().getData().getValue().getHanbi());
                Intent hanbiIntent = new Intent(getContext(), WebActivity.class);
                hanbiIntent.setData(uri);
                startActivity(hanbiIntent);
                break;
            case R.id.ranking:
                MobclickAgent.onEvent(getContext(), "ranking");
                startActivity(new Intent(getContext(), RankingActivity.class));
                break;
            case R.id.shop:
                MobclickAgent.onEvent(getContext(), "me_shop");
                String shopUrl = App.getInstance().getLinksComponent().getData().getValue().getShopmanage();
                if (StringUtils2.getInstance().isEmptyOrNull(shopUrl)) return;
                Intent shopIntent = new Intent(getContext(), WebActivity.class);
                shopIntent.setData(Uri.parse(shopUrl));
                startActivity(shopIntent);
                break;
            case R.id.sign_in:
                MobclickAgent.onEvent(getContext(), "sign_in");
                String url = App.getInstance().getLinksComponent().getData().getValue().getSignin();
                if (!TextUtils.isEmpty(url)) {
                    Uri url_uri = Uri.parse(url);
                    Intent signIntent = new Intent(getContext(), WebActivity.class);
                    signIntent.setData(url_uri);
                    startActivity(signIntent);
                } else {
                    ToastUtils.showLong("正在重新获取地址...");
                    LoginManager.fetchLinks();
                }
                break;
            case R.id.share:
                MobclickAgent.onEvent(getContext(), "share");
                UMImage umImage = new UMImage(getContext(), R.drawable.about_icon);
                String shareUrl = App.getInstance().getLinksComponent().getData().getValue().getDownloadLink();
                User me = binding.getUser();
                String likelyDesc = "你的好友" + (me != null ? me.getNickName() : "") + "邀请你来云裳阁玩耍~";
                new ShareDialog(getActivity())
                        .setShareTitle("云裳阁App")
                        .setShareDescription(likelyDesc)
                        .setShareLink(shareUrl)
                        .setContentType("App Share")
                        .setContentId(0l)
                        .setUserId(-999L)
                        .setCanBlock(false)
                        .setCanReport(false)
                        .setThumbnail(umImage)
                        .show();
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUserCenterBinding.g(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        observeImMessages(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        UserToken token = App.getInstance().getAccountComponent().getData().getValue();
        if (token != null) {
            User user = token.getUser();
            if (user != null && "shop".equals(user.getAuthenticate())) {
                binding.m.setVisibility(View.VISIBLE);
                binding.d.setVisibility(View.GONE);
            } else if (user != null && "org".equals(user.getAuthenticate())) {
                binding.m.setVisibility(View.GONE);
                binding.d.setVisibility(View.VISIBLE);
            } else {
                binding.d.setVisibility(View.GONE);
                binding.m.setVisibility(View.GONE);
            }
            Logger.verbose(TAG, "onResume = " + binding.e());
            if (!binding.e()) {
                AccountService accountService = ApiUtils.getService(getContext(), AccountService.class);
                ApiUtils.bindFragmentResult(this, accountService.getSignState())
                        .subscribe(new ServerSubscriber<SignState>(getContext()) {
                            @Override
                            public void onNext(SignState signState) {
                                super.onNext(signState);
                                binding.j(signState.isIssignin());
                            }
                        });
            }
        }
        getActivity().setTitle("");
    }

    @Override
    public void onStart() {
        super.onStart();
        //注册未读消息观察者
        unreadSubscription = App.getInstance().getUnreadMessageComponent().getData();
        unreadSubscription.addObserver(this);
        UserToken token = App.getInstance().getAccountComponent().getData().getValue();
        if (token != null) {
            UserApi userService = ApiUtils.getService(getContext(), UserApi.class);
            ApiUtils.bindFragmentResult(this, userService.getUserInfoById(token.getId())).subscribe(
                    new ServerSubscriber<User>(getContext()) {
                        @Override
                        public void onNext(User user) {
                            super.onNext(user);
                            binding.setUser(user);
                        }

                        @Override
                        public void onError(Throwable e) {
                            binding.setUser(token.getUser());
                        }

                    });
        }
        observeImMessages(true);
    }

    @Override
    public void onStop() {
        unreadSubscription.removeObserver(this);
        super.onStop();
    }


    @Override
    public void onUnreadNumChanged(ReminderItem item) {
        if (item.getUnread() > 0) {
            chatNumberView.setText(Html.fromHtml(StringUtils2.getInstance().unreadCountHtml(String.valueOf(item.getUnread()))));
            chatNumberView.setVisibility(View.VISIBLE);
        } else {
            chatNumberView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.m.setOnClickListener(this);
        binding.d.setOnClickListener(this);
        binding.a.setOnClickListener(this);
        binding.n.setOnClickListener(this);
        binding.c.setOnClickListener(this);
        binding.e.setOnClickListener(this);
        binding.j.setOnClickListener(this);
        binding.l.setOnClickListener(this);
        binding.f.setOnClickListener(this);
        binding.f.setOnClickListener(this);
        binding.g.setOnClickListener(this);
        binding.b.setOnClickListener(this);
        binding.i.setOnClickListener(this);
        binding.k.setOnClickListener(this);
        binding.s.setOnClickListener(this);
        binding.t.setOnClickListener(this);
        binding.q.setOnClickListener(this);
        binding.h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigator.startActivityFromTop(CoinActivity.class);
            }
        });

        TextView user_title = (TextView) view.findViewById(R.id.tv_title);
        user_title.setText("我的");
        chatNumberView = (TextView) view.findViewById(R.id.tv_chat_number);
        infoNumberView = (TextView) view.findViewById(R.id.tv_info_number);
    }

    @Override
    public void onChange(@Nullable final UnReadNew unReadNew) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (unReadNew != null) {
                    int info_number = 0;
                    info_number += unReadNew.getNotice().getCount();
                    info_number += unReadNew.getRemind().getCount();
                    info_number += unReadNew.getComment().getCount();
                    info_number += unReadNew.getTop().getCount();
                    if (info_number > 0) {
                        infoNumberView.setText(Html.fromHtml(StringUtils2.getInstance().unreadCountHtml(String.valueOf(info_number))));
                        infoNumberView.setVisibility(View.VISIBLE);
                    } else {
                        infoNumberView.setVisibility(View.GONE);
                    }
                }
                int imUnread = IMBackend.unread();
                if (imUnread > 0) {
                    chatNumberView.setText(Html.fromHtml(StringUtils2.getInstance().unreadCountHtml(String.valueOf(imUnread))));
                    chatNumberView.setVisibility(View.VISIBLE);
                } else {
                    chatNumberView.setVisibility(View.GONE);
                }
            }
        });
    }


}
