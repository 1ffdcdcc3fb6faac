package com.daldato.lazyswipe;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import com.daldato.lazyswipe.ui.FullScreenController;
import com.daldato.lazyswipe.ui.SwipeSide;
import com.daldato.lazyswipe.utils.AppSettings;

/**
 * Runs the edge triggers: it puts the trigger views on the enabled edges, rebuilds them on
 * rotation, and opens and closes the swipe panel.
 */
public class TriggerController {
    /**
     * Created lazily under the class lock. start must run before the other methods, because they
     * use windowManager.
     */
    private static TriggerController instance;
    private Context context;
    FullScreenWindowManager windowManager;

    public static synchronized TriggerController getInstance() {
        if (instance == null) {
            instance = new TriggerController();
        }
        return instance;
    }

    void start(Application application) {
        context = application;
        windowManager = new FullScreenWindowManager(application);
        // Rotations reach the window manager through this registration for as long as the
        // application lives.
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                windowManager.onConfigurationChanged(newConfig);
            }

            @Override
            public void onLowMemory() {
            }
        });
        FullScreenController.getInstance(application).refresh();
    }

    /**
     * Whether the triggers run, so rotation must hide or rebuild them.
     */
    public boolean areTriggersRunning() {
        // False before start, and whenever swipe is off in the settings.
        return windowManager != null && AppSettings.getInstance().isSwipeEnabled();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Puts the trigger views on the enabled edges, built anew for the current settings.
     */
    public void showTriggers() {
        windowManager.removeTriggerViews();
        windowManager.showTriggerViews(true);
    }

    public void hideTriggers() {
        windowManager.removeTriggerViews();
    }

    /**
     * The trigger area screen opened: the triggers stay away until it closes.
     */
    public void notifySettingsOpened() {
        hideTriggers();
    }

    public boolean openPanel(SwipeSide side) {
        // Needs start to have run; windowManager is null before that.
        return windowManager.showWindow(side);
    }

    public boolean closePanel() {
        return windowManager.hideWindow(true);
    }
}
