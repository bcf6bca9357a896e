/*
 * Preview data source holding three fixed PlanogramContentState samples, built once in the
 * constructor and returned from getValues. getCount and getDisplayName pass this provider to a_2.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram;

import b5.a_2;
import b5.b_2;

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidthDry;
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Planogram;

import uj.g_2;
import uj.j_2;

import yi.u_2;

final class PlanogramContentPreviewProvider implements b_2 {
   private final g_2 values;

   public PlanogramContentPreviewProvider() {
      // The first state ("123456") has two wet and two dry planograms and four width rows. The
      // second ("2283777") has three wet, three dry and six width rows, including negative counts
      // such as -2 and -1. The third has an empty string and u_2.l() for every list. The first and
      // third pass a trailing 16 and null where the second passes only its boolean, so they use a
      // different constructor. The second is the only state given true. Width labels differ in
      // spacing between the first and second states.
      values = j_2.m(new PlanogramContentState[]{new PlanogramContentState("123456", u_2.o(new Planogram[]{new Planogram("Whiskas", 10, "wet", 110, 100, 90.9f, null, null, null, null, null, null, 3584, null), new Planogram("Perfect Fit", 5, "wet", 55, 50, 100.0f, null, null, null, null, null, null, 3584, null)}), u_2.o(new Planogram[]{new Planogram("Whiskas", 40, "dry", 440, 400, 90.9f, 11, 1, 10, null, null, null, 3584, null), new Planogram("Perfect Fit", 30, "dry", 330, 300, 88.2f, null, null, null, null, null, null, 3584, null)}), u_2.o(new AverageWidthDry[]{new AverageWidthDry("Сухой продукт 200-400 г", 17, 3, "Whiskas"), new AverageWidthDry("Сухой продукт 400-1000 г", 22, 2, "Whiskas"), new AverageWidthDry("Сухой продукт 200-400 г", 17, 5, "Perfect fit"), new AverageWidthDry("Сухой продукт 400-1000 г", 22, 4, "Perfect fit")}), false, 16, null), new PlanogramContentState("2283777", u_2.o(new Planogram[]{new Planogram("KITEKAT", 0, "wet", 0, 20, 100.0f, null, null, null, 17, 22, "0"), new Planogram("WHISKAS", 0, "wet", 0, 33, 0.0f, null, null, null, 30, 32, "-1"), new Planogram("PERFECT FIT+SHEBA", 0, "wet", 0, 10, 0.0f, null, null, null, 13, 16, "+3")}), u_2.o(new Planogram[]{new Planogram("KITEKAT", 0, "dry", 0, 100, 100.0f, null, null, null, 72, 100, "0"), new Planogram("WHISKAS", 0, "dry", 0, 56, 0.0f, null, null, null, 143, 157, "+87"), new Planogram("PERFECT FIT+SHEBA", 0, "dry", 0, 80, 0.0f, null, null, null, 43, 57, "-23")}), u_2.o(new AverageWidthDry[]{new AverageWidthDry("Сухой продукт 200 - 400 г", 17, 0, "KITEKAT"), new AverageWidthDry("Сухой продукт 400 - 1000 г", 22, 0, "KITEKAT"), new AverageWidthDry("Сухой продукт 200 - 400 г", 17, 6, "WHISKAS"), new AverageWidthDry("Сухой продукт 400 - 1000 г", 22, 4, "WHISKAS"), new AverageWidthDry("Сухой продукт 200 - 400 г", 17, -2, "PERFECT FIT+SHEBA"), new AverageWidthDry("Сухой продукт 400 - 1000 г", 22, -1, "PERFECT FIT+SHEBA")}), true), new PlanogramContentState("", u_2.l(), u_2.l(), u_2.l(), false, 16, null)});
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
