/*
 * Fills a ListView with a fixed list of setting rows through SettingsAdapter and passes each click
 * to the clicked row's onClick with this activity, the adapter and the row view, so the row can
 * act and make the adapter redraw. getView draws every row from its type and state.
 */
package com.daldato.lazyswipe.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.daldato.lazyswipe.R;

import java.util.Arrays;
import java.util.List;

/**
 * The swipe settings screen: a list of the setting rows, each drawn by its type; a click goes to
 * the row with the list's adapter.
 */
public class SwipeSettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.swipe_settings_layout);
        final SettingsAdapter adapter = new SettingsAdapter();
        ListView list = (ListView) findViewById(R.id.swipe_settings_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's items list directly.
                adapter.getItem(position).onClick(SwipeSettingsActivity.this, adapter, view);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A row may change on another screen, such as the trigger area.
        ((BaseAdapter) ((ListView) findViewById(R.id.swipe_settings_list)).getAdapter()).notifyDataSetChanged();
    }

    class SettingsAdapter extends BaseAdapter {
        /**
         * This order is the on-screen order, and a row's position is also its id and its click
         * position.
         */
        final List<SettingItem> items = Arrays.<SettingItem>asList(
                new SwipeEnableItem(SwipeSettingsActivity.this),
                new TriggerAreaItem(SwipeSettingsActivity.this),
                new TriggerModeItem(SwipeSettingsActivity.this, false),
                new ShowOccasionItem(SwipeSettingsActivity.this),
                new InactiveAppsItem(SwipeSettingsActivity.this),
                new TipItem(SwipeSettingsActivity.this),
                new SearchSettingsItem(SwipeSettingsActivity.this),
                new SearchBarSwitchItem(SwipeSettingsActivity.this));

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public SettingItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions because the list is fixed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A reused row keeps the previous row's texts, checked state and visibilities, so each
            // one is set again below.
            View row = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.setting_item_layout, parent, false);
            SettingItem item = getItem(position);
            ((TextView) row.findViewById(R.id.setting_title)).setText(item.getTitle());
            TextView summary = (TextView) row.findViewById(R.id.setting_summary);
            summary.setText(item.getSummary());
            // Only type 0 shows a summary; types 1, 2 and 3 hide it.
            summary.setVisibility(item.getType() == 0 ? View.VISIBLE : View.GONE);
            CompoundButton onOff = (CompoundButton) row.findViewById(R.id.setting_switch);
            onOff.setChecked(item.isOn());
            // Types 2 and 3 show the switch; its checked state is set even while hidden.
            onOff.setVisibility(item.getType() >= 2 ? View.VISIBLE : View.GONE);
            // isAvailable marks the row as new.
            row.findViewById(R.id.setting_new).setVisibility(item.isAvailable() ? View.VISIBLE : View.GONE);
            return row;
        }
    }
}
