package com.daldato.lazyswipe.dialog;

import android.content.Context;

import com.daldato.lazyswipe.Strings;
import com.daldato.lazyswipe.utils.AppSettings;

/**
 * Picks where the panel shows: home only, not over full-screen apps, over all apps.
 */
public class ShowOccasionDialog extends RadioGroupDialog {

    /**
     * The options are listed in the order of the stored values 0, 1 and 2, because onChoice saves
     * the picked index unchanged.
     */
    public ShowOccasionDialog(Context context) {
        super(context, new int[]{Strings.show_occassion_home_only, Strings.show_occassion_home_without_full_screen,
                Strings.show_occassion_home_with_all_apps}, AppSettings.getInstance().getShowOccasion());
    }

    @Override
    void onChoice(int choice) {
        AppSettings.getInstance().setShowOccasion(choice);
    }
}
