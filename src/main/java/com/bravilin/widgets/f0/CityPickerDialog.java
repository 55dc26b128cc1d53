/*
 * A dialog that picks a province and a city on two non-cyclic WheelViews, each fed by a
 * LocationAdapter. The constructor inflates the layout, makes the window full screen width and
 * pinned to the bottom with wrap-content height, and looks up the wheels and buttons. Cancel
 * dismisses the dialog. The submit button is exposed as a field with no listener set here. Callers
 * fill each wheel with setProvinces and setCities, which wrap the list in a new adapter and select
 * the given index.
 */
package com.bravilin.widgets.f0;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.contrarywind.view.WheelView;
import com.bravilin.R;
import com.bravilin.entries.Location;

import java.util.List;

public class CityPickerDialog extends Dialog implements View.OnClickListener {

    public WheelView provinceWheel;
    public Button submitButton;

    public WheelView cityWheel;


    public LocationAdapter cityAdapter;

    public LocationAdapter provinceAdapter;


    public CityPickerDialog(@NonNull Context context) {
        super(context, R.style.CommentDialogStyle);
        // The content view must be set before any findViewById below, or the lookups return null.
        setContentView(LayoutInflater.from(context).inflate(R.layout.layout_pick_city,null));
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // The window attributes are changed after the content is set, so the full-width,
        // wrap-height size applies to this dialog's window.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = ScreenUtils.getScreenWidth();
        getWindow().setAttributes(params);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setGravity(Gravity.BOTTOM);


        provinceWheel = findViewById(R.id.options1);
        cityWheel = findViewById(R.id.options2);

        provinceWheel.setCyclic(false);
        cityWheel.setCyclic(false);


        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        submitButton = findViewById(R.id.btnSubmit);

    }

    /**
     * Each call replaces the wheel's adapter with a new one over the given list. defaultIndex is
     * passed straight to setCurrentItem.
     */
    public void setProvinces(List<Location> provinces, int defaultIndex){
        provinceWheel.setAdapter(new LocationAdapter(provinces));
        provinceWheel.setCurrentItem(defaultIndex);
    }

    public void setCities(List<Location> cities,int defaultIndex){
        cityWheel.setAdapter(new LocationAdapter(cities));
        cityWheel.setCurrentItem(defaultIndex);
    }

    @Override
    public void onClick(View view) {



    }
}
