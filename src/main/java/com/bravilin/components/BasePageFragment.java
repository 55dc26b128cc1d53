/*
 * Base fragment for a paged RecyclerView list driven by a PageController, which starts at page 1
 * with getPageCount items per page and calls back here with page data, load errors and resets.
 * onCreateView inflates the list layout and wraps the adapter from createPageAdapter in a
 * HeaderFooterAdapter. The first load runs from initData once the fragment is visible, and later
 * pages are requested through a LoadMoreTrigger built around a footer view. An error on page 1
 * puts a retry view in the empty slot, and a page marked last removes the footer. The adapter's
 * canDoAction flag is switched on in initData and onResume and off in onStop.
 */
package com.bravilin.components;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.widgets.LinearLayoutManagerWithScrollTop;
import com.bravilin.widgets.PageDataAdapter;
import com.priveno.library.log.Logger;
import com.priveno.library.paging.LoadMoreTrigger;
import com.priveno.library.paging.PageController;
import com.priveno.library.paging.PageFetcher;
import com.priveno.library.widgets.HeaderFooterAdapter;

import java.util.List;

public abstract class BasePageFragment<DATA> extends BaseFragment
    implements PageController.PageCallback<DATA>, LoadMoreTrigger.LoadNextListener {
  public static final String TAG = BasePageFragment.class.getSimpleName();
  public final PageController<DATA> mPageController;
  protected PageDataAdapter<DATA, ?> mPageDataAdapter;
  public HeaderFooterAdapter mAdapter;
  protected RecyclerView mRecyclerView;
  private LoadMoreTrigger mHandler;
  private boolean isInitPosition = false;

  boolean isAddEmpty = false;
  private boolean canDoAction = false;

  public boolean canLoadMore = true;

  public BasePageFragment() {
    super();
    // getPageCount and createDataFetcher run from this constructor, before subclass field
    // initializers, so their overrides must not depend on subclass fields.
    mPageController = new PageController<>(1,
        getPageCount(),
        createDataFetcher(),
        this);
  }

  private void onRetryClick(View view) {
    load();
  }

  private TextView emptyText;

  private void loadError() {
    // The error view is added at most once per view, and isAddEmpty is cleared only when the view
    // is recreated. Tapping the error view retries with load.
    if (isAddEmpty || getContext() == null || mRecyclerView == null) {
      // When the error view already exists, only its text is set back, for example after
      // onPageDataChanged changed it to 暂无内容.
      if (emptyText != null) {
        emptyText.setText("加载失败，点击重试");
      }
      return;
    }
    // Inflated against the list so the list's layout params apply, but not attached to it.
    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_error, mRecyclerView, false);
    emptyText = emptyView.findViewById(R.id.tv_empty);
    emptyText.setText("加载失败，点击重试");
    emptyView.setOnClickListener(this::onRetryClick);
    mAdapter.setEmptyView(emptyView);
    isAddEmpty = true;
  }

  private ImageView loadMoreView;

  /**
   * The footer view is created once and reused; each call sets the animation drawable again,
   * starts it, and adds the view as a footer.
   */
  public void addLoadMoreView() {
    if (loadMoreView == null) {
      loadMoreView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_loading, mRecyclerView, false);
    }
    loadMoreView.setImageResource(R.drawable.load_anim);
    AnimationDrawable animationDrawable = (AnimationDrawable) loadMoreView.getDrawable();
    if (!animationDrawable.isRunning()){
      animationDrawable.start();
    }
    mAdapter.addFooterView(loadMoreView);

  }

  /**
   * Builds the auto-load footer only while none exists, so repeated calls from onPageDataChanged
   * add just one; removeNextPage clears mHandler so that a later call builds a fresh one.
   */
  public void addNextPage() {
    if (mHandler == null) {
      ImageView view = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_loading, mRecyclerView, false);
      view.setImageResource(R.drawable.load_anim);
      AnimationDrawable animationDrawable = (AnimationDrawable) view.getDrawable();
      if (!animationDrawable.isRunning()){
        animationDrawable.start();
      }
      mHandler = new LoadMoreTrigger(view);
      // This fragment is the trigger's listener, and its loadNextPage asks the controller for its
      // current page.
      mHandler.setLoadNextListener(this);
      mAdapter.addFooterView(view);
    }
  }

  @Override
  public void backToTop(){
    if(mRecyclerView!=null){
      mRecyclerView.scrollToPosition(0);
    }
  }

  public boolean hasData() {
    return mPageDataAdapter != null && mPageDataAdapter.getItemCount() > 0;
  }

  protected abstract int getPageCount();

  @Override
  protected void initData() {
    mPageDataAdapter.canDoAction = true;
    // Loads only when the adapter is empty, so a repeated initData does not fetch again.
    if (!hasData()) {
      load();
    }
  }

  protected void initRecyclerView(RecyclerView recyclerView) {
    // A new layout manager and page adapter are made for each view, so items from an earlier view
    // are not carried over.
    layoutManager = new LinearLayoutManagerWithScrollTop(getContext());
    recyclerView.setLayoutManager(layoutManager);
    layoutManager.setSmoothScrollbarEnabled(true);
    layoutManager.setAutoMeasureEnabled(true);
    mPageDataAdapter = createPageAdapter();
    setAdapter(recyclerView, mPageDataAdapter);
  }

  public LinearLayoutManagerWithScrollTop layoutManager;

  public void load() {
    // Skipped while the fragment is not attached to an activity.
    if (!isAdded()) {
      return;
    }
    Logger.verbose(TAG, "loadPages");
    // load starts over by resetting the controller first, whereas loadNextPage continues from the
    // controller's current page without a reset.
    mPageController.reset();
    mPageController.loadCurrentPage();
  }

  @Override
  public void loadNextPage() {
    Logger.info(TAG, "loadNextPage");
    mPageController.loadCurrentPage();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = LayoutInflater.from(getContext())
        .inflate(R.layout.layout_recycler_view, container, false);
    mRecyclerView = root.findViewById(R.id.recycler_view);
    isAddEmpty = false;
    initRecyclerView(mRecyclerView);
    return root;
  }

  @Override
  public void onPageDataChanged(int page, List<DATA> pageList, boolean isLastPage) {
    if (mPageController != null) {
      // Pages are appended; the list is cleared only through onPageReset.
      mPageDataAdapter.appendData(pageList);
    }
    // PageController reports an empty page 1 as an error before handing it over: the list is
    // empty, not failed, so the view says 暂无内容.
    if (page == 1 && pageList.isEmpty() && emptyText != null) {
      emptyText.setText("暂无内容");
    }
    if (mHandler != null) {
      mHandler.reset();
    }
    // With a page size of 20, a page of 20 items leaves canLoadMore true and a page of 12 sets it
    // false. The footer is decided by isLastPage, not by this value.
    canLoadMore = pageList.size() >= getPageCount();
    // needAuto selects the footer: true, the default, means the LoadMoreTrigger footer; false
    // means the plain view from addLoadMoreView.
    if (isLastPage) {
      if (needAuto()) {
        removeNextPage();
      } else {
        removeLoadMoreView();
      }
    } else {
      if (needAuto()) {
        addNextPage();
      }
    }
  }

  @Override
  public void onPageLoadError(int page) {
    // Only page 1 shows the error view; a failed later page keeps the items already shown.
    if (page == 1) {
      loadError();
    }

    if (mHandler != null) {
      mHandler.reset();
    }
  }

  @Override
  public void onPageReset() {
    if (mPageDataAdapter != null) {
      mPageDataAdapter.reset();
    }
    // The auto-load footer is removed on reset and added back by onPageDataChanged when the new
    // page is not the last.
    removeNextPage();
  }

  @Override
  public void onResume() {
    super.onResume();
    canDoAction = true;
    // mPageDataAdapter is set in onCreateView, so this relies on the view existing before
    // onResume.
    mPageDataAdapter.canDoAction = true;
  }

  @Override
  public void onStop() {
    // Actions stay disabled while the fragment is stopped and are enabled again in onResume and initData.
    mPageDataAdapter.canDoAction = false;
    super.onStop();
  }

  public void removeLoadMoreView() {

    if (loadMoreView != null) {
      loadMoreView.setImageResource(R.drawable.load_anim);
      AnimationDrawable animationDrawable = (AnimationDrawable) loadMoreView.getDrawable();
      if (animationDrawable.isRunning()){
        animationDrawable.stop();
      }
      mAdapter.removeFooterView(loadMoreView);
    }
  }

  public void removeNextPage() {
    if (mHandler != null) {
      View view = mHandler.getView();
      mAdapter.removeFooterView(view);
      mHandler = null;
    }

  }

  protected void setAdapter(RecyclerView rv, RecyclerView.Adapter adapter) {
    // An adapter that is already a HeaderFooterAdapter is used as is; anything else is wrapped so
    // headers, footers and the empty view can be added.
    if (adapter instanceof HeaderFooterAdapter) {
      mAdapter = ((HeaderFooterAdapter) adapter);
    } else {
      mAdapter = new HeaderFooterAdapter(getContext(), adapter);
    }
    mAdapter.setupSpanSizeLookup(rv);
    rv.setAdapter(mAdapter);
  }

  public void setRecoverPosition(boolean initPosition) {
    isInitPosition = initPosition;
  }

  @NonNull
  protected abstract PageFetcher<DATA> createDataFetcher();

  protected abstract PageDataAdapter<DATA, ?> createPageAdapter();

  public boolean needAuto() {
    return true;
  }

  protected boolean needPause() {
    return true;
  }
}
