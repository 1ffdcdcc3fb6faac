package com.daldato.lazyswipe.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.daldato.lazyswipe.TriggerController;

/**
 * A thin see-through window on a screen edge; a swipe from the edge inwards opens the panel on
 * that side, unless a full-screen app runs.
 */
public class TriggerView extends View {
    private final TriggerSide side;
    private final boolean left;
    private final int swipeDistance;
    private float downX;
    private boolean opened;

    public TriggerView(Context context, TriggerSide side) {
        super(context);
        this.side = side;
        // Only the three Left values count as left, and every other side is treated as right.
        this.left = side == TriggerSide.EnumTriggerSideLeft || side == TriggerSide.EnumTriggerSideLeftBottom
                || side == TriggerSide.EnumTriggerSideLeftAdd;
        // This is the inward travel needed to open the panel: 16 dp, for example 48 px at density
        // 3.
        this.swipeDistance = (int) (16 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The window of this trigger: a 12 dp strip on its edge, a third of the screen high in the
     * middle, a sixth at the bottom corner, a sixth above the middle for the added one.
     */
    public WindowManager.LayoutParams getWmLayoutParams() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? WindowManager.LayoutParams.TYPE_TOAST : WindowManager.LayoutParams.TYPE_PHONE;
        lp.format = PixelFormat.TRANSPARENT;
        // The strip is not focusable, so it never takes key input or focus from the app below.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        lp.width = (int) (12 * dm.density);
        // With top gravity, y is an offset from the top of the screen.
        lp.gravity = (left ? Gravity.LEFT : Gravity.RIGHT) | Gravity.TOP;
        switch (side) {
            case EnumTriggerSideLeftBottom:
            case EnumTriggerSideRightBottom:
                // On a 1920 px high screen, the height is 320 and y is 1600, so the strip ends at
                // the bottom edge.
                lp.height = dm.heightPixels / 6;
                lp.y = dm.heightPixels - lp.height;
                break;
            case EnumTriggerSideLeftAdd:
            case EnumTriggerSideRightAdd:
                lp.height = dm.heightPixels / 6;
                // On a 1920 px high screen, the strip spans y 320 to 640, just above the middle
                // strip.
                lp.y = dm.heightPixels / 6;
                break;
            default:
                lp.height = dm.heightPixels / 3;
                // On a 1920 px high screen, the strip spans y 640 to 1280, the middle third.
                lp.y = dm.heightPixels / 3;
                break;
        }
        return lp;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                // Reset on each down, so each gesture can open the panel at most once.
                opened = false;
                // Returning true on down is what brings the move and up events of this gesture
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The value is positive when the finger moves away from the edge, on either side.
                float inwards = left ? event.getRawX() - downX : downX - event.getRawX();
                // This is checked on every move, so the panel opens as soon as the distance is
                // passed, not at lift. A running full-screen app blocks the opening.
                if (!opened && inwards > swipeDistance && !FullScreenController.getInstance(getContext()).isFullScreen()) {
                    opened = true;
                    TriggerController.getInstance().openPanel(left ? SwipeSide.LEFT : SwipeSide.RIGHT);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
