/*
 * Stand-in for the RongCloud conversation list (io.rong.imkit.fragment.ConversationListFragment),
 * which the registry does not serve. No RongCloud server is reachable, so the list is empty.
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class ConversationListFragment extends Fragment {

    private Uri uri;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /**
     * The rong:// address that says which conversations the list shows and how they are grouped.
     */
    public void setUri(Uri uri) {
        // Only stored: no conversations are listed from it, unlike RongCloud's list.
        this.uri = uri;
    }
}
