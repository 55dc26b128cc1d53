/*
 * Shows a popup anchored to the bottom that lists CheckItem rows in a vertical RecyclerView driven
 * by CheckAdapter. It slides up to show and down to dismiss, taking 300 ms each way. The
 * constructor binds the content view built by onCreateContentView, then sets up the layout
 * manager, adapter, child-click handler and data. A tap on a row's tv_action opens
 * BindPhoneActivity, and any registered child tap closes the popup.
 */
package com.bravilin.module.shanzhai.detail.check;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.AppNavigator;
import com.bravilin.R;
import com.bravilin.databinding.PopSzCommentCheckBinding;
import com.bravilin.entries.CheckItem;
import com.bravilin.module.settings.BindPhoneActivity;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CheckPopup extends BasePopupWindow {
    private CheckAdapter checkAdapter;
    private PopSzCommentCheckBinding binding;
    private List<CheckItem> checkItems = new ArrayList<>();

    public CheckPopup(Context context, List<CheckItem> checkItems) {
        super(context);
        checkAdapter = new CheckAdapter();
        setPopupGravity(Gravity.BOTTOM);
        // Relies on the content view from onCreateContentView already existing once super(context)
        // returns.
        binding = PopSzCommentCheckBinding.bind(getContentView());
        binding.commentList.setLayoutManager(new LinearLayoutManager(context));
        binding.commentList.setAdapter(checkAdapter);
        checkAdapter.setNewData(this.checkItems);
        checkAdapter.setOnItemChildClickListener(this::onItemChildClick);
        checkAdapter.setNewData(checkItems);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_sz_comment_check);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 300);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1f, 0f, 300);
    }


    /**
     * Every child click dismisses the popup, not only tv_action, so any new clickable child
     * registered in CheckAdapter will also close it.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_action) {
            AppNavigator.startActivityFromTop(BindPhoneActivity.class);
        }
        dismiss();
    }

}
