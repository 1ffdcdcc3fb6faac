/*
 * Lists search records from a list the caller owns, without copying it. If the last record's
 * content is empty, that row is drawn as a centred delete-all row instead of a record. Each row
 * gets a background chosen by its position, so the ends of the list look rounded.
 */
package com.duapps.ad.search.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldato.common.toolbox.R;
import com.duapps.ad.search.SearchRecord;

import java.util.List;

public class SearchRecordAdapter extends BaseAdapter {

	private Context context;

	/**
	 * Must be non-null, because getCount calls size() on it.
	 */
	private List<SearchRecord> records;

	@Override
	public Object getItem(int position) {
		return getRecord(position);
	}

	/**
	 * Swaps in the whole list and redraws at once.
	 */
	public void setRecords(List<SearchRecord> records) {
		this.records = records;
		notifyDataSetChanged();
	}

	public SearchRecordAdapter(Context context, List<SearchRecord> records) {
		this.context = context;
		this.records = records;
	}

	@Override
	public int getCount() {
		return records.size();
	}

	public SearchRecord getRecord(int position) {
		return records.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are positions, so they change when records move.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.search_history_item_layout, null);
		TextView textView = (TextView) layout.findViewById(R.id.search_history_item_text);
		// An empty last record stands for the "delete all records" row
		if (position == getCount() - 1 && "".equals(getRecord(position).getContent())) {
			// Hides the icon and up views so only the centred label shows.
			layout.findViewById(R.id.icon).setVisibility(View.GONE);
			layout.findViewById(R.id.up).setVisibility(View.GONE);
			textView.setText(context.getResources().getString(R.string.search_delete_all_records));
			textView.setGravity(Gravity.CENTER_HORIZONTAL);
		} else {
			textView.setText(getRecord(position).getContent());
		}

		// Same corner scheme as SearchHistoryAdapter: a single row gets all corners, otherwise the
		// first row gets the top shape, the last the bottom and the others none.
		if (getCount() == 1 && position == 0) {
			layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.search_item_all_corners_drawable));
		} else if (position == 0) {
			layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.search_item_top_two_drawable));
		} else if (position == getCount() - 1) {
			layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.search_item_bottom_two_drawable));
		} else {
			layout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.search_item_none_drawable));
		}
		return layout;
	}

}
