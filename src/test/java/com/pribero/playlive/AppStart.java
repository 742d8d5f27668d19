/*
 * Runs the app from its manifest launcher as a first-time user: it starts the StandIn server,
 * agrees to the ProtocolDialog on the launcher screen, follows the activity that screen starts,
 * then clicks each bottom tab in turn. Each activity is built with Robolectric and driven by
 * advancing the main looper, and after each step show() prints the activity's visible texts and
 * those of any showing dialog fragment.
 */
package com.pribero.playlive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.dialog.ProtocolDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The start: runs the app under Robolectric, its host here, against the stand-in server, as a new
 * user would, and prints what each screen shows. Run it with the README's start command; the
 * ordinary test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Starts from an empty store, as a first install does.
        SPUtils.clear();
        // StandIn.start must come before any activity is built, since it points the app's API
        // addresses at the server.
        System.out.println("Stand-in server: " + StandIn.start().httpUrl());

        // The manifest's launcher.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(AppContext.getInstance().getPackageName());
        // The first activity that the package manager resolves for MAIN and LAUNCHER is taken as
        // the start screen.
        ResolveInfo info = AppContext.getInstance().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> launcherClass =
                (Class<? extends FragmentActivity>) Class.forName(info.activityInfo.name);
        FragmentActivity welcome = Robolectric.buildActivity(launcherClass).setup().get();
        show(welcome);

        // The launcher screen is expected to show the protocol dialog by itself after setup.
        ProtocolDialog protocol = Screens.dialog(welcome, ProtocolDialog.class);
        System.out.println("> 同意 (agree)");
        protocol.ui.tvSure.performClick();

        AtomicReference<Intent> next = new AtomicReference<>();
        // Each pass advances the looper 100 ms so that the launcher screen's delayed steps run;
        // the started intent is kept once seen, since getNextStartedActivity consumes it.
        StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (next.get() == null) {
                next.set(shadowOf(welcome).getNextStartedActivity());
            }
            return next.get() != null;
        });
        @SuppressWarnings("unchecked")
        Class<? extends Activity> mainClass =
                (Class<? extends Activity>) Class.forName(next.get().getComponent().getClassName());
        // Built with the recorded intent so its extras reach the main screen.
        Activity main = Robolectric.buildActivity(mainClass, next.get()).setup().get();
        settle();
        show(main);

        // Ids are looked up by name at run time, so these strings must match the view ids in the
        // layout.
        String[] tabs = {"index", "charge", "leisure", "task", "home"};
        for (String tab : tabs) {
            View button = main.findViewById(main.getResources().getIdentifier(tab, "id", main.getPackageName()));
            System.out.println("> tab " + tab);
            button.performClick();
            settle();
            show(main);
        }
    }

    /** Lets the requests to the stand-in answer and the screens draw. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 50 ms of looper time plus 50 ms of real sleep give about one second of
        // each: the sleep lets Volley's network threads get answers, and the idle delivers them.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.println("   " + String.join(" | ", Screens.texts(activity)));
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // A dialog draws in its own window, so its texts are collected from that window's
                // decor view, not from the activity's.
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    System.out.println("== " + fragment.getClass().getSimpleName());
                    System.out.println("   " + String.join(" | ",
                            Screens.texts(((DialogFragment) fragment).getDialog().getWindow().getDecorView())));
                }
            }
        }
    }
}
