// Stand-in for the GeneXus Java runtime: decimal conversions and comparison, written from this project's callers.
package com.genexus;

import java.math.BigDecimal;

public final class DecimalUtil {
   public static final BigDecimal ZERO = BigDecimal.ZERO;

   private DecimalUtil() {
   }

   public static BigDecimal doubleToDec(double value) {
      return BigDecimal.valueOf(value);
   }

   public static double decToDouble(BigDecimal value) {
      return value == null ? 0 : value.doubleValue();
   }

   public static int compareTo(BigDecimal a, BigDecimal b) {
      return (a == null ? BigDecimal.ZERO : a).compareTo(b == null ? BigDecimal.ZERO : b);
   }
}
