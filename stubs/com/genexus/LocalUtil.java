// Stand-in for the GeneXus Java runtime: date and date-time text in the language's date order (ctod and ctot answer the null date for an empty date only; the procedures check the parts), written from this project's callers.
package com.genexus;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocalUtil {
   private static final String[] ORDERS = { "MDY", "DMY", "YMD", "YDM", "MYD", "DYM" };
   private static final Pattern DATE_TEXT = Pattern.compile("(\\d{1,4})[^\\d\\s](\\d{1,4})[^\\d\\s](\\d{1,4})");
   private static final Pattern TIME_TEXT = Pattern.compile("(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2})(?:\\.(\\d{1,3}))?)?\\s*(AM|PM)?", Pattern.CASE_INSENSITIVE);

   LocalUtil() {
   }

   public int mapDateFormat(String dateFmt) {
      String order = dateFmt == null ? "" : dateFmt.trim().toUpperCase(Locale.ROOT);
      for (int i = 0; i < ORDERS.length; i++) {
         if (ORDERS[i].equals(order)) {
            return i;
         }
      }
      return 0;
   }

   public int mapDateTimeFormat(String dateFmt) {
      return mapDateFormat(dateFmt);
   }

   public Date ctod(String text, int fmt) {
      return ctot(text == null ? "" : text.trim().split("\\s+")[0], fmt);
   }

   public Date ctot(String text, int fmt) {
      String value = text == null ? "" : text.trim();
      if (value.matches("[0\\W_]*")) {
         return GXutil.nullDate();
      }
      Calendar calendar = new GregorianCalendar();
      calendar.clear();
      Matcher date = DATE_TEXT.matcher(value);
      if (date.lookingAt()) {
         String order = ORDERS[fmt >= 0 && fmt < ORDERS.length ? fmt : 0];
         for (int i = 0; i < 3; i++) {
            int part = Integer.parseInt(date.group(i + 1));
            char kind = order.charAt(i);
            if (kind == 'Y') {
               calendar.set(Calendar.YEAR, date.group(i + 1).length() <= 2 ? fullYear(part) : part);
            } else if (kind == 'M') {
               calendar.set(Calendar.MONTH, part - 1);
            } else {
               calendar.set(Calendar.DAY_OF_MONTH, part);
            }
         }
         Matcher time = TIME_TEXT.matcher(value.substring(date.end()).trim());
         if (time.lookingAt()) {
            int hour = Integer.parseInt(time.group(1));
            if (time.group(5) != null) {
               hour = hour % 12 + (time.group(5).equalsIgnoreCase("PM") ? 12 : 0);
            }
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, Integer.parseInt(time.group(2)));
            calendar.set(Calendar.SECOND, time.group(3) == null ? 0 : Integer.parseInt(time.group(3)));
         }
      }
      return calendar.getTime();
   }

   public String dtoc(Date d, int fmt, String sep) {
      if (d == null || GXutil.dateCompare(d, GXutil.nullDate())) {
         return "";
      }
      return dateText(d, fmt, 4, sep);
   }

   public String ttoc(Date d, int dateLen, int timeLen, int ampm, int fmt, String dateSep, String timeSep, String dateTimeSep) {
      if (d == null || GXutil.dateCompare(d, GXutil.nullDate())) {
         return "";
      }
      String date = dateLen <= 0 ? "" : dateText(d, fmt, dateLen == 8 ? 2 : 4, dateSep);
      if (timeLen < 2) {
         return date;
      }
      int hour = GXutil.hour(d);
      String time = two(ampm == 1 ? (hour % 12 == 0 ? 12 : hour % 12) : hour);
      if (timeLen >= 5) {
         time = time + timeSep + two(GXutil.minute(d));
      }
      if (timeLen >= 8) {
         time = time + timeSep + two(GXutil.second(d));
      }
      if (ampm == 1) {
         time = time + (hour < 12 ? " AM" : " PM");
      }
      return date.isEmpty() ? time : date + dateTimeSep + time;
   }

   public Date ymdtod(int year, int month, int day) {
      return ymdhmsToT(year, month, day, 0, 0, 0);
   }

   public Date ymdhmsToT(int year, int month, int day, int hour, int minute, int second) {
      Date result = build(year, month, day, hour, minute, second);
      return result == null ? GXutil.nullDate() : result;
   }

   private static String dateText(Date d, int fmt, int yearDigits, String sep) {
      String order = ORDERS[fmt >= 0 && fmt < ORDERS.length ? fmt : 0];
      StringBuilder result = new StringBuilder();
      for (int i = 0; i < order.length(); i++) {
         if (i > 0) {
            result.append(sep == null ? "" : sep);
         }
         char part = order.charAt(i);
         if (part == 'D') {
            result.append(two(GXutil.day(d)));
         } else if (part == 'M') {
            result.append(two(GXutil.month(d)));
         } else {
            String year = String.format("%04d", GXutil.year(d));
            result.append(yearDigits == 2 ? year.substring(year.length() - 2) : year);
         }
      }
      return result.toString();
   }

   private static String two(int value) {
      return value < 10 ? "0" + value : Integer.toString(value);
   }

   private static int fullYear(int twoDigits) {
      int limit;
      try {
         limit = Integer.parseInt(ClientPreferences.setting("YEAR_LIMIT", "40"));
      } catch (NumberFormatException e) {
         limit = 40;
      }
      return twoDigits < limit ? 2000 + twoDigits : 1900 + twoDigits;
   }

   private static Date build(int year, int month, int day, int hour, int minute, int second) {
      if (year < 1 || year > 9999 || month < 1 || month > 12 || day < 1 || hour < 0 || hour > 23 || minute < 0 || minute > 59 || second < 0 || second > 59) {
         return null;
      }
      Calendar check = new GregorianCalendar();
      check.clear();
      check.setLenient(false);
      check.set(year, month - 1, day, 12, 0, 0);
      try {
         check.getTimeInMillis();
      } catch (IllegalArgumentException e) {
         return null;
      }
      Calendar calendar = new GregorianCalendar();
      calendar.clear();
      calendar.set(year, month - 1, day, hour, minute, second);
      return calendar.getTime();
   }
}
