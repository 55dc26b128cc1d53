/*
 * Shows the user center as a four-column grid of rows from UserCenterViewModel and routes taps to
 * screens, web pages, chat, scanning and sharing. initViews builds the adapter and span rules and
 * follows the view model's list. observeStates wires the toolbar buttons, adds or removes the
 * group-manager row, and fades the app bar on scroll. Row taps are dispatched by action string,
 * and child taps by view id, many of them reading links from viewModel.linkData by fixed list
 * position.
 */
package com.bravilin.module.user.center;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gyf.immersionbar.ImmersionBar;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.components.BaseDataBindFragment;
import com.bravilin.databinding.FragmentUserCenterV2Binding;
import com.bravilin.entries.ShareBean;
import com.bravilin.entries.UserCenterData;
import com.bravilin.module.message.yunxin.MessageListActivity;
import com.bravilin.module.message.yunxin.SessionHelper;
import com.bravilin.module.settings.CollectActivity;
import com.bravilin.module.settings.RankingActivity;
import com.bravilin.module.settings.SettingsActivity;
import com.bravilin.module.settings.punish.PunishActivity;
import com.bravilin.module.share.ShareHelper;
import com.bravilin.module.user.follow.FollowActivity;
import com.bravilin.module.user.identification.MyIdentificationActivity;
import com.bravilin.module.user.msg.MessageInfoActivity;
import com.bravilin.module.zxing.CustomZxingActivity;
import com.bravilin.utils.StringUtils2;
import com.priveno.library.log.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class UserCenterFragmentV2 extends BaseDataBindFragment<FragmentUserCenterV2Binding, UserCenterViewModel> {

    private UserCenterAdapter adapter ;

    /**
     * Running total of vertical scroll in pixels, summed from each onScrolled dy because
     * RecyclerView reports only deltas; it drives the app bar fade.
     */
    private int scrollY=0;
    @Override
    protected UserCenterViewModel initViewModel() {
        return createViewModel(UserCenterViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for request codes that are not a scan. A cancelled scan
        // has null contents and opens nothing.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if(result != null&&result.getContents()!=null){
                WebActivity.openWebUrl(getContext(),result.getContents());
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_user_center_v2;
    }

    @Override
    protected int getVariableId() {
        return BR.vm;
    }

    @Override
    public void backToTop() {

    }

    @Override
    protected void observeStates() {
        super.observeStates();

        // Each group event adds or removes the group-manager row, depending on whether the current
        // user is a group.
        viewModel.groupEvent.observe(this, this::refreshGroupManager);
        viewModel.userEvent.observe(this, data -> {});

        binding.settingButton.setOnClickListener(this::openSettings);
        binding.codeScanner.setOnClickListener(this::startScan);

        //不使用appbar的滚动，采用recyclerview的滚动状态
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY = scrollY + dy;
                if(scrollY<=0){
                    // mutate gives this app bar its own drawable state, so the alpha change does
                    // not spread to other users of the same drawable.
                    binding.appBar.getBackground().mutate().setAlpha(0);
                    ImmersionBar.with(requireActivity()).statusBarColor(R.color.page_bg).init();
                }else if(scrollY<=110){
                    // Example: at scrollY 55, alpha = 255 - 55*2.3181818 ≈ 127.5, cast to 127; at
                    // 110 it comes to about 0. Only the two outer branches change the status bar
                    // colour.
                    float alpha = 255-scrollY*2.3181818f;
                    binding.appBar.getBackground().mutate().setAlpha((int)alpha);
                }else {
                    ImmersionBar.with(requireActivity()).statusBarColor(R.color.hf_navigation).init();
                    binding.appBar.getBackground().mutate().setAlpha(255);
                }

            }
        });
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);

        // The adapter starts on the view model's current list; later dataListEvent emissions
        // replace it through showItems.
        adapter = new UserCenterAdapter(viewModel.dataList);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Listed types take all 4 spans; any other type, such as 1, takes one span, so
                // four such items share a row.
                switch (adapter.getItemViewType(position)) {
                    case 0:
                    case 2:
                    case 3:
                    case 4:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        return 4;
                }
                return 1;
            }
        });

        viewModel.dataListEvent.observe(this, this::showItems);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer field is used because the callback parameter shadows it. getItem gives
                // null for a position outside the data, which ends the click.
                UserCenterData item = UserCenterFragmentV2.this.adapter.getItem(position);
                if (item == null) return;

                // The action picks the route. Values starting with huiapp or appscheme become an
                // in-app intent, values starting with http (which also matches https) open as a
                // URL, and anything else goes to handleMenuAction as a keyword.
                String jumpUrl = item.getAction();
                if (StringUtils2.getInstance().isEmptyOrNull(jumpUrl)) return;
                // 友盟事件 点击&传值
                if (!StringUtils2.getInstance().isEmptyOrNull(item.getEvent()))
                    MobclickAgent.onEvent(getContext(), item.getEvent());

                // 内部跳转
                if (jumpUrl.startsWith("huiapp") || jumpUrl.startsWith("appscheme")) {
                    Intent intent = new Intent("android.intent.action.VIEW.HF");
                    intent.setData(Uri.parse(jumpUrl));
                    AppNavigator.startIntent(getContext(), intent);
                    // 外面跳转
                } else if (jumpUrl.startsWith("http")) {
                    AppNavigator.openUrl(jumpUrl);
                }else {
                    handleMenuAction(jumpUrl);
                }
            }
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter,view,position));

    }

    /**
     * Profile and identity taps need no link data. Every later branch, including service, invite
     * and punish, runs only when viewModel.linkData is non-null.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.layout_btn_fav) {

            Intent intent = new Intent("android.intent.action.VIEW.HF");
            intent.putExtra("pos", 1);
            // getCurrentUser must be non-null; its id is put into the deep link's query.
            intent.setData(Uri.parse("huiapp://app.example/user/profile?id="+viewModel.getCurrentUser().getId()));
            AppNavigator.startIntent(getContext(), intent);

        }else if (view.getId() == R.id.layout_btn_identity) {
            AppNavigator.startActivityOfApp(getContext(),MyIdentificationActivity.class);

        }
        // 体验官
        if(viewModel.linkData==null) return;
        if (view.getId() == R.id.layout_btn_activity) {
            WebActivity.openWebUrl(getActivity(),viewModel.linkData.getSelfnav().get(0).getLink());
        }

        // 我的订单
        if (view.getId() == R.id.ll_my_order) {
            // Order targets use getMyorders positions 0 to 5 in id order, from ll_my_order to
            // refund, so the list must hold at least six entries.
            WebActivity.openWebUrl(getActivity(),viewModel.linkData.getMyorders().get(0).getLink());
        }else if (view.getId() == R.id.cl_order_pay){
            WebActivity.openWebUrl(getActivity(),viewModel.linkData.getMyorders().get(1).getLink());
        }else if (view.getId() == R.id.cl_order_send){
            WebActivity.openWebUrl(getActivity(),viewModel.linkData.getMyorders().get(2).getLink());
        }else if (view.getId() == R.id.cl_order_receive){
            WebActivity.openWebUrl(getActivity(),viewModel.linkData.getMyorders().get(3).getLink());
        }else if (view.getId() == R.id.cl_order_evaluation){
            WebActivity.openWebUrl(getActivity(),viewModel.linkData.getMyorders().get(4).getLink());
        }else if (view.getId() == R.id.cl_order_refund){
            WebActivity.openWebUrl(getActivity(),viewModel.linkData.getMyorders().get(5).getLink());
        }
        // 店铺管家
        else if (view.getId() == R.id.cl_shop_grass){
            // Shop tools use getShoptool positions 0 to 5, from grass to address; join targets
            // below use positions 0 and 1.
            WebActivity.openWebUrl(getActivity(),viewModel.linkData.getShoptool().get(0).getLink());
        }else if (view.getId() == R.id.cl_shop_store){
            WebActivity.openWebUrl(getActivity(),viewModel.linkData.getShoptool().get(1).getLink());
        }else if (view.getId() == R.id.cl_shop_record){
            WebActivity.openWebUrl(getActivity(),viewModel.linkData.getShoptool().get(2).getLink());
        }else if (view.getId() == R.id.cl_shop_evaluation){
            WebActivity.openWebUrl(getActivity(),viewModel.linkData.getShoptool().get(3).getLink());
        }else if (view.getId() == R.id.cl_shop_coupon){
            WebActivity.openWebUrl(getActivity(),viewModel.linkData.getShoptool().get(4).getLink());
        }else if (view.getId() == R.id.cl_shop_address){
            WebActivity.openWebUrl(getActivity(),viewModel.linkData.getShoptool().get(5).getLink());
        }
        // 免费入驻
        else if (view.getId() == R.id.ll_apply_store){
            WebActivity.openWebUrl(getActivity(),viewModel.linkData.getJoin().get(0).getLink());
        }else if (view.getId() == R.id.ll_apply_people){
            WebActivity.openWebUrl(getActivity(),viewModel.linkData.getJoin().get(1).getLink());
        }
        else if (view.getId() == R.id.cl_service){//客服中心
            SessionHelper.startP2PSession(getContext(),"137");
        }else if (view.getId() == R.id.cl_invite){//分享
            // Sharing starts when the LiveData from shareEvent delivers a ShareBean, with this
            // fragment as lifecycle owner.
            viewModel.shareEvent().observe(this, this::shareInvite);
        }else if (view.getId() == R.id.cl_punish){//违规处罚
            AppNavigator.startActivityOfApp(requireActivity(),PunishActivity.class);
        }
    }

    private void showItems(List<UserCenterData> dataList) {
        Logger.debug("UserCenter","收到更新数据====>"+dataList.size());
        // setNewData replaces the whole list, so an earlier-inserted group row is dropped unless
        // the new list contains it.
        adapter.setNewData(dataList);
    }

    private void refreshGroupManager(UserCenterData data){
        boolean isGroup = viewModel.getCurrentUser().isGroup();
        updateGroupItem(data,isGroup);
    }

    /**
     * 更新Group状态
     * @param data data
     * @param show 为 true 时添加该项，否则移除
     */
    private void updateGroupItem(UserCenterData data,boolean show){
        if(adapter==null)return;
        if(data==null)return;

        // indexOf compares with equals, so the row is found only when an equal object is sent
        // again.
        int position = adapter.getData().indexOf(data);
        if(show){
            if(position==-1){
                // Inserts as the sixth row, so the list needs at least five items. The presence
                // check stops repeated events adding duplicates. Example: eight rows without the
                // group row become nine, with it at position 5.
                adapter.addData(5,data);
            }
        }else {
            if(position!=-1){
                adapter.remove(position);
            }
        }
    }


    private void shareInvite(ShareBean shareBean){
        ShareHelper.shareApp(getContext(),shareBean);
    }


    private void openSettings(View v) {
        /*友盟*/
        MobclickAgent.onEvent(getContext(),"setting");
        AppNavigator.startActivityOfApp(requireActivity(), SettingsActivity.class);
    }

    /**
     * The integrator is bound to this fragment, so the result returns to onActivityResult.
     * Orientation stays unlocked and CustomZxingActivity is the capture screen.
     */
    private void startScan(View v) {
        /*友盟*/
        MobclickAgent.onEvent(getContext(),"scanner");
        /*自定义扫描界面*/
        IntentIntegrator.forSupportFragment(this)
                .setOrientationLocked(false)
                .setCaptureActivity(CustomZxingActivity.class)
                .initiateScan();
    }


    /**
     * 点击操作
     */
    private void handleMenuAction(@NonNull String action) {
        // Keywords come from row actions that are neither app schemes nor http links. Unknown
        // keywords do nothing, and share and customer match the invite and service child buttons.
        switch (action){

            case "collect" :
                AppNavigator.startActivityOfApp(requireActivity(), CollectActivity.class);
                break;

            case "message" :
                AppNavigator.startActivityOfApp(requireActivity(), MessageInfoActivity.class);
                break;

            case "follow" :
                AppNavigator.startActivityOfApp(requireActivity(), FollowActivity.class);
                break;

            case "chat" :
                AppNavigator.startActivityOfApp(requireActivity(), MessageListActivity.class);
                break;

            case "rank" :
                AppNavigator.startActivityOfApp(requireActivity(), RankingActivity.class);
                break;
            case "share" :
                viewModel.shareEvent().observe(this, this::shareDirect);
                break;
            case "customer" ://客服中心
                SessionHelper.startP2PSession(getContext(),"137");
                break;
            case "punish":
                AppNavigator.startActivityOfApp(requireActivity(),PunishActivity.class);
                break;

            default:
                break;
        }

    }

    private void shareDirect(ShareBean shareBean){
        ShareHelper.shareApp(getContext(),shareBean);
    }


}
