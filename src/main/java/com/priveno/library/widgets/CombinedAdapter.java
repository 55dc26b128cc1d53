/*
 * Joins child RecyclerView adapters into one list and maps a global position to {adapter index,
 * local position} by walking the adapters and subtracting their counts. View types become global
 * by giving each distinct {adapter index, local type} pair the next index in viewTypes.
 * getItemViewType must therefore run for a type before onCreateViewHolder receives it. Each
 * child's observer shifts its change notifications by the child's current offset. Offsets and
 * counts are recomputed on every call, never cached.
 */
package com.priveno.library.widgets;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 把几个适配器首尾相接成一个列表：先是第一个适配器的全部条目，接着第二个的，依此类推。
 * 各适配器的视图类型互不冲突，任一适配器的数据变化都转发为整个列表对应位置的变化。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CombinedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Order here is the display order; an adapter's offset is the sum of the item counts of the
    // adapters before it.
    private final List<RecyclerView.Adapter> adapters = new ArrayList<>();
    /**
     * 全局视图类型 -> {适配器序号, 该适配器自己的视图类型}
     */
    private final List<int[]> viewTypes = new ArrayList<>();

    /**
     * 在末尾接上一个适配器
     */
    public void addAdapter(@NonNull final RecyclerView.Adapter adapter) {
        adapters.add(adapter);
        // The observer captures this adapter, so each notification is shifted by its offset at the
        // moment of the change.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A full refresh of a child carries no range, so the whole combined list is
                // refreshed.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(offsetOf(adapter) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(offsetOf(adapter) + positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(offsetOf(adapter) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(offsetOf(adapter) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Moves are forwarded one item at a time. Example: with 10 items before this
                // adapter, a move from 2 to 5 becomes a move from 12 to 15.
                int offset = offsetOf(adapter);
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(offset + fromPosition + i, offset + toPosition + i);
                }
            }
        });
        // The new adapter's items are appended at the end; a full refresh is sent instead of an
        // insert range.
        notifyDataSetChanged();
    }

    /**
     * adapter之前所有适配器的条目总数
     */
    private int offsetOf(RecyclerView.Adapter adapter) {
        // Stops at the first adapter identical to the given one; when none matches, the result is
        // the total item count.
        int offset = 0;
        for (RecyclerView.Adapter a : adapters) {
            if (a == adapter) {
                break;
            }
            offset += a.getItemCount();
        }
        return offset;
    }

    /**
     * 全局位置 -> {适配器序号, 适配器内的位置}
     */
    private int[] locate(int position) {
        // Example: counts [3, 5] and position 4 skip the first adapter (4 - 3 = 1) and return {1,
        // 1}.
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < count) {
                return new int[]{i, position};
            }
            position -= count;
        }
        // Reached when the position is at or past the total count; the message shows what was left
        // after subtracting.
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (RecyclerView.Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] location = locate(position);
        int localType = adapters.get(location[0]).getItemViewType(location[1]);
        // Linear search over the registered pairs. Entries are only ever appended, so a pair keeps
        // the same global type once assigned.
        for (int i = 0; i < viewTypes.size(); i++) {
            int[] type = viewTypes.get(i);
            if (type[0] == location[0] && type[1] == localType) {
                return i;
            }
        }
        viewTypes.add(new int[]{location[0], localType});
        return viewTypes.size() - 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is an index into viewTypes, which getItemViewType filled in for this type.
        int[] type = viewTypes.get(viewType);
        return adapters.get(type[0]).onCreateViewHolder(parent, type[1]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        // The holder came from this same child adapter, because its global type maps back to that
        // adapter.
        adapters.get(location[0]).onBindViewHolder(holder, location[1]);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        for (RecyclerView.Adapter adapter : adapters) {
            // Attach and detach reach only the adapters present at that moment.
            adapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        for (RecyclerView.Adapter adapter : adapters) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
