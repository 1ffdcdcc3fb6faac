package com.daldato.lazyswipe.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.daldato.lazyswipe.SwipeMenuItemClickListener;

/**
 * Stand-in for the swipe menu that the panel slides in: a plain view holding the favorites grid
 * in the bottom corner of its side. It keeps what it is handed; opening tells the guide step
 * listener, once laid out, that the favorites grid shows (step 1); a long press on the grid tells
 * the guide dismiss listener, if any; closing tells the animation listener at once that it ended.
 */
public class SlideMenuView extends FrameLayout {
    private final CurveView currentCurveView;
    public SwipeMenuItemClickListener itemClickListener;
    public GuideStepListener guideStepListener;
    public GuideDismissListener guideDismissListener;
    public SwipeSide side;

    public SlideMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentCurveView = new FavoriteCurveGridView(context);
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.LEFT);
        params.setMargins(size / 4, 0, size / 4, size / 4);
        addView(currentCurveView, params);
        currentCurveView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (guideDismissListener == null) {
                    return false;
                }
                guideDismissListener.onGuideDismissed();
                return true;
            }
        });
    }

    public void setOnSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setSpecificGridViewListener(GuideStepListener listener) {
        guideStepListener = listener;
    }

    public void setLongPressGuidePositionListener(GuideDismissListener listener) {
        guideDismissListener = listener;
    }

    public void setSlideSide(SwipeSide side) {
        this.side = side;
        LayoutParams params = (LayoutParams) currentCurveView.getLayoutParams();
        params.gravity = Gravity.BOTTOM | (side == SwipeSide.RIGHT ? Gravity.RIGHT : Gravity.LEFT);
        currentCurveView.setLayoutParams(params);
    }

    public CurveView getCurrentCurveView() {
        return currentCurveView;
    }

    /** Resets the menu before it opens. */
    public void a() {
    }

    /** Opens the menu; once it is laid out, the favorites grid shows as guide step 1. */
    public void a(boolean animate) {
        post(new Runnable() {
            @Override
            public void run() {
                guideStepListener.onGuideStep(1);
            }
        });
    }

    /** Closes the menu and then tells the listener that the close animation ended. */
    public void a(final Animation.AnimationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAnimationEnd(null);
            }
        });
    }

    /** Leaves the long-press guide state. */
    public void d() {
        guideDismissListener = null;
    }
}
