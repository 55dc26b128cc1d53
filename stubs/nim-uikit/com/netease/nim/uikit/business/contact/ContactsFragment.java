/*
 * Stand-in for com.netease.nim.uikit.business.contact.ContactsFragment of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.business.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM kit's ContactsFragment: the people this account has chatted with, from the
 * SDK's recent contacts; a tap opens the chat. Friend lists live on the IM server, which isn't here.
 */
public class ContactsFragment extends TFragment {

    private final List<RecentContact> contacts = new ArrayList<>();

    private RecyclerView list;

    private final Observer<List<RecentContact>> recentObserver = changed -> reload();

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RecentContact contact = contacts.get(position);
            ((TextView) holder.itemView).setText(UserInfoHelper.getUserTitleName(contact.getContactId(),
                    contact.getSessionType()));
            holder.itemView.setOnClickListener(v -> NimUIKit.startChatting(v.getContext(), contact.getContactId(),
                    contact.getSessionType(), contact.getSessionType() == SessionTypeEnum.Team
                            ? NimUIKitImpl.commonTeamSessionCustomization
                            : NimUIKitImpl.commonP2PSessionCustomization, null));
        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        reload();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        return list;
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        list = null;
        super.onDestroyView();
    }

    private void reload() {
        contacts.clear();
        contacts.addAll(NIMClient.getService(MsgService.class).queryRecentContactsBlock());
        adapter.notifyDataSetChanged();
    }

    public void scrollToTop() {
        if (list != null) {
            list.scrollToPosition(0);
        }
    }
}
