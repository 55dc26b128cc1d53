/*
 * Shows a paged list of Trend items and picks a layout for each one. getItemViewType asks
 * TrendHandler.getItemType for a type code. onCreateViewHolder maps that code to one of nine
 * binding classes, each wrapped in a TrendViewHolder, and onBindViewHolder hands the item to
 * bindTrend. Layouts that contain a tv_huiba TagListView also have that view's visibility updated
 * from the same item.
 */
package com.bravilin.module.trend.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravilin.R;
import com.bravilin.databinding.ItemTrendActivityBinding;
import com.bravilin.databinding.ItemTrendAlbumBinding;
import com.bravilin.databinding.ItemTrendArticleBinding;
import com.bravilin.databinding.ItemTrendNormalBinding;
import com.bravilin.databinding.ItemTrendRmbBinding;
import com.bravilin.databinding.ItemTrendTopicBinding;
import com.bravilin.databinding.ItemTrendTopicReplyBinding;
import com.bravilin.databinding.ItemTrendVideoBinding;
import com.bravilin.databinding.LayoutItemTopicHotBinding;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.widgets.PageDataAdapter;
import com.bravilin.widgets.TagListView;

public class NewTrendAdapter extends PageDataAdapter<Trend, TrendViewHolder> {
  private static final String TAG = "NewTrendAdapter";

  private final Context context;

  public NewTrendAdapter(Context context) {
    this.context = context;
  }

  @Override
  public void onBindViewHolder(@NonNull TrendViewHolder holder, int position) {
    holder.bindTrend(getItemAtPosition(position));

    // findViewById gives null for layouts without tv_huiba, and binding ends there for those rows.
    TagListView tvHuiba=holder.itemView.findViewById(R.id.tv_huiba);
    if(tvHuiba==null){
      return;
    }
    // The item is read again from the data list at the same position to drive the tag view.
    tvHuiba.updateVisibility(getDataList().get(position));
  }

  @Override
  @NonNull
  public TrendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Every code that TrendHandler.getItemType returns needs a case here. Codes such as 3, 4 and
    // 10, like any other unlisted value, fall through to the exception below.
    switch (viewType) {
      case 1: {
        ItemTrendAlbumBinding binding = ItemTrendAlbumBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TrendViewHolder(binding);
      }

      case 8: {
        ItemTrendActivityBinding binding = ItemTrendActivityBinding.inflateItemTrendActivity(LayoutInflater.from(context), parent, false);
        return new TrendViewHolder(binding);
      }

      case 9: {
        ItemTrendVideoBinding binding = ItemTrendVideoBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TrendViewHolder(binding);
      }

      case 6: {
        ItemTrendTopicBinding binding = ItemTrendTopicBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TrendViewHolder(binding);
      }

      case 0: {
        ItemTrendNormalBinding binding = ItemTrendNormalBinding.inflateViewWithGroup(LayoutInflater.from(context), parent, false);
        return new TrendViewHolder(binding);
      }

      case 2: {
        ItemTrendArticleBinding binding = ItemTrendArticleBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TrendViewHolder(binding);
      }

      case 7: {
        ItemTrendTopicReplyBinding binding = ItemTrendTopicReplyBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TrendViewHolder(binding);
      }

      case 5: {
        ItemTrendRmbBinding binding = ItemTrendRmbBinding.inflate(LayoutInflater.from(context), parent, false);
        return new TrendViewHolder(binding);
      }

      case 11: {

        // This layout is inflated from the parent's context instead of the stored context.
        return new TrendViewHolder(LayoutItemTopicHotBinding.inflateView(LayoutInflater.from(parent.getContext()), parent, false));
      }

    }
    // An unrecognised view type fails immediately with IllegalArgumentException instead of
    // producing a holder.
    throw new IllegalArgumentException();

  }

  @Override
  public int getItemViewType(int i) {
    // The layout is decided by the item's content through TrendHandler, not by its position.
    return TrendHandler.getItemType(getItemAtPosition(i));
  }
}
