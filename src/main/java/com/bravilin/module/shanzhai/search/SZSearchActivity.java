/*
 * Lets the user look up shops by name and submit a shop with photos for identification. Typing in
 * the search field is debounced and drives SzSearchResultViewModel. The view model's LiveData
 * events come back here to fill the result list, where the first page replaces the list and later
 * pages append to it. The same events fill the platform chips and show or hide the loading GIF.
 * Submitting first uploads the picked images through the upload view, then asks for confirmation
 * before the view model publishes with the selected platform id. The view model's flags and page
 * counter are state that both this screen and the view model change.
 */
package com.bravilin.module.shanzhai.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivitySzSearchBinding;
import com.bravilin.entries.ShopPlat;
import com.bravilin.entries.SzResultData;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.module.send.base.ImageSelectView;
import com.bravilin.module.settings.punish.PunishLoadMoreView;
import com.priveno.library.base.UiState;
import com.umeng.analytics.MobclickAgent;

import com.jakewharton.rxbinding.widget.RxTextView;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;


import pl.droidsonroids.gif.GifDrawable;

public class SZSearchActivity extends BaseDataBindActivity<ActivitySzSearchBinding, SzSearchResultViewModel> {

    /**
     * Result rows; this adapter also owns the paging footer and the load-more callback set up in
     * setUpView.
     */
    private SearchAdapter searchAdapter = new SearchAdapter();
    private SearchPlatFormAdapter platFormAdapter = new SearchPlatFormAdapter();
    /**
     * Decoded lazily by getLoadingGif; stays null if the asset cannot be read.
     */
    private GifDrawable loadingGif;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_sz_search;
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results so the upload view can receive the images the user picked.
        mBinding.uploadView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void registerUIChange() {
        super.registerUIChange();
        mViewModel.platForms.observe(this, this::onPlatFormsLoaded);
        mViewModel.firstPageResults.observe(this, this::onResultsChanged);
        mViewModel.moreResults.observe(this, this::onMoreResultsLoaded);
        mViewModel.loadMoreFailEvent.observe(this, this::onLoadMoreFailed);
        mViewModel.finishState.observe(this, this::onFinishStateChanged);
        // The drawable is attached before loadingState is observed, so it is in place by the time
        // a loading event is handled.
        mBinding.ivLoading.setImageDrawable(getLoadingGif());
        mViewModel.loadingState.observe(this, this::onLoadingStateChanged);
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("山寨鉴定");
        mBinding.rvResults.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvResults.setAdapter(searchAdapter);
        searchAdapter.setLoadMoreView(new PunishLoadMoreView());
        mBinding.rvPlatform.setAdapter(platFormAdapter);
        // A weak reference gives the upload view access to this activity without keeping it alive.
        mBinding.uploadView.activityRef = new WeakReference<>(this);
        // Sets the upload view's image limit to 9.
        mBinding.uploadView.maxCount = 9;
        mBinding.etSearch.requestFocus();
        // textChanges emits the current text on subscribe and on each edit. debounce passes only a
        // value that stays unchanged for 500 ms, so fast typing triggers one query, and skip(1)
        // drops the first value that gets through.
        RxTextView.textChanges(mBinding.etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .map(v -> v.toString().trim())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong(e.getMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        // Each accepted change rewinds paging to page 1 before acting. The query
                        // itself is read from the view model's shopName, while s only decides
                        // between loading and clearing.
                        mBinding.uploadView.onSearchTextChanged();
                        mViewModel.resetSearch();
                        if (!TextUtils.isEmpty(s)) {
                            mViewModel.loadSearchResults();
                        } else {
                            mViewModel.clearSearch();
                        }
                    }
                });
        // isSubmitting starts true here; onSubmitClick sets it false, and cancelPublish or
        // publishTopic set it back.
        mViewModel.isSubmitting.set(true);
        mBinding.btnSearch.setOnClickListener(this::onSubmitClick);
        // A successful publish resets paging and re-enables the button; a failed publish clears
        // the picked images.
        mViewModel.publishSuccessEvent.observe(this, this::onSearchReset);
        mViewModel.publishFailEvent.observe(this, this::onImagesReset);
        platFormAdapter.setOnItemClickListener(this::onPlatFormClick);
        searchAdapter.setOnItemClickListener(this::onSearchResultClick);
        searchAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.rvResults);
        mViewModel.loadPlatForms();
    }

    /**
     * Code 0 shows and starts the GIF; any other code hides and stops it. If the GIF could not be
     * loaded, a show request leaves the view unchanged.
     */
    private void onLoadingStateChanged(Integer integer) {
        if (integer == 0) {
            if (getLoadingGif() != null) {
                mBinding.ivLoading.setVisibility(View.VISIBLE);
                getLoadingGif().start();
            }
        } else {
            mBinding.ivLoading.setVisibility(View.GONE);
            if (getLoadingGif() != null) {
                getLoadingGif().stop();
            }
        }
    }

    /**
     * Advances the page before requesting. If the request fails the view model steps pageNo back,
     * e.g. a failed page 3 returns it to 2, so the next load-more asks for 3 again.
     */
    private void onLoadMore() {
        mViewModel.pageNo++;
        mViewModel.loadSearchResults();
    }

    /**
     * Only code 3 closes the screen; the view model sends it after a successful publish.
     */
    private void onFinishStateChanged(UiState uiState) {
        if (uiState.code == 3) {
            finish();
        }
    }

    private void onLoadMoreFailed(Void aVoid) {
        searchAdapter.loadMoreFail();
    }

    /**
     * Decodes the asset on first call and caches it. On IOException the field stays null, the next
     * call tries again, and callers must handle null.
     */
    public GifDrawable getLoadingGif() {
        if (loadingGif == null) {
            try {
                loadingGif = new GifDrawable(getAssets(), "sz_loading.gif");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return loadingGif;
    }

    @Override
    protected SzSearchResultViewModel createViewModel() {
        return createViewModel(SzSearchResultViewModel.class);
    }

    /**
     * A null list is ignored without calling loadMoreComplete. An empty list ends paging, so three
     * pages of 20 followed by an empty page stops further load-more calls.
     */
    private void onMoreResultsLoaded(List<SzResultData> szResultData) {
        if (szResultData == null) {
            return;
        }

        searchAdapter.addData(szResultData);
        searchAdapter.loadMoreComplete();
        if (szResultData.size() == 0) {
            searchAdapter.loadMoreEnd();
        }
    }

    /**
     * Opens the detail route with both the result's ID and its shop ID, after logging an analytics
     * event.
     */
    private void onSearchResultClick(BaseQuickAdapter adapter, View view, int position) {
        long id = searchAdapter.getItem(position).getShopID();
        MobclickAgent.onEvent(this, "identify_search_results");
        AppNavigator.openUrl("/sz/detail?id=" + searchAdapter.getItem(position).getID() + "&shopId=" + id);
    }

    private void onPlatFormClick(BaseQuickAdapter adapter, View view, int position) {
        platFormAdapter.setSelectedPosition(position);
    }

    private void onImagesReset(Void aVoid) {
        mBinding.uploadView.clear();
    }

    private void onSearchReset(Void aVoid) {
        mViewModel.resetSearch();
        mBinding.btnSearch.setEnabled(true);
    }

    /**
     * Sets isSubmitting to false and sends UiState 0 before the upload starts. onAllReady then
     * asks for confirmation in a dialog that back cannot dismiss, so the user must confirm or
     * cancel.
     */
    private void onSubmitClick(View view) {
        mViewModel.isSubmitting.set(false);
        mViewModel.uiState.setValue(new UiState(0));
        mBinding.uploadView.startUpload(new ImageSelectView.SelectCallback() {
            @Override
            public void onUploaded(TopicSendDataV2.MediaInfo media) {

            }

            @Override
            public void onAllReady(final List<TopicSendDataV2.MediaInfo> medias) {
                new AlertDialog
                        .Builder(SZSearchActivity.this)
                        .setTitle("温馨提示")
                        .setMessage("请确保店铺名称完整正确，否则鉴定结果会出错")
                        .setPositiveButton("确认", (dialog, which) -> confirmSubmit(medias, dialog, which))
                        .setCancelable(false)
                        .setNegativeButton("取消", (dialog, which) -> cancelSubmit(dialog, which)).create().show();
            }

            @Override
            public void onFailed(Exception e) {
                LogUtils.e(e.getMessage());
                mBinding.btnSearch.setEnabled(true);
                mViewModel.uiState.setValue(new UiState(1));
            }

            // Reads the selected platform at the moment of confirming, so a chip changed while
            // images were uploading is the one used.
            private void confirmSubmit(List<TopicSendDataV2.MediaInfo> medias, DialogInterface dialog, int which) {
                mViewModel.publishTopic(platFormAdapter.getSelectedPlat().getID(), medias);
                dialog.dismiss();
            }

            // Cancel undoes the submit state through cancelPublish; the dialog closes through the
            // negative button's own dismissal.
            private void cancelSubmit(DialogInterface dialog, int which) {
                mViewModel.cancelPublish();
            }
        });
    }

    /**
     * A null or empty first page clears hasResults and isLoadingMore and sets isEmpty, each only
     * when the value differs. Otherwise tvTips is shown unless some result's shop name equals
     * shopName exactly; e.g. results "A shop" and "B shop" for the query "A" show the tip. Either
     * way the list is replaced and the footer reset.
     */
    private void onResultsChanged(List<SzResultData> szResultData) {
        if (szResultData == null || szResultData.size() == 0) {
            if (mViewModel.hasResults.get()) {
                mViewModel.hasResults.set(false);
            }
            if (mViewModel.isLoadingMore.get()) {
                mViewModel.isLoadingMore.set(false);
            }
            if (!mViewModel.isEmpty.get()) {
                mViewModel.isEmpty.set(true);
            }
        } else {
            mViewModel.hasResults.set(true);
            boolean matched = false;
            for (int i = 0; i < szResultData.size(); i++) {
                if (szResultData.get(i).getShopName().equals(mViewModel.shopName.get())) {
                    matched = true;
                    break;
                }
            }
            if (matched) {
                mBinding.tvTips.setVisibility(View.GONE);
            } else {
                mBinding.tvTips.setVisibility(View.VISIBLE);
            }

        }
        searchAdapter.setNewData(szResultData);
        searchAdapter.loadMoreComplete();
    }

    /**
     * The first platform from the server is left out of the chips: 4 platforms give items 1 to 3,
     * and one gives an empty list. An empty list stays empty because min(1, 0) is 0.
     */
    private void onPlatFormsLoaded(List<ShopPlat> shopPlats) {
        platFormAdapter.setNewData(shopPlats.subList(Math.min(1, shopPlats.size()), shopPlats.size()));
    }

}
