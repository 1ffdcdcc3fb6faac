package com.daldato.lazyswipe;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.daldato.lazyswipe.ui.FullScreenController;
import com.daldato.lazyswipe.utils.AppSettings;

/**
 * Turns the bottom-left and bottom-right trigger corners on or off; the triggers follow when the
 * screen closes.
 */
public class TriggerAreaActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trigger_area_layout);
        final AppSettings settings = AppSettings.getInstance();
        CheckBox left = (CheckBox) findViewById(R.id.trigger_area_left);
        left.setChecked(settings.isBottomLeftEnabled());
        left.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                settings.setBottomLeftEnabled(checked);
            }
        });
        CheckBox right = (CheckBox) findViewById(R.id.trigger_area_right);
        right.setChecked(settings.isBottomRightEnabled());
        right.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                settings.setBottomRightEnabled(checked);
            }
        });
    }

    @Override
    protected void onDestroy() {
        FullScreenController.getInstance(this).refresh();
        super.onDestroy();
    }
}
