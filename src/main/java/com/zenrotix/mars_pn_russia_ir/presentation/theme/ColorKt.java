package com.zenrotix.mars_pn_russia_ir.presentation.theme;

import m3.w1_2;

/**
 * Colour values kept as longs, each produced once by w1_2.d when the class initialises. The
 * getters only return these stored values, so the conversion never runs again.
 */
public final class ColorKt {
    /**
     * Every family repeats the literal 4294967295L for its 100 step, so those entries are equal.
     * Primary, Secondary, Neutral and NeutralVariant also reuse it for their 99 step. Each is
     * still a separate field, so editing one leaves the others unchanged.
     */
    private static final long Primary100 = w1_2.d(4294967295L);
    /**
     * ElevationColor has the same literal as Secondary40, so the two are equal. They are not
     * linked, so changing one leaves the other unchanged.
     */
    private static final long ElevationColor = w1_2.d(4287995569L);
    private static final long OsaOrange = w1_2.d(4294209834L);
    /**
     * Each family declares 100 first, then 10 to 90, then 95 and 99. Every field has a public
     * getter below, so removing a field also means removing its getter and its callers.
     */
    private static final long Primary10 = w1_2.d(4280362297L);
    private static final long Primary20 = w1_2.d(4278196634L);
    private static final long Primary30 = w1_2.d(4278203579L);
    private static final long Primary40 = w1_2.d(4278216191L);
    private static final long Primary50 = w1_2.d(4281763583L);
    private static final long Primary60 = w1_2.d(4284062719L);
    private static final long Primary70 = w1_2.d(4285902079L);
    private static final long Primary80 = w1_2.d(4288989439L);
    private static final long Primary90 = w1_2.d(4291879935L);
    private static final long Primary95 = w1_2.d(4293587711L);
    private static final long Primary99 = w1_2.d(4294967295L);
    private static final long Secondary100 = w1_2.d(4294967295L);
    private static final long Secondary10 = w1_2.d(4282139218L);
    private static final long Secondary20 = w1_2.d(4284245371L);
    private static final long Secondary30 = w1_2.d(4286351261L);
    private static final long Secondary40 = w1_2.d(4287995569L);
    private static final long Secondary50 = w1_2.d(4288916670L);
    private static final long Secondary60 = w1_2.d(4290231755L);
    private static final long Secondary70 = w1_2.d(4291415768L);
    private static final long Secondary80 = w1_2.d(4292731367L);
    private static final long Secondary90 = w1_2.d(4293980660L);
    private static final long Secondary95 = w1_2.d(4294572538L);
    private static final long Secondary99 = w1_2.d(4294967295L);
    private static final long Tertiary100 = w1_2.d(4294967295L);
    private static final long Tertiary10 = w1_2.d(4278203951L);
    private static final long Tertiary20 = w1_2.d(4278224499L);
    private static final long Tertiary30 = w1_2.d(4278237342L);
    private static final long Tertiary40 = w1_2.d(4278245305L);
    private static final long Tertiary50 = w1_2.d(4285458647L);
    private static final long Tertiary60 = w1_2.d(4287559142L);
    private static final long Tertiary70 = w1_2.d(4289855219L);
    private static final long Tertiary80 = w1_2.d(4291756024L);
    private static final long Tertiary90 = w1_2.d(4293066747L);
    private static final long Tertiary95 = w1_2.d(4293918717L);
    /**
     * Tertiary99 has its own literal, so unlike most 99 steps it differs from Tertiary100.
     */
    private static final long Tertiary99 = w1_2.d(4294639614L);
    private static final long Error100 = w1_2.d(4294967295L);
    private static final long Error10 = w1_2.d(4282983979L);
    private static final long Error20 = w1_2.d(4283043088L);
    private static final long Error30 = w1_2.d(4287371302L);
    private static final long Error40 = w1_2.d(4294191683L);
    private static final long Error50 = w1_2.d(4294728559L);
    private static final long Error60 = w1_2.d(4294934158L);
    private static final long Error70 = w1_2.d(4294941865L);
    private static final long Error80 = w1_2.d(4294950341L);
    private static final long Error90 = w1_2.d(4294958561L);
    private static final long Error95 = w1_2.d(4294963699L);
    /**
     * Error99 also has its own literal, so it differs from Error100.
     */
    private static final long Error99 = w1_2.d(4294964983L);
    private static final long Neutral100 = w1_2.d(4294967295L);
    private static final long Neutral10 = w1_2.d(4279966496L);
    private static final long Neutral20 = w1_2.d(4281282357L);
    private static final long Neutral30 = w1_2.d(4282795596L);
    private static final long Neutral40 = w1_2.d(4284374372L);
    private static final long Neutral50 = w1_2.d(4286084733L);
    private static final long Neutral60 = w1_2.d(4287729558L);
    private static final long Neutral70 = w1_2.d(4289374641L);
    private static final long Neutral80 = w1_2.d(4291216845L);
    private static final long Neutral90 = w1_2.d(4292927977L);
    private static final long Neutral95 = w1_2.d(4293980151L);
    private static final long Neutral99 = w1_2.d(4294967295L);
    private static final long NeutralVariant100 = w1_2.d(4294967295L);
    private static final long NeutralVariant10 = w1_2.d(4280097314L);
    private static final long NeutralVariant20 = w1_2.d(4281478967L);
    private static final long NeutralVariant30 = w1_2.d(4282991951L);
    private static final long NeutralVariant40 = w1_2.d(4284505446L);
    private static final long NeutralVariant50 = w1_2.d(4286149758L);
    private static final long NeutralVariant60 = w1_2.d(4287860633L);
    private static final long NeutralVariant70 = w1_2.d(4289636788L);
    private static final long NeutralVariant80 = w1_2.d(4291478736L);
    private static final long NeutralVariant90 = w1_2.d(4293386476L);
    private static final long NeutralVariant95 = w1_2.d(4294307578L);
    private static final long NeutralVariant99 = w1_2.d(4294967295L);

