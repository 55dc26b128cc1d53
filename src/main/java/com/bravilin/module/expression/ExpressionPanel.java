/*
 * Builds a three-tab expression picker as a RecyclerView adapter: custom images from
 * ExpressionManager, animated emojis indexed through EmojiRepository and GifAssets, and plain text
 * emojis from a fixed array. Position 0 is always a full-width tab bar, and every later position
 * is a grid cell whose column count depends on the current tab. Clicking a cell reports through
 * ExpressionListener, with image() for pictures and text() for text emojis. While its RecyclerView
 * is attached, the panel listens to ExpressionManager, and changed() reloads the personal
 * expressions, picks a default tab unless the user chose one, and rebinds everything. create()
 * wires the layout manager and the adapter onto the given RecyclerView.
 */
package com.bravilin.module.expression;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.entries.EmojiData;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.EmojiRepository;
import com.bravilin.utils.EditTextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the adapter and as the ExpressionManager change listener, and owns the
 * GridLayoutManager it installs on the RecyclerView.
 */
public final class ExpressionPanel extends RecyclerView.Adapter<ExpressionPanel.ExpressionViewHolder> implements ExpressionManager.ChangeListener {

    static final class ExpressionViewHolder extends RecyclerView.ViewHolder {
        ExpressionViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ExpressionListener {

        void image(ExpressionManager.Expression expression);

        void text(String text);

    }

    /**
     * Replaced wholesale in the constructor and in changed(). On tab 0 the list is offset by one,
     * because cell 0 of that tab is the add button.
     */
    private List<ExpressionManager.Expression> expressions = new ArrayList<>();
    /**
     * Only its size is used for the tab 1 item count; each cell's content comes from GifAssets
     * under the same index.
     */
    private final List<EmojiData> emojis = EmojiRepository.getEmojiList();
    private final String[] emojiTexts = {
            "😀", "😃", "😄", "😁", "😆", "😅", "😂", "🤣",
            "😊", "😇", "🙂", "🙃", "😉", "😌", "😍", "🥰",
            "😘", "😋", "😛", "😜", "🤪", "🤨", "🧐", "🤓",
            "😎", "🤩", "🥳", "😏", "😒", "😞", "😔", "😟",
            "😕", "🙁", "\u2639\ufe0f", "😣", "😖", "😫", "😩", "🥺",
            "😢", "😭", "😤", "😠", "😡", "🤯", "😳", "🥵",
            "🥶", "😱", "😨", "😰", "😥", "😓", "🤗", "🤔",
            "🤭", "🤫", "🤥", "😶", "😐", "😑", "🙄", "😬",
            "\ud83d\ude2e\u200d\ud83d\udca8", "😴", "🤤", "😪", "😵", "🤐", "🤢", "🤮",
            "🤧", "😷", "🤒", "🤕", "🤑", "🤠", "😈", "👻",
            "💀", "👽", "🤖", "💩", "👍", "👎", "👏", "🙏",
            "💪", "\u2764\ufe0f", "💔", "💕", "🎉", "🔥", "🌹",
    };
    /**
     * 0 is the custom tab, 1 the animated tab, and any other value the text tab, both here and in
     * binding. The constructor overrides the default.
     */
    private int tab = 1;

    // If user has manually clicked tabs, doesn't change the tab even if logically it should be
    private boolean selected;

    private final RecyclerView recyclerView;
    private final ExpressionListener listener;
    private final GridLayoutManager layoutManager;

    private ExpressionPanel(RecyclerView recyclerView, ExpressionListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        expressions = ExpressionManager.getInstance().getPersonalExpressions();
        // Example: with no personal expressions the panel opens on tab 1 with 6 columns; with at
        // least one it opens on tab 0 with 4.
        tab = expressions.isEmpty() ? 1 : 0;

        layoutManager = new GridLayoutManager(recyclerView.getContext(), getSpanCount());
        // Position 0 spans the full width so the tab bar fills its own row. getSpanCount() is read
        // on every call, so the lookup follows tab changes.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0)
                    return getSpanCount();
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this);

