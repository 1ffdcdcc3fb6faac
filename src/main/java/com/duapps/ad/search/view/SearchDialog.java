/*
 * Dialog subclass that only passes a context and a theme through to Dialog.
 */
package com.duapps.ad.search.view;

import android.app.Dialog;
import android.content.Context;

public class SearchDialog extends Dialog {

    public SearchDialog(Context context, int theme) {
        super(context, theme);
    }
}
