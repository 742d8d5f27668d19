package io.free.streakprogressbar;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversion for the views of this package.
 */
public final class Utils {
    private Utils() {
    }

    /**
     * Converts density-independent pixels to pixels for the given context's display.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
