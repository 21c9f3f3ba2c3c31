/*
 * Reverses a string in groups of eight characters after it strips line breaks and pads the left
 * side with zeros to a multiple of eight. Any exception is reported to Crashlytics and printed,
 * and the text built so far is returned.
 */
package app.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class Lsb8Converter {

  public static String LSB8ToMSB(String strLsb) {
    String outStr = "";
    try {
      //过滤换行回车
      strLsb = strLsb.replace("\n", "").replace("\r", "");
      // 补齐8的倍数
      boolean complement = strLsb.length() % 8 != 0;
      // num is the length modulo 8; for example, 10 characters give num 2 and six zeros of
      // padding, for 16 in total.
      int num = strLsb.length() % 8;
      // 补齐个数
      if (num > 0) {
        int strlen = strLsb.length();
        int diffValue = 8 - num;
        int newlen = strlen + diffValue;
        strLsb = paddingleft(strLsb, newlen);
      }

      String[] keys = splitByNumber(strLsb, 8);
      int tmcont = keys.length;
      int i = 0;
      for (String strt : keys) {
        // Only the first group holds padding, so only it is cut back to num characters. With
        // "000000AB" and num 2, the last four characters "00AB" reverse to "BA00" and the first
        // two give "BA"; the next group "CDEFGHIJ" becomes "JIHGFEDC", giving "BAJIHGFEDC".
        if (i == 0) {
          if (!complement) {
            outStr += ReverseString(strt);
          } else if (num == 4) {
            outStr += ReverseString(strt.substring(4, 8));
          } else if (num < 4) {
            outStr += ReverseString(strt.substring(4, 8)).substring(0, num);
          } else if (num > 4) {
            outStr += ReverseString(strt).substring(0, num);
          }
        } else {
          outStr += ReverseString(strt);
        }
        i++;
      }
    } catch (Exception ex) {
      // A null input fails at replace and lands here, so the result is an empty string.
      FirebaseCrashlytics.getInstance().recordException(ex);
      ex.printStackTrace();
    }

    return outStr;
  }

  private static String ReverseString(String temp) {
    int len = temp.length();
    StringBuilder tempStr = new StringBuilder(len);
    for (int i = len - 1; i >= 0; i--) {
      char c = temp.charAt(i);
      tempStr.append(c);
    }

    return tempStr.toString();
  }

  private static String paddingleft(String srcstr, int newlen) {
    int diff = newlen - srcstr.length();
    String format = "";
    for (int mm = 0; mm < diff; mm++) {
      format = format + "0";
    }

    format = format + srcstr;
    return format;
  }

  private static String[] splitByNumber(String input, int number) {
    if (input == null || number <= 0) {
      return null;
    }
    int len = input.length() / number + (input.length() % number > 0 ? 1 : 0);
    String[] subs = new String[len];
    for (int i = 0, j = 0, length = input.length(); i < length; i += number, j++) {
      subs[j] = input.substring(i, Math.min(length, i + number));
    }
    return subs;

  }
}
