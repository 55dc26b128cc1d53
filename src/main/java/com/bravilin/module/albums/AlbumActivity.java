/*
 * Album detail screen built on BaseAlbumActivity. initData resolves the album id, puts the cached
 * album into getDataHolder and, when needed, loads a fresh one; onChange binds each value into the
 * header and into the AlbumHandler. onCreate creates the handler and binding that onChange and the
 * menu both use. The toolbar menu routes share, report and delete to that same handler, and
 * getAlbumHandler lets the page's fragment reuse it.
 */
package com.bravilin.module.albums;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bravilin.R;
import com.bravilin.databinding.ActivityAlbumBinding;
import com.bravilin.entries.Album;
import com.bravilin.handlers.AlbumHandler;
import com.bravilin.services.AlbumService;
import com.bravilin.utils.ApiUtils;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.rx.ServerSubscriber;
import com.priveno.library.cache.CacheManager;

/**
 * 摄影（相册）详情页：页头是相册的封面、标题、作者和描述，图片与评论在 AlbumFragment 里，
 * 两者都跟随本页的数据（getDataHolder）。
 */
@Deprecated
public class AlbumActivity extends BaseAlbumActivity {
    private ActivityAlbumBinding binding;
    private AlbumHandler handler;

    /**
     * 相册 id 取自启动 Uri 的 id 参数（没有 Uri 时取 extra "id"）；取不到或不是数字时关闭页面
     */
    @Override
    protected void initData(Intent intent) {
        long id;
        // Either source can fail. A missing id query parameter gives null, and Long.parseLong
        // throws on it just as on a non-numeric value such as abc; the catch then closes the page.
        // A value of 12 gives id 12.
        try {
            id = intent.getData() != null
                    ? Long.parseLong(intent.getData().getQueryParameter("id"))
                    : intent.getLongExtra("id", 0);
        } catch (Exception e) {
            finish();
            return;
        }
        // The extra defaults to 0 and a parsed value may be negative, so any id that isn't
        // positive also closes the page.
        if (id <= 0) {
            finish();
            return;
        }
        Album album = CacheManager.getInstance().getCached(Album.class, id);
        // 先把缓存里的相册（可能为空）交给观察者，网络结果到了再替换
        getDataHolder().setValue(album);
        // A request runs only when nothing is cached or the cached album reports needRefresh;
        // otherwise the cached value stays as the only data.
        if (album == null || album.needRefresh()) {
            ApiUtils.bindActivityResult(this, ApiUtils.getService(this, AlbumService.class).getAlbum(id))
                    .subscribe(new ServerSubscriber<Album>(this) {
                        @Override
                        public void onNext(Album loaded) {
                            // super.onNext runs first, so the base subscriber does its own
                            // handling before the loaded album replaces the cached one.
                            super.onNext(loaded);
                            AlbumActivity.this.getDataHolder().setValue(loaded);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 10001：相册已删除，提示后关闭页面
                            if (e instanceof ServerResult.ServerErrorException
                                    && ((ServerResult.ServerErrorException) e).result.getStatus() == 10001) {
                                ApiUtils.persistToken(AlbumActivity.this, "内容已删除");
                                AlbumActivity.this.finish();
                            }
                            // super.onError runs for every error, including after the
                            // deleted-album case has already finished the page.
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new AlbumHandler();
        // The binding and handler must exist before onChange runs, because onChange writes into
        // both without null checks.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album);
        binding.setHandler(handler);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_operation, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each action is anchored on the toolbar view and returns true to consume the click; other
        // items, such as the up arrow, fall through to the base class.
        switch (item.getItemId()) {
            case R.id.menu_share:
                handler.share(binding.toolbar);
                return true;
            case R.id.menu_report:
                handler.report(binding.toolbar);
                return true;
            case R.id.menu_delete:
                handler.delete(binding.toolbar);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /** 相册页里的 AlbumFragment 用它处理点赞、收藏、分享等操作 */
    public AlbumHandler getAlbumHandler() {
        return handler;
    }

    /**
     * 数据变化时，页头和操作都跟随当前相册（包括 null）
     */
    @Override
    public void onChange(@Nullable Album data) {
        // setData keeps the handler's actions on the same album the header shows;
        // executePendingBindings applies the change at once instead of waiting for the next frame.
        binding.setAlbum(data);
        handler.setData(data);
        binding.executePendingBindings();
    }
}
