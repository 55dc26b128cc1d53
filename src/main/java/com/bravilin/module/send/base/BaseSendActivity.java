/*
 * Base screen for composing a post of one send type; subclasses supply the views, the draft key,
 * the send type and the starting title. setUpView wires the image picker and the input bar to this
 * activity and seeds the view model. It then applies any board name passed in the intent and loads
 * the draft last. Results from other screens come back through onActivityResult and are routed by
 * request code. A draft is saved on back press and on state save, and the view model's
 * publish-success event clears the draft and closes the screen.
 */
package com.bravilin.module.send.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bravilin.BR;
import com.bravilin.R;
import com.bravilin.components.BaseDataBindActivity;
import com.bravilin.entries.TopHuiba;
import com.bravilin.entries.TopicSendDataV2;
import com.bravilin.entries.User;
import com.bravilin.entries.WbTopicData;
import com.bravilin.module.expression.ExpressionManager.Expression;
import com.bravilin.module.send.huiba.HuiBaSelectActivityV3;
import com.bravilin.utils.EditTextUtils;
import com.bravilin.utils.upload.UploadManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class BaseSendActivity<T extends ViewDataBinding, VM extends BaseSendVm> extends BaseDataBindActivity<T, VM> {


    /**
     * 草稿key
     */
    public abstract String getDraftKey();

    /**
     * Set in initViewDataBinding; 0 when no user is logged in.
     */
    protected long userId;

    /**
     * 加载草稿
     */
    public abstract void loadDraft();


    /**
     * Called from onBackPressed and onSaveInstanceState, and only once mBinding is non-null.
     */
    public abstract void saveDraft();

      public abstract InputActionView  getInputActionView();
    public abstract EditText getInputEditText();
    public abstract ImageSelectView getImageSelectView();
    public abstract TextView getHuibaTextView();
    /**
     * The returned value becomes ImageSelectView.maxCount in setUpView.
     */
    public abstract int getImageSelectMode(); //图片选择
    public abstract String getSendType();
    public abstract String getInitialTitle();


    @Override
    protected int getViewModelId() {
        return BR.vm;
    }
    @Override
    public boolean isOpen() {
        return false;
    }
    /**
     * 清除草稿并关闭
     * @param aVoid
     */
    private void clearDraftAndFinish(Void aVoid) {
        // Runs on publishSuccessEvent and overwrites the draft entry with an empty string instead
        // of removing the key.
        SPUtils.getInstance().put(getDraftKey(),"");
        finish();
    }

    /**
     * 打开绘吧选择
     */
    private void openHuibaSelect(Void aVoid) {
        String huibaName=null;
        if(getIntent().hasExtra("param_huiba")){
            huibaName= getIntent().getStringExtra("param_huiba");
        }
        // Request code 13 is the one onActivityResult matches to read back the chosen boards; the
        // intent's preset name, or null, is passed along.
        HuiBaSelectActivityV3.start(this,getSendType(),huibaName,0,13);
    }


    /**
     * 表情选中
     * @param expression
     */
    private void onExpressionSelected(Expression expression) {
        getImageSelectView().addExpression(expression);
    }

    @Override
    protected void initViewDataBinding() {
        User user = getCurrentUser();
        // Assigned before the superclass call, so the value is already set for anything that call
        // triggers.
        userId= user==null?0:user.getId();
        super.initViewDataBinding();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The image view receives every result, including ones with null data or a non-OK code,
        // because this call comes before the null check.
        getImageSelectView().onActivityResult(requestCode, resultCode, data);

        // Every branch below reads extras, so a result without data stops here.
        if(data==null){
            return;
        }

        //@用户
        if(requestCode==101){
            // Only the first picked user is used, inserted with a space on each side; for example
            // a nickname Ann becomes " @Ann ".
            ArrayList<User> users = data.getParcelableArrayListExtra("data");
            if(users.size()>0){
                EditTextUtils.replaceSelection(getInputEditText()," @"+users.get(0).getNickName()+" ");
            }
        }

        // The chosen boards replace both lists in topicData; the first entry's ID becomes tagId
        // and its name is shown. An empty list keeps the old tagId and label.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            ArrayList<TopHuiba> topHuibas = data.getParcelableArrayListExtra("huibas");
            ArrayList<String> keys = data.getStringArrayListExtra("keys");
            mViewModel.topicData.setTopHuibas(topHuibas);
            mViewModel.topicData.setHuibas(keys);
            if (mViewModel.topicData.getTopHuibas().size() > 0) {
                mViewModel.topicData.tagId = mViewModel.topicData.getTopHuibas().get(0).getID();
                getHuibaTextView().setText(mViewModel.topicData.getTopHuibas().get(0).getName());
            }
        }

        if(requestCode==108 && resultCode==RESULT_OK){
            // The input bar gets request 108 only when the result is OK.
            getInputActionView().onActivityResult(requestCode,resultCode,data);
        }

    }

    @Override
    public void onBackPressed() {


        // Uploads are shut down before the draft is saved and the screen closes.
        UploadManager.getInstance().shutdown();

        if(mBinding!=null){
            saveDraft();
        }
        super.onBackPressed();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the refresh when the binding is not set yet or the subclass returns no image view.
        if(mBinding != null && getImageSelectView()!= null)
            getImageSelectView().refreshAddIcon();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);


        // Same draft save as on back press, so the text survives the activity being recreated.
        if(mBinding!=null){
            saveDraft();
        }
    }

    @Override
    protected void registerUIChange() {
        super.registerUIChange();
        // publishSuccessEvent closes the screen after clearing the draft, and huibaSelectEvent
        // opens the board picker.
        mViewModel.publishSuccessEvent.observe(this,this::clearDraftAndFinish);
        mViewModel.huibaSelectEvent.observe(this, this::openHuibaSelect);
    }


    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setToolBar(R.id.toolBar);

        getImageSelectView().maxCount = getImageSelectMode();
        // The views keep only weak references, so they do not hold the activity alive.
        getImageSelectView().activityRef =new WeakReference<>(this);

        getInputActionView().inputEditText = getInputEditText();
        getInputActionView().activityRef = new WeakReference<>(this);
        // The edit text must be assigned before the keyboard is bound to it.
        getInputActionView().bindKeyboard();
        getInputActionView().imageConsumer =this::onExpressionSelected;

        mViewModel.title.set(getInitialTitle());
        mViewModel.sendType=getSendType();

        getInputActionView().setListener(new InputActionView.InputActionListener() {
            @Override
            public void onTopicSelected(WbTopicData topicData) {
                String topicTitle = topicData.getTitle();
                LogUtils.d("topic-->"+topicTitle);

                // A title that does not start with "#" is wrapped, so "cats" becomes "#cats#";
                // "#cats#" is kept as it is.
                if(!topicTitle.startsWith("#")){
                    topicTitle="#"+topicTitle+"#";
                }

                // Topics with a positive ID go through insertTopic; any other topic just replaces
                // the current selection as text.
                if(topicData.getID()>0){
                    EditTextUtils.insertTopic(getInputEditText(),topicTitle);
                }else{
                    EditTextUtils.replaceSelection(getInputEditText(),topicTitle);
                }

            }

            @Override
            public void onTextChanged(String text) {

                EditTextUtils.insertEmoji(getInputEditText(),text);

            }
        });


        // The intent's board name becomes the only entry in both lists, as a TopHuiba with ID -1.
        // tagId is left unchanged here.
        if(getIntent().hasExtra("param_huiba")){
            String stringExtra = getIntent().getStringExtra("param_huiba");
            TopHuiba topHuiba =new TopHuiba();
            topHuiba.setName(stringExtra);
            topHuiba.setID(-1);
            mViewModel.topicData.getHuibas().clear();
            mViewModel.topicData.getTopHuibas().clear();
            mViewModel.topicData.getTopHuibas().add(topHuiba);
            mViewModel.topicData.getHuibas().add(stringExtra);
            if (mViewModel.topicData.getTopHuibas().size() > 0) {
                getHuibaTextView().setText(mViewModel.topicData.getTopHuibas().get(0).getName());
            }
        }

        // Runs after the intent preset is applied.
        loadDraft();

        TextView viewById = findViewById(R.id.mark_city);
        if (viewById != null){
            // A lambda is passed instead of the object, so each call reads the view model's
            // current topicData.
            TopicCityPicker.bindCityView(viewById,()->getTopicData());
        }
    }

    private TopicSendDataV2 getTopicData(){
        return mViewModel.topicData;
    }


}
