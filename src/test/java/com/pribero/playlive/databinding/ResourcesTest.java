/*
 * Checks that every generated view binding in the app's binding package and in the base library's
 * binding package inflates its layout, and that resource ids hard-coded in the library R classes
 * match the app's own R. The first test finds binding class names by listing the directory beside
 * a sample binding's class file, then inflates each one by reflection under a Robolectric
 * activity. Failures are collected and reported together instead of stopping at the first. The
 * second test compares id values pairwise, resolves one layout id back to its entry name and
 * builds a StreakProgressBar to show its layout really inflates.
 */
package com.pribero.playlive.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.pribero.base.databinding.DialogDefBinding;
import com.pribero.playlive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import io.free.streakprogressbar.StreakProgressBar;

/**
 * Every layout through its binding class, and the resource ids that the vendored R classes
 * hard-code.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Inflating with the activity's inflater gives every layout an activity context and theme,
        // so views that need one construct normally.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Failures are gathered, not thrown, so one run lists every broken binding at once.
        List<String> failures = new ArrayList<>();
        int count = 0;
        // Each sample stands for one package: its package name builds the class names, and its
        // class-file directory is scanned for them.
        for (Class<?> sample : new Class<?>[]{ActivityMainBinding.class, DialogDefBinding.class}) {
            String pkg = sample.getPackage().getName();
            for (String name : bindingClasses(sample)) {
                count++;
                try {
                    Class<?> cls = Class.forName(pkg + "." + name);
                    FrameLayout parent = new FrameLayout(activity);
                    ViewBinding binding;
                    try {
                        // Ordinary bindings expose static inflate(LayoutInflater, ViewGroup,
                        // boolean); passing the parent with attach false lets the root's layout
                        // params resolve without adding it to the FrameLayout.
                        Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                    } catch (NoSuchMethodException merge) {
                        // A <merge> layout inflates straight into its parent.
                        Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        binding = (ViewBinding) inflate.invoke(null, inflater, parent);
                    }
                    if (binding.getRoot() == null) {
                        failures.add(name + ": no root");
                    }
                } catch (Throwable e) {
                    // Reflective invoke wraps an inflation error in InvocationTargetException, so
                    // its cause is the useful message; a missing class or method has no cause and
                    // is reported as is.
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    failures.add(name + ": " + cause);
                }
            }
        }
        // The floor stops the test from passing vacuously when the scan finds few or no binding
        // classes.
        assertTrue("found " + count, count > 300);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void hardCodedIdsResolveToTheirResources() {
        Context context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Each pair must hold the same integer, since the library reads its own R while the
        // resources live in the app's.
        assertEquals(R.attr.progress_ahead, io.free.streakprogressbar.R.attr.progress_ahead);
        assertEquals(R.attr.progress_radius, io.free.streakprogressbar.R.attr.progress_radius);
        assertEquals(R.id.p_progress_fl, io.free.streakprogressbar.R.id.p_progress_fl);
        assertEquals(R.layout.layout_stripe_progress_bar, io.free.streakprogressbar.R.layout.layout_stripe_progress_bar);
        // Resolving the id back to its entry name shows it names a real layout at runtime, not
        // just an equal number.
        assertEquals("layout_stripe_progress_bar",
                context.getResources().getResourceEntryName(io.free.streakprogressbar.R.layout.layout_stripe_progress_bar));
        assertEquals(context.getString(R.string.app_updater_progress_notification_title),
                context.getString(io.free.updater.R.string.app_updater_progress_notification_title));
        assertFalse(context.getString(io.free.updater.R.string.app_file_name).isEmpty());
        // The view reads its attributes through the hard-coded styleable and inflates the layout.
        StreakProgressBar bar = new StreakProgressBar(context);
        // Finding p_cover_iv proves the constructor inflated the library layout into the bar.
        assertTrue(bar.findViewById(io.free.streakprogressbar.R.id.p_cover_iv) != null);
    }

    /**
     * Lists binding class names in the directory that holds the sample's compiled class, so
     * classes must sit as files on disk for the URI to become a File. Inner classes (names with
     * "$") are skipped and ".class" is cut off, so "ActivityMainBinding.class" gives
     * "ActivityMainBinding"; the TreeSet sorts them and drops duplicates.
     */
    private static TreeSet<String> bindingClasses(Class<?> sample) throws Exception {
        File dir = new File(sample.getResource(sample.getSimpleName() + ".class").toURI()).getParentFile();
        TreeSet<String> names = new TreeSet<>();
        for (String file : dir.list()) {
            if (file.endsWith("Binding.class") && !file.contains("$")) {
                names.add(file.substring(0, file.length() - ".class".length()));
            }
        }
        return names;
    }
}
