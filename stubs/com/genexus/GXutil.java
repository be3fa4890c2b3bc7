// Stand-in for the GeneXus Java runtime: string, number and date functions, written from this project's callers.
package com.genexus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GXutil {
   private static final long NULL_DATE_TIME = new GregorianCalendar(1, Calendar.JANUARY, 1, 0, 0, 0).getTimeInMillis();
   private static final Pattern INTEGER_TEXT = Pattern.compile("([+-]?)(\\d*)(?:\\.\\d*)?");

   private GXutil() {
   }

   private static String text(String s) {
      return s == null ? "" : s;
   }

   public static int strcmp(String a, String b) {
      return Integer.signum(text(a).compareTo(text(b)));
   }

   public static String trim(String s) {
      return text(s).trim();
   }

   public static String rtrim(String s) {
      String value = text(s);
      int end = value.length();
      while (end > 0 && value.charAt(end - 1) <= ' ') {
         end--;
      }
      return value.substring(0, end);
   }

   private static String ltrim(String s) {
      String value = text(s);
      int start = 0;
      while (start < value.length() && value.charAt(start) <= ' ') {
         start++;
      }
      return value.substring(start);
   }

   public static String str(double value, int length, int decimals) {
      return str(BigDecimal.valueOf(value), length, decimals);
   }

   public static String str(BigDecimal value, int length, int decimals) {
      BigDecimal number = value == null ? BigDecimal.ZERO : value;
      String digits = number.setScale(Math.max(decimals, 0), RoundingMode.HALF_UP).toPlainString();
      if (digits.startsWith("-") && new BigDecimal(digits).signum() == 0) {
         digits = digits.substring(1);
      }
      return padLeft(digits, length, " ");
   }

   public static String ltrimstr(BigDecimal value, int length, int decimals) {
      return ltrim(str(value, length, decimals));
   }

   public static String substring(String s, int start, int length) {
      String value = text(s);
      int from = Math.max(start, 1) - 1;
      if (from >= value.length()) {
         return "";
      }
      if (length < 0) {
         return value.substring(from);
      }
      return value.substring(from, (int) Math.min((long) from + length, value.length()));
   }

   public static int len(String s) {
      return text(s).length();
   }

   public static String upper(String s) {
      return text(s).toUpperCase(Locale.ROOT);
   }

   public static String lower(String s) {
      return text(s).toLowerCase(Locale.ROOT);
   }

   public static String padl(String s, double length, String fill) {
      return padLeft(ltrim(s), (int) length, fill);
   }

   private static String padLeft(String value, int length, String fill) {
      String pad = fill == null || fill.isEmpty() ? " " : fill;
      if (value.length() >= length) {
         return value;
      }
      StringBuilder prefix = new StringBuilder();
      int needed = length - value.length();
      while (prefix.length() < needed) {
         prefix.append(pad);
      }
      prefix.setLength(needed);
      return prefix.append(value).toString();
   }

   public static boolean boolval(String s) {
      return text(s).trim().equalsIgnoreCase("true");
   }

   public static String booltostr(boolean b) {
      return b ? "true" : "false";
   }

   public static String strReplace(String s, String find, String replacement) {
      String value = text(s);
      if (find == null || find.isEmpty()) {
         return value;
      }
      return value.replace(find, text(replacement));
   }

   public static long lval(String s) {
      Matcher matcher = INTEGER_TEXT.matcher(text(s).trim());
      if (!matcher.matches() || matcher.group(2).isEmpty()) {
         return 0;
      }
      try {
         long value = Long.parseLong(matcher.group(2));
         return matcher.group(1).equals("-") ? -value : value;
      } catch (NumberFormatException e) {
         return 0;
      }
   }

   public static int strSearch(String s, String find, int start) {
      if (find == null || find.isEmpty()) {
         return 0;
      }
      return text(s).indexOf(find, Math.max(start, 1) - 1) + 1;
   }

   public static int strSearchRev(String s, String find, int start) {
      if (find == null || find.isEmpty()) {
         return 0;
      }
      String value = text(s);
      int from = start < 1 ? value.length() : start - 1;
      return value.lastIndexOf(find, from) + 1;
   }

   public static String format(String fmt, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9) {
      String[] parms = { p1, p2, p3, p4, p5, p6, p7, p8, p9 };
      String value = text(fmt);
      StringBuilder result = new StringBuilder();
      for (int i = 0; i < value.length(); i++) {
         char c = value.charAt(i);
         if (c == '%' && i + 1 < value.length() && value.charAt(i + 1) >= '1' && value.charAt(i + 1) <= '9') {
            result.append(text(parms[value.charAt(i + 1) - '1']));
            i++;
         } else {
            result.append(c);
         }
      }
      return result.toString();
   }

   public static String charAt(String s, int pos) {
      String value = text(s);
      if (pos < 1 || pos > value.length()) {
         return "";
      }
      return value.substring(pos - 1, pos);
   }

   public static boolean endsWith(String s, String suffix) {
      return text(s).endsWith(text(suffix));
   }

   public static boolean startsWith(String s, String prefix) {
      return text(s).startsWith(text(prefix));
   }

   public static UUID strToGuid(String s) {
      try {
         return UUID.fromString(text(s).trim());
      } catch (IllegalArgumentException e) {
         return new UUID(0, 0);
      }
   }

   public static Date nullDate() {
      return new Date(NULL_DATE_TIME);
   }

   public static Date now() {
      return new Date();
   }

   public static Date today() {
      return resetTime(new Date());
   }

   public static Date resetTime(Date d) {
      if (d == null) {
         return nullDate();
      }
      Calendar calendar = calendar(d);
      calendar.set(Calendar.HOUR_OF_DAY, 0);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);
      return calendar.getTime();
   }

   public static boolean dateCompare(Date a, Date b) {
      if (a == null || b == null) {
         return a == b;
      }
      return a.getTime() == b.getTime();
   }

   public static long dtdiff(Date a, Date b) {
      long first = a == null ? NULL_DATE_TIME : a.getTime();
      long second = b == null ? NULL_DATE_TIME : b.getTime();
      return (first - second) / 1000;
   }

   public static int year(Date d) {
      return field(d, Calendar.YEAR);
   }

   public static int month(Date d) {
      return d == null ? 0 : field(d, Calendar.MONTH) + 1;
   }

   public static int day(Date d) {
      return field(d, Calendar.DAY_OF_MONTH);
   }

   public static int hour(Date d) {
      return field(d, Calendar.HOUR_OF_DAY);
   }

   public static int minute(Date d) {
      return field(d, Calendar.MINUTE);
   }

   public static int second(Date d) {
      return field(d, Calendar.SECOND);
   }

   public static int millisecond(Date d) {
      return field(d, Calendar.MILLISECOND);
   }

   private static int field(Date d, int field) {
      return d == null ? 0 : calendar(d).get(field);
   }

   private static Calendar calendar(Date d) {
      Calendar calendar = new GregorianCalendar();
      calendar.setTime(d);
      return calendar;
   }
}
