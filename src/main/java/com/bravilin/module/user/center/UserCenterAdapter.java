/*
 * Binds user-center rows of several view types to data-binding layouts. The constructor maps each
 * item type number to a layout. convert then does four things in order: it puts the item into the
 * row's binding, registers the clickable child ids so the host gets them through its child-click
 * callback, sizes the nickname on the head row, and applies theme drawables to the bound row.
 */
package com.bravilin.module.user.center;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.UserCenterData;
import com.bravilin.module.search.adapter.BaseMultiDataBindAdapter;
import com.bravilin.theme.ThemeDrawables;

import java.util.List;

public class UserCenterAdapter extends BaseMultiDataBindAdapter<UserCenterData, BaseDataBindVH> {

    public UserCenterAdapter(List<UserCenterData> data) {
        super(data);
        // Layouts are registered only for types 0–3 and 6–9, so each item's getItemType must
        // return one of these numbers.
        addItemType(0, R.layout.include_user_center_head_v2);
        addItemType(1, R.layout.include_user_center_data_v2);

        addItemType(2, R.layout.include_user_center_group_manager_v2);

        addItemType(3, R.layout.include_user_center_manager_v3);

        addItemType(6, R.layout.include_user_center_order);
        addItemType(7, R.layout.include_user_center_shop);
        addItemType(8, R.layout.include_user_center_apply);
        addItemType(9, R.layout.include_user_center_service);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH helper, UserCenterData item) {
        helper.getBinding().setVariable(BR.data, item);
        // Every row type registers the same id list, so the host's single handler sorts clicks by
        // view id rather than by row type.
        helper.addOnClickListener(
                R.id.layout_btn_fav,
                R.id.layout_btn_identity,
                R.id.layout_btn_activity,

                R.id.ll_my_order,
                R.id.cl_order_pay,
                R.id.cl_order_send,
                R.id.cl_order_receive,
                R.id.cl_order_evaluation,
                R.id.cl_order_refund,

                R.id.cl_shop_grass,
                R.id.cl_shop_store,
                R.id.cl_shop_record,
                R.id.cl_shop_evaluation,
                R.id.cl_shop_coupon,
                R.id.cl_shop_address,
                R.id.ll_apply_store,
                R.id.ll_apply_people,
                R.id.cl_service,
                R.id.cl_punish,
                R.id.cl_invite
        );

        if (item.getItemType() == 0) {
            TextView tvName = helper.getView(R.id.tv_name);
            // 昵称字号随宽度自动缩放
            int layoutMaxSize = mContext.getResources().getDimensionPixelSize(R.dimen.sp20);
            // The nickname shrinks uniformly to fit its width, between the sp20 dimension and
            // 10sp, in 1-pixel steps. Both bounds are in pixels because the unit passed is
            // COMPLEX_UNIT_PX.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(tvName, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvName, SizeUtils.sp2px(10), layoutMaxSize, 1, TypedValue.COMPLEX_UNIT_PX);

        } else {
            switch (item.getItemType()) {
                case 0:
                    break;
                case 1:
                    break;
            }
        }
        // Pending bindings are flushed now, so the row already shows this item's values before
        // adaptView restyles it.
        helper.getBinding().executePendingBindings();
        ThemeDrawables.adaptView(helper.itemView);

    }


}
