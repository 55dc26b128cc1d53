/*
 * Lists SwitchVideoModel entries in a dialog and reports the tapped row's index back to a
 * listener. showVideos does all the setup: it builds the content view, binds the list through an
 * ArrayAdapter and sizes the window, so it has to run before the list is usable. ArrayAdapter
 * renders each row from the item's toString into the item layout's text view. A tap dismisses the
 * dialog and then hands the adapter position, which is an index into the same list passed to
 * showVideos, to the listener.
 */
package com.bravilin.module.video.widgit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bravilin.R;
import com.bravilin.entries.SwitchVideoModel;

import java.util.List;

/**
 * 用于切换视频的对话框。
 */
@Deprecated
public class SwitchVideoDialog extends Dialog {

    public interface OnSwitchListener {
        void onSwitch(int index);
    }

    private ListView listView = null;
    private ArrayAdapter<SwitchVideoModel> adapter = null;
    private Context context;
    private OnSwitchListener switchListener;
    private List<SwitchVideoModel> videos;

    public SwitchVideoDialog(Context context) {
        super(context, R.style.media_dialog_style);
        this.context = context;
    }

    /**
     * 显示可切换的视频。
     */
    public void showVideos(List<SwitchVideoModel> videos, OnSwitchListener switchListener) {
        // The listener is called without a null check when a row is tapped, so callers must pass a
        // non-null one.
        this.switchListener =
                switchListener;
        this.videos = videos;

        // Init UI.
        View view = LayoutInflater.from(context).inflate(R.layout.switch_video_dialog, null);

        listView = (ListView) view.findViewById(R.id.switch_dialog_list);
        setContentView(view);

        // Bind data source.
        adapter = new ArrayAdapter<>(context, R.layout.switch_video_dialog_item, videos);
        // The adapter wraps the caller's list, so the reported index maps straight back to that
        // list.
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickHandler());

        // Set window size.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();

        // Width is 80% of the screen in pixels, for example 1080 px wide gives (int)(864.0) = 864;
        // height stays whatever the window attributes already hold.
        lp.width = (int) (outMetrics.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing to creation, because the content view is set in showVideos rather than
        // here.
        super.onCreate(savedInstanceState);
    }

    /**
     * 选项点击监听器。
     */
    private class ItemClickHandler implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The dialog is dismissed before the callback, so the listener runs with the dialog
            // already closing.
            dismiss();
            switchListener.onSwitch(position);
        }
    }
}
