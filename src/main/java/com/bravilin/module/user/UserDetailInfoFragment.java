/*
 * Shows the host activity's user in a data-bound layout. The binding is inflated in onCreateView.
 * Between onStart and onStop the fragment observes the host's user holder through
 * UserContentFragment.observeHostUser, and each user received is pushed into the binding.
 */
package com.bravilin.module.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravilin.components.BaseFragment;
import com.bravilin.databinding.FragmentUserDetailInfoBinding;
import com.bravilin.entries.User;
import com.priveno.library.observable.DataObserver;

/**
 * 用户主页的"资料"页：显示宿主页面所持有用户的性别、地区、简介和认证信息。
 */
public class UserDetailInfoFragment extends BaseFragment implements DataObserver<User> {

    private FragmentUserDetailInfoBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUserDetailInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        UserContentFragment.observeHostUser(getActivity(), this, true);
    }

    @Override
    public void onStop() {
        UserContentFragment.observeHostUser(getActivity(), this, false);
        super.onStop();
    }

    @Override
    public void onChange(@Nullable User user) {
        // A user that arrives before the view exists, or a null user, is dropped, and the binding
        // keeps its previous content.
        if (binding == null || user == null) {
            return;
        }
        binding.setUser(user);
        // Applies the binding at once instead of on the next frame.
        binding.executePendingBindings();
    }
}
