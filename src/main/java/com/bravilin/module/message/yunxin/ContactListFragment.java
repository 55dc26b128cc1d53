/*
 * Contacts tab: the constructor ties this fragment to MainTab.CONTACT and its container id. onInit
 * then adds a ContactsFragment into R.id.contact_fragment through the host activity, which must be
 * a UI.
 */
package com.bravilin.module.message.yunxin;

import android.os.Bundle;

import com.bravilin.R;
import com.netease.nim.uikit.business.contact.ContactsFragment;
import com.netease.nim.uikit.common.activity.UI;

public class ContactListFragment extends MainTabFragment {

    private ContactsFragment fragment;

    public ContactListFragment() {
        MainTab tab = MainTab.CONTACT;
        attachTabData(tab);
        setContainerId(tab.fragmentId);
    }

    @Override
    protected void onInit() {
        addContactFragment();
    }

    private void addContactFragment() {
        fragment = new ContactsFragment();
        fragment.setContainerId(R.id.contact_fragment);
        // The field keeps the instance that addFragment returns, and onCurrentTabClicked scrolls
        // that instance.
        fragment = (ContactsFragment) ((UI) getActivity()).addFragment(fragment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onCurrent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCurrentTabClicked() {
        // Null until onInit has run, so a tab tap before then does nothing.
        if (fragment != null) {
            fragment.scrollToTop();
        }
    }
}
