/*
 * A multi-type RecyclerView adapter for trend lists. The list type chosen in the constructor picks
 * one of three layout sets, and each row is bound through a TrendViewHolder cached on its root
 * view. Rows with a video container also get a cover image, a duration and a play button. Playback
 * is delegated to an AutoPlayHelper that exists only once the adapter is attached to a
 * RecyclerView, so the play, container and position calls do nothing or return defaults before
 * attachment. Data edits go straight to mData, followed by a full refresh.
 */
package com.bravilin.module.trend.square;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.binding.ImageBindingAdapters;
import com.bravilin.components.BaseDataBindVH;
import com.bravilin.entries.Trend;
import com.bravilin.module.search.adapter.BaseMultiDataBindAdapter;
import com.bravilin.module.trend.widget.TrendViewHolder;
import com.bravilin.theme.ThemeManager;
import com.bravilin.utils.AutoPlayHelper;
import com.bravilin.widgets.grid.SimpleNineGridView;
import com.bravilin.widgets.video.VolumePlayerManager;
import com.priveno.library.log.Logger;
import com.kk.taurus.playerbase.utils.TimeUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 动态列表 Adapter
 */
public class TrendAdapter extends BaseMultiDataBindAdapter<Trend, BaseDataBindVH> {

    /**
     * When false, convert hides tv_huiba on every bind, and this adapter never shows it again.
     */
    private boolean showHuibaTag = true;

    private boolean showDate = true;

    public static final int FLAG_SHOW_HUIBA = 1;
    public static final int FLAG_SHOW_DATE = 1<<1;
    public static final int FLAG_EXPANDED = 1<<2;
    /**
     * Combines the expanded and huiba bits: 4 | 1 = 5.
     */
    public static final int FLAG_COMPACT = FLAG_EXPANDED|FLAG_SHOW_HUIBA;

    // 列表项类型
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_ALBUM = 1;
    public static final int TYPE_ARTICLE = 2;
    public static final int TYPE_RMB = 5;
    public static final int TYPE_TOPIC = 6;
    public static final int TYPE_TOPIC_REPLY = 7;
    public static final int TYPE_ACTIVITY = 8;
    public static final int TYPE_VIDEO = 9;
    public static final int TYPE_VIDEO_LARGER = 91;
    public static final int TYPE_RESERVED = 12;

    public static final int TYPE_HOT_TOPIC = 11;
    public static final int TYPE_PLACEHOLDER = 99;
    public static final int TYPE_PLACEHOLDER_ALT = TYPE_PLACEHOLDER;
    /**
     * These are list modes passed as listType, not item types: MODE_USER_INDEX picks the
     * user-index layouts and MODE_PINNED turns on needHot.
     */
    public static final int MODE_USER_INDEX = 98;
    public static final int MODE_PINNED = 100;
    public static final int MODE_SECONDARY = 101;
    public static final int TYPE_TOPIC_REPLY_ALT = TYPE_TOPIC_REPLY;
    public static final int TYPE_NORMAL_ALT = TYPE_NORMAL;

    public AutoPlayHelper videoHelper;

    private HashMap<String,String> headers = new HashMap<>();

    public int listType;

    public int headerCount = 0;

    /**
     * sourceTag and sourceId are copied into the AutoPlayHelper on attach, so they must be set
     * before the adapter is attached to take effect.
     */
    public String sourceTag = null;

    public long sourceId = -1;

    public TrendAdapter(List<Trend> data,int listType) {
        super(data);
        registerItemTypes(listType);
        this.listType = listType;
        headers.put("Accept-Encoding","h265");
    }

    public TrendAdapter(List<Trend> data, int listType, boolean showHuibaTag, boolean showDate) {
        super(data);
        this.showHuibaTag = showHuibaTag;
        this.showDate = showDate;
        registerItemTypes(listType);
        this.listType = listType;
        headers.put("Accept-Encoding","h265");
    }

