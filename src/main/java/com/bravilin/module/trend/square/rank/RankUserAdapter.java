/*
 * Binds each User to the item_rank_user_v3 layout and writes a rank label such as "01." or "12.".
 * Labels are padded to two digits for the first nine rows and accent-colored for the first four,
 * and the follow button is registered as a child-click target.
 */
package com.bravilin.module.trend.square.rank;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindAdapter;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.User;

public class RankUserAdapter extends BaseDataBindAdapter<User, BaseDataBindVH> {
    public RankUserAdapter() {
        super(R.layout.item_rank_user_v3);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH helper, User user) {
        helper.getBinding().setVariable(BR.user, user);
        helper.setText(R.id.tv_number, "" + (helper.getAdapterPosition() < 9 ? "0" : "") + (helper.getAdapterPosition() + 1) + ".");

        // Registering tv_follow routes its taps to the fragment's item child click listener.
        helper.addOnClickListener(R.id.tv_follow);
        if (helper.getAdapterPosition() > 3) {
            helper.setTextColor(R.id.tv_number, Color.parseColor("#BDBDBD"));
        } else {
            helper.setTextColor(R.id.tv_number, ContextCompat.getColor(mContext,R.color.colorAccent));
        }
    }
}
