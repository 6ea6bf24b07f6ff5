/*
 * Gathers shared date-pattern formatters and static helpers that turn epoch seconds, epoch
 * milliseconds or hour counts into display strings. Most helpers format through the shared
 * SimpleDateFormat fields. millis2HHMMss and millis2MMss build a fresh formatter on each call.
 * millis2HMS and millis2Hour use plain modulo arithmetic instead of a formatter.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.threeten.bp.format.DateTimeFormatter;

public class DateFormats {
    /**
     * These shared SimpleDateFormat instances are not thread-safe, so use each from one thread at
     * a time. Except for mFormatter, they use the device's default time zone.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat yearMonthChineseFormat = new SimpleDateFormat("yyyy年MM月");
    public static SimpleDateFormat yearMonthDayChineseFormat = new SimpleDateFormat("yyyy年MM月dd");
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
    public static SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat compactDateTimeFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
    public static SimpleDateFormat compactDateTimeAltFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
    public static SimpleDateFormat dateHourMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM");
    public static SimpleDateFormat monthDayChineseFormat = new SimpleDateFormat("MM月dd日");
    public static SimpleDateFormat shortMonthDayChineseFormat = new SimpleDateFormat("M月d日");
    /**
     * The threeten DateTimeFormatter is immutable, unlike the SimpleDateFormat fields above.
     */
    public static DateTimeFormatter mFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");


    public static String longParseString(long createtime) {
        // Takes epoch seconds and multiplies them by 1000, because SimpleDateFormat.format treats
        // a Number as milliseconds: 1 becomes 1000 ms.
        return dateTimeFormat.format(createtime * 1000);
    }



    //毫秒转的小时分钟秒的转换
    public static String millis2HMS(long millis) {
        String hs = null, ms = null, ss = null;
        // Taking the remainder by one day drops whole days. For example, 90,061,000 ms (1 day, 1
        // h, 1 min, 1 s) gives 1 hour, 1 minute and 1 second, so the result is "01:01:01".
        long hours = (millis % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long minutes = (millis % (60 * 60 * 1000)) / (60 * 1000);
        long seconds = (millis % (60 * 1000)) / 1000;
        // Pads each part below 10 with a leading zero so every field has two digits.
        if (hours < 10) {
            hs = "0" + hours;
        } else {
            hs = hours + "";
        }
        if (minutes < 10) {
            ms = "0" + minutes;
        } else {
            ms = minutes + "";
        }

        if (seconds < 10) {
            ss = "0" + seconds;
        } else {
            ss = seconds + "";
        }
        return hs + ":" + ms + ":" + ss;
    }

    public static String millis2Hour(long millis) {
        // Uses the same hour-within-a-day arithmetic with no padding, so 5,400,000 ms gives "1".
        return (millis % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000) + "";
    }
    //毫秒转的时分秒的转换
    public static String millis2HHMMss(long millis) {
        Date date = new Date(millis);
        // Formats in the device's default time zone, so the result is the wall-clock time of that
        // instant, not a duration.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        return simpleDateFormat.format(date);
    }
    //毫秒转的分钟分钟秒的转换
    public static String millis2MMss(long millis) {
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");

        // Fixing the zone at GMT makes the value read as a duration. Whole hours are dropped:
        // 125,000 ms and 3,725,000 ms both give "02:05".
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

        String hms = formatter.format(millis);
        return hms;
    }
    //毫秒转的年月日的转换
    public static String millis2YYMMdd(long millis) {

        Date date = new Date(millis);
        return dateFormat.format(date);
    }
    //毫秒转的年月的转换
    public static String millis2YYMM(long millis) {

        Date date = new Date(millis);
        return yearMonthFormat.format(date);
    }
    /**
     * 按指定格式格式化日期
     */
    public static String getTime(Date date, SimpleDateFormat simpleDateFormat) {

        String time = simpleDateFormat.format(date);

        return time;
    }

    /**
     * 传入小时数，超过24小时换算成天
     */
    public static String getTimeorDay(double date) {

        if (date > 24) {
            // Only values strictly above 24 switch to days. Concatenating a double always adds a
            // decimal part, so 24 gives "24.0小时" and 36 gives "1.5天".
            return date / 24 + "天";
        } else {
            return date + "小时";
        }

    }
    public static String getCurrentTime(SimpleDateFormat simpleDateFormat) {
        long currentTime = System.currentTimeMillis();
        // The pattern comes entirely from the caller's formatter, including its time zone.
        return getTime(new Date(currentTime),simpleDateFormat);
    }




}
