/*
 * Maps each SzDetailUIData row type to its own layout and binds rows through data binding, giving
 * each row its item and a new SZDetailHandler.
 */
package com.bravilin.module.shanzhai.detail;

import android.widget.Button;

import androidx.annotation.NonNull;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.SzDetailUIData;
import com.bravilin.handlers.BaseHandler;
import com.bravilin.handlers.SZDetailHandler;
import com.bravilin.module.search.adapter.BaseMultiDataBindAdapter;

import java.util.List;

public class SZDetailAdapter extends BaseMultiDataBindAdapter<SzDetailUIData, BaseDataBindVH> {
    public SZDetailAdapter(List<SzDetailUIData> data) {
        super(data);
        addItemType(SzDetailUIData.UI_TYPE_TITLE, R.layout.item_sz_detail_title);
        // The raw types 2 and 9 pair with the values that SZDetailViewModel.buildItems assigns to
        // image rows and fromUrl rows.
        addItemType(2, R.layout.item_sz_detail_grid_image);
        addItemType(SzDetailUIData.UI_TYPE_TEXT, R.layout.item_sz_detail_text);
        addItemType(SzDetailUIData.UI_TYPE_PK, R.layout.item_sz_detail_pk);
        addItemType(SzDetailUIData.UI_TYPE_PK_RESULT, R.layout.item_sz_detail_pk_result);
        addItemType(SzDetailUIData.UI_TYPE_COMMENT, R.layout.item_sz_detail_comment);
        addItemType(7, R.layout.item_trend_detail_comment_empty);
        addItemType(8, R.layout.item_trend_detail_comment_loading);
        addItemType(9, R.layout.item_sz_detail_store);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH helper, SzDetailUIData item) {
        helper.getBinding().setVariable(BR.data, item);
        // The subscribe label is set in code from isSub, so notifying this row after the flag
        // changes updates its text.
        if (item.getType() == SzDetailUIData.UI_TYPE_PK_RESULT){
            Button button = helper.getView(R.id.btn_subscribe);
            button.setText(item.isSub()?"取消订阅":"订阅结果");
        }

        BaseHandler<SzDetailUIData> handler = new SZDetailHandler();
        handler.setData(item);
        helper.getBinding().setVariable(BR.handler, handler);
        // Taps on these child views reach the activity's onChildClick; taps on the row itself go
        // to onItemClick.
        helper.addOnClickListener(R.id.iv_avatar, R.id.btn_subscribe);
    }
}
