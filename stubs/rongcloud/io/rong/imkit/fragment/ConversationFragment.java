/*
 * Stand-in for the RongCloud conversation screen (io.rong.imkit.fragment.ConversationFragment), which
 * the registry does not serve. No RongCloud server is reachable, so it shows an empty conversation
 * for the address it is given.
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class ConversationFragment extends Fragment {

    private Uri uri;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /**
     * The rong:// address of the conversation to show.
     */
    public void setUri(Uri uri) {
        // Only stored: no messages are loaded from it, unlike RongCloud's fragment.
        this.uri = uri;
    }
}