        recyclerView.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), Color.rgb(0xFA, 0xFA, 0xFA)));
        // Registration lasts only while the view is attached. On attach, changed() catches up on
        // anything missed while detached, then a sync is requested.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ExpressionManager.getInstance().addListener(ExpressionPanel.this);
                changed();
                ExpressionManager.getInstance().maybeSync();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                ExpressionManager.getInstance().removeListener(ExpressionPanel.this);
            }
        });
        // If the view is already attached, the attach callback will not fire for this attachment,
        // so the panel registers directly.
        if (recyclerView.isAttachedToWindow())
            ExpressionManager.getInstance().addListener(this);
    }

    public static ExpressionPanel create(RecyclerView recyclerView, ExpressionListener listener) {
        return new ExpressionPanel(recyclerView, listener);
    }

    /**
     * Columns per tab: 4 for custom, 6 for animated, 8 for text.
     */
    private int getSpanCount() {
        if (tab == 0)
            return 4;
        if (tab == 1)
            return 6;
        return 8;
    }

    /**
     * Converts dp to pixels. Example: at density 2.75, dp(58) gives round(159.5) = 160.
     */
    private int dp(int x) {
        return Math.round(x * recyclerView.getResources().getDisplayMetrics().density);
    }

    /**
     * A tag known to EmojiRepository goes in as an emoji span. Any other tag replaces the
     * selection as plain text.
     */
    public static void insertEmoji(EditText editText, String tag) {
        // Linear scan over the repository; the first entry whose tag matches causes the emoji-span
        // insert.
        List<EmojiData> emojiDataList = EmojiRepository.getEmojiList();
        for (EmojiData item : emojiDataList) {
            if(item.tag.equals(tag)){
                EditTextUtils.insertEmoji(editText,tag);
                return;
            }
        }
        EditTextUtils.replaceSelection(editText, tag);
    }

    /*
     * Click actions for onClick functions below
     */
    private void onTabClick(int newTab, View v) {
        // Setting selected stops changed() from switching tabs automatically. The span count is
        // updated before notifying so the rebind lays out with the new columns.
        tab = newTab;
        selected = true;
        layoutManager.setSpanCount(getSpanCount());
        notifyDataSetChanged();
    }

    private void onAddClick(View v) {
        recyclerView.getContext().startActivity(new Intent(recyclerView.getContext(), ExpressionAddActivity.class));
    }

    private void onCustomClick(ExpressionManager.Expression item, View v) {
        listener.image(item);
    }

    private void onEmojiClick(int idx, View v) {
        ExpressionManager.Expression expression = new ExpressionManager.Expression();
        // The array is read as width, height and file size. The built Expression points at the
        // remote URL for this index, not at the local asset shown in the cell.
        int[] dimensions = GifAssets.getDimensions(idx);
        expression.remoteUrl = GifAssets.getUrl(idx);
        expression.width = dimensions[0];
        expression.height = dimensions[1];
        expression.fileSize = dimensions[2];

        listener.image(expression);
    }

    private void onSymbolClick(int idx, View v) {
        listener.text(emojiTexts[idx]);
    }

    /*
     * Utilities
     */
    private GradientDrawable createBackground(int color, boolean stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ThemeManager.adjustColor(App.getInstance().getApplication(), color));
        drawable.setCornerRadius(dp(12));
        if (stroke) {
            drawable.setStroke(dp(1), 0xFFAAAAAA, dp(4), dp(4));
        }
        return drawable;
    }

    @Override
    public void changed() {
        // notifyDataSetChanged() must not be called while the RecyclerView computes layout, so the
        // call is posted and retried on a later loop pass.
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(this::changed);
        } else {
            expressions = ExpressionManager.getInstance().getPersonalExpressions();
            // Example: with no manual tab choice, deleting the last custom expression moves the
            // panel to tab 1. After a tab click, the tab stays where the user put it.
            if (!selected) {
                tab = expressions.isEmpty() ? 1 : 0;
            }
            layoutManager.setSpanCount(getSpanCount());
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // One item for the tab bar plus the tab's cells. Example: tab 0 with 3 expressions gives 1
        // + 3 + 1 (add button) = 5 items.
        return 1 + (tab == 0 ? expressions.size() + 1 : (tab == 1 ? emojis.size() : emojiTexts.length));
    }

    @Override
    public void onBindViewHolder(ExpressionViewHolder holder, int position) {
        if (position == 0) {
            LinearLayout layout = (LinearLayout) holder.itemView;
            // Holders are reused, so old children are removed. The bar is rebuilt on every bind so
            // the highlight follows the current tab.
            layout.removeAllViews();

            // Button index i is the tab value it selects; the middle button shows an image and the
            // other two show text.
            for (int i = 0; i < 3; ++i) {
                View v;
                if (i == 1) {
                    ImageView imageView = new ImageView(layout.getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imageView.setPadding(dp(11), dp(4), dp(11), dp(4));
                    imageView.setImageResource(R.drawable.expression_tab_xiaohui);
                    v = imageView;
                } else {
                    TextView textView = new TextView(layout.getContext());
                    textView.setText(i == 0 ? "♡" : "☺");
                    textView.setTextSize(24);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), Color.BLACK));
                    v = textView;
                }
                v.setContentDescription(i == 0 ? "自定义表情" : (i == 1 ? "小荟表情" : "emoji"));
                // The current tab gets a light grey rounded background; the others stay
                // transparent.
                v.setBackground(createBackground(tab == i ? 0xFFEEEEEE : 0x00000000, false));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(58), MATCH_PARENT);
                params.setMargins(dp(5), 0, dp(5), 0);
                final int idx = i;
                layout.addView(v, params);
                v.setOnClickListener(view -> onTabClick(idx, view));
            }
        } else {
            FrameLayout layout = (FrameLayout) holder.itemView;
            layout.removeAllViews();
            // A reused holder may still carry listeners from another tab; without clearing them, a
            // custom cell's long-press delete could survive onto an emoji cell.
            layout.setOnLongClickListener(null);
            layout.setOnClickListener(null);
            // Shifts past the tab bar, so cell indices start at 0.
            int idx = position - 1;
            // Custom cells are about a quarter of the width to match 4 columns, with a 70dp
            // minimum. Example: 1080px wide at density 3 gives max(210, 270) = 270. The height is
            // written into the existing params because the holder is reused.
            int height = tab == 0 ? Math.max(dp(70), recyclerView.getWidth() / 4) : dp(58);
            layout.getLayoutParams().height = height;
            // On the custom tab the first cell is the add button
            if (tab == 0 && idx == 0) {
                TextView v = new TextView(layout.getContext());
                v.setText("＋");
                v.setTextSize(38);
                v.setTextColor(ThemeManager.adjustBackgroundColor(App.getInstance().getApplication(), Color.BLACK));
                v.setGravity(Gravity.CENTER);
                v.setBackground(createBackground(0x00000000, true));
                layout.addView(v, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
                layout.setContentDescription("添加自定义表情");
                layout.setOnClickListener(this::onAddClick);
            } else if (tab == 0) {
                // idx - 1 skips the add button, so cell 1 shows expressions.get(0).
                ExpressionManager.Expression item = expressions.get(idx - 1);
                ImageView imageView = new ImageView(layout.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setBackground(createBackground(0x00000000, false));
                imageView.setClipToOutline(true);
                Glide.with(imageView).load(item.getSource()).into(imageView);
                layout.addView(imageView, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
                layout.setOnClickListener(v -> onCustomClick(item, v));

                // A dim layer and a centered spinner are added after the image so they draw over
                // it while the expression awaits sync.
                if (item.pendingSync) {
                    View overlay = new View(layout.getContext());
                    overlay.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(), 0x55000000));
                    layout.addView(overlay, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
                    layout.addView(new ProgressBar(layout.getContext()), new FrameLayout.LayoutParams(dp(28), dp(28), Gravity.CENTER));
                }

                layout.setOnLongClickListener(v -> {
                    // Long press opens a one-entry popup menu whose action hands this item to
                    // ExpressionManager.collectExpression.
                    DialogUtils.showPopupMenu(layout, "删除表情", () -> ExpressionManager.getInstance().collectExpression(item));
                    return true;
                });
            } else if (tab == 1) {
                EmojiData emojiData = emojis.get(idx);
                ImageView imageView = new ImageView(layout.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The animated asset is looked up by the same idx that onEmojiClick later uses for
                // the URL and dimensions.
                Glide.with(imageView).asGif().load(GifAssets.getAssetUri(idx)).into(imageView);
                layout.addView(imageView, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
                layout.setOnClickListener(v -> onEmojiClick(idx, v));
            } else {
                TextView v = new TextView(layout.getContext());
                v.setGravity(Gravity.CENTER);
                v.setTextSize(25);
                v.setText(emojiTexts[idx]);
                layout.addView(v, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
                layout.setOnClickListener(v1 -> onSymbolClick(idx, v1));
            }
        }
    }

    @Override
    public ExpressionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets a 56dp LinearLayout for the tab bar. Cells get a FrameLayout whose 80dp
        // height is overwritten in onBindViewHolder.
        if (viewType == 0) {
            LinearLayout layout = new LinearLayout(parent.getContext());
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(dp(12), dp(6), dp(12), dp(6));
            layout.setLayoutParams(new RecyclerView.LayoutParams(MATCH_PARENT, dp(56)));
            return new ExpressionViewHolder(layout);
        } else {
            FrameLayout layout = new FrameLayout(parent.getContext());
            layout.setPadding(dp(6), dp(6), dp(6), dp(6));
            layout.setLayoutParams(new RecyclerView.LayoutParams(MATCH_PARENT, dp(80)));
            return new ExpressionViewHolder(layout);
        }
    }

    // Type 0 is the tab bar at position 0, type 1 every expression cell
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }
}
