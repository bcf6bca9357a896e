package com.zenrotix.mars_pn_russia_ir.data.mapper;

import com.zenrotix.mars_pn_russia_ir.domain.model.AssortTypes;

public final class AssortTypeMapperKt {
   /**
    * A null input, or any code not matched below, falls through to NO_ASSORTMENT.
    */
   public static final AssortTypes toDomainAssortType(String $this$toDomainAssortType) {
      if ($this$toDomainAssortType != null) {
         int hashCode = $this$toDomainAssortType.hashCode();
         // Each case label is the String hashCode of its literal, and equals() then rules out
         // collisions. If a literal changes, its label must change too.
         switch(hashCode) {
         case 2469:
            if ($this$toDomainAssortType.equals("MR")) {
               return AssortTypes.MUST_RANGE;
            }
            break;
         case 2686:
            if ($this$toDomainAssortType.equals("TR")) {
               return AssortTypes.TARGETED_RANGE;
            }
            break;
         case 1226920224:
            if ($this$toDomainAssortType.equals("Нет ассортимента")) {
               return AssortTypes.NO_ASSORTMENT;
            }
            break;
         case 2116188811:
            if ($this$toDomainAssortType.equals("Контрактная матрица")) {
               return AssortTypes.CONTRACT_MATRIX;
            }
         }
      }

      return AssortTypes.NO_ASSORTMENT;
   }
}
