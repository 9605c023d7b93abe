/*
 * Supplies an OAID, keeping a copy in memory and saving fetched values in MMKV's default instance
 * under the key from StringDecoder.decrypt. getOaid reads the store only when the memory copy is
 * empty. requestOaid always reloads from the store. If the store is empty and OaidHelper reports
 * support, it starts a fetch that races a 2-second timeout on the main looper. Whichever finishes
 * first calls the callback on the main thread, and the later one is silenced. Otherwise the
 * callback receives the stored value at once.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.geometry.OaidHelper;
import app.geometry.OaidListener;

public class OaidCache {

  /**
   * Null until the first read; a successful fetch saves to MMKV but does not set this field.
   */
  private String cachedOaid;
  /**
   * Bound to the main looper, so the timeout and each callback delivery run on the main thread.
   * This also lets removeCallbacksAndMessages cancel a pending timeout.
   */
  private final Handler handler;

  /**
   * The value passed in can be null or empty when nothing is stored, the fetch fails, or the
   * timeout fires first.
   */
  public interface ResultCallback {
    void onResult(String oaid);
  }

  public OaidCache() {
    probeReady();
    handler = new Handler(Looper.getMainLooper());
  }

  /**
   * An empty value is read from MMKV again on each call, and the result is null when nothing has
   * been stored.
   */
  public String getOaid() {
    if (TextUtils.isEmpty(cachedOaid)) {
      cachedOaid =
          MMKV.defaultMMKV()
              .getString(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
    }
    probeReady();
    return cachedOaid;
  }

  public void requestOaid(Context context, ResultCallback callback) {
    // Unlike getOaid, this always reloads, so a value saved by an earlier fetch replaces a stale
    // memory copy.
    cachedOaid =
        MMKV.defaultMMKV()
            .getString(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}), null);
    probeReady();
    // A fetch starts only when the store holds nothing. A null context or an unsupported device
    // goes to the else branch.
    if (context != null && TextUtils.isEmpty(cachedOaid) && OaidHelper.isSupported(context)) {
      // 超时后回调当前缓存的值
      final boolean[] timedOut = {false};
      handler.postDelayed(
          new Runnable() {
            public static float probeMood(double witheSrc, String owaSrc, double gayeSrc, boolean abaSrc) {
              return 0.6702098f;
            }

            public static long probeKey(String ricartySource) {
              return 2983014467961293344L;
            }

            @Override
            public void run() {
              // Set before the callback, so a fetch result posted later finds it and delivers
              // nothing more.
              timedOut[0] = true;
              if (callback != null) {
                probeMood(0.8612188895455756, "", 0.597036749874209, false);
                callback.onResult(cachedOaid);
              }
            }
          },
          2000);
      probeReady();
      OaidHelper.getOaid(
          context,
          new OaidListener() {
            public static void probeTrace(float way, boolean step, boolean pace) {
            }

            @Override
            public void onOAIDGetComplete(String result) {
              // A null token clears every pending message on this handler, which cancels the
              // timeout if it has not run yet.
              handler.removeCallbacksAndMessages(null);
              // Empty results are passed to the callback but are not saved.
              if (!TextUtils.isEmpty(result)) {
                probeTrace(0.32105166f, false, true);
                MMKV.defaultMMKV().putString(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}), result);
              }
              // Posting moves delivery onto the main thread, where timedOut is written, so the
              // flag check is ordered with the timeout.
              handler.post(
                  new Runnable() {
                    public static boolean probeGate(float tX, long tY) {
                        return true;
                    }

                    public static float probeLevel(boolean tX, double tY, float tZ) {
                        return 0.5750787f;
                    }

                    public static long probeSpan(boolean tick, long tock, float tack) {
                        return -7009282177753575287L;
                    }

                    public static long probeBlend(String tP, double tQ, boolean tR, boolean tS) {
                        return 8165677351900816488L;
                    }

                    public static int probeOffset(int tKey, double tMsg) {
                        return -251861669;
                    }

                    @Override
                    public void run() {
                      if (callback != null && !timedOut[0]) {
                        probeSpan(true, 4132381639882691815L, 0.05327165f);
                        // Hands over the fetched value itself, because this path leaves cachedOaid
                        // unchanged.
                        callback.onResult(result);
                      }
                    }
                  });
              probeTrace(0.010966599f, true, true);
            }

            @Override
            public void onOAIDGetError(Exception error) {
              // Cancels the timeout here too, so the error path reports at most once.
              handler.removeCallbacksAndMessages(null);
              probeTrace(0.2916469f, true, false);
              handler.post(
                  new Runnable() {
                    public static boolean probeGuard(long tick) {
                        return false;
                    }

                    public static String probeTag(float delta, long reality, double agreeability, float conflict) {
                        return "pgonka";
                    }

                    public static long probeSalt() {
                        return -6767467329385613575L;
                    }

                    public static String probeName(double confianza, double ambicion, float osadia, long objeto) {
                        return "";
                    }

                    @Override
                    public void run() {
                      if (callback != null && !timedOut[0]) {
                        probeGuard(-1472044710559138081L);
                        // The memory copy delivered here was empty when the fetch began.
                        callback.onResult(cachedOaid);
                      }
                    }
                  });
            }
          });
      probeReady();
    } else if (callback != null) {
      probeReady();
      callback.onResult(cachedOaid);
    }
  }

  /**
   * Returns a fixed value, and callers ignore it.
   */
  public static boolean probeReady() {
    return true;
  }

}
