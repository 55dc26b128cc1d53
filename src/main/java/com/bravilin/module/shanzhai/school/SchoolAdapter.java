/*
 * Binds each SchoolData row to one of two layouts chosen by its item type, article or section
 * title, and sets the item as the row binding's data variable.
 */
package com.bravilin.module.shanzhai.school;

import androidx.annotation.NonNull;

import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.SchoolData;
import com.bravilin.module.search.adapter.BaseMultiDataBindAdapter;

import java.util.List;

public class SchoolAdapter extends BaseMultiDataBindAdapter<SchoolData, BaseDataBindVH> {

    public SchoolAdapter(List<SchoolData> data) {
        super(data);

        // TYPE_NORMAL rows use the article layout and TYPE_TITLE rows use the title layout;
        // SchoolViewModel creates the title rows.
        addItemType(SchoolData.TYPE_NORMAL, R.layout.item_school_article);
        addItemType(SchoolData.TYPE_TITLE, R.layout.item_school_article_title);
    }

    @Override
    protected void convert(@NonNull BaseDataBindVH helper, SchoolData item) {
        helper.getBinding().setVariable(BR.data, item);
    }
}
