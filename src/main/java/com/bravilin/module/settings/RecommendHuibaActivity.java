/*
 * Shows a four-column grid of up to 20 recommended huibas, fetched as page 1 of getGoodHuibaList.
 * The user toggles entries through the adapter's selection callback, and a hint line shows how
 * many of the loaded items are chosen. Next sends the chosen IDs to followHuibas and, once that
 * succeeds, opens RecommendUserActivity and closes this screen. Back does not return to an earlier
 * screen: it goes to the home screen and ends the process.
 */
package com.bravilin.module.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.R;
import com.bravilin.components.BaseActivity;
import com.bravilin.entries.TopHuiba;
import com.bravilin.module.settings.widgets.RecommendHuibaAdapter;
import com.bravilin.services.HuibaApi;
import com.bravilin.services.MainApi;
import com.bravilin.utils.rx.LoadingSubscriber;
import com.bravilin.utils.rx.ServerResult;
import com.bravilin.utils.ApiUtils;
import com.bravilin.download.SelectionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendHuibaActivity extends BaseActivity implements View.OnClickListener, SelectionListener<TopHuiba> {
    private static final String TAG = RecommendHuibaActivity.class.getSimpleName();

    private View nextStepButton;
    private RecyclerView huibaList;
    private TextView selectHintView;
    private RecommendHuibaAdapter adapter;

    /**
     * Chosen huibas keyed by ID. Keying by ID makes a second tap on the same item remove it rather
     * than add a duplicate.
     */
    private Map<Long, TopHuiba> selectedHuibas = new HashMap<>();


    private void updateSelectionHint() {
        // Counts the chosen items against the adapter's total. With 3 of 20 chosen it reads "已选择
        // 3/20 个", with the numbers colored through the font tag.
        String template = "已选择 <font color=#FF6699>" + selectedHuibas.size() +
                "/" + adapter.getItemCount() + " </font>个";
        selectHintView.setText(Html.fromHtml(template));
    }

    private void submitSelection() {
        List<Long> ids = new ArrayList<>();
        // The selection has no defined order, and with nothing chosen an empty list is still sent.
        for (TopHuiba huiba : selectedHuibas.values()) {
            ids.add(huiba.getID());
        }
        ApiUtils.bindActivityResult(RecommendHuibaActivity.this, ApiUtils.getService(RecommendHuibaActivity.this, HuibaApi.class).followHuibas(ids)).subscribe(new LoadingSubscriber<Boolean>(RecommendHuibaActivity.this) {


            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                // Moving on happens only on success. On error the subscriber's base handling runs
                // and the screen stays.
                goToRecommendUser();
            }
        });
    }

    private void goToRecommendUser() {
        startActivity(new Intent(RecommendHuibaActivity.this, RecommendUserActivity.class));
        finish();
    }


    private void loadHuibas() {

        ApiUtils.bindActivityResult(this, ApiUtils.getService(this, MainApi.class).getGoodHuibaList(1, 20, "", "")).subscribe(new LoadingSubscriber<List<TopHuiba>>(this) {

            @Override
            public void onError(Throwable e) {


                if (e instanceof ServerResult.ServerErrorException) {
                    ((ServerResult.ServerErrorException) e).result.getStatus();
                }

                super.onError(e);
            }


            @Override
            public void onNext(List<TopHuiba> list) {
                super.onNext(list);

                // Reset before appending, so a reload replaces the grid instead of adding to it.
                // The hint is refreshed so the total matches.
                adapter.reset();
                adapter.appendData(list);
                updateSelectionHint();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Opens the home screen in a new task, then System.exit(0) ends the process.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
        System.exit(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_step:
                submitSelection();
                break;

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_huiba);
        nextStepButton = findViewById(R.id.next_step);
        selectHintView = findViewById(R.id.select_hint_txt);
        huibaList = findViewById(R.id.huiba_list);
        adapter = new RecommendHuibaAdapter(this);
        adapter.setListener(this);
        huibaList.setLayoutManager(new GridLayoutManager(this, 4));
        huibaList.setAdapter(adapter);
        nextStepButton.setOnClickListener(this);
        loadHuibas();
    }

    @Override
    public void onSelected(TopHuiba huiba) {
        // A tap on an unchosen item adds it and a tap on a chosen one removes it. The hint is
        // refreshed after either.
        if (selectedHuibas.get(huiba.getID()) == null) {
            selectedHuibas.put(huiba.getID(), huiba);
        } else {
            selectedHuibas.remove(huiba.getID());
        }
        updateSelectionHint();
    }
}
