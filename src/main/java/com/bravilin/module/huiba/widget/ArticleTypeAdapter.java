/*
 * Lays out article types in rows of four for a RecyclerView, and replaceTypes puts a fixed first
 * entry with id -1 before the given list. Each row holder owns four ArticleTypeHandlers that all
 * forward to the shared OnTypeSelectListener. Binding a row gives its slice of types to the first
 * handlers, and it marks a type selected when its id equals listener.getType().
 */
package com.bravilin.module.huiba.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.databinding.IncludeArticleTypeLineBinding;
import com.bravilin.entries.ArticleType;
import com.bravilin.handlers.ArticleTypeHandler;

import java.util.ArrayList;
import java.util.List;

public class ArticleTypeAdapter extends RecyclerView.Adapter<ArticleTypeAdapter.ArticleTypeViewHolder> {

    private final List<ArticleType> types = new ArrayList<>();

    private final Context context;
    private final OnTypeSelectListener listener;

    public ArticleTypeAdapter(Context context, OnTypeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ArticleTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IncludeArticleTypeLineBinding binding = IncludeArticleTypeLineBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ArticleTypeViewHolder(binding);

    }

    // Each row shows up to four types
    @Override
    public void onBindViewHolder(ArticleTypeViewHolder holder, int position) {
        // With 9 types, row 2 gets subList(8, 9), a single type.
        holder.bind(types.subList(position * 4, Math.min((position + 1) * 4, types.size())));
    }

    /**
     * Sends no change notification itself.
     */
    public void replaceTypes(List<ArticleType> list) {
        types.clear();
        ArticleType articleType = new ArticleType();
        articleType.setName("精选文章");
        articleType.setId(-1);
        types.add(articleType);
        types.addAll(list);
    }

    @Override
    public int getItemCount() {
        // Rounds up, so 9 types give (9 + 3) / 4 = 3 rows, and 8 types give 2.
        return (types.size() + 3) / 4;
    }

    public class ArticleTypeViewHolder extends RecyclerView.ViewHolder {

        private final IncludeArticleTypeLineBinding binding;
        private List<ArticleTypeHandler> handlers;

        public ArticleTypeViewHolder(IncludeArticleTypeLineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            handlers = new ArrayList<>();
            // There are always four handlers, one per slot. In a short row, the handlers past the
            // slice keep the data they were last given.
            for (int i = 0; i < 4; i++) {
                handlers.add(new ArticleTypeHandler(listener));
            }
            binding.setTypeList(handlers);
        }

        public void bind(List<ArticleType> list) {
            binding.setLineList(list);
            for (int i = 0; i < list.size(); i++) {
                ArticleType articleType = list.get(i);
                handlers.get(i).setData(articleType);
                // Selection is worked out only at bind time, so a change of type shows only after
                // the row is bound again.
                articleType.setSelected(listener.getType() == articleType.getId());
            }
            binding.executePendingBindings();
        }

    }


    public interface OnTypeSelectListener {
        void onTypeSelected(long id);

        long getType();
    }
}