    /**
     * listType 1 uses the huiba layouts, where normal, album and rmb share item_huiba_trend.
     * MODE_USER_INDEX registers no hot-topic layout, and every other value uses the default set.
     * The placeholder layout is added in all three cases.
     */
    private void registerItemTypes(int listType) {
        if (listType== 1){
            addItemType(TYPE_NORMAL, R.layout.item_huiba_trend);
            addItemType(TYPE_ALBUM, R.layout.item_huiba_trend);
            addItemType(TYPE_VIDEO, R.layout.item_huiba_video);
            addItemType(TYPE_VIDEO_LARGER, R.layout.item_huiba_video_larger);
            addItemType(TYPE_ACTIVITY, R.layout.item_huiba_activity);
            addItemType(TYPE_TOPIC_REPLY, R.layout.item_huiba_topic_replay);
            addItemType(TYPE_TOPIC, R.layout.item_huiba_topic);
            addItemType(TYPE_RMB, R.layout.item_huiba_trend);
            addItemType(TYPE_ARTICLE, R.layout.item_huiba_article);
            addItemType(TYPE_HOT_TOPIC, R.layout.layout_item_topic_hot);
        }else if(listType == MODE_USER_INDEX){
            addItemType(TYPE_NORMAL, R.layout.item_user_index_trend);
            addItemType(TYPE_ALBUM, R.layout.item_user_index_album);
            addItemType(TYPE_VIDEO, R.layout.item_user_index_video);
            addItemType(TYPE_VIDEO_LARGER, R.layout.item_user_index_video_larger);
            addItemType(TYPE_ACTIVITY, R.layout.item_user_index_activity);
            addItemType(TYPE_TOPIC_REPLY, R.layout.item_user_index_topic_reply);
            addItemType(TYPE_TOPIC, R.layout.item_user_index_topic);
            addItemType(TYPE_RMB, R.layout.item_user_index_fleas);
            addItemType(TYPE_ARTICLE, R.layout.item_user_index_article);

        } else {
            addItemType(TYPE_NORMAL, R.layout.item_trend_normal);
            addItemType(TYPE_ALBUM, R.layout.item_trend_album);
            addItemType(TYPE_VIDEO, R.layout.item_trend_video);
            addItemType(TYPE_VIDEO_LARGER, R.layout.item_trend_video_larger);
            addItemType(TYPE_ACTIVITY, R.layout.item_trend_activity);
            addItemType(TYPE_TOPIC_REPLY, R.layout.item_trend_topic_reply);
            addItemType(TYPE_TOPIC, R.layout.item_trend_topic);
            addItemType(TYPE_RMB, R.layout.item_trend_rmb);
            addItemType(TYPE_ARTICLE, R.layout.item_trend_article);
            addItemType(TYPE_HOT_TOPIC, R.layout.layout_item_topic_hot);
        }
        addItemType(TYPE_PLACEHOLDER, R.layout.item_placeholder);
    }

