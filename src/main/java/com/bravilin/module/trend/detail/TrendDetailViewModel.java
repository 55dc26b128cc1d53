/*
 * Holds the row list for a post detail screen and keeps it in step with server data and app
 * events. loadDetail chooses a request by contentType, and the result passes to buildItems.
 * buildItems appends rows in a fixed order, hands the list to the adapter, and then fetches likers
 * and the first page of comments. Indexes looked up in items are passed straight to adapter calls,
 * so the code treats both as one list. Like, unlike and comment-top actions change local objects,
 * and EventBus messages received between onCreate and onDestroy insert new comments or trigger
 * reloads.
 */
package com.bravilin.module.trend.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.entries.Article;
import com.bravilin.entries.Comment;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Top;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.services.MainApi;
import com.bravilin.services.TrendApi;
import com.bravilin.services.WordService;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.log.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Func1;

public class TrendDetailViewModel extends BaseViewModel {

    public int screenWidth;
    public int screenHeight;

    /**
     * Stays -1 until the screen sets it. Every request sends it as the object id.
     */
    public long trendId = -1;

    /**
     * Only "trend", "album" and "word" lead to a request in loadDetail. "word" also swaps the text
     * row for article rows.
     */
    public String contentType;
    public List<TrendDetailData> items = new ArrayList<>();
    /**
     * Built over items, so appends through the adapter and lookups in items refer to the same
     * rows.
     */
    public TrendDetailAdapter adapter = new TrendDetailAdapter(items);

    public UIEventLiveData<UiState> loadState = new UIEventLiveData<>();
    /**
     * Only showEmptyState writes this flag in this class, and it only sets it to true.
     */
    public ObservableBoolean emptyVisible = new ObservableBoolean();
    public UIEventLiveData<Integer> scrollPosition = new UIEventLiveData<>();

    public ObservableField<Trend> trend = new ObservableField<>();

    /**
     * 1 means the first comment page. addLoadMoreItem and the empty-row check in loadComments only
     * act on page 1.
     */
    public int page = 1;

    /**
     * When true, buildItems asks the view to scroll to the comment header row.
     */
    public boolean scrollToComments = false;
    /**
     * buildItems appends to items without clearing it, so a second build would repeat rows. Once
     * this flag is true, fetched details only update trend.
     */
    public boolean skipDetailLoad = false;

    private TrendHandler trendHandler;
    /**
     * Kept as single instances so their rows can later be found with items.indexOf and edited in
     * place.
     */
    private TrendDetailData commentHeaderData = new TrendDetailData();
    private TrendDetailData topUsersData = new TrendDetailData();
    private TrendDetailData loadMoreItem;
    /**
     * Shared by getEmptyCommentItem and getFooterItem. The same object is the loading footer added
     * by buildItems and, after addEmptyCommentItem retypes it, the empty-comments row.
     */
    private TrendDetailData placeholderData = new TrendDetailData();


    public TrendDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Called by scheduleEmptyState after its delay, and raises emptyVisible.
     */
    private void showEmptyState(String s) {
        emptyVisible.set(true);
    }

