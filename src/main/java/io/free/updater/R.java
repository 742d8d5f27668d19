package io.free.updater;

public final class R {
    private R() {

    }

    public static final class string {
        private string() {

        }

        public static final int app_file_name = 2131755037;
        public static final int app_updater_error_notification_content = 2131755040;
        public static final int app_updater_error_notification_content_re_download = 2131755041;
        public static final int app_updater_error_notification_title = 2131755042;
        public static final int app_updater_finish_notification_content = 2131755043;
        public static final int app_updater_finish_notification_title = 2131755044;
        public static final int app_updater_progress_notification_content = 2131755045;
        public static final int app_updater_progress_notification_title = 2131755046;
        public static final int app_updater_start_notification_content = 2131755047;
        public static final int app_updater_start_notification_title = 2131755048;
    }
}
