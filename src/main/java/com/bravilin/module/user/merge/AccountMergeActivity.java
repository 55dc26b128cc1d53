/*
 * Entry screen for merging another login method into the signed-in account. It hides the rows for
 * methods the account can already use: the current login type, a saved phone, and every platform
 * returned by getUserBinds. The remaining rows run the view model's commands, which need
 * activityRef, so setUpView sets it first. A third-party login that succeeds posts userTokenEvent,
 * which opens AccountMergeConfirmActivity with the token. A result with request code 100 carrying
 * a "user" token is forwarded in the same way.
 */
package com.bravilin.module.user.merge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityAccountMergeIndexBinding;
import com.bravilin.entries.CoopAccount;
import com.bravilin.entries.UserToken;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.services.AccountService;
import com.bravilin.utils.LoginUtils;
import com.bravilin.utils.rx.ServerResult;
import com.umeng.socialize.UMShareAPI;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountMergeActivity extends BaseDataBindActivity<ActivityAccountMergeIndexBinding, MergeViewModel> {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_account_merge_index;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    /**
     * A null token opens nothing.
     */
    private void openMergeConfirm(UserToken userToken) {
        if (userToken != null) {
            Intent intent = new Intent(this, AccountMergeConfirmActivity.class);
            intent.putExtra("user", userToken);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 is handled whatever the result code is; only a missing intent is
        // skipped.
        if (requestCode == 100) {
            if (data != null) {
                Intent intent = new Intent(this, AccountMergeConfirmActivity.class);
                UserToken userToken = data.getParcelableExtra("user");
                // The token is kept in this screen's view model as well as passed on, because the
                // confirm screen builds its own MergeViewModel.
                mViewModel.userToken = userToken;
                intent.putExtra("user", userToken);
                startActivity(intent);
            }
        } else {
            // Every other result goes to UMShareAPI, which needs it to finish third-party
            // authorization and call the view model's authListener.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("账号合并", true);
        // Held weakly so the view model does not keep this activity alive; the login and platform
        // commands call activityRef.get().
        mViewModel.activityRef = new WeakReference<>(this);
        // When the login type is empty or unknown, no row is hidden at this point.
        if (!TextUtils.isEmpty(LoginUtils.getLoginType())) {
            mViewModel.selectedCoop.set(LoginUtils.getLoginType());


            // Hides the entry for the method the user is logged in with now: first is phone,
            // second WeChat, third Weibo, fourth QQ (as the layout binds them).
            switch (LoginUtils.getLoginType()) {
                case "phone":
                    mBinding.firstLoginItem.getRoot().setVisibility(View.GONE);
                    break;
                case "qq":
                    mBinding.fourthLoginItem.getRoot().setVisibility(View.GONE);
                    break;
                case "sina":
                    mBinding.thirdLoginItem.getRoot().setVisibility(View.GONE);
                    break;
                case "weixin":
                    mBinding.secondLoginItem.getRoot().setVisibility(View.GONE);
                    break;
            }

        }

        // A saved "PHONE" preference hides the phone row even when the user is signed in through a
        // third party.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("PHONE"))) {
            mBinding.firstLoginItem.getRoot().setVisibility(View.GONE);
        }

        mViewModel.userTokenEvent.observe(this, userToken -> openMergeConfirm(userToken));

        // Requested on the io scheduler and handled on the main thread, because onNext changes
        // view visibility.
        App.getService(AccountService.class)
                .getUserBinds().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ServerResult<List<CoopAccount>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the rows keep the visibility set above, and ErrorHandler
                        // reports the error.
                        ErrorHandler.handlerMessage(e, getApplication());
                    }

                    @Override
                    public void onNext(ServerResult<List<CoopAccount>> listServerResult) {
                        if (listServerResult.isOk()) {
                            // Each bound platform hides its row. The phone row is hidden only by
                            // the checks above, and a coop value other than these three changes
                            // nothing.
                            for (CoopAccount coop : listServerResult.getData()) {
                                if ("qq".equals(coop.getCoop())) {
                                    mBinding.fourthLoginItem.getRoot().setVisibility(View.GONE);
                                }
                                if ("weixin".equals(coop.getCoop())) {
                                    mBinding.secondLoginItem.getRoot().setVisibility(View.GONE);
                                }
                                if ("sina".equals(coop.getCoop())) {
                                    mBinding.thirdLoginItem.getRoot().setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToastUtils.showLong(listServerResult.getMessage());
                        }
                    }
                });
    }

    @Override
    protected MergeViewModel createViewModel() {
        // Built directly rather than through the base class's createViewModel(Class), as in the
        // cancellation screen.
        return new MergeViewModel(getApplication());
    }
}
