/*
 * Shows two check boxes for the bottom-left and bottom-right corners, seeded from AppSettings, and
 * each change is saved at once by the listener that bind installs. The trigger windows are not
 * touched while this screen is open; onDestroy asks FullScreenController to refresh, which
 * rebuilds or hides them from the saved settings.
 */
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
        bind(R.id.trigger_area_left, settings.isBottomLeftEnabled());
        bind(R.id.trigger_area_right, settings.isBottomRightEnabled());
    }

    private void bind(final int id, boolean checked) {
        CheckBox box = (CheckBox) findViewById(id);
        // The box is checked before its listener is attached, so seeding it writes nothing back.
        box.setChecked(checked);
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean on) {
                // Any id other than the left box counts as the right corner.
                if (id == R.id.trigger_area_left) {
                    AppSettings.getInstance().setBottomLeftEnabled(on);
                } else {
                    AppSettings.getInstance().setBottomRightEnabled(on);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy, a rotation included, so the triggers are rebuilt from the corners
        // saved so far.
        FullScreenController.getInstance(this).refresh();
        super.onDestroy();
    }
}
