// Stand-in for the GeneXus Java runtime: text to decimal conversion, written from this project's callers.
package com.genexus;

import java.math.BigDecimal;

public final class CommonUtil {
   private CommonUtil() {
   }

   public static BigDecimal decimalVal(String text, String decimalSeparator) {
      if (text == null) {
         return BigDecimal.ZERO;
      }
      String value = text.trim();
      if (decimalSeparator != null && !decimalSeparator.isEmpty() && !decimalSeparator.equals(".")) {
         value = value.replace(decimalSeparator, ".");
      }
      if (value.isEmpty()) {
         return BigDecimal.ZERO;
      }
      try {
         return new BigDecimal(value);
      } catch (NumberFormatException e) {
         return BigDecimal.ZERO;
      }
   }
}
