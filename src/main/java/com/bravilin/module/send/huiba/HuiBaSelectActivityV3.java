/*
 * Single-choice huiba picker. The static start helpers put the search text, sort mode and type,
 * and optionally a topic id and position, into the intent; setUpView copies these into
 * HuibaSelectViewModelV3 and loads the list. With sortMode 1 the submit button is hidden, and a
 * tap or the finish text writes searchText and calls saveSelection; the view model's finishState
 * then returns the result. In any other mode, a tap returns the tapped item at once. Every result
 * goes back on the launching intent with RESULT_OK, carrying "huibas", "keys" and
 * "extra_position".
 */
package com.bravilin.module.send.huiba;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravilin.AppNavigator;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.databinding.ActivityHuibaSelectV3Binding;
import com.bravilin.entries.TopHuiba;
import com.bravilin.widgets.chipslayoutmanager.util.log.DebugLog;
import com.priveno.library.base.UiState;

import java.util.ArrayList;

public class HuiBaSelectActivityV3 extends BaseDataBindActivity<ActivityHuibaSelectV3Binding, HuibaSelectViewModelV3> {

    public static final String EXTRA_KEY = "extra_key";
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_MODE = "extra_mode";
    public static final String EXTRA_POSITION = "extra_position";
    public static final String EXTRA_ID = "extra_id";
    public static final int REQUEST_SINGLE = 1;

    /**
     * Remembers the tapped item so onFinishState can return it once saveSelection reports
     * completion.
     */
    private TopHuiba selectedHuiba;

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_huiba_select_v3;
    }

    @Override
    protected HuibaSelectViewModelV3 createViewModel() {
        DebugLog.d("onclick编辑","来了");
        return createViewModel(HuibaSelectViewModelV3.class);
    }

    @Override
    protected void registerUIChange() {
        super.registerUIChange();
        mViewModel.finishState.observe(this, this::onFinishState);
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar("选择分区");
        KeyboardUtils.hideSoftInput(this);
        // Reset to empty first, so with no EXTRA_KEY the text stays empty, which onFinishState
        // treats as "no huiba".
        mViewModel.searchText.set("");
        if (getIntent().hasExtra(EXTRA_KEY)) {
            mViewModel.searchText.set(getIntent().getStringExtra(EXTRA_KEY));
        }
        if (getIntent().hasExtra(EXTRA_TYPE)) {
            mViewModel.topicType = getIntent().getStringExtra(EXTRA_TYPE);
        }
        if (getIntent().hasExtra(EXTRA_MODE)) {
            // Defaults to 0 when the extra has no int. Only the value 1 changes behaviour in this
            // class.
            mViewModel.sortMode = getIntent().getIntExtra(EXTRA_MODE, 0);
        }
        if (getIntent().hasExtra(EXTRA_ID)) {
            mViewModel.tag = getIntent().getStringExtra(EXTRA_ID);
        }
        if (getIntent().hasExtra(EXTRA_POSITION)) {
            mViewModel.offset = getIntent().getIntExtra(EXTRA_POSITION, 0);
        }
        // In mode 1 taps save directly, so the submit button is hidden.
        if (mViewModel.sortMode == 1) {
            mBinding.submitButton.setVisibility(View.GONE);
        }
        mViewModel.loadHuibas();
        mViewModel.adapter.setOnItemClickListener((adapter, view, position) -> onHuibaItemClick(adapter, view, position));
        mBinding.finishText.setOnClickListener(this::onClearClick);
        mBinding.submitButton.setOnClickListener(this::onRefreshClick);
    }

    private void onRefreshClick(View view) {
        mViewModel.saveSelection();
    }

    private void onClearClick(View view) {
        // In mode 1, clearing goes through saveSelection with empty text, and onFinishState then
        // returns empty lists. Other modes return empty lists at once.
        if (mViewModel.sortMode == 1) {
            mViewModel.searchText.set("");
            mViewModel.saveSelection();
        } else {
            finishWithHuiba(null);
            finish();
        }
    }

    private void onHuibaItemClick(BaseQuickAdapter adapter, View view, int position) {
        TopHuiba huiba = mViewModel.adapter.getItem(position);
        selectedHuiba = huiba;
        // For example, with mode 0 tapping item "X" returns huibas [X] and keys ["X"] without
        // calling saveSelection.
        if (mViewModel.sortMode != 1) {
            finishWithHuiba(huiba);
        } else {
            mViewModel.searchText.set(huiba.getName());
            mViewModel.saveSelection();
        }
    }

    private void onFinishState(UiState state) {
        // Empty text returns empty lists. Otherwise a result is sent only when the adapter holds
        // at least one item; with no items the screen stays open. If saveSelection came from the
        // submit button without a tap, selectedHuiba is null and empty lists are returned.
        if (TextUtils.isEmpty(mViewModel.searchText.get())) {
            finishWithHuiba(null);
        } else if (mViewModel.adapter.getData().size() >= 1) {
            LogUtils.d("分区-->" + (selectedHuiba != null ? selectedHuiba.getName() : null));
            finishWithHuiba(selectedHuiba);
        }
    }

    /**
     * A null huiba yields empty lists under both keys. The view model's offset is echoed back as
     * "extra_position" so the caller can tell which entry the choice belongs to.
     */
    public void finishWithHuiba(TopHuiba huiba) {
        ArrayList<TopHuiba> topHuibaList = new ArrayList<>();
        ArrayList<String> selectedNames = new ArrayList<>();
        if (huiba != null) {
            topHuibaList.add(huiba);
            selectedNames.add(huiba.getName());
        }
        getIntent().putParcelableArrayListExtra("huibas", topHuibaList);
        getIntent().putStringArrayListExtra("keys", selectedNames);
        getIntent().putExtra("extra_position", mViewModel.offset);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Passes no position or topic id, so offset and tag keep the view model's own values.
     */
    public static void start(Activity activity, String topicType, String searchText, int sortMode, int code) {
        Intent intent = new Intent(activity, HuiBaSelectActivityV3.class);
        intent.putExtra(EXTRA_KEY, searchText);
        intent.putExtra(EXTRA_MODE, sortMode);
        intent.putExtra(EXTRA_TYPE, topicType);
        AppNavigator.startIntentForResult(activity, intent, code);
    }

    public static void startWithPosition(Activity activity, String topicType, String searchText, String topicId, int position, int sortMode, int code) {
        Intent intent = new Intent(activity, HuiBaSelectActivityV3.class);
        intent.putExtra(EXTRA_KEY, searchText);
        intent.putExtra(EXTRA_MODE, sortMode);
        intent.putExtra(EXTRA_TYPE, topicType);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_ID, topicId);
        AppNavigator.startIntentForResult(activity, intent, code);
    }

    /**
     * Starts through the fragment, so the result arrives in the fragment's onActivityResult rather
     * than the activity's.
     */
    public static void startFromFragment(Fragment fragment, String topicType, String searchText, String topicId, int position, int sortMode, int code) {
        Intent intent = new Intent(fragment.getContext(), HuiBaSelectActivityV3.class);
        intent.putExtra(EXTRA_KEY, searchText);
        intent.putExtra(EXTRA_MODE, sortMode);
        intent.putExtra(EXTRA_TYPE, topicType);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_ID, topicId);
        fragment.startActivityForResult(intent, code);
    }
}
