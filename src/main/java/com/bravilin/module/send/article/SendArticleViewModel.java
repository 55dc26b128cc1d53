/*
 * Holds the article being composed and carries it from draft storage through image upload to the
 * final server submission. The articles list has a fixed head order: cover at index 0, title at 1,
 * description at 2, huiba at 3 and the first body text at 4. The getHeader, getTitle, getDesc,
 * getHuiba and getTextData accessors read those indices and fall back to cached blank items when
 * the list is shorter. publish, run by the uploader command, numbers the images through
 * assignPositions, checks the cover and title, then uploads each item that has a local url. Each
 * successful upload stores a remote url, and the upload after which allUploaded holds calls
 * submit, which sends the joined HTML and clears the draft on success. onCreate restores the draft
 * from a per-user disk cache entry and onStop saves it.
 */
package com.bravilin.module.send.article;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.bravilin.App;
import com.bravilin.entries.ArticleData;
import com.bravilin.module.send.base.UpyunPathBuilder;
import com.bravilin.services.WordService;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.upload.UploadManager;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;
import com.upyun.library.common.UpConfig;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

import okhttp3.Response;

public class SendArticleViewModel extends BaseViewModel {

    /**
     * Order matters: the accessors read fixed indices, and saveDraft stores this list as it
     * stands.
     */
    public List<ArticleData> articles = new ArrayList<>();


    public UIEventLiveData<List<ArticleData>> articlesEvent = new UIEventLiveData<>();

    public UIEventLiveData<UiState> statusEvent = new UIEventLiveData<>();

    private ArticleData headerData;
    private ArticleData titleData;
    private ArticleData descData;
    private ArticleData textData;
    private ArticleData huibaData;

    private String historyKeyPrefix = "article_history";

    /**
     * Starts at 4, the initial body text row; onCreate resets it to the last index after a draft
     * load.
     */
    public int lastIndex = 4;

    public CommandHolder uploader = new CommandHolder(() -> {
        publish();
    });

    /**
     * Number of items that need a remote url, set by assignPositions; allUploaded compares against
     * it.
     */
    private int uploadedCount = 0;

    /**
     * Keeps submit from running twice; it is cleared on a request error or when publish finds
     * nothing left to upload, but not after success.
     */
    private boolean submitting = false;

    public SendArticleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Every successful upload checks whether all are done, so the last one to finish triggers
     * submit. A failure shows a toast, resets the status and never submits.
     */
    private void onUploadResult(ArticleData data, String key, boolean isOk, Response response, Exception e) {
        // The public url is built from the same key the file was saved under. Once every counted
        // item has one, submit runs, and the submitting flag keeps that to a single call.
        if (isOk) {
            data.setHttpUrl("https://pic.example/" + key);
            if (allUploaded()) {
                submit();
            }
        } else {
            statusEvent.setValue(new UiState(1));
            ToastUtils.showLong("上传失败");
        }
    }

    private void onUploadProgress(int index, int count, long current, long total) {
        // The status text shows the image's position plus one over count, so position 2 of 5 reads
        // 3/5; an item at the list's last index gets no message.
        long progress = 100 * current / total;
        if (index < articles.size() - 1) {
            statusEvent.setValue(new UiState("正在上传" + (articles.get(index).getPosition() + 1) + "/" + count, 13));
        }
    }

    private void publish() {
        // Runs first so uploadedCount is current before allUploaded reads it below.
        int count = assignPositions();

        // Limits the upload library to one concurrent upload.
        UpConfig.CONCURRENCY = 1;

        //检查输入合法性
        if (TextUtils.isEmpty(getHeader().getUrl())) {
            ToastUtils.showLong("请选择文章封面");
            return;
        }
        if (TextUtils.isEmpty(getTitle().getText())) {
            ToastUtils.showLong("请输入文章标题");
            return;
        }
        statusEvent.setValue(new UiState("正在上传", 0));
        // When every counted item already has a remote url, for instance after earlier uploads
        // finished, the flag is cleared so submit can run again.
        if (allUploaded()) {
            submitting = false;
            submit();
            return;
        }


        for (int i = 0; i < articles.size(); i++) {
            if (articles.get(i).isHasUrl()) {
                // A missing file stops the loop at that item; uploads already started for earlier
                // items keep going.
                if (!new File(articles.get(i).getUrl()).exists()) {
                    statusEvent.setValue(new UiState(1));
                    ToastUtils.showLong("部分图片已删除,请重新选择");
                    return;
                }
                uploadImage(articles.get(i), count, i);
            }
        }
    }


