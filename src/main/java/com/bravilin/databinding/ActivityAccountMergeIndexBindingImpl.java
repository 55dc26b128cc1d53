/*
 * Binds the account-merge screen: a coordinator root holds a linear layout with four included
 * login-item layouts, and each item gets a title, an icon and a command holder read from a
 * MergeViewModel. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the object's lock, writes to the item
 * bindings only the parts the bits select, and then runs each item's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the four item
 * bindings, so the screen and its items stay in step.
 */
package com.bravilin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;

public class ActivityAccountMergeIndexBindingImpl extends ActivityAccountMergeIndexBinding  {

    /**
     * Inclusion table sized 6 to match the bindings array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the LinearLayout, hosts four item_merge_account_login includes, and their
        // bindings land in slots 2 to 5.
        sIncludes.setIncludes(1,
            new String[] {"item_merge_account_login", "item_merge_account_login", "item_merge_account_login", "item_merge_account_login"},
            new int[] {2,3,4,5},
            new int[] {R.layout.item_merge_account_login,
                R.layout.item_merge_account_login,
                R.layout.item_merge_account_login,
                R.layout.item_merge_account_login});
        // No view is looked up by id alone, so every mapped view comes from layout tags or
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAccountMergeIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array: slot 0 is the
        // CoordinatorLayout root, slot 1 the LinearLayout, and slots 2 to 5 the included item
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountMergeIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, matching the observable slots 0 to 3 that
        // onFieldChange dispatches on, and hands over the item bindings in slot order 2, 5, 4, 3.
        super(bindingComponent, root, 4
            , (com.bravilin.databinding.ItemMergeAccountLoginBinding) bindings[2]
            , (com.bravilin.databinding.ItemMergeAccountLoginBinding) bindings[5]
            , (com.bravilin.databinding.ItemMergeAccountLoginBinding) bindings[4]
            , (com.bravilin.databinding.ItemMergeAccountLoginBinding) bindings[3]
            );
        // Marks each item binding as contained in this one before any rebind runs.
        setContainedBinding(this.firstLoginItem);
        setContainedBinding(this.fourthLoginItem);
        setContainedBinding(this.thirdLoginItem);
        setContainedBinding(this.secondLoginItem);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view no longer carries a
        // binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first bind. This replaces the all-ones starting value of mDirtyFlags with
        // only the constant-bindings bit.
        invalidateAll();
    }

    /**
     * Resets the flags to 0x20 rather than ORing them. 0x20 passes both the 0x30 and the 0x20
     * tests in executeBindings, so titles, icons and command holders are all rewritten. Each item
     * is invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        firstLoginItem.invalidateAll();
        secondLoginItem.invalidateAll();
        thirdLoginItem.invalidateAll();
        fourthLoginItem.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any item binding still has
     * pending work. The checks run in order and stop at the first true; false comes back only when
     * all five checks fail.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstLoginItem.hasPendingBindings()) {
            return true;
        }
        if (secondLoginItem.hasPendingBindings()) {
            return true;
        }
        if (thirdLoginItem.hasPendingBindings()) {
            return true;
        }
        if (fourthLoginItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 212 and routes it to setViewModel with an unchecked cast. Any other
     * id changes nothing and returns false, so the caller knows the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (212 == variableId) {
            setViewModel((com.bravilin.module.user.merge.MergeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x10 under the lock. The next executeBindings rereads the
     * four command holders but leaves titles and icons alone, because 0x10 passes the 0x30 test
     * but not the 0x20 test.
     */
    @Override
    public void setViewModel(@Nullable com.bravilin.module.user.merge.MergeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to every item binding, so their observable updates follow the
     * screen's lifecycle too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstLoginItem.setLifecycleOwner(lifecycleOwner);
        secondLoginItem.setLifecycleOwner(lifecycleOwner);
        thirdLoginItem.setLifecycleOwner(lifecycleOwner);
        fourthLoginItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change on observable slot 0 to 3 to the matching handler. An unknown slot returns
     * false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoneLogin((com.bravilin.databinding.ItemMergeAccountLoginBinding) object, fieldId);
            case 1 :
                return onChangeQqLogin((com.bravilin.databinding.ItemMergeAccountLoginBinding) object, fieldId);
            case 2 :
                return onChangeWeiboLogin((com.bravilin.databinding.ItemMergeAccountLoginBinding) object, fieldId);
            case 3 :
                return onChangeWechatLogin((com.bravilin.databinding.ItemMergeAccountLoginBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets this handler's bit (0x1) and returns
     * true; any other fieldId returns false. The next three handlers follow the same pattern with
     * bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangePhoneLogin(com.bravilin.databinding.ItemMergeAccountLoginBinding PhoneLogin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeQqLogin(com.bravilin.databinding.ItemMergeAccountLoginBinding QqLogin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWeiboLogin(com.bravilin.databinding.ItemMergeAccountLoginBinding WeiboLogin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWechatLogin(com.bravilin.databinding.ItemMergeAccountLoginBinding WechatLogin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags in one locked step, so a change that arrives during the bind
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravilin.module.user.merge.MergeViewModel viewModel = mViewModel;
        com.priveno.library.command.CommandHolder viewModelPhoneLoginItem = null;
        com.priveno.library.command.CommandHolder viewModelQqLoginCommand = null;
        com.priveno.library.command.CommandHolder viewModelWeiboLoginItem = null;
        com.priveno.library.command.CommandHolder viewModelWechatLoginItem = null;

        if ((dirtyFlags & 0x30L) != 0) {



                // With a null model all four holders stay null and are still pushed to the items
                // below, which clears any earlier command.
                if (viewModel != null) {
                    // read viewModel.phoneLoginItem
                    viewModelPhoneLoginItem = viewModel.loginCommand;
                    // read viewModel.qqLoginCommand
                    viewModelQqLoginCommand = viewModel.qqCommand;
                    // read viewModel.weiboLoginItem
                    viewModelWeiboLoginItem = viewModel.sinaCommand;
                    // read viewModel.wechatLoginItem
                    viewModelWechatLoginItem = viewModel.weixinCommand;
                }
        }
        // Only a full invalidation sets the fixed titles and icons, with the drawables resolved
        // from the root view's context. The fourth item gets the QQ entry, the third the weibo
        // entry and the second the wechat entry.
        if ((dirtyFlags & 0x20L) != 0) {

                this.firstLoginItem.setTitle("手机登录");
                this.firstLoginItem.setLeftDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_merge_phone));
                this.fourthLoginItem.setTitle("QQ登录");
                this.fourthLoginItem.setLeftDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_merge_qq));
                this.thirdLoginItem.setTitle("微博登录");
                this.thirdLoginItem.setLeftDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_merge_sina));
                this.secondLoginItem.setTitle("微信登录");
                this.secondLoginItem.setLeftDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_merge_wechat));
        }
        // Pushes the holders whenever the model changed or a full invalidation ran. For example,
        // dirtyFlags 0x10 enters this block but skipped the title block above.
        if ((dirtyFlags & 0x30L) != 0) {

                this.firstLoginItem.setAccountItem(viewModelPhoneLoginItem);
            this.fourthLoginItem.setAccountItem(viewModelQqLoginCommand);
            this.thirdLoginItem.setAccountItem(viewModelWeiboLoginItem);
            this.secondLoginItem.setAccountItem(viewModelWechatLoginItem);
        }
        // Runs each item's pending bindings after its variables were set, so the new title, icon
        // and holder appear in this same pass.
        executeBindingsOn(firstLoginItem);
        executeBindingsOn(secondLoginItem);
        executeBindingsOn(thirdLoginItem);
        executeBindingsOn(fourthLoginItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneLogin
        flag 1 (0x2L): qqLogin
        flag 2 (0x4L): weiboLogin
        flag 3 (0x8L): wechatLogin
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): constant bindings
    flag mapping end*/
}