    /**
     * The getters are sorted by name, not by tone, so each 100 getter sits right after the 10
     * getter of its family.
     */
    public static final long getElevationColor() {
        return ElevationColor;
    }

    public static final long getError10() {
        return Error10;
    }

    public static final long getError100() {
        return Error100;
    }

    public static final long getError20() {
        return Error20;
    }

    public static final long getError30() {
        return Error30;
    }

    public static final long getError40() {
        return Error40;
    }

    public static final long getError50() {
        return Error50;
    }

    public static final long getError60() {
        return Error60;
    }

    public static final long getError70() {
        return Error70;
    }

    public static final long getError80() {
        return Error80;
    }

    public static final long getError90() {
        return Error90;
    }

    public static final long getError95() {
        return Error95;
    }

    public static final long getError99() {
        return Error99;
    }

    public static final long getNeutral10() {
        return Neutral10;
    }

    public static final long getNeutral100() {
        return Neutral100;
    }

    public static final long getNeutral20() {
        return Neutral20;
    }

    public static final long getNeutral30() {
        return Neutral30;
    }

    public static final long getNeutral40() {
        return Neutral40;
    }

    public static final long getNeutral50() {
        return Neutral50;
    }

    public static final long getNeutral60() {
        return Neutral60;
    }

    public static final long getNeutral70() {
        return Neutral70;
    }

    public static final long getNeutral80() {
        return Neutral80;
    }

    public static final long getNeutral90() {
        return Neutral90;
    }

    public static final long getNeutral95() {
        return Neutral95;
    }

    public static final long getNeutral99() {
        return Neutral99;
    }

    public static final long getNeutralVariant10() {
        return NeutralVariant10;
    }

    public static final long getNeutralVariant100() {
        return NeutralVariant100;
    }

    public static final long getNeutralVariant20() {
        return NeutralVariant20;
    }

    public static final long getNeutralVariant30() {
        return NeutralVariant30;
    }

    public static final long getNeutralVariant40() {
        return NeutralVariant40;
    }

    public static final long getNeutralVariant50() {
        return NeutralVariant50;
    }

    public static final long getNeutralVariant60() {
        return NeutralVariant60;
    }

    public static final long getNeutralVariant70() {
        return NeutralVariant70;
    }

    public static final long getNeutralVariant80() {
        return NeutralVariant80;
    }

    public static final long getNeutralVariant90() {
        return NeutralVariant90;
    }

    public static final long getNeutralVariant95() {
        return NeutralVariant95;
    }

    public static final long getNeutralVariant99() {
        return NeutralVariant99;
    }

    public static final long getOsaOrange() {
        return OsaOrange;
    }

    public static final long getPrimary10() {
        return Primary10;
    }

    public static final long getPrimary100() {
        return Primary100;
    }

    public static final long getPrimary20() {
        return Primary20;
    }

    public static final long getPrimary30() {
        return Primary30;
    }

    public static final long getPrimary40() {
        return Primary40;
    }

    public static final long getPrimary50() {
        return Primary50;
    }

    public static final long getPrimary60() {
        return Primary60;
    }

    public static final long getPrimary70() {
        return Primary70;
    }

    public static final long getPrimary80() {
        return Primary80;
    }

    public static final long getPrimary90() {
        return Primary90;
    }

    public static final long getPrimary95() {
        return Primary95;
    }

    public static final long getPrimary99() {
        return Primary99;
    }

    public static final long getSecondary10() {
        return Secondary10;
    }

    public static final long getSecondary100() {
        return Secondary100;
    }

    public static final long getSecondary20() {
        return Secondary20;
    }

    public static final long getSecondary30() {
        return Secondary30;
    }

    public static final long getSecondary40() {
        return Secondary40;
    }

    public static final long getSecondary50() {
        return Secondary50;
    }

    public static final long getSecondary60() {
        return Secondary60;
    }

    public static final long getSecondary70() {
        return Secondary70;
    }

    public static final long getSecondary80() {
        return Secondary80;
    }

    public static final long getSecondary90() {
        return Secondary90;
    }

    public static final long getSecondary95() {
        return Secondary95;
    }

    public static final long getSecondary99() {
        return Secondary99;
    }

    public static final long getTertiary10() {
        return Tertiary10;
    }

    public static final long getTertiary100() {
        return Tertiary100;
    }

    public static final long getTertiary20() {
        return Tertiary20;
    }

    public static final long getTertiary30() {
        return Tertiary30;
    }

    public static final long getTertiary40() {
        return Tertiary40;
    }

    public static final long getTertiary50() {
        return Tertiary50;
    }

    public static final long getTertiary60() {
        return Tertiary60;
    }

    public static final long getTertiary70() {
        return Tertiary70;
    }

    public static final long getTertiary80() {
        return Tertiary80;
    }

    public static final long getTertiary90() {
        return Tertiary90;
    }

    public static final long getTertiary95() {
        return Tertiary95;
    }

    public static final long getTertiary99() {
        return Tertiary99;
    }
}
