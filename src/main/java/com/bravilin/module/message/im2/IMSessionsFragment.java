/*
 * Draws the conversation list from IMRepository, its only data source. changed pulls
 * store.sessions(), the status text and the sessionsUpdating flag, then redraws the whole screen.
 * The fragment registers as a listener through IMBackend.observe in onStart and unregisters in
 * onStop. Its views are built in code: a status strip that retries the connection on tap, and
 * below it a pull-to-refresh list with an empty-state label layered over it. Row actions go back
 * to the repository (pin, delete) or to IMBackend.open, and failures come back as short toasts.
 */
package com.bravilin.module.message.im2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat list: one row per conversation (pinned first, then newest), with the peer's avatar and
 * name, the last message, its time and the unread count. Tapping opens the chat; a long press pins
 * or deletes the conversation; pulling down reconnects and reloads the list.
 */
public final class IMSessionsFragment extends Fragment implements IMRepository.Listener {
    /**
     * This is the shared repository. Every piece of state shown on screen is read from it in
     * changed.
     */
    private final IMRepository repository = IMRepository.get();
    /**
     * The adapter is created with the fragment, not the view, so it outlives view recreation. Its
     * items list is replaced, not mutated, on each change.
     */
    private final Sessions adapter = new Sessions();
    private SwipeRefreshLayout refresh;
    private TextView statusView;
    private TextView emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(context);
        statusView.setGravity(Gravity.CENTER);
        statusView.setPadding(dp(12), dp(8), dp(12), dp(8));
        statusView.setBackgroundColor(0xFFFFF3E0);
        statusView.setTextColor(0xFF8D6E63);
        // Tapping the status line retries the connection.
        statusView.setOnClickListener(v -> repository.retryConnection());
        root.addView(statusView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(context);
        // A height of 0 with weight 1 gives the list area all the height left under the status
        // strip. The strip collapses to nothing when it is hidden.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        refresh = new SwipeRefreshLayout(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        refresh.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Pull-to-refresh retries the connection instead of reloading directly. The spinner is not
        // stopped here; changed drives it from sessionsUpdating, so it keeps turning until the
        // repository reports the update is over.
        refresh.setOnRefreshListener(repository::retryConnection);
        content.addView(refresh, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setText("暂无聊天");
        emptyView.setTextColor(0xFF999999);
        // The empty label sits centred on top of the list in the same FrameLayout, and changed
        // hides it whenever there are items.
        content.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        IMBackend.observe(this, true);
    }

    @Override
    public void onStop() {
        IMBackend.observe(this, false);
        super.onStop();
    }

    @Override
    public void changed() {
        // A notification can arrive while the fragment has no view. The views set up in
        // onCreateView would then be missing or stale, so the update is skipped.
        if (getView() == null) return;
        adapter.items = repository.store.sessions();
        // There is no diffing, so every visible row rebinds on each repository change.
        adapter.notifyDataSetChanged();
        statusView.setText(repository.status);
        statusView.setVisibility(TextUtils.isEmpty(repository.status) ? View.GONE : View.VISIBLE);
        // The empty label shows only when the list is empty and no update is running. While a
        // first load is running, the spinner shows instead of the empty text.
        emptyView.setVisibility(adapter.items.isEmpty() && !repository.sessionsUpdating ? View.VISIBLE : View.GONE);
        refresh.setRefreshing(repository.sessionsUpdating);
    }

    private int dp(int value) {
        // For example, dp(12) on a density 2.0 screen gives 24 pixels. Rounding rather than
        // truncating turns dp(1) at density 0.75 into 1 pixel, not 0.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void open(IMModels.Session session) {
        String name = session.SessionUser == null ? null : session.SessionUser.NickName;
        // The peer id is passed as text, with the nickname when the session carries a user and
        // null otherwise. The last two arguments are always null from this list.
        IMBackend.open(requireContext(), String.valueOf(session.SessionUserID), name, null, null);
    }

    /**
     * Offers pinning (or unpinning) and deleting the conversation.
     */
    private void menu(IMModels.Session session) {
        // Index 0 toggles pinning based on the current IsTop value, and index 1 deletes. The which
        // index in the click handler maps directly onto this array.
        String[] items = {session.IsTop ? "取消置顶" : "置顶聊天", "删除聊天"};
        new AlertDialog.Builder(requireContext())
                .setItems(items, (dialog, which) -> {
                    if (which == 0) {
                        // The ok flag is ignored; only a non-null failure is reported.
                        repository.top(session, !session.IsTop, (ok, failure) -> report(failure));
                    } else {
                        repository.deleteSession(session, (ok, failure) -> report(failure));
                    }
                })
                .show();
    }

    private void report(IMTransport.Failure failure) {
        // getContext is null once the fragment is detached, so a repository answer arriving after
        // the user leaves skips the toast.
        if (failure != null && getContext() != null) {
            Toast.makeText(getContext(), failure.message, Toast.LENGTH_SHORT).show();
        }
    }

    private final class Sessions extends RecyclerView.Adapter<Row> {
        /**
         * changed replaces this list wholesale. It starts empty, so the list shows no rows before
         * the first change.
         */
        List<IMModels.Session> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            IMModels.Session session = items.get(position);
            IMModels.User user = session.SessionUser;
            row.avatar.loadAvatar(user == null ? null : user.HeadUrl);
            // The display name is the nickname, or the user name when the nickname is empty. With
            // no user, or with both names empty, the numeric peer id is shown on the next line.
            String name = user == null ? null : (TextUtils.isEmpty(user.NickName) ? user.UserName : user.NickName);
            row.name.setText(TextUtils.isEmpty(name) ? String.valueOf(session.SessionUserID) : name);
            row.content.setText(session.LastMsgText == null ? "" : session.LastMsgText);
            long time = IMModels.time(session.LastDatetime);
            // A non-positive time from IMModels.time leaves the time field blank rather than
            // showing an epoch date.
            row.time.setText(time > 0 ? TimeUtil.getTimeShowString(time, true) : "");
            row.unread.setVisibility(session.NoRead > 0 ? View.VISIBLE : View.GONE);
            // Counts above 99 are capped, so 150 unread shows 99+. The text is set even while the
            // badge is hidden.
            row.unread.setText(session.NoRead > 99 ? "99+" : String.valueOf(session.NoRead));
            // Rows are recycled, so the background is set on every bind. Otherwise a pinned row's
            // grey would stay on a view reused for an unpinned session.
            row.itemView.setBackgroundColor(session.IsTop ? 0xFFF5F5F5 : Color.WHITE);
            // The listeners capture the session bound at this position. They are reset on every
            // bind for the same recycling reason.
            row.itemView.setOnClickListener(v -> open(session));
            row.itemView.setOnLongClickListener(v -> {
                menu(session);
                return true;
            });
        }
    }

