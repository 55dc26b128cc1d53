/*
 * Shows one trend's detail page as a single RecyclerView: a HeaderFooterAdapter stacks five header
 * rows (author, trend body, like strip, shop strip, comment count) in front of a paged comment
 * list fetched 21 at a time. The current Trend comes from the host activity's ObservableData,
 * which is observed only between onStart and onStop. Each onChange moves the property callback to
 * the new trend, rebinds every header, and reloads comments only when the instance really changed.
 * Property changes on the trend refresh the comments or the like strip. EventBus comment events
 * add or remove comments in place. When the host reports a reply flag, the list starts invisible
 * and is revealed after the first page by scrolling to the comments.
 */
package com.bravilin.module.trend;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.WebActivity;
import com.bravilin.components.BaseDataActivity;
import com.bravilin.components.BasePageFragment;
import com.bravilin.databinding.ItemCommentNumberBinding;
import com.bravilin.databinding.ItemSingleLineTopBinding;
import com.bravilin.databinding.ItemTrendActivitySingleBinding;
import com.bravilin.databinding.ItemTrendAlbumSingleBinding;
import com.bravilin.databinding.ItemTrendArticleSingleBinding;
import com.bravilin.databinding.ItemTrendDetailShopBinding;
import com.bravilin.databinding.ItemTrendHanbiSingleBinding;
import com.bravilin.databinding.ItemTrendNormalSingleBinding;
import com.bravilin.databinding.ItemTrendRmbSingleBinding;
import com.bravilin.databinding.ItemUserTrendFollowBinding;
import com.bravilin.entries.Comment;
import com.bravilin.entries.MessageEvent;
import com.bravilin.entries.Top;
import com.bravilin.entries.Trend;
import com.bravilin.entries.User;
import com.bravilin.handlers.TrendHandler;
import com.bravilin.handlers.UserHandler;
import com.bravilin.module.send.widget.CommentAdapter;
import com.bravilin.module.trend.widget.ShopAdapter;
import com.bravilin.services.MainApi;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.RecyclerScrollUtils;
import com.bravilin.utils.TextFormatUtils;
import com.bravilin.utils.rx.PageSubscriber;
import com.bravilin.utils.rx.RxPageDataFetcher;
import com.bravilin.utils.rx.ServerDataMap;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.observable.DataObserver;
import com.priveno.library.observable.ObservableData;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.paging.PageResultListener;
import com.priveno.library.widgets.HeaderFooterAdapter;

