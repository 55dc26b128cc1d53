/*
 * Pages horizontally through a list of images one at a time, shows a "current/total" counter, and
 * saves the visible image when the save button is tapped. Every intent gets a fresh adapter filled
 * from "extra_images" and opens at "extra_position", which defaults to 0. That covers the first
 * intent in onCreate and any later one in onNewIntent.
 */
package com.bravilin.images;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.bravilin.R;
import com.bravilin.base.BaseActivity;
import com.bravilin.images.adapter.ImagePreviewAdapter;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;

public class ImagePreviewActivity extends BaseActivity implements View.OnClickListener, RecyclerViewPager.OnPageChangedListener {
    private TextView indexText;
    private RecyclerViewPager pager;
    private ImagePreviewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        indexText = (TextView) findViewById(R.id.index);
        findViewById(R.id.save).setOnClickListener(this);
        pager = (RecyclerViewPager) findViewById(R.id.view_pager);
        // Limits each fling to a single page.
        pager.setSinglePageFling(true);
        pager.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pager.addOnPageChangedListener(this);
        loadIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadIntent(intent);
    }

    private void loadIntent(Intent intent) {
        ImagePreviewAdapter imagePreviewAdapter = new ImagePreviewAdapter(this);
        // The pager gets a new adapter for each intent, so pages from the previous intent do not
        // carry over.
        pager.setAdapter(imagePreviewAdapter);

        ArrayList<String> images = intent.getStringArrayListExtra("extra_images");
        int position = intent.getIntExtra("extra_position", 0);
        imagePreviewAdapter.setImages(images);

        adapter = imagePreviewAdapter;
        pager.scrollToPosition(position);

        // The counter is one-based: position 0 of 5 images shows "1/5".
        indexText.setText(position + 1 + "/" + adapter.getImageCount());
    }

    @Override
    public void OnPageChanged(int oldPosition, int newPosition) {
        indexText.setText(newPosition + 1 + "/" + adapter.getImageCount());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:
                saveCurrentImage();
                break;
        }

    }

    private void saveCurrentImage() {
        // Saves the page the pager reports as current, which follows the user's swipes rather than
        // the position the intent opened at.
        int position = pager.getCurrentPosition();
        adapter.saveImage(position);
    }
}
