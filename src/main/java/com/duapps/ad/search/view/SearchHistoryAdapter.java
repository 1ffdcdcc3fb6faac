/*
 * Shows search records with the first match of the current query in bold. updateData replaces the
 * rows and the query with a single refresh. getView builds a fresh row each time, picks an icon by
 * record type and a background by position, and passes the text through highlightMatch.
 */
package com.duapps.ad.search.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldato.common.toolbox.R;
import com.duapps.ad.search.SearchRecord;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends ArrayAdapter<SearchRecord> {

	private Context context;

	/**
	 * Must be set through updateData before rows are drawn, since highlightMatch calls
	 * query.toLowerCase().
	 */
	private String query;

	public void updateData(List<SearchRecord> rList, String query) {
		this.query = query;
		// Turning off auto-notify stops clear and each add from refreshing the list on their own;
		// the notifyDataSetChanged at the end refreshes once and turns the flag back on.
		setNotifyOnChange(false);
		clear();

		// addAll exists on ArrayAdapter only from API 11, so older versions add the records one by
		// one; either way the records go into the adapter's own list.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			addAll(rList);
		} else {
			for (SearchRecord each : rList) {
				add(each);
			}
		}

		notifyDataSetChanged();
	}

	public SearchHistoryAdapter(Context context) {
		super(context, 0, new ArrayList<SearchRecord>());
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// convertView is not reused, so a new row is inflated on every call.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.search_mysearch_item_layout, null);
		TextView textView = (TextView) layout.findViewById(R.id.search_history_item_text);
		String each = getItem(position).getContent();
		textView.setText(Html.fromHtml(highlightMatch(each)));

		// Only type 0 gets the history icon, and other types keep the layout's icon.
		if (getItem(position).getType() == 0) {
			ImageView imageView = (ImageView) layout.findViewById(R.id.icon);
			imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.search_history_icon));
		}

		// Backgrounds round the list's ends: with 3 rows, row 0 gets the top shape, row 1 none and
		// row 2 the bottom, while a single row gets all corners.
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

	/**
	 * Example: query "ab", text "xAbc" gives "x<b>Ab</b>c". The text is HTML-escaped around the
	 * bold tags, and spaces become &nbsp; so they survive Html.fromHtml.
	 */
	private String highlightMatch(String str) {
		String lowerCase = str.toLowerCase();
		StringBuilder sb = new StringBuilder();
		// Only the first match is bolded, and the bold part keeps its original case because it is
		// cut from str.
		int idx = lowerCase.indexOf(query.toLowerCase());
		// With no match the text is shown with nothing in bold.
		if (idx > -1) {
			sb.append(TextUtils.htmlEncode(str.substring(0, idx))).append("<b>")
					.append(TextUtils.htmlEncode(str.substring(idx, idx + query.length()))).append("</b>")
					.append(TextUtils.htmlEncode(str.substring(idx + query.length(), str.length())));
		} else {
			sb.append(TextUtils.htmlEncode(str));
		}
		// The added tags contain no spaces, so only spaces from the text become &nbsp;.
		return sb.toString().replaceAll(" ", "&nbsp;");
	}

}
