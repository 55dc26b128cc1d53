/*
 * Stand-in for com.netease.nim.uikit.business.session.emoji.EmoticonPickerView of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM kit's EmoticonPickerView: a grid of the MoonUtil emoticons and a delete key;
 * a tap tells the listener. Sticker packs ship as the kit's assets, which this machine doesn't
 * have, so even with stickers on there is no pack to list.
 */
public class EmoticonPickerView extends FrameLayout {

    private static final String DELETE_KEY = "/DEL";

    private final List<String> keys = new ArrayList<>(MoonUtil.EMOTICONS.keySet());

    private IEmoticonSelectedListener listener;

    private boolean withSticker;

    private RecyclerView grid;

    public EmoticonPickerView(Context context) {
        super(context);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWithSticker(boolean withSticker) {
        this.withSticker = withSticker;
    }

    /**
     * Shows the grid; picks go to listener.
     */
    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        if (grid == null) {
            keys.add(DELETE_KEY);
            grid = new RecyclerView(getContext());
            grid.setLayoutManager(new GridLayoutManager(getContext(), 7));
            grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    TextView cell = new TextView(parent.getContext());
                    cell.setGravity(Gravity.CENTER);
                    cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                    int height = (int) (44 * parent.getResources().getDisplayMetrics().density);
                    cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                    return new RecyclerView.ViewHolder(cell) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    String key = keys.get(position);
                    ((TextView) holder.itemView).setText(DELETE_KEY.equals(key) ? "\u232B" : MoonUtil.EMOTICONS.get(key));
                    holder.itemView.setOnClickListener(v -> {
                        if (EmoticonPickerView.this.listener != null) {
                            EmoticonPickerView.this.listener.onEmojiSelected(key);
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    return keys.size();
                }
            });
            addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setVisibility(VISIBLE);
    }
}
