/*
 * Data-binding adapter that wires a RecyclerView to a BaseQuickAdapter from layout attributes. It
 * installs a vertical linear layout, attaches the adapter, sets the load-more footer and an error
 * layout as the empty view, and forwards load-more events to a ConditionalCommand.
 */
package com.bravilin.module.settings.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.module.settings.command.ConditionalCommand;
import com.bravilin.module.settings.punish.PunishLoadMoreView;

public class RecyclerViewBindings {
    @BindingAdapter(value = {"adapter", "onLoadMoreCommand"}, requireAll = false)
    public static void bindAdapter(RecyclerView recyclerView, BaseQuickAdapter baseQuickAdapter, ConditionalCommand loadMoreCommand) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.bindToRecyclerView(recyclerView);
        baseQuickAdapter.setLoadMoreView(new PunishLoadMoreView());
        baseQuickAdapter.setEmptyView(R.layout.layout_fragment_error, recyclerView);
        // Each load-more trigger calls run(), so a page loads only when the command holds an
        // Action and its condition passes.
        baseQuickAdapter.setOnLoadMoreListener(loadMoreCommand::run, recyclerView);
    }
}
