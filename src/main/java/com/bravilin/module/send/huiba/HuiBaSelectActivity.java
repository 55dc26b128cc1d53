/*
 * Lets the user pick huiba tags by keeping a chip list and a tag edit text in step, with the view
 * model's selectedNames as the shared list of chosen names. Chip taps add or remove tag spans, and
 * deleting a tag clears its chip. Tag changes mark matching chips and rewrite selectedNames.
 * Initial tags come from "param_huiba", from the "extra_tags" JSON in edit mode, or else from the
 * "huibas" preference that onBackPressed writes. LiveData from the view model drives the loading
 * dialog, toasts, phone binding, a confirm-before-publish dialog and handing the chosen TopHuiba
 * list back as the result.
 */
package com.bravilin.module.send.huiba;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.databinding.ActivityHuibaSelecterBinding;
import com.bravilin.entries.TopHuiba;
import com.bravilin.module.settings.BindPhoneActivity;
import com.bravilin.widgets.ToastDialogHelper;
import com.bravilin.widgets.chipslayoutmanager.ChipsLayoutManager;
import com.bravilin.widgets.chipslayoutmanager.SpacingItemDecoration;
import com.bravilin.widgets.tagsedittext.TagsEditText;
import com.priveno.library.base.BaseDataBindActivity;
import com.priveno.library.base.UiState;
import com.priveno.library.utils.DialogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HuiBaSelectActivity extends BaseDataBindActivity<ActivityHuibaSelecterBinding, HuiBaViewModel> {

    /**
     * Key code sent to the edit text to turn the typed text into a tag span; appendTag and chip
     * taps both rely on it.
     */
    int enterKeyCode = KeyEvent.KEYCODE_ENTER;

    @Override
    protected int getViewModelId() {
        return BR.vm;
    }

    @Override
    public void onBackPressed() {
        // Caches the chosen names as a JSON string list under "huibas" so the next non-edit launch
        // can restore them; the other finish paths in this class do not write this cache.
        SPUtils.getInstance().put("huibas", GsonUtils.toJson(this.viewModel.selectedNames));
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the window first appears, since the tag edit text
        // would otherwise be able to take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_huiba_selecter;
    }

    @Override
    protected HuiBaViewModel createViewModel() {
        return new HuiBaViewModel(getApplication());
    }

    @Override
    protected boolean isOpen() {
        return false;
    }

    /**
     * Code 0 shows the loading dialog, 1 dismisses it, and 3 finishes without setting a result;
     * null and any other code are ignored.
     */
    private void onUiStateChanged(UiState uiState) {
        if (uiState == null) {
            return;
        }
        switch (uiState.code) {
            case 0:
                DialogUtils.showLoading(this);
                break;
            case 1:
                DialogUtils.dismissLoading();
                break;
            case 3:
                finish();
                break;
            default:
                break;
        }
    }


    private void onBindPhoneState(UiState uiState) {
        if (uiState == null) {
            return;
        }
        switch (uiState.code) {
            // Opens phone binding on top of this screen without finishing it, so the selection
            // survives the detour.
            case 12:
                startActivity(new Intent(HuiBaSelectActivity.this, BindPhoneActivity.class));
            default:
                break;
        }
    }

    @Override
    protected void registerUIChange() {
        if (viewModel == null)
            return;
        viewModel.uiState.observe(this, new Observer<UiState>() {
            @Override
            public void onChanged(UiState uiState) {
                onUiStateChanged(uiState);
            }
        });
        viewModel.bindPhoneState.observe(this, new Observer<UiState>() {
            @Override
            public void onChanged(UiState uiState) {
                onBindPhoneState(uiState);
            }
        });
        viewModel.msgState.observe(this, new Observer<UiState>() {
            @Override
            public void onChanged(UiState uiState) {
                onMsgState(uiState);
            }
        });
        viewModel.huibaResultEvent.observe(this, new Observer<ArrayList<TopHuiba>>() {
            @Override
            public void onChanged(ArrayList<TopHuiba> topHuibas) {
                returnSelectedHuibas(topHuibas);
            }
        });
    }

    /**
     * Reuses the launching intent as the result data, adding the server-side list under "huibas"
     * and the current selectedNames under "keys".
     */
    private void returnSelectedHuibas(ArrayList<TopHuiba> topHuibas) {
        getIntent().putParcelableArrayListExtra("huibas", topHuibas);
        getIntent().putStringArrayListExtra("keys", viewModel.selectedNames);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    protected void setUpView(@androidx.annotation.Nullable Bundle savedInstanceState) {
        setUpToolbar(binding.appbar.toolbar, "");
        KeyboardUtils.hideSoftInput(this);
        // sendType picks the toolbar subtitle: "trend" gets one label and any other value gets the
        // other, which edit mode then overrides below.
        viewModel.sendType = getIntent().getStringExtra("type");
        viewModel.activityRef = new WeakReference<>(this);
        if ("trend".equals(viewModel.sendType)) {
            binding.appbar.setSubtitle("完成");
        } else {
            binding.appbar.setSubtitle("发布");
        }

        // sendData is only replaced when the caller passed it, so the view model keeps its own
        // value otherwise.
        if (getIntent().hasExtra("data")) {
            viewModel.sendData = getIntent().getParcelableExtra("data");
        }


        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)
                .setChildGravity(Gravity.CENTER)
                .setScrollingEnabled(true)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(ChipsLayoutManager.STRATEGY_FILL_VIEW)
                .withLastRow(true)
                .build();

        // The dp12 dimension is converted to pixels and truncated to an int; it is used for both
        // the horizontal and vertical gap between chips.
        int spacing = (int) this.getResources().getDimension(R.dimen.dp12);

        // Forces left-to-right layout so the chip rows fill the same way whatever the device
        // locale is.
        ViewCompat.setLayoutDirection(binding.recyclerView, ViewCompat.LAYOUT_DIRECTION_LTR);
        binding.recyclerView.setLayoutManager(chipsLayoutManager);
        binding.recyclerView.setAdapter(viewModel.selectAdapter);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(spacing, spacing));
        binding.tagsEditText.setMaxSize(1);

        bindListeners();

        if (getIntent().hasExtra("param_huiba")) {
            appendTag(getIntent().getStringExtra("param_huiba"));
        }

        // 编辑模式
        if (viewModel.sendType.equals("edit")) {
            binding.appbar.setSubtitle("修改");
            String tags = getIntent().getStringExtra("extra_tags");
            if (!TextUtils.isEmpty(tags)) {
                // Parses a JSON array of TopHuiba. Only each item's name is used, and each one is
                // appended 300 ms later on the main thread, after setUpView has returned.
                ArrayList<TopHuiba> topHuibaList = GsonUtils.getGson().fromJson(tags, new TypeToken<List<TopHuiba>>() {
                }.getType());
                if (topHuibaList != null) {
                    for (TopHuiba topHuiba : topHuibaList) {
                        new Handler().postDelayed(() -> addHuibaTag(topHuiba), 300);
                    }
                }
            }
            viewModel.postId = getIntent().getStringExtra("extra_id");
            viewModel.postType = getIntent().getStringExtra("extra_type");
        } else {
            // Outside edit mode, this restores the names that onBackPressed cached on the previous
            // visit.
            String localCachedata = SPUtils.getInstance().getString("huibas");
            restoreSavedHuibas(localCachedata);
        }
    }


    private void onMsgState(UiState uiState) {
        if (uiState == null) {
            return;
        }
        ToastDialogHelper.showToast(HuiBaSelectActivity.this, uiState.message);
    }

    private void bindListeners() {
        viewModel.selectAdapter.setOnItemClickListener((adapter, v, p) -> onHuibaItemClick(adapter, v, p));
        binding.tagsEditText.setOnTagDelListener(tagDeleteEvent -> onTagDeleted(tagDeleteEvent));

        binding.tagsEditText.setTagsEditListener(new TagsEditText.TagsEditListener() {
            @Override
            public void onTagsChanged(List<String> tags) {
                // For each tag, marks only the first chip with the same name as selected and
                // stops. For example, tags [A, B] over chips A, B, C select A and B. Chips are
                // never cleared here; deselection happens in onTagDeleted and onHuibaItemClick.
                for (int i = 0; i < tags.size(); i++) {
                    for (int j = 0; j < viewModel.selectAdapter.getData().size(); j++) {
                        if (viewModel.selectAdapter.getData().get(j).getName().equals(tags.get(i))) {
                            viewModel.selectAdapter.getData().get(j).selected = true;
                            viewModel.selectAdapter.notifyItemChanged(j);
                            break;
                        }
                    }
                }
                // selectedNames is replaced wholesale, so it always mirrors the edit text's
                // current tags, in their order.
                viewModel.selectedNames.clear();
                viewModel.selectedNames.addAll(tags);

            }

            @Override
            public void onEditingFinished() {

            }
        });

        // dismissEvent ends with RESULT_OK and no data, unlike returnSelectedHuibas;
        // noSelectionEvent asks the user before publishing with no chip chosen.
        viewModel.dismissEvent.observe(this, x -> finishWithResult(x));
        viewModel.noSelectionEvent.observe(this, x -> onDialogRequested(x));
    }

    private void onDialogRequested(Void x) {
        showConfirmDialog();
    }

    private void finishWithResult(Void x) {
        setResult(RESULT_OK);
        finish();
    }

    private void addHuibaTag(TopHuiba topHuiba) {
        appendTag(topHuiba.getName());
    }

    private void onHuibaItemClick(BaseQuickAdapter adapter, View v, int position) {
        String name = viewModel.selectAdapter.getData().get(position).getName();
        // If the canAddTag() check is false, a tap can only deselect; picking a new chip shows the limit
        // toast and changes nothing.
        if (binding.tagsEditText.canAddTag()) {
            // Enter is sent first so any text typed in the edit text becomes a tag before the chip
            // is toggled.
            binding.tagsEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, enterKeyCode));
            viewModel.selectAdapter.getData().get(position).selected = !viewModel.selectAdapter.getData().get(position).selected;
            viewModel.selectAdapter.notifyItemChanged(position);
            // The new flag decides the direction: a selected chip appends its name as a tag, and a
            // deselected one removes every tag span whose source matches the name.
            if (viewModel.selectAdapter.getData().get(position).selected) {
                appendTag(name);
            } else {
                for (int i = 0; i < binding.tagsEditText.tagSpans.size(); i++) {
                    if (binding.tagsEditText.tagSpans.get(i).getTag().getSource().equals(name))
                        binding.tagsEditText.removeTagSpan(binding.tagsEditText.getText(), binding.tagsEditText.tagSpans.get(i), true);
                }
            }
        } else {
            if (!viewModel.selectAdapter.getData().get(position).selected) {
                ToastUtils.showLong("最多只能选2个分区");
                return;
            } else {
                // At the limit, only an already selected chip gets past the check above; it is
                // cleared and its matching spans are removed.
                viewModel.selectAdapter.getData().get(position).selected = false;
                viewModel.selectAdapter.notifyItemChanged(position);
                for (int i = 0; i < binding.tagsEditText.tagSpans.size(); i++) {
                    if (binding.tagsEditText.tagSpans.get(i).getTag().getSource().equals(name))
                        binding.tagsEditText.removeTagSpan(binding.tagsEditText.getText(), binding.tagsEditText.tagSpans.get(i), true);
                }
            }
        }
    }

    private void onTagDeleted(TagsEditText.TagSpan tagDeleteEvent) {
        // Clears only the first chip whose name equals the deleted tag's source text; a tag with
        // no matching chip changes nothing.
        for (int i = 0; i < viewModel.selectAdapter.getData().size(); i++) {
            if (viewModel.selectAdapter.getData().get(i).getName().equals(tagDeleteEvent.getTag().getSource())) {
                viewModel.selectAdapter.getData().get(i).selected = false;
                viewModel.selectAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void showConfirmDialog() {
        // The negative button has no listener, so tapping it only closes the dialog and nothing is
        // published.
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("选择分区可以让更多人看到哦，确定不选择荟直接发布吗？")
                .setPositiveButton("确认发布", (d, w) -> onConfirmPublish(d, w))
                .setNegativeButton("取消", null)
                .create();
        // Skips showing the dialog while the activity is finishing, because a dialog on a closing
        // window would fail to attach.
        if (!isFinishing())
            dialog.show();
    }

    /**
     * Publishes with no chip selected, then closes the dialog.
     */
    private void onConfirmPublish(DialogInterface dialog, int which) {
        viewModel.sendTopic();
        dialog.dismiss();
    }

    /**
     * Appending plain text and then sending Enter is how both the initial tags and chip taps are
     * committed as tag spans.
     */
    private void appendTag(String ss) {
        binding.tagsEditText.append(ss);
        binding.tagsEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, enterKeyCode));
    }

    private void restoreSavedHuibas(String json) {
        if (!TextUtils.isEmpty(json)) {
            // The cache holds a JSON array of names. Each name is posted 300 ms later, like the
            // edit-mode tags.
            ArrayList<String> topHuibaList = GsonUtils.getGson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            if (topHuibaList != null) {
                for (String item : topHuibaList) {
                    new Handler().postDelayed(() -> addTagIfAbsent(item), 300);
                }
            }
        }
    }

    private void addTagIfAbsent(String item) {
        // The check runs when the delayed post fires, so a name already added, such as one from
        // "param_huiba", is not appended a second time.
        if (!viewModel.selectedNames.contains(item)) {
            appendTag(item);
        }
    }
}
