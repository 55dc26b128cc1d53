/*
 * Binds each keyword string of the list to the tv_text view of its row.
 */
package com.bravilin.module.search.adapter;

import androidx.annotation.LayoutRes;

import com.bravilin.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 搜索关键字列表（搜索历史与热搜共用），每项是一个关键字，显示在 tv_text 上
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The given layout has to contain a view with the id tv_text, which convert fills.
     */
    public SearchHistoryAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text, item);
    }
}
