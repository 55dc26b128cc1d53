package com.priveno.android.widget;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int ratio_mode = 0x7f040357;
        public static final int ratio_x = 0x7f040358;
        public static final int ratio_y = 0x7f040359;

        private attr() {
        }
    }

    public static final class id {
        public static final int fitX = 0x7f0901db;
        public static final int fitY = 0x7f0901dd;

        private id() {
        }
    }

    public static final class styleable {
        public static final int RatioLayout_ratio_mode = 0;
        public static final int RatioLayout_ratio_x = 1;
        public static final int RatioLayout_ratio_y = 2;
        public static final int[] RatioLayout = {
                0x7f040357, 0x7f040358, 0x7f040359
        };

        private styleable() {
        }
    }
}
