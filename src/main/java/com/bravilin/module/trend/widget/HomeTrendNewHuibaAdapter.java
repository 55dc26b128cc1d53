/*
 * Displays paged TopHuiba items with a single holder type backed by ItemHomeTrendHuibaBinding.
 * onCreateViewHolder inflates the binding with the context given to the constructor, and
 * onBindViewHolder passes the item at the position to the holder's bind. Each holder owns a
 * HuibaHandler that is attached to the binding once, in the constructor. bind then only swaps the
 * handler's data, sets the binding variable and loads the rounded 200x200 face image, with a
 * placeholder and a corner radius of 6.
 */
package com.bravilin.module.trend.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.databinding.ItemHomeTrendHuibaBinding;
import com.bravilin.entries.TopHuiba;
import com.bravilin.handlers.HuibaHandler;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.widgets.PageDataAdapter;

public class HomeTrendNewHuibaAdapter extends PageDataAdapter<TopHuiba,HomeTrendNewHuibaAdapter.TrendNewViewHolder>  {


  private final Context context;

  public HomeTrendNewHuibaAdapter(Context context)
  {
    this.context = context;
  }




  @Override
  public void onBindViewHolder(@NonNull TrendNewViewHolder holder, int position)
  {

    holder.bind(getItemAtPosition(position));
  }

  @Override
  public TrendNewViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    ItemHomeTrendHuibaBinding binding = ItemHomeTrendHuibaBinding.inflateViewAttach(LayoutInflater.from(context), parent, false);
    return new TrendNewViewHolder(binding);
  }



  public class TrendNewViewHolder extends RecyclerView.ViewHolder {
    private final ItemHomeTrendHuibaBinding binding;
    private final HuibaHandler handler=new HuibaHandler();

    public TrendNewViewHolder(ItemHomeTrendHuibaBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.binding.setHandler(handler);
    }

    public void bind(TopHuiba trend) {
      // The handler must receive the new item before the binding is updated, because the handler
      // was attached once and is reused across rebinds.
      handler.setData(trend);
      binding.setHuiba(trend);
      ImageLoadUtils.loadRoundedImageWithPlaceholderAndRadius(binding.ivHomeHuiba,trend.getFaceUrl()+"_200x200.jpg",R.drawable.default_image_holder,6);
      // This applies the pending binding changes immediately rather than on the next frame, so a
      // recycled holder does not briefly show its previous item.
      binding.executePendingBindings();
    }
  }
}
