/*
 * A paged RecyclerView adapter that shows trends in layouts without an avatar. getItemViewType
 * asks TrendHandler for a type code for each trend. onCreateViewHolder inflates the matching
 * binding into a TrendViewHolder, and onBindViewHolder hands the trend at that position to the
 * holder.
 */
package com.bravilin.module.trend.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravilin.databinding.ItemTrendAlbumWithoutAvatarBinding;
import com.bravilin.databinding.ItemTrendArticleWithoutAvatarBinding;
import com.bravilin.databinding.ItemTrendHanbiWithoutAvatarBinding;
import com.bravilin.databinding.ItemTrendNormalWithoutAvatarBinding;
import com.bravilin.databinding.ItemTrendRmbWithoutAvatarBinding;
import com.bravilin.entries.Trend;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.widgets.PageDataAdapter;

/**
 * 无头像适配
 */
public class TrendWithoutAvatarAdapter extends PageDataAdapter<Trend, TrendViewHolder> {

    /**
     * This context is used only to get the layout inflater in onCreateViewHolder.
     */
    private final Context context;

    public TrendWithoutAvatarAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull TrendViewHolder holder, int position) {
        // bindTrend ignores a null item, so the holder keeps its previous content.
        holder.bindTrend(getItemAtPosition(position));
    }

    @Override
    public TrendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 6 share the normal layout, types 1 to 3 each have their own layout, and
        // types 4 and 5 both use the rmb layout. Any other type code throws
        // IllegalArgumentException, so any new code returned by TrendHandler.getItemType needs a
        // case here.
        switch (viewType) {
            case 0:
            case 6:
                ItemTrendNormalWithoutAvatarBinding normalBinding = ItemTrendNormalWithoutAvatarBinding.inflate(LayoutInflater.from(context),
                        parent,
                        false);
                return new TrendViewHolder(normalBinding);
            case 1:
                ItemTrendAlbumWithoutAvatarBinding albumBinding = ItemTrendAlbumWithoutAvatarBinding.inflate(LayoutInflater.from(context),
                        parent,
                        false);
                return new TrendViewHolder(albumBinding);
            case 2:
                ItemTrendArticleWithoutAvatarBinding articleBinding = ItemTrendArticleWithoutAvatarBinding.inflate(LayoutInflater.from(context),
                        parent,
                        false);
                return new TrendViewHolder(articleBinding);
            case 3:
                ItemTrendHanbiWithoutAvatarBinding hanbiBinding = ItemTrendHanbiWithoutAvatarBinding.inflate(LayoutInflater.from(context),
                        parent,
                        false);
                return new TrendViewHolder(hanbiBinding);
            case 4:
                ItemTrendRmbWithoutAvatarBinding rmbBinding = ItemTrendRmbWithoutAvatarBinding.inflate(LayoutInflater.from(context),
                        parent,
                        false);
                return new TrendViewHolder(rmbBinding);
            case 5:
                ItemTrendRmbWithoutAvatarBinding huibaBinding = ItemTrendRmbWithoutAvatarBinding.inflate(LayoutInflater.from(context),
                        parent,
                        false);
                return new TrendViewHolder(huibaBinding);
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * 区分items
     */
    @Override
    public int getItemViewType(int position) {
        // The type code comes from the trend itself, so each row is recycled only into a holder
        // whose layout was made for that code.
        return TrendHandler.getItemType(getItemAtPosition(position));
    }
}
