/*
 * Shows a vertical list of HuibaType names in which one row is highlighted as selected. The
 * selected index lives in the adapter and is shared by every TypeViewHolder. Each bind compares
 * that index with the row's position to choose the text colour and background. A tap passes the
 * row's current adapter position to the OnTypeClickListener given to the constructor. Changing the
 * highlight takes a call to setSelectedPosition, which redraws all rows.
 */
package com.bravilin.module.huiba.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.entries.HuibaType;
import com.bravilin.theme.ThemeManager;
import com.bravilin.widgets.PageDataAdapter;

public class HuibaTypeAdapter extends PageDataAdapter<HuibaType, RecyclerView.ViewHolder> {
    private static final String TAG = "HuibaTypeAdapter";
    private LayoutInflater inflater;
    private Context context;
    private OnTypeClickListener listener;
    /**
     * Index of the highlighted row. As an int field it starts at 0, so the first row shows as
     * selected until another index is set.
     */
    private int selectedPosition;

    public HuibaTypeAdapter(Context context, OnTypeClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rebinds both the old and the new selected rows. For example, moving from
        // 2 to 5 must repaint row 2 as normal and row 5 as selected.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns TypeViewHolder, so this check passes for every row
        // of this adapter.
        if (holder instanceof TypeViewHolder) {
            HuibaType item = getItemAtPosition(position);
            ((TypeViewHolder) holder).bind(item, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = inflater.inflate(R.layout.item_huiba_type, parent, false);
        return new TypeViewHolder(view, listener);
    }

    public class TypeViewHolder extends RecyclerView.ViewHolder {

        private OnTypeClickListener listener;
        private View itemView;
        private TextView nameView;

        public TypeViewHolder(View itemView, OnTypeClickListener listener) {
            super(itemView);
            this.listener = listener;
            this.itemView = itemView;
            this.nameView = (TextView) itemView.findViewById(R.id.huiba_type_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than bind time, so it stays correct
                    // after items move. It is RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    TypeViewHolder.this.listener.onTypeClick(getAdapterPosition());
                }
            });
        }

        public void bind(HuibaType type, int position) {
            this.nameView.setText(type.getHuibaName());
            int res;
            int bg;
            // Compares against the position passed to bind, so a stale selectedPosition only
            // highlights a wrong row after a refresh.
            if (selectedPosition == position) {
                res = R.color.default_text_red;
                // the first item uses a background without the top edge
                if (position == 0) {
                    bg = R.drawable.bg_huiba_type_item_select_no_top;
                } else {
                    bg = R.drawable.bg_huiba_type_item_select;
                }
            } else {
                res = R.color.text_gray;
                bg = R.drawable.bg_huiba_type_item_normal;
            }
            this.itemView.setBackgroundResource(bg);
            // The colour resource is resolved to an ARGB int first. It then passes through
            // ThemeManager.adjustBackgroundColor before being used as the text colour.
            this.nameView.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), context.getResources().getColor(res)));
        }
    }
}