    /**
     * Each row is a 72dp horizontal strip built in code. The avatar comes first. Name over last
     * message takes the spare width, and time over the unread badge sits at the right edge.
     */
    private final class Row extends RecyclerView.ViewHolder {
        final IMAvatarView avatar;
        final TextView name;
        final TextView content;
        final TextView time;
        final TextView unread;

        Row(Context context) {
            super(new LinearLayout(context));
            LinearLayout layout = (LinearLayout) itemView;
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(72)));
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(dp(16), 0, dp(16), 0);
            avatar = new IMAvatarView(context);
            layout.addView(avatar, new LinearLayout.LayoutParams(dp(48), dp(48)));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams textsParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            textsParams.setMarginStart(dp(12));
            layout.addView(texts, textsParams);
            name = new TextView(context);
            name.setTextSize(16);
            name.setTextColor(Color.BLACK);
            name.setSingleLine(true);
            name.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(name);
            content = new TextView(context);
            content.setTextSize(13);
            content.setTextColor(0xFF999999);
            content.setSingleLine(true);
            content.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(content);
            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            layout.addView(side, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            time = new TextView(context);
            time.setTextSize(12);
            time.setTextColor(0xFF999999);
            side.addView(time);
            unread = new TextView(context);
            unread.setTextSize(11);
            unread.setTextColor(Color.WHITE);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth(dp(18));
            unread.setPadding(dp(5), 0, dp(5), 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(0xFFFF3B30);
            // A corner radius of half the 18dp height makes the badge a pill, and the 18dp minimum
            // width makes a single digit a circle.
            badge.setCornerRadius(dp(9));
            unread.setBackground(badge);
            LinearLayout.LayoutParams unreadParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(18));
            unreadParams.topMargin = dp(6);
            side.addView(unread, unreadParams);
        }
    }
}