    public boolean allUploaded() {
        // The field is copied before a local counter of the same name hides it. The result is true
        // only when the number of items with a remote url equals the count from assignPositions.
        int needUploadCount = uploadedCount;
        int uploadedCount = 0;
        for (int i = 0; i < articles.size(); i++) {
            if (!TextUtils.isEmpty(articles.get(i).getHttpUrl())) {
                uploadedCount++;
                LogUtils.d("完成-->" + uploadedCount);
            }
        }
        return needUploadCount == uploadedCount;
    }


    public ArticleData getHeader() {
        // A blank item is created lazily, but a non-empty list always wins, so after onCreate the
        // cover is whatever row sits first.
        if (headerData == null) {
            headerData = new ArticleData(ArticleData.UI_HEADER);
        }
        if (articles != null && articles.size() > 0) {
            headerData = articles.get(0);
        }
        return headerData;
    }


    public String getCacheKey() {
        // The key is article_history, an underscore and the current user's id, so each user keeps
        // a separate draft.
        return historyKeyPrefix + "_" + App.getInstance().getUser().getId();
    }


    public ArticleData getTextData() {
        if (textData == null) {
            textData = new ArticleData(ArticleData.UI_TEXT)
                    .setHint("请输入正文");
        }
        // Same pattern as the other accessors, reading index 4 once the list is long enough.
        if (articles != null && articles.size() > 4) {
            textData = articles.get(4);
        }
        return textData;
    }

    public ArticleData getDesc() {
        if (descData == null) {
            descData = new ArticleData(ArticleData.UI_DESC);
        }
        if (articles != null && articles.size() > 2) {
            descData = articles.get(2);
        }
        return descData;
    }


