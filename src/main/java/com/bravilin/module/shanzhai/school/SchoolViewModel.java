/*
 * Loads a paged, category-grouped article list from ShanZhaiApi and flattens each group into a
 * title row followed by its articles. Loading starts in onCreate with page 1, and paginator runs
 * loadNextPage, which increments page and calls requestSchools. The response goes to firstPage
 * when page is 1 and to nextPage otherwise. A failure undoes the increment and fires loadFailed.
 * recordClick sends a read-count update and ignores the result.
 */
package com.bravilin.module.shanzhai.school;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.App;
import com.bravilin.entries.SchoolData;
import com.bravilin.entries.SchoolDataWrapper;
import com.bravilin.module.shanzhai.ShanZhaiApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SchoolViewModel extends BaseViewModel {

    public UIEventLiveData<List<SchoolData>> firstPage = new UIEventLiveData<>();
    public UIEventLiveData<List<SchoolData>> nextPage = new UIEventLiveData<>();
    public UIEventLiveData<Void> loadFailed = new UIEventLiveData<>();

    /**
     * Page number starting at 1, read by requestSchools and its callbacks; only loadNextPage
     * raises it and only onError lowers it.
     */
    public int page = 1;

    /**
     * Command that the activity runs from its load-more listener.
     */
    public CommandHolder paginator = new CommandHolder(() -> loadNextPage());

    public SchoolViewModel(@NonNull Application application) {
        super(application);
    }

    private void loadNextPage() {
        page++;
        requestSchools();
    }

    private void requestSchools() {

        App.getService(ShanZhaiApi.class)
                .getSchoolTypeList(page, 10)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<List<SchoolDataWrapper>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undo the increment so a retried load-more asks for the same page; for
                        // example, a failed page 2 sets page back to 1, and the retry raises it to
                        // 2 again.
                        if (page > 1) page--;
                        loadFailed.setValue(null);
                        uiState.setValue(new UiState(1));
                    }

                    @Override
                    public void onNext(ServerResult<List<SchoolDataWrapper>> listServerResult) {
                        List<SchoolData> schools = new ArrayList<>();


                        // Each group adds one title row plus its articles, so two groups of 3
                        // articles give 8 rows.
                        for (int index = 0; index < listServerResult.getData().size(); index++) {
                            SchoolDataWrapper sw = listServerResult.getData().get(index);
                            //  标题
                            SchoolData titleSd = new SchoolData();
                            titleSd.type = SchoolData.TYPE_TITLE;
                            titleSd.setTitle(sw.getTypeName());

                            List<SchoolData> contentSDs = sw.getContentList();
                            //加上标题
                            contentSDs.add(0, titleSd);
                            //最后一行底部的分割线不显示
                            contentSDs.get(contentSDs.size() - 1).showLine = false;
                            // With the title inserted, every group has at least one row, so hiding
                            // the last row's divider always works; in a group with no articles the
                            // title row loses its divider.
                            schools.addAll(contentSDs);
                        }


                        // Chosen by page at the time of the response; page 1 goes to firstPage,
                        // which the activity appends to its empty adapter.
                        if (page == 1) {
                            firstPage.setValue(schools);
                        } else {
                            nextPage.setValue(schools);
                        }
                        uiState.setValue(new UiState(1));
                    }
                });
    }


    /**
     * 记录阅读
     */
    public void recordClick(SchoolData sd) {
        // Both success and failure are ignored, so a failed update is neither retried nor shown.
        App.getService(ShanZhaiApi.class)
                .updateSchoolReadCount(sd.getID())
                .compose(RxUtils.ioSchedulers())
                .subscribe(new Subscriber<ServerResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServerResult serverResult) {

                    }
                });
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // uiState gets its starting value before the first request, and the response later
        // replaces it with UiState(1).
        uiState.setValue(new UiState(0));
        requestSchools();
    }
}
