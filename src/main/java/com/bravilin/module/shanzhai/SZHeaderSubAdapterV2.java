/*
 * Binds each ranked user row through data binding, writes a two-digit rank label from the row's
 * adapter position, and opens the user's page when the row is tapped. Ranks 1 to 3 get a pink
 * label and every later rank gets grey. currentIndex is one value shared by every row and is
 * passed to the binding as its status variable; after setCurrentIndex, a row shows the new value
 * only once it is bound again.
 */
package com.bravilin.module.shanzhai;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravilin.App;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.TrendNormal;
import com.bravilin.entries.User;
import com.bravilin.handlers.UserHandler;
import com.bravilin.theme.ThemeManager;

public class SZHeaderSubAdapterV2 extends BaseDataBindAdapter<TrendNormal<User>, BaseDataBindVH> {
    /**
     * Starts at 0 and is the same for all rows, unlike the per-row data item.
     */
    private int currentIndex = 0;

    public SZHeaderSubAdapterV2() {
        super(R.layout.item_shanzhai_identify_uservv);
        setHasStableIds(true);
    }


    @Override
    protected void convert(@NonNull BaseDataBindVH holder, TrendNormal<User> item) {
        // 绑定条目数据与当前序号
        holder.getBinding().setVariable(BR.data, item);
        holder.getBinding().setVariable(BR.status, currentIndex);
        holder.addOnClickListener(R.id.btn_follow);

        TextView tvNumber = holder.itemView.findViewById(R.id.tv_number);
        // Zero-based adapter position; setRankLabel turns it into a one-based rank.
        int position = holder.getAdapterPosition();
        setRankLabel(position, tvNumber);

        holder.itemView.setOnClickListener(v -> {
            UserHandler.showUserIndex(item.getObject().getId());
        });
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }


    /**
     * 设置排行
     */
    private void setRankLabel(int position, TextView tvNumber) {
        // Position 0 gives rank 1, which is pink and shown as "01."; position 9 gives rank 10,
        // which is grey and shown as "10.".
        int index = position + 1;
        if (index < 4) {
            //设置粉色色号
            tvNumber.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), Color
                    .parseColor("#FF6699")));
        } else {
            tvNumber.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), Color
                    .parseColor("#BDBDBD")));
        }

        // Ranks below 10 get a leading zero, so the labels stay two digits wide up to rank 99.
        if (index < 10) {
            tvNumber.setText("0" + index + ".");
        } else {
            tvNumber.setText(index + ".");
        }
    }
}
