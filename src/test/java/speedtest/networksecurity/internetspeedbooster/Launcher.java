/*
 * Runs the app without a device: JUnit runs this class's single test, which builds and starts
 * MainActivity under Robolectric and prints the visible texts of its view tree, indented by depth.
 * The process exits with 0 if the run succeeded and 1 otherwise.
 */
package speedtest.networksecurity.internetspeedbooster;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import speedtest.networksecurity.internetspeedbooster.app.MainActivity;

/**
 * Starts the app under Robolectric, its host here: the app is created, MainActivity started, and
 * the texts its screen shows are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    public static void main(String[] args) {
        // The property is set only when it is absent, so a value passed on the command line takes
        // precedence.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        System.exit(JUnitCore.runClasses(Launcher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity.getWindow().getDecorView(), "");
    }

    static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level down adds two spaces to the indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
