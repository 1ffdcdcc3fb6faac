/*
 * Catches the back key at the panel's root: the handler set by setOnKeyEventListener sees it
 * first, and when there is none or it returns false, the panel closes through TriggerController.
 */
package com.daldato.lazyswipe.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.daldato.lazyswipe.TriggerController;

/**
 * Root of the swipe panel. Back goes to its handler first; when the handler leaves it, the panel
 * closes.
 */
public class SwipeMainLayout extends FrameLayout {
    private BackPressHandler backPressHandler;

    public SwipeMainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyEventListener(BackPressHandler handler) {
        this.backPressHandler = handler;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only key up acts, so one press closes once; down and up both return true, so back
            // never reaches the views below.
            if (event.getAction() == KeyEvent.ACTION_UP
                    && (backPressHandler == null || !backPressHandler.onBackPressed())) {
                TriggerController.getInstance().closePanel();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
