/*
 * Binding adapter for an "adapter" attribute on RecyclerView that installs a vertical linear
 * layout manager, attaches the BaseQuickAdapter and gives it the library's default load-more
 * footer.
 */
package com.bravilin.module.settings.punish;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

public class RecyclerViewBindings {

    @BindingAdapter(value = {"adapter"},requireAll = false)
    public static void bindAdapter(RecyclerView view, BaseQuickAdapter adapter){
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(adapter);
        // Links the adapter to this view, which the library's load-more and footer handling rely
        // on.
        adapter.bindToRecyclerView(view);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
    }
}