import com.trello.rxlifecycle.FragmentEvent;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendDetailFragment extends BasePageFragment<Comment> implements DataObserver<Trend> {

  /**
   * Created in createPageAdapter and null before that, which is why removeComment and addComment
   * check it first.
   */
  private CommentAdapter commentAdapter;
  /**
   * trend详细页面头部
   */
  private final TrendHandler trendHandler = new TrendHandler();
  private final UserHandler userHandler = new UserHandler();
  private ItemUserTrendFollowBinding userBinding;
  private FrameLayout trendContainer;
  private ItemSingleLineTopBinding topBinding;
  private ItemCommentNumberBinding commentNumberBinding;
  /**
   * Wraps commentAdapter behind the headers. Its header count must be subtracted from an adapter
   * position to index the comment list, as addComment does.
   */
  HeaderFooterAdapter headerFooterAdapter;

  /**
   * Set only by onChange. The property callback is attached to exactly this instance, and a null
   * value makes the comment fetcher and loadTopUsers do nothing.
   */
  private Trend trend;

  /**
   * The same list instance is given to shopAdapter, so openShopLink can index it with the clicked
   * adapter position.
   */
  private List<Trend.TrendShop> trendShops = new ArrayList<>();
  private ShopAdapter shopAdapter = new ShopAdapter(R.layout.item_trend_shop, trendShops);

  private ItemTrendDetailShopBinding shopBinding;
  /**
   * Visible until the first call to showRecyclerView hides it.
   */
  public ProgressBar progressBar;

  /**
   * 显示 recyclerView
   */
  private void showRecyclerView() {
    // Acts only the first time: after the bar is GONE, later calls change nothing, so the list
    // stays visible once shown. It also does nothing before onCreateView has found the bar.
    if (progressBar != null) {
      if (progressBar.getVisibility() != View.GONE) {
        progressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Copies the trend's shops into the shared list and shows the strip only when there is at least
   * one shop. It needs shopBinding, so setAdapter must have run before onChange calls this.
   */
  private void bindShops() {

    if (trend != null) {
      if (trend.trendShops != null && trend.trendShops.size() > 0) {
        trendShops.clear();
        trendShops.addAll(trend.trendShops);
        shopAdapter.setNewData(trendShops);
        shopBinding.getRoot().setVisibility(View.VISIBLE);

      } else {
        shopBinding.getRoot().setVisibility(View.GONE);
      }

    } else {
      shopBinding.getRoot().setVisibility(View.GONE);

    }

    shopAdapter.setOnItemClickListener((adapter1, view, position) -> openShopLink(adapter1, view, position));


  }

  /**
   * Only page 1 with the reply flag set does anything: the list is scrolled to the comment-count
   * header (passing 3 and that header's root), and showRecyclerView runs as the completion
   * callback. Later pages leave the list as it is.
   */
  @SuppressLint("ClickableViewAccessibility")
  private void handleEmptyState(int page) {
    //当前页面是第一页且 评论加载完毕
    if (page == 1) {
      if (isActivityHosted()) {
        // 这个时候是传参数位置跳过来的 更新数据滚动到 评论列表加载完毕
        RecyclerScrollUtils.scrollToCommentWithPlaceholder(mRecyclerView,
                3,
                commentNumberBinding.getRoot(),
                headerFooterAdapter,
                this::showRecyclerView
        );
      }

    }

  }

  /**
   * Opens the shop's Link in WebActivity. The position is valid for trendShops because shopAdapter
   * displays that same list.
   */
  private void openShopLink(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(getContext(), WebActivity.class);
    intent.setData(Uri.parse(trendShops.get(position).Link));
    startActivity(intent);
  }


  /**
   * Property 51 re-runs only the base page load, skipping this class's load override, so the like
   * strip is not refetched. Property 180 refreshes only the like strip. Other ids are ignored.
   */
  private final Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      switch (propertyId) {

        case 51:
          TrendDetailFragment.super.load();
          break;
        case 180:
          loadTopUsers();
          break;
      }
    }
  };

  /**
   * Called from onMessageEvent. It does nothing before the adapter exists or when the comment is
   * null.
   */
  public void removeComment(Comment comment) {
    if (commentAdapter != null && comment != null) {
      commentAdapter.remove(comment);
    }
  }

  /**
   * Requests page 1 with 7 entries of users who interacted with the trend, and unwraps each Top to
   * its User. The strip is filled on the main thread. Binding until STOP drops results after the
   * fragment stops. An error with status 10001 clears the strip, while other errors leave the old
   * list in place.
   */
  private void loadTopUsers() {
    if (trend == null) {
      return;
    }
    ApiUtils.getService(getContext(), MainApi.class).getInteractTopList(trend.getId(), "trend", 1, 7)
            .map(new ServerDataMap<>())
            .map(list -> {
              List<User> users = new ArrayList<>();
              for (Top top : list) {
                users.add(top.getUser());
              }
              return users;
            })
            //与声明周期保持一直
            .compose(bindUntilEvent(FragmentEvent.STOP))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ServerSubscriber<List<User>>(getContext()) {

              @Override
              public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof ServerResult.ServerErrorException) {
                  ServerResult.ServerErrorException ex = (ServerResult.ServerErrorException) e;
                  if (ex.result.getStatus() == 10001) {
                    topBinding.setList(null);
                  }
                }
              }

              @Override
              public void onNext(List<User> list) {
                super.onNext(list);
                if (trend != null) {
                  // Uses the trend's like count at delivery time, formatted by TextFormatUtils
                  // inside coloured HTML for the strip title.
                  String text = "<font color='#999AAA'>赞  </font><font color='#999666'>" + TextFormatUtils.formatCount(trend.getTopCount()) + "</font>";
                  topBinding.title.setText(Html.fromHtml(text));
                  topBinding.setList(list);
                }
              }
            });
  }


  @Override
  @NonNull
  protected PageFetcher<Comment> createDataFetcher() {

    // Returns a null subscription while no trend is set, so a load before onChange fetches
    // nothing. Each page asks for 21 comments.
    return new RxPageDataFetcher<Comment>() {
      @Override
      protected Subscription createSubscription(int page, PageResultListener<Comment> callback) {

        if (trend == null) {
          return null;
        }
        MainApi service = ApiUtils.getService(TrendDetailFragment.this.getContext(), MainApi.class);
        return ApiUtils.bindFragmentResult(TrendDetailFragment.this,
                service.getCommentListByTop(trend.getId(), "trend", page, 21))
                .subscribe(new PageSubscriber<Comment>(TrendDetailFragment.this.getContext(), page, callback) {
                  @Override
                  public void onError(Throwable e) {
                    super.onError(e);
                    //宿主是 TrendActivity 且带回复标记时定位到评论
                    if (isActivityHosted()) {
                      handleEmptyState(page);
                    } else {
                      showRecyclerView();
                    }
                  }

                  @Override
                  public void onNext(List<Comment> comments) {
                    // Set before super.onNext hands the page to the adapter. It is true only when
                    // comments are already shown, so a first page into an empty list is not
                    // treated as an append.
                    commentAdapter.LOAD_APPEND = commentAdapter.getDataList().size() != 0;
                    super.onNext(comments);

                    //宿主是 TrendActivity 且带回复标记时定位到评论
                    if (isActivityHosted()) {
                      handleEmptyState(page);
                    } else {
                      showRecyclerView();
                    }

                  }
                });
      }
    };
  }

  /**
   * Keep this equal to the page size passed to getCommentListByTop in createSubscription.
   */
  @Override
  protected int getPageCount() {
    return 21;
  }


  @Override
  protected PageDataAdapter<Comment, ?> createPageAdapter() {
    commentAdapter = new CommentAdapter(getContext());

    return commentAdapter;
  }


  /**
   * Reloads the comment pages and the like strip together. onChange and the empty-list branch of
   * addComment both go through here.
   */
  @Override
  public void load() {
    super.load();
    loadTopUsers();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The recycler view and progress bar are assigned before initRecyclerView, because setAdapter
    // inflates headers against mRecyclerView and showRecyclerView toggles both views.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_recyclerview_with_state, container, false);
    mRecyclerView = view.findViewById(R.id.recycler_view);
    progressBar = view.findViewById(R.id.progress);
    initRecyclerView(mRecyclerView);

    // Re-attaches the callback when the trend outlived a previous view; onDestroyView removes it
    // again.
    if (trend != null) {
      trend.addOnPropertyChangedCallback(propertyChangedCallback);
    }
    return view;
  }


  @Override
  public void onDestroyView() {
    if (trend != null) {
      trend.removeOnPropertyChangedCallback(propertyChangedCallback);

    }
    super.onDestroyView();
  }


  /**
   * Runs on the main thread while the fragment is registered, between onStart and onStop. The
   * event data is cast to Comment for both ids.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent messageEvent) {

    if (messageEvent.eventId == MessageEvent.COMMENT_ADD) {
      addComment((Comment) messageEvent.data);

    }
    if (messageEvent.eventId == MessageEvent.COMMENT_REMOVE) {
      removeComment((Comment) messageEvent.data);

    }
  }


  /**
   * The host must be a BaseDataActivity: otherwise getTrendDataHolder returns null and this call
   * fails.
   */
  @Override
  public void onStart() {
    super.onStart();
    getTrendDataHolder().addObserver(this);
    EventBus.getDefault().register(this);
  }


  @Override
  public void onStop() {
    getTrendDataHolder().removeObserver(this);
    super.onStop();
    EventBus.getDefault().unregister(this);


  }

  /**
   * With no adapter or no comments yet, a full reload replaces local insertion. A reply's position
   * is an adapter position that includes the five headers, so position 7 becomes comment index 2.
   * The reply is appended to that comment's replies and its count is raised by one, and an index
   * past the list is ignored. A top-level comment is inserted at index 0, and the count header
   * shows the trend's count plus one without changing the trend itself.
   */
  public void addComment(Comment comment) {
    if (commentAdapter == null || commentAdapter.getDataList() == null || commentAdapter.getDataList().size() <= 0) {
      LogUtils.d("position-->重新加载评论");
      load();
    } else {
      //如果是回复
      if (comment.isReply) {
        int currentPosition = comment.position - headerFooterAdapter.getHeaderCount();
        LogUtils.d("position-->" + currentPosition);
        if (currentPosition < commentAdapter.getDataList().size()) {
          List<Comment> replyComment = commentAdapter.getDataList().get(currentPosition).getReplyComment();
          if (replyComment == null) {
            replyComment = new ArrayList<>();
          }
          replyComment.add(comment);
          //更新回复列表数据状态
          commentAdapter.getDataList().get(currentPosition).setReplyComment(replyComment);
          Comment oldComment = commentAdapter.getDataList().get(currentPosition);
          commentAdapter.getDataList().get(currentPosition).setCommentCount(oldComment.getCommentCount() + 1);

          commentAdapter.notifyDataSetChanged();
        }
      } else {
        LogUtils.d("position-->添加到第一行");
        commentAdapter.getDataList().add(0, comment);
        commentAdapter.notifyDataSetChanged();
        commentNumberBinding.setCount("" + (trend.getCommentCount() + 1));
      }

    }
    // Runs on every path, including the reload path, so trend must be non-null when a comment is
    // added.
    trend.notifyChange();
    headerFooterAdapter.notifyDataSetChanged();
  }

  /**
   * Returns null when the host activity is not a BaseDataActivity.
   */
  protected ObservableData<Trend> getTrendDataHolder() {
    FragmentActivity activity = getActivity();
    if (activity instanceof BaseDataActivity) {
      return ((BaseDataActivity) activity).getDataHolder();
    } else {
      return null;
    }

  }

  /**
   * True only when the context is a BaseTrendActivity and its reply flag is set.
   */
  public boolean isActivityHosted() {
    if (getContext() instanceof BaseTrendActivity) {
      return ((TrendActivity) getContext()).getReplyFlag();
    }
    return false;
  }

  /**
   * Adds the headers in a fixed order: user, trend container, like strip, shops, comment count.
   * That order fixes the header count that addComment subtracts. The wrapper, not commentAdapter,
   * is what the base class receives.
   */
  @Override
  protected void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
    headerFooterAdapter = new HeaderFooterAdapter(getContext(), adapter);
    userBinding = ItemUserTrendFollowBinding.inflate(LayoutInflater.from(getContext()), mRecyclerView, false);
    //嵌入所支持的项目
    trendContainer = new FrameLayout(getContext());
    userBinding.setTrendHandler(trendHandler);

    //添加头部
    headerFooterAdapter.addHeaderView(userBinding.getRoot());
    headerFooterAdapter.addHeaderView(trendContainer);
    //点赞
    topBinding = ItemSingleLineTopBinding.inflate(LayoutInflater.from(getContext()), recyclerView, false);
    topBinding.setShower(trendHandler);
    topBinding.setHandler(userHandler);
    headerFooterAdapter.addHeaderView(topBinding.getRoot());

    shopBinding = ItemTrendDetailShopBinding.inflate(LayoutInflater.from(getContext()), mRecyclerView, false);

    shopBinding.rvShop.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    shopBinding.rvShop.setAdapter(shopAdapter);

    headerFooterAdapter.addHeaderView(shopBinding.getRoot());

    commentNumberBinding = ItemCommentNumberBinding.inflate(LayoutInflater.from(getContext()), recyclerView, false);
    headerFooterAdapter.addHeaderView(commentNumberBinding.getRoot());

    super.setAdapter(recyclerView, headerFooterAdapter);

    //当参数设置 需要初始化的时候 是隐藏的
    if (isActivityHosted()) {
      mRecyclerView.setVisibility(View.INVISIBLE);
    }

  }

  /**
   * A null trend clears the user header and stops after the shop strip and body are emptied.
   * Otherwise the body layout is picked by TrendHandler.getItemType: 0 and 6 use Normal, 1 Album,
   * 2 Article, 3 Hanbi, 4 and 5 both use Rmb, and 8 Activity. Any other type throws
   * IllegalArgumentException. Comments reload only when the instance differs; re-delivering the
   * same instance just rebinds.
   */
  @Override
  public void onChange(@Nullable Trend newTrend) {

    Trend oldTrend = this.trend;
    if (oldTrend != null) {
      oldTrend.removeOnPropertyChangedCallback(propertyChangedCallback);
    }

    this.trend = newTrend;
    bindShops();

    trendContainer.removeAllViews();

    if (trend == null) {
      userBinding.setUser(null);
      userBinding.setTrend(null);
      userHandler.setData(null);
      return;
    }
    trend.addOnPropertyChangedCallback(propertyChangedCallback);


    int type = TrendHandler.getItemType(newTrend);
    ViewDataBinding trendBinding;
    switch (type) {
      case 0:
      case 6:
        trendBinding = ItemTrendNormalSingleBinding.inflateViewWithGroup(LayoutInflater.from(getContext()), trendContainer, false);
        break;
      case 1:
        trendBinding = ItemTrendAlbumSingleBinding.inflate(LayoutInflater.from(getContext()), trendContainer, false);
        break;
      case 2:
        trendBinding = ItemTrendArticleSingleBinding.inflate(LayoutInflater.from(getContext()), trendContainer, false);
        break;
      case 3:
        trendBinding = ItemTrendHanbiSingleBinding.inflate(LayoutInflater.from(getContext()), trendContainer, false);
        break;
      case 4:
        trendBinding = ItemTrendRmbSingleBinding.inflate(LayoutInflater.from(getContext()), trendContainer, false);
        break;
      case 5:
        trendBinding = ItemTrendRmbSingleBinding.inflate(LayoutInflater.from(getContext()), trendContainer, false);
        break;
      case 8:
        trendBinding = ItemTrendActivitySingleBinding.inflateItemTrendActivitySingle(LayoutInflater.from(getContext()), trendContainer, false);
        break;
      default:
        throw new IllegalArgumentException();
    }
    trendBinding.setVariable(BR.trend, newTrend);
    trendBinding.setVariable(BR.handler, trendHandler);
    // Only the Normal and Album layouts have an image stub. It is inflated when the trend has
    // images and only once.
    if (newTrend != null && newTrend.getImageList() != null && newTrend.getImageList().size() > 0) {
      ViewStubProxy viewStubProxy = null;
      if (trendBinding instanceof ItemTrendNormalSingleBinding) {
        viewStubProxy = ((ItemTrendNormalSingleBinding) trendBinding).imageStub;
      } else if (trendBinding instanceof ItemTrendAlbumSingleBinding) {
        viewStubProxy = ((ItemTrendAlbumSingleBinding) trendBinding).imageStub;
      }

      if (viewStubProxy != null && !viewStubProxy.isInflated()) {
        viewStubProxy.getViewStub().inflate();
      }


    }
    trendContainer.addView(trendBinding.getRoot());
    trendHandler.setData(newTrend);
    userBinding.setTrend(this.trend);
    userBinding.setUser(newTrend.getUser());
    userHandler.setData(newTrend.getUser());
    // Shows the server's count. addComment later shows this value plus one for a new top-level
    // comment.
    commentNumberBinding.setCount("" + newTrend.getCommentCount());
    if (oldTrend != this.trend)
      load();

  }

}
