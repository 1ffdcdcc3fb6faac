/*
 * Builds one row made of two given text views. init stores the inputs and two margin sizes,
 * inflates the row, and weights the two views by their text lengths. It then picks text styles and
 * backgrounds by the row position, applies shared text styling, and finally adds both views to the
 * inner layout. The order matters because setTextStyle changes the alpha of each view's
 * background, and setSearchBuzzStyle assigns several of those backgrounds just before it runs.
 */
package com.duapps.ad.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldato.common.toolbox.R;

public class SearchBuzzItemView extends LinearLayout {

    private ViewGroup rootView;
    private LinearLayout contentLayout;
    private Context context;
    private int position;
    private TextView firstTextView;
    private TextView secondTextView;
    private int padding;
    private int textHeight;
    private int normalBottomMargin;
    private int bottomMargin;
    private int count;

    public SearchBuzzItemView(Context context, TextView firstTextView, TextView secondTextView, int count, int position) {
        super(context, null);
        init(context, firstTextView, secondTextView, count, position);
    }

    private void init(Context context, TextView firstTextView, TextView secondTextView, int count, int position) {
        this.context = context;
        this.position = position;
        this.count = count;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        normalBottomMargin = getResources().getDimensionPixelSize(R.dimen.yahoo_search_buzz_item_margin_bottom_normal);
        bottomMargin = getResources().getDimensionPixelSize(R.dimen.yahoo_search_buzz_item_margin_bottom);
        rootView = (ViewGroup) inflate(this.context, R.layout.search_buzz_item, this);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.search_buzz_item_layout);

        //The two buzz textviews share the width by weights from the ratio of their text lengths
        layoutTextViews(this.firstTextView, this.secondTextView);

        setSearchBuzzStyle(this.position);
        setTextStyle(this.firstTextView);
        setTextStyle(this.secondTextView);

        contentLayout.addView(this.firstTextView);
        contentLayout.addView(this.secondTextView);
    }

    private void layoutTextViews(TextView firstTextView, TextView secondTextView) {
        String firstText = firstTextView.getText().toString();
        String secondText = secondTextView.getText().toString();
        // Integer division. Example: lengths 9 and 4 give weights 2:1, and 3 and 8 give 1:2. An
        // empty text counts as one character.
        int firstTextViewWeight = firstText.length() / Math.max(1, secondText.length());
        int secondTextViewWeight = 1;
        // When the first text is shorter than the second, the ratio flips: the first view gets
        // weight 1 and the second gets the reverse quotient. For example, lengths 2 and 7 give
        // 1:3, and equal lengths give 1:1.
        if (firstTextViewWeight <= 0) {
            firstTextViewWeight = 1;
            secondTextViewWeight = secondText.length() / Math.max(1, firstText.length());
        }

        // A width of 0 with a weight makes LinearLayout split the row by the weights alone.
        LayoutParams firstTextViewParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, firstTextViewWeight);
        LayoutParams secondTextViewParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, secondTextViewWeight);

        //Set margins to the buzz textviews
        firstTextViewParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.yahoo_search_buzz_item_margin_right);
        // The row at index count / 2 (row 2 of 5, or row 3 of 6) uses bottomMargin; every other
        // row uses normalBottomMargin.
        if (position == count / 2) {
            firstTextViewParams.bottomMargin = bottomMargin;
            secondTextViewParams.bottomMargin = bottomMargin;
        } else {
            firstTextViewParams.bottomMargin = normalBottomMargin;
            secondTextViewParams.bottomMargin = normalBottomMargin;
        }
        firstTextView.setLayoutParams(firstTextViewParams);
        secondTextView.setLayoutParams(secondTextViewParams);
    }

    private void setTextStyle(TextView textView) {
        // These fields are recomputed on every call from the same dimension resources.
        padding = getResources().getDimensionPixelSize(R.dimen.yahoo_search_buzz_item_padding);
        textHeight = getResources().getDimensionPixelSize(R.dimen.yahoo_search_buzz_item_height);
        textView.setSingleLine();
        textView.setGravity(Gravity.CENTER);
        textView.setHeight(textHeight);
        textView.setPadding(padding, 0, padding, 0);
        // valueOf("END") resolves to TruncateAt.END, so long text ends in an ellipsis on its
        // single line.
        textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        //Set the alpha of the background to 0.68
        textView.getBackground().setAlpha(173);
    }

    private void setSearchBuzzStyle(int position) {
        // Even positions give the second view the standard background and normal text, and odd
        // positions give them to the first view; the other view gets the white text style. For
        // example, position 3 gives a normal first view and a white second view.
        if (position % 2 == 0) {
            secondTextView.setBackgroundResource(R.drawable.search_buzz_item);
            secondTextView.setTextAppearance(context, R.style.SearchBuzzItemNormal);
            firstTextView.setTextAppearance(context, R.style.SearchBuzzItemWhite);
        } else {
            firstTextView.setBackgroundResource(R.drawable.search_buzz_item);
            firstTextView.setTextAppearance(context, R.style.SearchBuzzItemNormal);
            secondTextView.setTextAppearance(context, R.style.SearchBuzzItemWhite);
        }
        setBackgroundForPosition(position);
    }

    /**
     * For positions 1 to 4, this gives the view left without a background by setSearchBuzzStyle
     * one of four specific drawables. Other positions add nothing, so at position 0 the first view
     * keeps whatever background it was passed with.
     */
    private void setBackgroundForPosition(int position) {
        switch (position) {
            case 1:
                secondTextView.setBackgroundResource(R.drawable.search_buzz_item2);
                break;
            case 2:
                firstTextView.setBackgroundResource(R.drawable.search_buzz_item3);
                break;
            case 3:
                secondTextView.setBackgroundResource(R.drawable.search_buzz_item6);
                break;
            case 4:
                firstTextView.setBackgroundResource(R.drawable.search_buzz_item7);
                break;
        }
    }
}
