/*
 * Stand-in for com.netease.nim.uikit.common.fragment.TFragment of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.common.fragment;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the IM kit's TFragment: a fragment that knows the container view it goes in.
 */
public class TFragment extends Fragment {

    private int containerId;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }
}
