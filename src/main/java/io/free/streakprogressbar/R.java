package io.free.streakprogressbar;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int progress_ahead = 2130904011;

        public static final int progress_background = 2130904012;

        public static final int progress_image = 2130904014;

        public static final int progress_max = 2130904015;

        public static final int progress_radius = 2130904016;
    }

    public static final class id {
        private id() {}

        public static final int p_ahead_iv = 2131231713;

        public static final int p_bot_iv = 2131231714;

        public static final int p_cover_iv = 2131231715;

        public static final int p_progress_fl = 2131231716;
    }

    public static final class layout {
        private layout() {}

        public static final int layout_stripe_progress_bar = 2131427609;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] StreakProgressBar = { 2130904011, 2130904012, 2130904014, 2130904015, 2130904016 };

        public static final int StreakProgressBar_progress_ahead = 0;

        public static final int StreakProgressBar_progress_background = 1;

        public static final int StreakProgressBar_progress_image = 2;

        public static final int StreakProgressBar_progress_max = 3;

        public static final int StreakProgressBar_progress_radius = 4;
    }
}
