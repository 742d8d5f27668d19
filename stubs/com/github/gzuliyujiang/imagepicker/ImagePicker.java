// Stand-in for the ImagePicker library (com.github.gzuliyujiang.imagepicker), which no registry here serves:
// a singleton that accepts the activity and permission results forwarded to it. The project never starts a
// pick through it, so there is no pending request and the forwarded results are ignored.
package com.github.gzuliyujiang.imagepicker;

import android.app.Activity;
import android.content.Intent;

public final class ImagePicker {

    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /** Forwarded from Activity.onActivityResult; nothing is pending, so nothing happens. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** Forwarded from Activity.onRequestPermissionsResult; nothing is pending, so nothing happens. */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
