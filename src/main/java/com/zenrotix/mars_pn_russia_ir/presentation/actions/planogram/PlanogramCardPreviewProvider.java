/*
 * Preview data source that builds five fixed Planogram samples once in its constructor and returns
 * them from getValues. getCount and getDisplayName pass this provider to a_2.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram;

import b5.a_2;
import b5.b_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Planogram;

import uj.g_2;
import uj.j_2;

final class PlanogramCardPreviewProvider implements b_2 {
   private final g_2 values;

   public PlanogramCardPreviewProvider() {
      // The samples cover both wet and dry types, with brand names in mixed case. The first three
      // call a fourteen-argument Planogram constructor; the last two call a twelve-argument one
      // with trailing strings such as "0" and "-23".
      values = j_2.m(new Planogram[]{new Planogram("Whiskas", 10, "wet", 110, 100, 90.9f, null, null, null, null, null, null, 3584, null), new Planogram("Whiskas", 40, "dry", 440, 400, 90.9f, 11, 1, 10, null, null, null, 3584, null), new Planogram("Perfect Fit", 30, "dry", 330, 300, 90.9f, null, null, null, null, null, null, 3584, null), new Planogram("KITEKAT", 0, "wet", 0, 20, 100.0f, null, null, null, 17, 22, "0"), new Planogram("PERFECT FIT+SHEBA", 0, "dry", 0, 80, 0.0f, null, null, null, 43, 57, "-23")});
   }

   @Override
   public int getCount() {
      return a_2.a(this);
   }

   public String getDisplayName(int index) {
      return a_2.b(this, index);
   }

   @Override
   public g_2 getValues() {
      return this.values;
   }
}
