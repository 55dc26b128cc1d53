/*
 * Holds one data-bound trend row and wires up its expandable text and image grid. The constructor
 * attaches a single TrendHandler to the binding. bindTrend gives that handler the trend, flushes
 * the binding, hooks up the fold button, and inflates the image stub when the trend has images.
 */
package com.bravilin.module.trend.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.widgets.expandabletextviewlibrary.ExpandableTextView;

public class TrendViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;
    private final TrendHandler handler;
    private Context context;

    public TrendViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        context = this.binding.getRoot().getContext();
        handler = new TrendHandler();
        binding.setVariable(BR.handler, handler);
    }

    /**
     * The fold button is hidden when the reported limit is 5 or less and shown above 5. Its text
     * is text_pack while isFlod is true, otherwise text_folder.
     */
    private void updateFoldButton(TextView view, int limit, boolean isFlod) {
        if (limit <= 5) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        if (isFlod) {
            view.setText(context.getString(R.string.text_pack));
        } else {
            view.setText(context.getString(R.string.text_folder));
        }
    }

    /**
     * 绑定可展开文本
     */
    public void bindExpandToggle() {
        ExpandableTextView view = binding.getRoot().findViewById(R.id.trend_content);
        TextView foldButton = binding.getRoot().findViewById(R.id.folder_pack);
        // Layouts that lack the expandable text or the fold button are left untouched.
        if (view == null || foldButton == null) return;
        foldButton.setOnClickListener(p -> view.toggleExpand());
        // The text view reports its line count and fold state through this listener, which keeps
        // the button in step. The button itself only toggles expansion.
        view.setOnGetLineCountListener((limit, isFlod) -> updateFoldButton(foldButton, limit, isFlod));
    }

    public void setItemPosition(int position) {
        binding.setVariable(BR.pos, position);

    }

    /**
     * 绑定动态信息
     */
    public void bindTrend(Trend trend) {
        if (trend == null) return;
        handler.setData(trend);
        binding.setVariable(BR.trend, trend);
        // The bindings are applied now instead of on the next frame, so the views already hold the
        // new trend before the lookups below.
        binding.executePendingBindings();
        bindExpandToggle();

        ViewStub viewStub = binding.getRoot().findViewById(R.id.image_stub);
        // A ViewStub leaves the hierarchy once inflated, so on a reused holder this lookup finds
        // nothing and the method returns here. The grid listener set earlier calls the same
        // handler, and setData has already pointed that handler at the new trend.
        if (viewStub == null) return;

        if (trend.getImages() != null && trend.getImages().size() > 0) {
            viewStub.inflate();
        }

        if (binding.getRoot().findViewById(R.id.grid_container) != null) {
            binding.getRoot().findViewById(R.id.grid_container).setOnClickListener(handler::showTrend);
        }
    }
}
