/*
 * Offers QQ and Weibo sign-in buttons. Each tap replaces the current ThirdLoginHelper with a new
 * one for that provider, shows a loading dialog and starts its login. Activity results, forwarded
 * by the hosting activity, are passed to whichever helper is current.
 */
package com.bravilin.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravilin.R;
import com.bravilin.account.third.QqLoginHelper;
import com.bravilin.account.third.ThirdLoginHelper;
import com.bravilin.account.third.WeiboLoginHelper;
import com.bravilin.utils.ServiceUtils;

public class ThirdLoginFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds at most one helper. The previous one is released before a new one is made, so only the
     * latest helper receives activity results.
     */
    private ThirdLoginHelper loginHelper;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_third_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.login_qq).setOnClickListener(this);
        view.findViewById(R.id.login_weibo).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_qq:
                loginWithQq();
                break;
            case R.id.login_weibo:
                loginWithWeibo();
                break;
        }
    }

    private void loginWithQq() {
        if (loginHelper != null) {
            loginHelper.release();
        }
        // The QQ helper is built with the activity and the Weibo one with a context; both start
        // login through the activity.
        loginHelper = new QqLoginHelper(getActivity(), new QqLoginCallback(this));
        ServiceUtils.showLoading(getContext(), "正在连接到QQ登录");
        loginHelper.login(getActivity());
    }

    private void loginWithWeibo() {
        if (loginHelper != null) {
            loginHelper.release();
        }
        loginHelper = new WeiboLoginHelper(getContext(), new WeiboLoginCallback(this));
        ServiceUtils.showLoading(getContext(), "正在连接到微博登录");
        loginHelper.login(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before any button was tapped find no helper and are ignored.
        if (loginHelper != null) {
            loginHelper.handleActivityResult(getActivity(), requestCode, resultCode, data);
        }
    }
}
