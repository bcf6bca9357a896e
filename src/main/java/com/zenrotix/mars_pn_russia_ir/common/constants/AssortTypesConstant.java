/*
 * Holds assortment type codes: two short two-letter codes and two longer strings written as
 * Unicode escapes. The private constructor leaves INSTANCE as the only object.
 */
package com.zenrotix.mars_pn_russia_ir.common.constants;

public final class AssortTypesConstant {
    public static final AssortTypesConstant INSTANCE = new AssortTypesConstant();
    public static final String TARGETED_RANGE = "TR";
    public static final String MUST_RANGE = "MR";
    /**
     * Escaped characters are compared exactly, so any text matched against this value must carry
     * the same code points.
     */
    public static final String CONTRACT_MATRIX = "\u041a\u043e\u043d\u0442\u0440\u0430\u043a\u0442\u043d\u0430\u044f \u043c\u0430\u0442\u0440\u0438\u0446\u0430";
    public static final String NO_ASSORTMENT = "\u041d\u0435\u0442 \u0430\u0441\u0441\u043e\u0440\u0442\u0438\u043c\u0435\u043d\u0442\u0430";
    public static final int $stable = 0;

    private AssortTypesConstant() {
    }
}
