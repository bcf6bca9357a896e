package com.zenrotix.mars_pn_russia_ir.presentation.theme;

import com.zenrotix.mars_pn_russia_ir.R;

import h2.lc_2;

import o4.u3_2;

import s4.d0_2;
import s4.k_2;
import s4.m_2;
import s4.s_2;
import s4.y_2;

/**
 * Builds one font family and one typography object from fifteen text styles. Both are created once
 * at class load.
 */
public final class TypeKt {
    /**
     * Pairs roboto_regular with d0_2.v.c() and roboto_medium with d0_2.v.b(). Every style below
     * passes one of these same two values as its third argument.
     */
    private static final k_2 MarsFontFamily = m_2.a(s_2.b(R.font.roboto_regular, d0_2.v.c(), y_2.b.b(), 0, 8, null), s_2.b(R.font.roboto_medium, d0_2.v.b(), y_2.b.b(), 0, 8, null));
    /**
     * Must stay declared after MarsFontFamily, because static initialisers run in text order and
     * reversing them would pass null. The fifteen styles are positional, so reordering them swaps
     * their roles. Sizes run 57, 45, 36, 32, 28, 24, 22, 16, 14, 16, 14, 12, 14, 12, 11, and each
     * line height is 4 to 8 larger, for example 57 with 64. Fractional letter spacing uses y_2.d,
     * and zero uses y_2.f(0).
     */
    private static final lc_2 MarsTypography = new lc_2(
            new u3_2(0L, c5.y_2.f(57), d0_2.v.c(), null, null, MarsFontFamily, null, c5.y_2.d(-0.25d), null, null, null, 0L, null, null, null, 0, 0, c5.y_2.f(64), null, null, null, 0, 0, null, 16645977, null),
            new u3_2(0L, c5.y_2.f(45), d0_2.v.c(), null, null, MarsFontFamily, null, c5.y_2.f(0), null, null, null, 0L, null, null, null, 0, 0, c5.y_2.f(52), null, null, null, 0, 0, null, 16645977, null),
            new u3_2(0L, c5.y_2.f(36), d0_2.v.c(), null, null, MarsFontFamily, null, c5.y_2.f(0), null, null, null, 0L, null, null, null, 0, 0, c5.y_2.f(44), null, null, null, 0, 0, null, 16645977, null),
            new u3_2(0L, c5.y_2.f(32), d0_2.v.c(), null, null, MarsFontFamily, null, c5.y_2.f(0), null, null, null, 0L, null, null, null, 0, 0, c5.y_2.f(40), null, null, null, 0, 0, null, 16645977, null),
            new u3_2(0L, c5.y_2.f(28), d0_2.v.c(), null, null, MarsFontFamily, null, c5.y_2.f(0), null, null, null, 0L, null, null, null, 0, 0, c5.y_2.f(36), null, null, null, 0, 0, null, 16645977, null),
            new u3_2(0L, c5.y_2.f(24), d0_2.v.c(), null, null, MarsFontFamily, null, c5.y_2.f(0), null, null, null, 0L, null, null, null, 0, 0, c5.y_2.f(32), null, null, null, 0, 0, null, 16645977, null),
            new u3_2(0L, c5.y_2.f(22), d0_2.v.c(), null, null, MarsFontFamily, null, c5.y_2.f(0), null, null, null, 0L, null, null, null, 0, 0, c5.y_2.f(28), null, null, null, 0, 0, null, 16645977, null),
            new u3_2(0L, c5.y_2.f(16), d0_2.v.b(), null, null, MarsFontFamily, null, c5.y_2.d(0.15d), null, null, null, 0L, null, null, null, 0, 0, c5.y_2.f(24), null, null, null, 0, 0, null, 16645977, null),
            new u3_2(0L, c5.y_2.f(14), d0_2.v.b(), null, null, MarsFontFamily, null, c5.y_2.d(0.1d), null, null, null, 0L, null, null, null, 0, 0, c5.y_2.f(20), null, null, null, 0, 0, null, 16645977, null),
            new u3_2(0L, c5.y_2.f(16), d0_2.v.c(), null, null, MarsFontFamily, null, c5.y_2.d(0.5d), null, null, null, 0L, null, null, null, 0, 0, c5.y_2.f(24), null, null, null, 0, 0, null, 16645977, null),
            new u3_2(0L, c5.y_2.f(14), d0_2.v.c(), null, null, MarsFontFamily, null, c5.y_2.d(0.25d), null, null, null, 0L, null, null, null, 0, 0, c5.y_2.f(20), null, null, null, 0, 0, null, 16645977, null),
            new u3_2(0L, c5.y_2.f(12), d0_2.v.c(), null, null, MarsFontFamily, null, c5.y_2.d(0.4d), null, null, null, 0L, null, null, null, 0, 0, c5.y_2.f(16), null, null, null, 0, 0, null, 16645977, null),
            new u3_2(0L, c5.y_2.f(14), d0_2.v.b(), null, null, MarsFontFamily, null, c5.y_2.d(0.1d), null, null, null, 0L, null, null, null, 0, 0, c5.y_2.f(20), null, null, null, 0, 0, null, 16645977, null),
            new u3_2(0L, c5.y_2.f(12), d0_2.v.b(), null, null, MarsFontFamily, null, c5.y_2.d(0.5d), null, null, null, 0L, null, null, null, 0, 0, c5.y_2.f(16), null, null, null, 0, 0, null, 16645977, null),
            new u3_2(0L, c5.y_2.f(11), d0_2.v.b(), null, null, MarsFontFamily, null, c5.y_2.d(0.5d), null, null, null, 0L, null, null, null, 0, 0, c5.y_2.f(16), null, null, null, 0, 0, null, 16645977, null));

    public static final k_2 getMarsFontFamily() {
        return MarsFontFamily;
    }

    /**
     * Returns the single shared instance, so every caller gets the same styles.
     */
    public static final lc_2 getMarsTypography() {
        return MarsTypography;
    }
}
