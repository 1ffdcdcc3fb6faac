package com.duapps.ad.search.view;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog of the no-network page, with a caller-chosen theme.
 */
public class AdDialog extends Dialog {

    /**
     * The theme id goes straight to Dialog; 0 picks the context's default dialog theme.
     */
    public AdDialog(Context context, int theme) {
        super(context, theme);
    }
}
