/*
 * Handles a click on the float-point guide by reporting a stat and opening a choice dialog. The
 * dialog is stored on the shared manager so other handlers, such as the back key, can dismiss it.
 * The radio option with id 0 dismisses with a true result. Any other option dismisses with false
 * and clears the manager's floatPointGuideShown flag. On dismiss, if the window is still shown,
 * the guide fades out over 500 ms, then is hidden, and the content is refreshed.
 */
package com.daldato.lazyswipe;

import android.content.DialogInterface;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RadioGroup;

import com.daldato.lazyswipe.dialog.ChoiceDialog;
import com.daldato.lazyswipe.utils.AnimationEndAdapter;
import com.daldato.lazyswipe.utils.StatsReporter;

class FloatPointGuideClickListener implements View.OnClickListener {
    private final FullScreenWindowManager manager;

    FloatPointGuideClickListener(FullScreenWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        StatsReporter.reportCount(manager.context, "ds_fpgpk", "ds_fpgpc", 1);
        // Each click builds a new dialog, which replaces any earlier one held by the manager.
        manager.choiceDialog = new ChoiceDialog(manager.context);
        manager.choiceDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialogInterface) {
                if (manager.windowShown) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
                    alphaAnimation.setDuration(500L);
                    manager.floatPointGuideView.startAnimation(alphaAnimation);
                    alphaAnimation.setAnimationListener(new AnimationEndAdapter() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            super.onAnimationEnd(animation);
                            // AlphaAnimation does not keep its end state by default, so without
                            // GONE the guide would show again at full opacity once the fade ends.
                            manager.floatPointGuideView.setVisibility(View.GONE);
                        }
                    });
                    manager.refreshContent();
                }

                // The listener removes itself, so a later dismiss of the same dialog does not
                // repeat the fade and the refresh.
                if (manager.choiceDialog != null) {
                    manager.choiceDialog.setDismissListener(null);
                }

            }
        });
        manager.choiceDialog.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == 0) {
                    manager.choiceDialog.dismissWithResult(true);
                } else {
                    manager.choiceDialog.dismissWithResult(false);
                    manager.floatPointGuideShown = false;
                }
            }
        });
        manager.choiceDialog.show();
    }
}
