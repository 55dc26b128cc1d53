/*
 * Shows paged TopHuiba items with a tap-to-toggle selection kept inside the adapter. A map keyed
 * by huiba ID records which items are selected. Tapping a cover adds or removes the entry, tells
 * the optional SelectionListener and rebinds the row, and the rebind shows or hides the badge from
 * that map.
 */
package com.bravilin.module.settings.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.ItemRecommendHuibaBinding;
import com.bravilin.download.SelectionListener;
import com.bravilin.entries.TopHuiba;
import com.bravilin.widgets.PageDataAdapter;

import java.util.HashMap;
import java.util.Map;

public class RecommendHuibaAdapter extends PageDataAdapter<TopHuiba, RecyclerView.ViewHolder> {
    private final Context context;
    private static final String TAG = "RecommendHuibaAdapter";
    private SelectionListener listener;
    /**
     * Only whether a key is present matters; the stored value is the huiba itself. Selection lasts
     * as long as this adapter instance.
     */
    private Map<Long,Object> selectedHuibas=new HashMap<>();

    public RecommendHuibaAdapter(Context context){
        this.context=context;

    }

    private void bindItem(HuibaViewHolder holder, TopHuiba huiba,int position) {
        holder.bind(huiba);

        // Only the cover view reacts to taps, and the listener is set again on each bind because
        // holders are recycled.
        holder.clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: an absent ID is added and a present one removed, so tapping the same
                // item twice leaves it unselected.
                if(selectedHuibas.get(huiba.getID())==null){
                    selectedHuibas.put(huiba.getID(),huiba);
                }else {
                    selectedHuibas.remove(huiba.getID());
                }

                if(listener!=null){
                    // Called after the map is updated for both selecting and deselecting, with
                    // nothing passed to say which one happened.
                    listener.onSelected(huiba);
                }
                // Rebinding runs bindItem again, which sets the badge from the updated map.
                notifyItemChanged(position);
            }
        });
        // Both branches set visibility, so a recycled holder never keeps another item's badge.
        if(selectedHuibas.get(huiba.getID())==null){
            holder.selectedMark.setVisibility(View.GONE);
        }else {
            holder.selectedMark.setVisibility(View.VISIBLE);
        }
    }


    public void setListener(SelectionListener listener) {
        this.listener=listener;
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only builds HuibaViewHolder, so this check passes for every holder
        // this adapter creates.
        if (holder instanceof HuibaViewHolder) {
            TopHuiba item = getItemAtPosition(position);
            bindItem((HuibaViewHolder) holder, item,position);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemRecommendHuibaBinding binding = ItemRecommendHuibaBinding.inflate(LayoutInflater.from(context), parent, false);

        return new HuibaViewHolder(binding);
    }

    public class HuibaViewHolder extends RecyclerView.ViewHolder {

        private final ItemRecommendHuibaBinding binding;
        View clickView;
        View selectedMark;


        public HuibaViewHolder(ItemRecommendHuibaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.clickView=binding.ivCover;
            this.selectedMark=binding.ivBadgeHuiba;
        }

        public void bind(TopHuiba huiba) {

            binding.setHuiba(huiba);

            binding.executePendingBindings();

        }
    }
}
