package com.pribero.playlive.ui.leisure;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.leisure.adapter.ActivitySwitchingAdapter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The leisure tab as a user reaches it: MainActivity, its "活动" tab, and an activity chosen in the
 * switcher by its entry id.
 */
public final class LeisureTab {

    private LeisureTab() {
    }

    private static final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    /** MainActivity, started as the launcher's path starts it; close() ends it. */
    public static MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        return controller.get();
    }

    /** MainActivity with the leisure tab open and its switcher built from the index config. */
    public static MainActivity open() {
        MainActivity main = start();
        tap(main.ui.leisure);
        awaitLaidOut(() -> switcher(main) != null && switcher(main).getChildCount() > 0);
        return main;
    }

    /**
     * For a test's end: closes the screens start() and open() opened (the tower page's 30 s timer stops with
     * them) and drops the answers still on their way, which would reach the next test.
     */
    public static void close() {
        for (ActivityController<MainActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
        StandIn.cancelPending();
    }

    /** The screen the system makes anew in place of main (as on a rotation), from its saved state. */
    public static MainActivity recreate(MainActivity main) {
        for (ActivityController<MainActivity> controller : opened) {
            if (controller.get() == main) {
                return controller.recreate().get();
            }
        }
        throw new IllegalStateException("not opened by start()");
    }

    public static LeisureFragment leisure(MainActivity main) {
        return Screens.fragment(main, LeisureFragment.class);
    }

    /** The activity icons, or null before the leisure page has a view. */
    public static RecyclerView switcher(MainActivity main) {
        LeisureFragment leisure = leisure(main);
        return leisure == null || leisure.ui == null ? null : leisure.ui.recyclerView;
    }

    /** Taps the switcher icon of the entry id and gives the page of the given type. */
    public static <T extends Fragment> T choose(MainActivity main, int id, Class<T> type) {
        RecyclerView icons = switcher(main);
        for (int i = 0; i < icons.getAdapter().getItemCount(); i++) {
            // Only the icons on screen have views: scroll the strip to each in turn.
            icons.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ActivitySwitchingAdapter.ViewHolder holder =
                    (ActivitySwitchingAdapter.ViewHolder) icons.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.itemBean.getId() == id) {
                tap(holder.itemView.findViewById(R.id.image));
                break;
            }
        }
        StandIn.await(() -> current(main, type) != null);
        return current(main, type);
    }

    /** The leisure page now shown (the only one resumed), if it has the given type. */
    public static <T extends Fragment> T current(MainActivity main, Class<T> type) {
        for (Fragment page : leisure(main).getChildFragmentManager().getFragments()) {
            if (type.isInstance(page) && page.isResumed()) {
                return type.cast(page);
            }
        }
        return null;
    }

    /** StandIn.await that lets a frame pass on each try, so lists lay out the rows they get. */
    public static void awaitLaidOut(BooleanSupplier done) {
        StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return done.getAsBoolean();
        });
    }

    /** A user's tap: the safe-click guard (one click a second, on a shared clock) is let through. */
    public static void tap(View view) {
        Screens.forgetClicks();
        view.performClick();
    }
}
