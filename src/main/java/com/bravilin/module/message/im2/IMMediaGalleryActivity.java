/*
 * Shows a chat's images and videos as a three-column grid, newest first, grouped under month
 * headers. The list is always rebuilt from the repository's stored messages in changed. That runs
 * on create, after each history page, and whenever the repository notifies this listener. Paging
 * starts from the oldest confirmed stored message and asks for older history when the user scrolls
 * near the end or the grid is still short. When the repository's generation no longer matches the
 * one seen at creation, the screen closes.
 */
package com.bravilin.module.message.im2;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bravilin.R;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public final class IMMediaGalleryActivity extends AppCompatActivity implements IMRepository.Listener {
    private final IMRepository repository = IMRepository.get();
    private long peer;
    /**
     * Repository generation at creation; changed compares against it.
     */
    private int epoch;
    private Gallery adapter;
    /**
     * Datetime of the oldest known message, passed to history to fetch the page before it; it
     * stays null if no stored message qualifies.
     */
    private String cursor;
    /**
     * Blocks overlapping history requests; more turns false once a page shows nothing older
     * remains.
     */
    private boolean loading;
    private boolean more = true;

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        peer = getIntent().getLongExtra("peer", 0);
        epoch = repository.generation();
        setContentView(R.layout.im2_media_gallery);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setContentInsetStartWithNavigation(0);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setTitle("图片和视频");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(this::onNavigateUp);
        RecyclerView recycler = findViewById(R.id.recycler_view);
        adapter = new Gallery();
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Month headers take the full row of three spans; media cells take one.
                return adapter.items.get(position) instanceof String ? 3 : 1;
            }
        });
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position < 0 || position >= adapter.items.size()
                        || adapter.items.get(position) instanceof String) return;
                // Column of this media cell, counting only media items since its month header.
                int index = -1;
                for (int i = position; i >= 0 && !(adapter.items.get(i) instanceof String); i--) {
                    index++;
                }
                int gap = SizeUtils.dp2px(9);
                int column = index % 3;
                // Splits a 9dp gap so every cell gets the same total horizontal inset. With gap
                // 27px, columns 0, 1 and 2 get left/right 27/9, 18/18 and 9/27, each 36 in total,
                // and every cell also gets the gap below.
                rect.set(gap - column * gap / 3, 0, (column + 1) * gap / 3, gap);
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A downward scroll with the last visible item within six of the end asks for the
                // next older page; older ignores it while a request is running.
                if (dy > 0 && manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 6) older();
            }
        });
        // Registering makes the repository call changed on updates; onDestroy removes the
        // listener.
        repository.add(this);
        changed();
        List<IMModels.Message> source = repository.store.messages(peer);
        // The stored list runs oldest first, so the first message with localState 0 is the oldest
        // confirmed one and becomes the paging cursor.
        for (IMModels.Message item : source) {
            if (item.localState == 0) {
                cursor = item.Datetime;
                break;
            }
        }
        older();
    }

    private void onNavigateUp(View view) {
        finish();
    }

    private void older() {
        // Does nothing while a request is outstanding or after history has run out.
        if (loading || !more) return;
        loading = true;
        repository.history(peer, cursor, this::onHistoryLoaded);
    }

    private void onHistoryLoaded(List<IMModels.Message> rows, IMTransport.Failure failure) {
        loading = false;
        // Results arriving after finish are dropped; loading was already reset above.
        if (isFinishing()) return;
        if (failure != null) {
            Toast.makeText(this, failure.message, Toast.LENGTH_LONG).show();
            return;
        }
        String next = IMStore.oldestMessage(rows);
        // More pages are assumed only for a full page of 30 rows whose oldest time differs from
        // the current cursor. A short page or an unchanged cursor ends paging, so the same page is
        // never requested again and again.
        more = rows.size() == 30 && next != null && !next.equals(cursor);
        cursor = next;
        changed();
        // Keeps paging while the grid holds fewer than six rows, headers included, so a short list
        // fills without scrolling.
        if (more && adapter.getItemCount() < 6) older();
    }

    @Override
    public void changed() {
        if (epoch != repository.generation()) {
            finish();
            return;
        }
        // Nothing to rebuild until onCreate has created the adapter.
        if (adapter == null) return;
        List<Object> rows = new ArrayList<>();
        String month = "";
        List<IMModels.Message> source = repository.store.messages(peer);
        // Newest first, with a month header before each month's images (2) and videos (3).
        for (int i = source.size() - 1; i >= 0; i--) {
            IMModels.Message item = source.get(i);
            if (item.localState != 0 ||
                    item.MsgType != 2 && item.MsgType != 3) continue;
            String current = TimeUtil.getDateTimeString(IMModels.time(item.Datetime), "yyyy年MM月");
            // A header is added only when the month differs from the previous media message. For
            // example, three March items then one February item give: March header, three cells,
            // February header, one cell.
            if (!current.equals(month)) {
                month = current;
                rows.add(month);
            }
            rows.add(item);
        }
        adapter.items = rows;
        // Full refresh, because the list is replaced wholesale.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        repository.remove(this);
        super.onDestroy();
    }

    private final class Gallery extends RecyclerView.Adapter<Holder> {
        List<Object> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is a month header and type 1 a media cell; onCreateViewHolder inflates
            // layouts by the same mapping.
            return items.get(position) instanceof String ? 0 : 1;
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            Object object = items.get(position);
            if (object instanceof String) {
                ((TextView) holder.itemView.findViewById(R.id.date_tip)).setText((String) object);
                return;
            }
            IMModels.Message message = (IMModels.Message) object;
            ImageView image = holder.itemView.findViewById(R.id.media_image);
            // Set on every bind because cells are reused across images and videos.
            holder.itemView.findViewById(R.id.play_image).setVisibility(message.MsgType == 3
                    ? View.VISIBLE : View.GONE);
            if (message.MsgType == 2) {
                IMMediaCache.load(image, IMProtocol.string(message.object(), "ImgSrc"));
            } else {
                IMVideoThumbnail.load(IMMediaGalleryActivity.this, message, image);
            }
            // Tapping a cell opens the media viewer for its message.
            image.setOnClickListener(view -> openMessage(message, view));
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int type) {
            return new Holder(getLayoutInflater().inflate(type == 0 ? R.layout.im2_media_date
                    : R.layout.im2_media_item, parent, false));
        }

        private void openMessage(IMModels.Message message, View source) {
            IMMediaActivity.open(IMMediaGalleryActivity.this, message);
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
