/*
 * Wraps another RecyclerView adapter and lays out positions as header views, then the wrapped
 * items, then footer views. When the wrapped adapter is empty and an empty view is set, one
 * empty-view slot takes the place of the items. Headers, footers and the empty view use three
 * reserved view types and are shown inside plain FrameLayout holders. Every other position is
 * delegated to the wrapped adapter with the header count subtracted. A private observer on the
 * wrapped adapter re-emits its change notifications shifted by the header count, and
 * setupSpanSizeLookup makes headers and footers fill a whole grid row.
 */
package com.priveno.library.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HeaderFooterAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private int spanCount;
    public final List<View> headerViews = new ArrayList<>();
    public final List<View> footerViews = new ArrayList<>();
    /**
     * Reserved view types: if the wrapped adapter returns any of them, getItemViewType throws. As
     * final fields with constant initializers they are compile-time constants, which lets them
     * serve as switch case labels.
     */
    private final int headerViewType = 99;
    private final int footerViewType = 98;
    private final int emptyViewType = 97;

    private View emptyView;

    /**
     * Translates the wrapped adapter's notifications into this adapter's positions by adding the
     * header count, and keeps the empty-view slot in step with the wrapped list.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            // If the wrapped count now equals the number just inserted, the list was empty before.
            // The empty slot sitting right after the headers is therefore removed before the new
            // items are announced.
            if (emptyView != null && itemCount > 0 && getWrappedItemCount() == itemCount) {
                notifyItemRemoved(getHeaderCount());
            }
            notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
            // Once the last items are gone, the empty slot reappears right after the headers.
            if (emptyView != null && itemCount > 0 && getWrappedItemCount() == 0) {
                notifyItemInserted(getHeaderCount());
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
        }
    };

    public HeaderFooterAdapter(Context context, RecyclerView.Adapter wrappedAdapter) {
        super();
        this.context = context;
        this.wrappedAdapter = wrappedAdapter;
    }

    public void addFooterView(@NonNull View view) {
        ViewHelper.detachFromParent(view);
        footerViews.add(view);
        // After the add, getItemCount() - 1 is the new footer's position, because footers come
        // last.
        notifyItemInserted(getItemCount() - 1);
    }

    public void addHeaderView(@NonNull View view) {
        ViewHelper.detachFromParent(view);
        headerViews.add(view);
        // Headers start at position 0, so the new header's list index is also its adapter
        // position.
        notifyItemInserted(headerViews.size() - 1);
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getWrappedItemCount() {
        return wrappedAdapter != null ? wrappedAdapter.getItemCount() : 0;
    }

    @Override
    public int getItemCount() {
        int count = getWrappedItemCount();
        // An empty wrapped adapter with an empty view set still counts one slot; for example, 2
        // headers, 0 items and 1 footer give 4.
        if (count == 0 && emptyView != null) {
            count = 1;
        }
        return getHeaderCount() + count + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 2 headers, no wrapped items and an empty view: positions 0 and 1 are
        // headers, 2 is the empty slot, and 3 onward are footers. With 5 wrapped items instead,
        // positions 2 to 6 reach the wrapped adapter as 0 to 4.
        if (position < getHeaderCount()) {
            return headerViewType;
        } else {
            position -= getHeaderCount();
        }
        int count = getWrappedItemCount();
        if (count == 0 && position == 0 && emptyView != null) {
            return emptyViewType;
        }
        if (position < count) {
            int viewType = wrappedAdapter.getItemViewType(position);
            if (viewType == headerViewType || viewType == footerViewType || viewType == emptyViewType) {
                throw new RuntimeException(
                        "The view type is same with ITEM_TYPE_HEADER or " +
                                "ITEM_TYPE_FOOTER or ITEM_TYPE_EMPTY, please change it.");
            }
            return viewType;
        }
        return footerViewType;
    }

    /**
     * Must run after the RecyclerView has its layout manager. For a GridLayoutManager, it stores
     * the grid's current lookup and replaces it. Headers and footers then take all spanCount
     * spans, while any other type, the empty slot included, uses the stored lookup, or 1 span when
     * there is none. Other layout managers only get spanCount 1.
     */
    public void setupSpanSizeLookup(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            throw new IllegalArgumentException("Should set layoutManager before call init().");
        }

        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            this.spanCount = gridLayoutManager.getSpanCount();
            this.spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (getItemViewType(position)) {
                        case headerViewType:
                        case footerViewType:
                            return spanCount;
                        default:
                            if (spanSizeLookup != null) {
                                return spanSizeLookup.getSpanSize(position);
                            } else {
                                return 1;
                            }
                    }
                }
            });
        } else {
            this.spanCount = 1;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case emptyViewType:
                HeaderFooterViewHolder viewHolder0 = (HeaderFooterViewHolder) holder;
                ViewHelper.setChild(viewHolder0.container, emptyView);
                break;
            case footerViewType:
                int itemCount = getWrappedItemCount();
                if (itemCount == 0 && emptyView != null) {
                    itemCount = 1;
                }
                // The footer index is the position past the headers and past the wrapped or empty
                // block; for example, 2 headers, 5 items and position 8 give footer 1.
                int footerIndex = position - getHeaderCount() - itemCount;
                View footerView = footerViews.get(footerIndex);
                HeaderFooterViewHolder viewHolder1 = (HeaderFooterViewHolder) holder;
                ViewHelper.setChild(viewHolder1.container, footerView);
                break;
            case headerViewType:
                // Headers occupy positions 0 to header count - 1, so the position is the list
                // index.
                View headerView = headerViews.get(position);
                HeaderFooterViewHolder viewHolder2 = (HeaderFooterViewHolder) holder;
                ViewHelper.setChild(viewHolder2.container, headerView);
                break;
            default:
                if (wrappedAdapter != null) {
                    wrappedAdapter.onBindViewHolder(holder, position - getHeaderCount());
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case emptyViewType:
            case footerViewType:
            case headerViewType:
                // Each holder gets a fresh, empty container. The real header, footer or empty view
                // is put in at bind time by ViewHelper.setChild, which also moves it out of any
                // container it held before.
                return new HeaderFooterViewHolder(new FrameLayout(context));
            default:
                if (wrappedAdapter != null) {
                    return wrappedAdapter.onCreateViewHolder(parent, viewType);
                }
                return null;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        // Only holders created by the wrapped adapter are passed on to it; the container holders
        // belong to this adapter alone.
        if (!(holder instanceof HeaderFooterViewHolder)) {
            wrappedAdapter.onFailedToRecycleView(holder);
        }
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (!(holder instanceof HeaderFooterViewHolder)) {
            wrappedAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (!(holder instanceof HeaderFooterViewHolder)) {
            wrappedAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (!(holder instanceof HeaderFooterViewHolder)) {
            wrappedAdapter.onViewRecycled(holder);
        }
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        // The wrapped adapter gets the private forwarding observer, not the caller's, so its
        // events reach the caller only after the header shift.
        wrappedAdapter.registerAdapterDataObserver(dataObserver);
    }

    public void removeFooterView(@NonNull View view) {
        int footerIndex = footerViews.indexOf(view);
        if (footerIndex != -1) {
            footerViews.remove(view);
            // After removal, getItemCount() - getFooterCount() is the first footer's position, and
            // adding the old index gives the removed row. For example, with 2 headers, 5 items and
            // 3 footers, removing index 1 yields 9 - 2 + 1 = 8.
            int index = getItemCount() - getFooterCount() + footerIndex;
            notifyItemRemoved(index);
        }
    }

    public void removeHeaderView(@NonNull View view) {
        int headerIndex = headerViews.indexOf(view);
        if (headerIndex != -1) {
            headerViews.remove(view);
            notifyItemRemoved(headerIndex);
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Calls a full refresh, because setting or clearing the view can add or drop the empty
        // slot.
        notifyDataSetChanged();
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        wrappedAdapter.unregisterAdapterDataObserver(dataObserver);
        super.unregisterAdapterDataObserver(observer);
    }

    /**
     * Inserts only when index is below the current header count and the view is not already a
     * header; otherwise the list stays as it is, though the view has already been taken off its
     * parent.
     */
    public void addHeaderView(@NonNull View view, int index) {
        ViewHelper.detachFromParent(view);
        if (headerViews.size() > index && headerViews.indexOf(view) == -1) {
            headerViews.add(index, view);
            notifyItemInserted(index);
        }
    }

    /**
     * Holder for headers, footers and the empty view. Its item view must be a FrameLayout, which
     * is given full width and wrap-content height.
     */
    public class HeaderFooterViewHolder extends RecyclerView.ViewHolder {

        public final FrameLayout container;

        public HeaderFooterViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView;
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