    /**
     * First step of the "word" load: this fetches the article record, and loadArticleContent then
     * fetches its body.
     */
    private void loadArticle() {
        mSubscriptionList.add(App.getService(WordService.class).getWord(trendId)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<Article>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServerResult<Article> articleServerResult) {
                        loadArticleContent(articleServerResult.getData());
                    }
                }));
    }

    /**
     * Used for "trend" and "album". A non-OK result or missing data shows a toast and posts
     * UiState(3). Otherwise the post is stored and, unless skipDetailLoad is set, its rows are
     * built.
     */
    private void loadTrend() {
        mSubscriptionList.add(App.getService(TrendApi.class)
                .getTrendByObject(contentType, trendId)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<Trend>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ErrorHandler.handlerMessage(e, getApplication());
                    }

                    @Override
                    public void onNext(ServerResult<Trend> trendServerResult) {
                        if (!trendServerResult.isOk() || trendServerResult.getData() == null) {
                            ToastUtils.showLong("动态已删除");
                            uiState.setValue(new UiState(3));
                        } else {
                            trend.set(trendServerResult.getData());
                            if (!skipDetailLoad) {
                                buildItems(trendServerResult.getData());
                            }
                        }

                    }
                }));
    }

    /**
     * Rebuilds the liker list with the current user removed and, when liking, puts that user
     * first. Example: [A, me, B] becomes [me, A, B] for a like and [A, B] for an unlike. Nothing
     * changes when no user is logged in or the user's id is not positive.
     */
    private void refreshTopUsers(boolean like) {
        if (getCurrentUser() != null && getCurrentUser().getId() > 0) {
            List<User> datas = new ArrayList<>();
            for (int i = 0; i < getTopUsersItem().users.size(); i++) {
                if (getCurrentUser().getId() != getTopUsersItem().users.get(i).getId()) {
                    datas.add(getTopUsersItem().users.get(i));
                }
            }
            if (like) {
                datas.add(0, getCurrentUser());
            }
            // datas is a fresh list, so clearing the old list does not empty what is passed to
            // setUsers.
            getTopUsersItem().users.clear();
            getTopUsersItem().setUsers(datas);
        }
    }

    /**
     * Adds the load-more row only after a first page of fewer than 10 comments. For example, 7
     * comments on page 1 add it, 21 do not, and later pages never do.
     */
    private void addLoadMoreItem(int size) {
        if (page == 1 && size < 10) {
            adapter.addData(getLoadMoreItem());

        }
    }

    /**
     * Prefers the full image beans. Otherwise it wraps each URL from getImageList in a bean
     * holding only its source, and also uses the first URL as the album picture. With neither
     * list, no image row is added.
     */
    private void addImageData(Trend trend) {
        TrendDetailData data;
        //处理多图列表
        data = new TrendDetailData();
        if (trend.getImages() != null && trend.getImages().size() > 0) {
            data.itemType = TrendDetailData.TYPE_IMAGE_VIEWPAGER;
            data.setImages(trend.getImages());
            items.add(data);
        } else if (trend.getImageList() != null && trend.getImageList().size() > 0) {
            data.itemType = TrendDetailData.TYPE_IMAGE_VIEWPAGER;
            List<Trend.ImagesBean> list = new ArrayList<>();
            for (int i = 0; i < trend.getImageList().size(); i++) {
                Trend.ImagesBean imagesBean = new Trend.ImagesBean();
                imagesBean.setImgSrc(trend.getImageList().get(i));
                list.add(imagesBean);
            }
            data.setAlbum(trend.getImageList().get(0));
            data.setImages(list);
            items.add(data);
        }
    }

    /**
     * Appends rows to items in a fixed order: article rows, images, text, huiba, likers, shops,
     * comment header and loading footer. Likers and comments are requested only after setNewData,
     * because their callbacks update these rows.
     */
    private void buildItems(Trend trend) {

        TrendDetailData data;

        //处理画报，活动，等文章
        addWordItems(trend);
        addImageData(trend);


        //处理正常文本
        if (!"word".equals(contentType)) {
            data = new TrendDetailData();
            data.itemType = TrendDetailData.TYPE_TEXT;
            data.trend = trend;
            items.add(data);
        }


        //处理汇吧信息
        if (trend.getHuiba() != null && trend.getHuiba().getID() > 0) {
            data = new TrendDetailData();
            data.itemType = TrendDetailData.TYPE_HUIBA;
            data.trend = trend;
            items.add(data);
        }

        //处理点赞列表
        getTopUsersItem().itemType = TrendDetailData.TYPE_TOP_USER;
        getTopUsersItem().trend = trend;
        // The liker row's subtitle is the like count as text. likeTrend and unlikeTrend rewrite
        // it.
        getTopUsersItem().setSubtitle("" + trend.getTopCount());
        items.add(getTopUsersItem());

        //处理购买店铺
        if (trend.trendShops != null && trend.trendShops.size() > 0) {
            data = new TrendDetailData();
            data.itemType = TrendDetailData.TYPE_SHOP;
            data.trend = trend;
            items.add(data);
        }

        //处理评论title
        getCommentHeader().itemType = TrendDetailData.TYPE_TITLE;
        getCommentHeader().title = "评论";
        // The header desc holds the comment count. onCommentAdded and removeComment update it
        // later.
        getCommentHeader().setDesc("" + trend.getCommentCount());
        items.add(getCommentHeader());


        //处理评论列表
        getFooterItem().itemType = TrendDetailData.TYPE_COMMENT_LOADING;
        items.add(getFooterItem());

        //刷新adapter
        adapter.setNewData(items);

        if (scrollToComments) {
            // The footer is last, so size - 2 is the comment header. With 6 rows, it scrolls to
            // index 4.
            scrollPosition.setValue(items.size() - 2);
        }

        // Raises emptyVisible about 100 ms later.
        scheduleEmptyState();

        loadTopUsers();

        loadComments();

    }

    /**
     * For "word" posts, adds a picture row when a URL exists, then title and summary rows. These
     * come ahead of the image rows.
     */
    private void addWordItems(Trend trend) {
        if ("word".equals(contentType)) {
            //填充画报
            if (trend.getImageList() != null && trend.getImageList().size() > 0) {
                TrendDetailData wordImage = new TrendDetailData();
                wordImage.itemType = TrendDetailData.TYPE_ARTICLE;
                wordImage.setAlbum(trend.getImageList().get(0));
                items.add(wordImage);
            }

            //展示画报标题
            TrendDetailData titleData = new TrendDetailData();
            titleData.itemType = TrendDetailData.TYPE_ARTICLE_TITLE;
            titleData.setTitle(trend.getTitle());
            items.add(titleData);

            //展示画报摘要
            TrendDetailData contentData = new TrendDetailData();
            contentData.itemType = TrendDetailData.TYPE_ARTICLE_TEXT_OLD;
            contentData.setContent(trend.getInfoSummary());
            items.add(contentData);

        }
    }

    /**
     * Because the placeholder doubles as the footer, it is normally already in items. In that case
     * it is retyped to the empty-comment row and redrawn in place; otherwise it is appended.
     */
    private void addEmptyCommentItem() {
        int index = items.indexOf(getEmptyCommentItem());
        getEmptyCommentItem().itemType = TrendDetailData.TYPE_COMMENT_EMPTY;
        if (index == -1) {
            adapter.addData(getEmptyCommentItem());
        } else {
            adapter.notifyItemChanged(index);
        }

    }


    /**
     * Fetches the article body. On an OK result, the article becomes a post whose only image is
     * its album, so the rest of the screen handles it like any other post. The content is set on
     * the article before the status check.
     */
    private void loadArticleContent(Article article) {

        App.getService(WordService.class).getWordContent(article.getId())
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<String>>() {
                    @Override
                    public void onCompleted() {
                        Logger.debug("ysl", "文章内容onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.debug("ysl", "文章内容onError：" + e.getMessage());
                    }

                    @Override
                    public void onNext(ServerResult<String> stringServerResult) {
                        article.setContent(stringServerResult.getData());
                        if (stringServerResult.isOk()) {
                            Trend trend = article.toTrend();
                            ArrayList<String> images = new ArrayList<>();
                            images.add(article.getAlbum());
                            trend.setImageList(images);

                            TrendDetailViewModel.this.trend.set(trend);

                            if (!skipDetailLoad) {
                                buildItems(TrendDetailViewModel.this.trend.get());
                            }
                        }
                    }
                });
    }

    private TrendDetailData getCommentHeader() {
        return commentHeaderData;
    }


    private User getCurrentUser() {
        return App.getInstance().getUser();
    }

    private TrendDetailData getEmptyCommentItem() {
        if (placeholderData == null) {
            placeholderData = new TrendDetailData();
        }
        return placeholderData;
    }

    /**
     * Screen width minus the 24dp dimension. On a 1080 px screen with a 72 px dimension, the
     * result is 1008.
     */
    private float getItemHeight() {
        return screenWidth - getApplication().getResources().getDimension(R.dimen.dp24);
    }

    private TrendDetailData getFooterItem() {
        if (placeholderData == null) {
            placeholderData = new TrendDetailData();
        }
        return placeholderData;
    }


    private TrendDetailData getTopUsersItem() {
        return topUsersData;
    }

    /**
     * Asks for page 1 with 3 likers and maps each Top to its user. A non-OK result maps to null,
     * which onNext turns into an empty list.
     */
    private void loadTopUsers() {
        mSubscriptionList.add(App.getService(MainApi.class)
                .getInteractTopList(trendId, contentType, 1, 3)
                .compose(RxUtils.transformDataWithIO())
                .map(new Func1<ServerResult<List<Top>>, List<User>>() {
                    @Override
                    public List<User> call(ServerResult<List<Top>> listServerResult) {
                        if (listServerResult.isOk()) {
                            List<User> users = new ArrayList<>();
                            for (Top top : listServerResult.getData()) {
                                users.add(top.getUser());
                            }
                            return users;
                        }
                        return null;
                    }
                })
                .subscribe(new Subscriber<List<User>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<User> users) {
                        // setUsers tells the row, which may be bound before the likers arrive
                        getTopUsersItem().setUsers(users == null ? new ArrayList<>() : users);
                    }
                }));
    }

    /**
     * Fetches comment page `page`, 21 per request. A non-OK result returns early and skips
     * loadMoreComplete. An error marks the adapter's load-more as failed.
     */
    public void loadComments() {
        mSubscriptionList.add(
                App.getService(MainApi.class)
                        .getCommentListByTop(trendId, contentType, page, 21).compose(RxUtils.transformDataWithIO())
                        .subscribe(new Subscriber<ServerResult<List<Comment>>>() {
                            @Override
                            public void onCompleted() {
                                LogUtils.d("load more complete page = " + page);
                            }

                            @Override
                            public void onError(Throwable e) {
                                adapter.loadMoreFail();
                            }

                            @Override
                            public void onNext(ServerResult<List<Comment>> listServerResult) {
                                if (!listServerResult.isOk()) {
                                    return;
                                }

                                // Removed first so that, when it is added again below, it follows
                                // the new comments.
                                removeLoadMoreItem();
                                if (listServerResult.getData().size() > 0) {
                                    List<TrendDetailData> datas = new ArrayList<>();
                                    // The first non-empty page removes the placeholder, whether it
                                    // is still the loading footer or already the empty row.
                                    int emptyCommentIndex = items.indexOf(getEmptyCommentItem());
                                    if (emptyCommentIndex != -1) {
                                        adapter.remove(emptyCommentIndex);
                                    }
                                    for (int i = 0; i < listServerResult.getData().size(); i++) {
                                        TrendDetailData data = new TrendDetailData();
                                        data.itemType = TrendDetailData.TYPE_COMMENT;
                                        data.comment = listServerResult.getData().get(i);
                                        datas.add(data);
                                    }
                                    adapter.addData(datas);
                                    //加载更多item
                                    addLoadMoreItem(listServerResult.getData().size());
                                }

                                //加载完成逻辑
                                adapter.loadMoreComplete();
                                //那么会出现空白占位
                                if (listServerResult.getData().size() == 0 && page == 1) {
                                    addEmptyCommentItem();
                                }

                                //到底啦
                                if (listServerResult.getData().size() == 0) {
                                    LogUtils.d("load more end page = " + page);
                                    adapter.loadMoreEnd(true);
                                }

                            }
                        }));
    }

    /**
     * Posts UiState(0) before the request. "trend" and "album" share loadTrend, "word" uses
     * loadArticle, and any other type requests nothing.
     */
    public void loadDetail() {
        loadState.setValue(new UiState(0));
        if ("trend".equals(contentType)) {
            loadTrend();
        }

        if ("word".equals(contentType)) {
            loadArticle();
        }

        if ("album".equals(contentType)) {
            loadTrend();
        }

    }

    /**
     * Removes the row first. The header shows the post's comment count minus one, clamped at 0,
     * while the post's own count is left as is. Example: a count of 3 shows 2. A count of 0 gives
     * -1, which becomes 0 and appends the empty row.
     */
    public void removeComment(int position) {
        adapter.remove(position);
        if (trend.get() == null) {
            return;
        }
        int count = trend.get().getCommentCount() - 1;
        if (count < 0) {
            count = 0;
            items.add(getEmptyCommentItem());
            adapter.notifyDataSetChanged();
        }
        getCommentHeader().setDesc("" + count);
    }

    /**
     * Looks the row up by identity, so removal works wherever the row sits.
     */
    public void removeLoadMoreItem() {
        int itemLoadingIndex = items.indexOf(getLoadMoreItem());
        if (itemLoadingIndex != -1) {
            adapter.remove(itemLoadingIndex);
        }
    }

    /**
     * Marks the comment topped and increments its count only when the server returns OK with a
     * positive value. UiState(1) is posted after success, failure or error alike.
     */
    public void topComment(Comment comment) {
        App.getService(MainApi.class).insertCommentTop(comment.getId()).compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<Integer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        uiState.setValue(new UiState(1));
                    }

                    @Override
                    public void onNext(ServerResult<Integer> integerServerResult) {
                        if (integerServerResult.isOk() && integerServerResult.getData() > 0) {
                            comment.setTopped(true);
                            comment.setTopCount(comment.getTopCount() + 1);
                        }
                        uiState.setValue(new UiState(1));
                    }
                });
    }

    /**
     * Updates the post, the like subtitle and the liker list before the request is sent, and
     * onError only reports the message. Example: a count of 5 shows 6.
     */
    public void likeTrend(Trend data) {
        data.setTopped(true);
        data.setTopCount(data.getTopCount() + 1);
        getTopUsersItem().setSubtitle("" + data.getTopCount());
        refreshTopUsers(true);
        App.getService(MainApi.class).insertTop(data.getType(), data.getObjectId())
                .compose(RxUtils.transformDataWithIO()).subscribe(new Subscriber<ServerResult<Boolean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handlerMessage(e, getApplication());
            }

            @Override
            public void onNext(ServerResult<Boolean> booleanServerResult) {
                // The analytics event is sent only for an OK result whose data is true.
                if (booleanServerResult.isOk() && booleanServerResult.getData()) {
                    MobclickAgent.onEvent(getApplication(), "like_success");
                }
            }
        });
    }

    /**
     * Mirror of topComment: it clears the flag and decrements the count only on OK with true data,
     * and posts UiState(1) in every case.
     */
    public void untopComment(Comment comment) {
        App.getService(MainApi.class).deleteCommentTop(comment.getId())
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<Boolean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        uiState.setValue(new UiState(1));
                    }

                    @Override
                    public void onNext(ServerResult<Boolean> booleanServerResult) {
                        if (booleanServerResult.isOk() && booleanServerResult.getData()) {
                            comment.setTopped(false);
                            comment.setTopCount(comment.getTopCount() - 1);
                        }
                        uiState.setValue(new UiState(1));
                    }
                });
    }

    /**
     * Local counterpart of likeTrend. The count drops by one (for example, 6 shows 5), and the
     * current user leaves the liker list before the delete request is sent.
     */
    public void unlikeTrend(Trend data) {
        data.setTopped(false);
        data.setTopCount(data.getTopCount() - 1);
        getTopUsersItem().setSubtitle("" + data.getTopCount());
        refreshTopUsers(false);
        App.getService(MainApi.class).deleteTop(data.getType(), data.getObjectId())
                .compose(RxUtils.transformDataWithIO()).subscribe(new Subscriber<ServerResult<Boolean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handlerMessage(e, getApplication());
            }

            @Override
            public void onNext(ServerResult<Boolean> booleanServerResult) {

                if (booleanServerResult.isOk()) {
                    if (booleanServerResult.getData()) {
                    }
                }
            }
        });
    }


    public void onCommentAdded(Comment comment) {
        if (trend.get() == null) {
            return;
        }
        // Comments for another object are ignored. The post's count grows by one and the header shows it.
        if (comment.getObjectId() != trend.get().getObjectId()) {
            return;
        }

        // -1 when no rows have been built yet, which sends the flow to the reload branch below.
        int index = items.indexOf(getCommentHeader());

        // The count is raised before deciding how to show the comment, so the header is right even
        // when the list is reloaded.
        if (trend.get() != null) {
            trend.get().setCommentCount(trend.get().getCommentCount() + 1);
            getCommentHeader().setDesc("" + trend.get().getCommentCount());
        }

        //当前没有空的评论也没有未加载完成的标题
        if (!hasEmptyCommentItem() && index != -1) {
            //当前是父类型评论那就直接插入到头部
            if (!comment.isReply) {
                // A top-level comment goes directly after the header, so the newest one appears
                // first.
                TrendDetailData detailCommentData = new TrendDetailData();
                detailCommentData.itemType = TrendDetailData.TYPE_COMMENT;
                detailCommentData.comment = comment;
                int headerIndex = adapter.getData().indexOf(getCommentHeader());
                if (headerIndex == -1) {
                    adapter.addData(detailCommentData);
                } else {
                    adapter.addData(headerIndex + 1, detailCommentData);
                }

            } else {
                // For a reply, position is the parent row's index in the adapter data. An index
                // past the end returns, with the count already raised.
                int position = comment.position;
                if (position >= adapter.getData().size()) {
                    return;
                }

                TrendDetailData data = adapter.getData().get(position);
                if (data.isCommentType()) {
                    //把当前评论放入父评论列表中
                    List<Comment> comments = data.getComment().getReplyComment();
                    if (comments == null) {
                        comments = new ArrayList<>();
                    }
                    // The reply goes to the front of the parent's replies, and the parent's reply
                    // count grows by one before its row is redrawn.
                    comments.add(0, comment);
                    data.getComment().setReplyComment(comments);

                    int commentCount = data.getComment().getCommentCount() + 1;
                    data.getComment().setCommentCount(commentCount);
                    adapter.notifyItemChanged(position);
                }
            }
        } else {
            //说明未加载或者当前列表没有任何评论
            //刷新评论列表
            page = 1;
            // Reached when the placeholder is in items or the header is missing. page has just
            // been reset to 1, so the first page is fetched again and, if non-empty, replaces the
            // placeholder.
            loadComments();
        }
    }


    /**
     * Emits once after 100 ms on the schedulers from RxUtils.ioSchedulers, then raises
     * emptyVisible. The subscription is kept in mSubscriptionList like the requests.
     */
    public void scheduleEmptyState() {
        mSubscriptionList.add(
                Observable.just("")
                        .delay(100, TimeUnit.MILLISECONDS)
                        .compose(RxUtils.ioSchedulers())
                        .subscribe(this::showEmptyState));
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // Screen size is read once here, and getItemHeight depends on screenWidth being set first.
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        // Must be paired with the unregister in onDestroy, or this object stays registered with
        // the default bus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can update rows and LiveData directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.eventId == MessageEvent.COMMENT_ADD) {
            Comment newComment = (Comment) messageEvent.data;
            onCommentAdded(newComment);
        }

        if (messageEvent.eventId == MessageEvent.ACTION_TREND_HUIBA_UPDATE) {
            // skipDetailLoad is set as soon as the request is issued. Results handled after that
            // only update trend, and no rows are appended.
            loadDetail();
            skipDetailLoad = true;
        }


        if (messageEvent.eventId == 404) {
            // For event id 404, the data is read as a boolean. The detail reloads only when it is
            // true and the empty flag is still false.
            boolean inRecommend = (boolean) messageEvent.data;
            if (inRecommend && !emptyVisible.get()) {
                loadDetail();
            }

        }

    }


    /**
     * Created on first use and then kept, so indexOf in removeLoadMoreItem finds the same object.
     */
    public TrendDetailData getLoadMoreItem() {
        if (loadMoreItem == null) {
            loadMoreItem = new TrendDetailData();
            loadMoreItem.itemType = TrendDetailData.TYPE_EMPTY_PLACEHOLDER;
        }
        return loadMoreItem;
    }

    /**
     * The handler is created once but rebound to the current post on every call, so callers get it
     * pointing at the latest post.
     */
    public TrendHandler getTrendHandler() {
        if (trendHandler == null) {
            trendHandler = new TrendHandler();
        }
        trendHandler.setData(trend.get());
        return trendHandler;
    }

    /**
     * Also true once buildItems has added the footer, since both roles share one object.
     */
    public boolean hasEmptyCommentItem() {
        return items.indexOf(getEmptyCommentItem()) != -1;
    }
}
