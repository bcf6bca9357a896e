package com.zenrotix.mars_pn_russia_ir.presentation.theme;

import c5.i_2;

/**
 * Holds fixed size values in nested holders. Each value is computed once by i_2.p in a static
 * block and never reassigned, since every field is static final.
 */
public final class MarsDimensions {

    public static final int $stable = 0;
    public static final MarsDimensions INSTANCE = new MarsDimensions();

    public static final class Icons {
        public static final int $stable = 0;
        public static final Icons INSTANCE = new Icons();

        private static final float big;

        private static final float compact;

        private static final float large;

        private static final float medium;

        private static final float small;

        private Icons() {
        }

        /**
         * An instance method that reads a static field, so calling it through Icons.INSTANCE
         * always gives the same value.
         */
        public final float getBig_D9Ej5fM() {
            return big;
        }

        public final float getCompact_D9Ej5fM() {
            return compact;
        }

        public final float getLarge_D9Ej5fM() {
            return large;
        }

        public final float getMedium_D9Ej5fM() {
            return medium;
        }

        public final float getSmall_D9Ej5fM() {
            return small;
        }

        static {
            // Icon sizes rise as compact 16, small 18, medium 24, big 48, large 60. Large is
            // therefore bigger than big.
            compact = i_2.p(16);
            small = i_2.p(18);
            medium = i_2.p(24);
            big = i_2.p(48);
            large = i_2.p(60);
        }
    }

    public static final class Shapes {
        public static final int $stable = 0;
        public static final Shapes INSTANCE = new Shapes();

        private static final float big;

        private static final float extraSmall;

        private static final float medium;

        private static final float small;

        private Shapes() {
        }

        public final float getBig_D9Ej5fM() {
            return big;
        }

        public final float getExtraSmall_D9Ej5fM() {
            return extraSmall;
        }

        public final float getMedium_D9Ej5fM() {
            return medium;
        }

        public final float getSmall_D9Ej5fM() {
            return small;
        }

        static {
            // Shapes step 4, 8, 16, 24. Medium here, Icons.compact and Spacing.medium all pass 16,
            // but each is its own field.
            extraSmall = i_2.p(4);
            small = i_2.p(8);
            medium = i_2.p(16);
            big = i_2.p(24);
        }
    }

    private MarsDimensions() {
    }

    public static final class Spacing {
        public static final int $stable = 0;
        public static final Spacing INSTANCE = new Spacing();

        private static final float extraExtraLarge;

        private static final float extraLarge;

        private static final float extraSmall;

        private static final float large;

        private static final float medium;

        private static final float mediumSmall;

        private static final float small;

        private static final float tiny;

        private Spacing() {
        }

        public final float getExtraExtraLarge_D9Ej5fM() {
            return extraExtraLarge;
        }

        public final float getExtraLarge_D9Ej5fM() {
            return extraLarge;
        }

        public final float getExtraSmall_D9Ej5fM() {
            return extraSmall;
        }

        public final float getLarge_D9Ej5fM() {
            return large;
        }

        public final float getMedium_D9Ej5fM() {
            return medium;
        }

        public final float getMediumSmall_D9Ej5fM() {
            return mediumSmall;
        }

        public final float getSmall_D9Ej5fM() {
            return small;
        }

        public final float getTiny_D9Ej5fM() {
            return tiny;
        }

        static {
            // Spacing mostly doubles (2, 4, 8, 16, 32, 64), with mediumSmall 12 and large 24
            // between the doublings. The names follow ascending value.
            tiny = i_2.p(2);
            extraSmall = i_2.p(4);
            small = i_2.p(8);
            mediumSmall = i_2.p(12);
            medium = i_2.p(16);
            large = i_2.p(24);
            extraLarge = i_2.p(32);
            extraExtraLarge = i_2.p(64);
        }
    }
}