    public List<ArticleData> loadDraft() {
        String draft = CacheDiskUtils.getInstance().getString(getCacheKey());
        List<ArticleData> dataList = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(draft)) {
                // Returns an empty list when the cache holds no string or parsing throws.
                dataList = GsonUtils.fromJson(draft, new TypeToken<List<ArticleData>>() {
                }.getType());
            }
        } catch (Exception e) {

        }
        return dataList;
    }

    public ArticleData getHuiba() {
        if (huibaData == null) {
            huibaData = new ArticleData(ArticleData.UI_HUIBA);
        }
        if (articles != null && articles.size() > 3) {
            huibaData = articles.get(3);
        }
        return huibaData;
    }

    public int assignPositions() {
        // Example: cover with url, title, desc, huiba, text, image, text, and a GIF with url give
        // cover 0, image 1, GIF 2, and the method returns 3. Type 5 rows count whether or not they
        // have a url; type 6 rows count only with one.
        uploadedCount = 0;
        //修改封面图片的位置
        if (getHeader().isHasUrl()) {
            getHeader().setPosition(0);
            uploadedCount++;
        }
        for (int i = 1; i < articles.size(); i++) {
            //修改数据位置,顺序更改为排序顺序
            if (articles.get(i).getType() == 5 || (articles.get(i).getType() == 6 && articles.get(i).isHasUrl())) {
                articles.get(i).setPosition(uploadedCount);
                uploadedCount++;
            }
        }
        return uploadedCount;
    }

    public ArticleData getTitle() {
        if (titleData == null) {
            titleData = new ArticleData(ArticleData.UI_TITLE);
        }
        if (articles != null && articles.size() > 1) {
            titleData = articles.get(1);
        }
        return titleData;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        articles.clear();

        if (loadDraft() != null && loadDraft().size() > 0) {
            List<ArticleData> list = loadDraft();
            for (int i = 0; i < list.size(); i++) {
                boolean isExists = true;
                ArticleData item = list.get(i);
                // Type 5 items whose file is gone are dropped with a toast; all other items are
                // kept.
                if (item.getType() == 5) {
                    File file = new File(item.getUrl());
                    if (!file.exists()) {
                        ToastUtils.showLong("部分图片已删除,请重新选择");
                        LogUtils.d("不存在---" + i);
                        isExists = false;
                    }
                }
                if (isExists) {
                    articles.add(item);
                }


            }
            //最后一个位置
            lastIndex = articles.size() - 1;
        } else {
            // The list was just cleared, so each accessor returns its cached or new blank item in
            // head order.
            articles.add(getHeader());
            articles.add(getTitle());
            articles.add(getDesc());
            articles.add(getHuiba());
            articles.add(getTextData());
        }
        articlesEvent.setValue(articles);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        super.onStop(owner);
        // The draft is saved on every stop, so leaving the screen keeps the current edits.
        saveDraft();
    }

    public void saveDraft() {
        // An empty list is not written, so after a successful submit clears the list, the emptied
        // cache entry stays empty.
        if (articles.size() > 0) {
            CacheDiskUtils.getInstance().put(getCacheKey(), GsonUtils.toJson(articles));
        }
    }

    public void submit() {
        if (submitting) {
            return;
        }
        statusEvent.setValue(new UiState("正在提交数据", 13));
        submitting = true;
        StringBuilder stringBuilder = new StringBuilder();
        // Items whose HTML is empty or null add nothing; the rest are concatenated in list order.
        for (int i = 0; i < articles.size(); i++) {
            ArticleData item = articles.get(i);
            if (!TextUtils.isEmpty(item.createHtml())) {
                stringBuilder.append(item.createHtml());
            }
        }

        String huibaText = getHuiba().getText();

        App.getService(WordService.class)
                .insertWord(getHeader().getHttpUrl(), getTitle().getText(), getDesc().getText(), stringBuilder.toString(),
                        huibaText)
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<String>>() {
                    @Override
                    public void onCompleted() {
                        statusEvent.setValue(new UiState(1));
                    }

                    @Override
                    public void onError(Throwable e) {
                        submitting = false;
                        statusEvent.setValue(new UiState(1));
                    }

                    @Override
                    public void onNext(ServerResult<String> result) {
                        // Success clears both the list and the cached draft before the finish
                        // state is posted; the server message is shown either way.
                        if (result.isOk()) {
                            articles.clear();
                            CacheDiskUtils.getInstance().put(getCacheKey(), "");
                            finishState.setValue(new UiState(3));
                        }
                        ToastUtils.showLong(result.getMessage());
                    }
                });

    }

    public void uploadImage(ArticleData data, int count, int index) {
        File file = new File(data.getUrl());

        // The save key comes from the file, and the same key later forms the remote url in
        // onUploadResult.
        String key = UpyunPathBuilder.buildImageKey(file);

        Map<String, Object> paramsMap = new HashMap<>();
        //上传空间
        paramsMap.put("bucket", "YOUR_UPYUN_BUCKET");
        paramsMap.put("save-key", key);

        // Each listener captures this item, count and index so its result and progress apply to
        // the right row.
        UpCompleteListener onComplete = (boolean isSuccess, Response response, Exception error) -> {
            onUploadResult(data, key, isSuccess, response, error);
        };
        UpProgressListener progressListener = (long current, long total) -> {
            onUploadProgress(index, count, current, total);
        };
        UploadManager.getInstance().uploadWithParams(file, paramsMap, "YOUR_UPYUN_OPERATOR",
                com.upyun.library.utils.UpYunUtils.md5("YOUR_UPYUN_PASSWORD"), onComplete, progressListener);
    }

}
