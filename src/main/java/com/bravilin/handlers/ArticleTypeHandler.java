/*
 * Forwards a click on a bound ArticleType to the OnTypeSelectListener given at construction,
 * passing only the type's id; clicks with no bound data are ignored.
 */
package com.bravilin.handlers;

import android.view.View;

import com.bravilin.entries.ArticleType;
import com.bravilin.module.huiba.widget.ArticleTypeAdapter;

public class ArticleTypeHandler extends BaseHandler<ArticleType> {

    private ArticleTypeAdapter.OnTypeSelectListener mCallback;

    public ArticleTypeHandler(ArticleTypeAdapter.OnTypeSelectListener li) {
        mCallback = li;
    }

    public void onClick(View v) {
        ArticleType cate = getData();
        if (cate != null) {
            mCallback.onTypeSelected(cate.getId());
        }
    }
}
