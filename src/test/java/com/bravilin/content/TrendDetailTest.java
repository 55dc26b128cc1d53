package com.bravilin.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bravilin.JobTest;
import com.bravilin.backend.Store;
import com.bravilin.databinding.DialogCommentV2Binding;
import com.bravilin.module.trend.detail.TrendDetailActivityV2;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A trend's detail: commenting on it and liking it. */
@RunWith(RobolectricTestRunner.class)
public class TrendDetailTest extends JobTest {

    TrendDetailActivityV2 open(long id) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("robeapp://robeapp.example/trend?id=" + id));
        TrendDetailActivityV2 detail = Robolectric.buildActivity(TrendDetailActivityV2.class, intent).setup().get();
        settle(2);
        return detail;
    }

    @Test
    public void commentAndLikeShowUnderThePost() throws Exception {
        Store.Account author = backend.store.createAccount("13900000011", "secret", "作者");
        long id = trend(author, "一幅新画");
        user("13900000012", "读者");
        TrendDetailActivityV2 detail = open(id);

        detail.mBinding.commentToolBar.container.performClick();
        settle(1);
        DialogFragment dialog = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("comment");
        DialogCommentV2Binding input = DataBindingUtil.findBinding(
                ((ViewGroup) dialog.getDialog().findViewById(android.R.id.content)).getChildAt(0));
        input.commentEdit.setText("画得真好");
        input.sendButton.performClick();
        settle(2);
        detail.mBinding.commentToolBar.shareLayout.performClick();
        settle(2);

        JsonObject post = backend.store.posts.get(id);
        assertEquals(1, post.get("CommCount").getAsInt());
        assertEquals(1, post.get("TopCount").getAsInt());
        assertTrue("the comment shows under the post", containing(detail.mBinding.getRoot(), "画得真好") != null);
        assertTrue(detail.mBinding.commentToolBar.shareIcon.isSelected());

        // a second visit finds both
        TrendDetailActivityV2 again = open(id);
        assertNotNull(containing(again.mBinding.getRoot(), "画得真好"));
        assertTrue(again.mBinding.commentToolBar.shareIcon.isSelected());
    }
}
