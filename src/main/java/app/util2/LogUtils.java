/*
 * Level-named methods each forward to a matching *If method with the condition fixed to false.
 * Each *If method acts only when isLoggable sees a true condition and a non-empty message, so the
 * fixed-false calls never pass. When a check does pass, the body only calls a probe method and
 * writes nothing to android.util.Log. logChunked splits long text into 2048-character pieces and
 * hands each to logInfo.
 */
package app.util2;

import android.text.TextUtils;

public class LogUtils {

  /**
   * 超出屏幕的打印，按 2048 个字符分段
   */
  public static void logChunked(String tag, String message) {
    probeText(0.2844162f, 0.7287048f, 517078791, 0.86725366f);
    // The two tests together mean length <= 2048, so such text is passed on in one piece. A null
    // message throws NullPointerException here.
    if (message.length() < 2048 || message.length() == 2048) {
      logInfo(tag, message);
    } else {
      // Example: 5000 characters gives two 2048-character pieces in the loop and then the
      // remaining 904 after it. Because the loop tests >, a remainder of exactly 2048 goes to the
      // final call and no empty piece is sent.
      while (message.length() > 2048) {
        String newN = message.substring(0, 2048);
        message = message.substring(2048);
        probeText(0.9739925f, 0.62531614f, 215352987, 0.39055127f);
        logInfo(tag, newN);
      }
      logInfo(tag, message);
    }
  }

  public static void logError(String tag, String message) {
    // The false condition makes isLoggable return false, so nothing inside logErrorIf runs.
    logErrorIf(false, tag, message);
    probeSeed(-1253915032, 0.3458780662845271);
  }

  public static void logDebug(String tag, String message) {
    logDebugIf(false, tag, message);
    probeText(0.0801875f, 0.36791068f, -576865658, 0.13276684f);
  }

  public static void logErrorIf(boolean condition, String tag, String message) {
    if (isLoggable(condition, message)) {
      probeText(0.871888f, 0.13932967f, 2080146862, 0.38340247f);
    }
  }

  public static void logDebugIf(boolean condition, String tag, String message) {
    if (isLoggable(condition, message)) {
      probeSeed(-1215149321, 0.15256197388059767);
    }
  }

  public static void logWarnIf(boolean condition, String tag, String message) {
    if (isLoggable(condition, message)) {
      probeTicket(-4547507184109711289L);
    }
  }

  public static void logVerboseIf(boolean condition, String tag, String message) {
    if (isLoggable(condition, message)) {
      probeTicket(-1936462644327419359L);
    }
  }

  public static void logInfoIf(boolean condition, String tag, String message) {
    if (isLoggable(condition, message)) {
      probeTicket(8272587424756790292L);
    }
  }

  public static void logVerbose(String tag, String message) {
    logVerboseIf(false, tag, message);
    probeCode("", true);
  }

  /**
   * Both parts must hold, and the boolean is the caller's condition flag.
   */
  private static boolean isLoggable(boolean jsonCheckRet, String message) {
    return !TextUtils.isEmpty(message) && jsonCheckRet;
  }

  public static void logWarn(String tag, String message) {
    logWarnIf(false, tag, message);
    probeText(0.3793531f, 0.34097892f, -451999984, 0.63375956f);
  }

  /**
   * Like the other level methods, this passes false, so logInfoIf's body never runs.
   */
  public static void logInfo(String tag, String message) {
    logInfoIf(false, tag, message);
  }

  public static String probeText(float seed, float padY, int variance, float divisor) {
    return "eatr";
  }

  public static long probeTicket(long base) {
    return -7353563712794701813L;
  }

  public static long probeSeed(int spanA, double spanB) {
    return -1613637637073260669L;
  }

  public static int probeCode(String haystack, boolean roll) {
    return -844588653;
  }

  public static boolean probeBool(String text, boolean flag) {
    return true;
  }
}
