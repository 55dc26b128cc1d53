/*
 * Lets the user search topics by keyword and returns the chosen topic to the caller. Text typed in
 * etSearch is debounced, trimmed and deduplicated, then stored in the view model's keyword, which
 * triggers a refresh. The view model's refreshData, loadMoreData and completeEvent drive the
 * adapter through showSearchResults, appendSearchResults and showLoadMoreError. Tapping a row puts
 * that topic on the launching intent as the "data" extra and finishes with RESULT_OK.
 */
package com.bravilin.module.send.wbtopic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityWbTopicSearchBinding;
import com.bravilin.entries.WbTopicData;
import com.bravilin.handlers.ErrorHandler;

import com.jakewharton.rxbinding.widget.RxTextView;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;


public class WbTopicSearchActivity extends BaseDataBindActivity<ActivityWbTopicSearchBinding,
        WbTopicSearchViewModel> {


    private WbSearchAdapter adapter = new WbSearchAdapter();

    private void showSearchResults(List<WbTopicData> data) {
        adapter.setNewData(data);

        // The loading check skips the empty list that refresh publishes while its request is still
        // running. Only a finished search with no hits for a non-blank keyword gets the
        // placeholder. Example: typing "cat" first clears the list, then a response of [] adds a
        // single row titled "cat".
        boolean isEmpty = !mViewModel.loading.get() && data.size() == 0 && !TextUtils.isEmpty(mViewModel.keyword.get());
        // No result: offer the typed keyword itself as a new topic
        if (isEmpty) {
            WbTopicData wbTopicData = new WbTopicData();
            // The -1 ID and the keyword title mark this as a topic typed by the user, and tapping
            // it returns it like any other row.
            wbTopicData.setID(-1);
            wbTopicData.setTitle(mViewModel.keyword.get());
            adapter.addData(wbTopicData);
        }

        adapter.loadMoreComplete();
    }

    private void appendSearchResults(List<WbTopicData> data) {
        adapter.addData(data);

        adapter.loadMoreComplete();

        // An empty page means the server has nothing further, so load-more is ended instead of
        // offered again.
        if (data.size() == 0) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Takes a Void so it can observe completeEvent, which the view model posts when a search
     * fails.
     */
    private void showLoadMoreError(Void aVoid) {
        adapter.loadMoreFail();
    }


    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // The parameter named adapter shadows the field, hence this.adapter.
        WbTopicData data = this.adapter.getItem(position);
        finishWithResult(data);
    }

    private void onCloseClicked(View view) {
        finish();
    }


    public static void launch(String key) {
        String url = "/wbtopic/search?key=" + key;
        AppNavigator.openUrlForResult(url, 108);
    }


    public String getSearchKey() {
        // Falls back to an empty key when the screen was started without a data URI.
        return getIntent().getData() == null ? "" : getIntent().getData().getQueryParameter("key");
    }

    @Override
    protected void registerUIChange() {
        super.registerUIChange();
        mViewModel.refreshData.observe(this, this::showSearchResults);
        mViewModel.loadMoreData.observe(this, this::appendSearchResults);
        mViewModel.completeEvent.observe(this, this::showLoadMoreError);
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {


        mBinding.setAdapter(adapter);


        // Debouncing waits for a 200 ms pause in typing, and observeOn moves the text to the main
        // thread before the view model is touched. distinctUntilChanged comes after trimming, so
        // adding trailing spaces starts no new search. bindToLifecycle ends the subscription with
        // the activity.
        RxTextView.textChanges(mBinding.etSearch)
                .debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(charSequence -> charSequence.toString().trim())
                .distinctUntilChanged()
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handlerMessage(e, getApplication());
                    }

                    @Override
                    public void onNext(String s) {
                        mViewModel.keyword.set(s);
                        mViewModel.refresh();
                    }
                });


        adapter.setOnItemClickListener(this::onItemClicked);
        mViewModel.keyword.set(getSearchKey());
        mBinding.tvCancel.setOnClickListener(this::onCloseClicked);
    }


    public void finishWithResult(WbTopicData data) {
        // The result travels back on the intent this screen was launched with, under the "data"
        // key.
        getIntent().putExtra("data", data);
        setResult(RESULT_OK, getIntent());
        finish();
    }


    @Override
    protected WbTopicSearchViewModel createViewModel() {
        return createViewModel(WbTopicSearchViewModel.class);
    }

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_wb_topic_search;
    }

}