    public void clearData(){
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseDataBindVH helper, Trend item) {
        helper.addOnClickListener(R.id.action_share,R.id.iv_action,R.id.tv_huiba,R.id.iv_video,R.id.iv_user_action,R.id.layout_refresh);
        TrendViewHolder trendViewHolder;
        // The TrendViewHolder is created once per row view and stored in the root's tag, so
        // recycled rows reuse it instead of rebuilding it.
        if(helper.getBinding().getRoot().getTag()==null){
            trendViewHolder = new TrendViewHolder(helper.getBinding());
            helper.getBinding().getRoot().setTag(trendViewHolder);
        }else {
            trendViewHolder = (TrendViewHolder) helper.getBinding().getRoot().getTag();
        }
        trendViewHolder.bindTrend(item);
        int pos = helper.getAdapterPosition();
        trendViewHolder.setItemPosition(pos);
        Logger.debug("ysl", "pos===>"+pos+"|headCount==>"+headerCount);
        if(!showHuibaTag){
            helper.setVisible(R.id.tv_huiba,false);
        }
        helper.setVisible(R.id.tv_date,showDate);
        FrameLayout fl = (FrameLayout) helper.itemView.findViewById(R.id.iv_video);
        if (null != fl) {
            // Clearing the container drops any player view left over from the row's previous item
            // before the cover is reloaded.
            fl.removeAllViews();
            fl.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(),0));
            // A cover is loaded only when the trend has a video and at least one image. Width at
            // least equal to height counts as landscape and requests the 720x405 variant, e.g.
            // 1920x1080 or a square 720x720; taller videos request a 700-wide variant.
            if(item.getVideo()!=null&&item.getImages()!=null&&!item.getImages().isEmpty()){
                //判断是横屏视频还是竖屏视频
                //如果是横版视频，显示16:9的图片
                if(item.getVideo().width>=item.getVideo().height){
                    ImageBindingAdapters.loadRoundImage((ImageView) helper.getView(R.id.iv_album),item.getImages().get(0)
                            .getImgSrc()+"_720x405/format/webp");
                }else {//视频显示宽为700
                    ImageBindingAdapters.loadRoundImage((ImageView) helper.getView(R.id.iv_album),item.getImages().get(0).getImgSrc()+"_700x/format/webp");
                }
            }
            if(item.getVideo()!=null){
                // The video time is multiplied by 1000 before formatting, so it is taken to be
                // seconds and passed on as milliseconds.
                helper.setText(R.id.tv_time,TimeUtil.getTime("%02d:%02d",item.getVideo().time*1000L));
            }
            // Before attachment videoHelper is null and the play button gets no listener; the
            // lambda captures this bind's container.
            if(videoHelper==null)return;
            helper.getView(R.id.iv_play).setOnClickListener((view) -> {
                onPlayClicked(helper, fl, view);
            });
        }
    }

    /**
     * Any VolumePlayerManager playback is stopped first. The adapter position is then shifted by
     * the header count to a data index, e.g. position 3 with one header plays item 2.
     */
    private void onPlayClicked(BaseDataBindVH helper, FrameLayout fl, View view) {
        VolumePlayerManager.getInstance().stop();
        videoHelper.play(helper.getAdapterPosition() - getHeaderLayoutCount(), fl);
    }

    @Override
    protected void convertPayloads(@NonNull BaseDataBindVH helper, Trend item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        FrameLayout fl = (FrameLayout) helper.getView(R.id.iv_video);
        if (null != fl) {
            fl.removeAllViews();
            fl.setBackgroundColor(ThemeManager.adjustColor(App.getInstance().getApplication(),0));
        }
    }

    public AutoPlayHelper getVideoHelper() {
        return videoHelper;
    }

    /**
     * Returns null, and getVideoPosition returns -1, when no helper exists yet.
     */
    public FrameLayout getVideoContainer(){
        return videoHelper==null?null:videoHelper.playerContainer;
    }

    public int getVideoPosition(){
        return videoHelper==null?-1:videoHelper.playingPosition;
    }

    @Override
    public void onViewRecycled(@NonNull BaseDataBindVH holder) {
        super.onViewRecycled(holder);
        if(holder.getBinding()==null)return;
        SimpleNineGridView gridView = (SimpleNineGridView) holder.getBinding().getRoot().findViewById(R.id.grid);
        if (gridView!=null)
            gridView.reloadImages(mContext);
    }

    /**
     * Unlike onPlayClicked, this passes the position through unchanged, so callers must supply the
     * index AutoPlayHelper expects.
     */
    public void attachVideoAt(int position,FrameLayout container){
        if(videoHelper!=null){
            videoHelper.play(position,container);
        }
    }

    public void setVideoContainer(FrameLayout container){
        if(videoHelper!=null){
            videoHelper.playerContainer = container;
        }
    }

    public void releaseVideo(){
        if(videoHelper!=null)videoHelper.stopPlayback();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A fresh helper is built on each attach and takes sourceId, sourceTag and needHot
        // (listType 4 or MODE_PINNED) at this moment; later field changes do not reach it.
        videoHelper = new AutoPlayHelper(recyclerView, this);
        videoHelper.addScrollListener();
        videoHelper.fromId = sourceId;
        videoHelper.fromType = sourceTag;
        videoHelper.needHot = listType == 4 || listType == MODE_PINNED;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Subscriptions are cancelled before the super call, but the helper object stays
        // referenced after detach.
        if(videoHelper!=null)videoHelper.cancelSubscriptions();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void setNewData(@Nullable List<Trend> data) {
        // After new data is set, the helper is asked to start finding a row to auto-play, if a
        // helper exists.
        super.setNewData(data);
        if(videoHelper!=null){
            videoHelper.startAutoFind();
        }
    }

    public void moveItemToTop(int position,boolean sticky){
        Logger.debug("ysl","toTop--->"+position+"|"+sticky);
        // With sticky true, only the row at position is marked sticky and all others are cleared,
        // then that row moves to the front: for [a,b,c,d,e] and position 3, the add gives
        // [d,a,b,c,d,e] and removing index 4 leaves [d,a,b,c,e]. With sticky false, only that
        // row's flag is cleared and nothing moves.
        if(sticky){
            for (int i=0; i < mData.size(); i++){
                Trend trend = mData.get(i);
                if(position==i) trend.setSticky(true);
                else trend.setSticky(false);
            }
            mData.add(0,mData.get(position));
            mData.remove(position+1);
            notifyDataSetChanged();
        }else{
            mData.get(position).setSticky(sticky);
        }

    }
}
