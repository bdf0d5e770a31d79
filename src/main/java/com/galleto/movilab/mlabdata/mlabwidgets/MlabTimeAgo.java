/*
 * Turns a timestamp string in yyyy-MM-dd HH:mm:ss form, read in the default time zone, into a
 * phrase saying how long ago it was. Spans up to a week use Android's DateUtils with a resolution
 * that matches the span. Longer spans are built by integer division into weeks, 30-day months or
 * 52-week years.
 */
package com.galleto.movilab.mlabdata.mlabwidgets;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MlabTimeAgo {
  private static final long AVERAGE_MONTH_IN_MILLIS = 30 * 86400000L;

  public static String parse(String date) {

    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date past = null;
    try {
      past = simpleDateFormat.parse(date);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    long p_time = past.getTime();
    Date now = new Date();
    long now_time = now.getTime();

    long duration = (now_time - p_time);
    long minute = 60 * 1000;
    long hours = 60 * 60 * 1000;
    long days = 24 * 60 * 60 * 1000;
    long weeks = 7 * 24 * 60 * 60 * 1000;

    long unit;
    if (duration <= minute) {
      unit = 1000;
      return DateUtils.getRelativeTimeSpanString(p_time,now_time, unit).toString();
    } else if (duration <= hours) {
      unit = minute;
      return DateUtils.getRelativeTimeSpanString(p_time,now_time, unit).toString();
    } else if (duration <= days) {
      unit = hours;
      return DateUtils.getRelativeTimeSpanString(p_time,now_time, unit).toString();
    } else if (duration <= weeks) {
      unit = days;
      return DateUtils.getRelativeTimeSpanString(p_time,now_time, unit).toString();
    }else {
      // Example: 20 days is more than a week but not more than 30 days, so 20 / 7 gives 2 weeks;
      // 100 days falls in the next branch and 100 / 30 gives 3 months.
      if (duration <= AVERAGE_MONTH_IN_MILLIS) {
        unit = weeks;
        return (int) (duration / unit) + " weeks's ago";
      }else if (duration <= weeks * 52) {
        unit = AVERAGE_MONTH_IN_MILLIS;
        return (int) (duration / unit) + " month's ago";
      }else {
        unit = weeks * 52;
        return (int) (duration / unit) + " year's ago";
      }
    }

  }

}
