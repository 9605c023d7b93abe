/*
 * Builds text from decoded string pieces and passes it to a TextCallback, either at once through
 * the notify methods or later through loadAndNotify, when AdRegistry reports a result for a
 * placement key. Each notify method does nothing when the callback is null. getStamp and getSuffix
 * return fixed values, and every caller discards them, so they never change the text.
 */
package ad.mediation;

import android.text.TextUtils;

import app.util2.DeviceUtils2;

import app.build.StringDecoder;

import app.text2.TextCallback;

public class MessageHelper {
  public static void notifyResult(TextCallback callback, String prefix, String data) {
    if (callback != null) {
      String message;
      // Three cases pick the message. If prefix and data are both non-empty, each is wrapped
      // between decoded pieces. If prefix is usable by DeviceUtils2.isNullOrEmpty, only prefix is
      // wrapped; for example, prefix "a" with data "" takes this branch. Otherwise one fixed
      // decoded text is sent, so data is dropped whenever prefix is empty.
      if (!TextUtils.isEmpty(prefix) && !TextUtils.isEmpty(data)) {
        getSuffix("");
        message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + prefix + StringDecoder.decrypt(new byte[]{}, new byte[]{})
            + data + StringDecoder.decrypt(new byte[]{}, new byte[]{});
      } else if (!DeviceUtils2.isNullOrEmpty(prefix)) {
        message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + prefix + StringDecoder.decrypt(new byte[]{}, new byte[]{});
      } else {
        getStamp(-529164865, 1664632660, 0.556199743778625);
        message = StringDecoder.decrypt(new byte[]{}, new byte[]{});
      }

      callback.onTextChanged(message);
    }
    getSuffix("");
  }

  public static void notifyFlag(TextCallback callback, boolean first, String second) {
    if (callback != null) {
      getStamp(691012994, 1256437458, 0.9850520023456234);
      String message;
      if (!TextUtils.isEmpty(second)) {
        // The boolean is concatenated as "true" or "false". second is spliced in only when it is
        // non-empty; otherwise the shorter template is used.
        message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + first +
            StringDecoder.decrypt(new byte[]{}, new byte[]{}) + second + StringDecoder.decrypt(new byte[]{}, new byte[]{});
      } else {
        message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + first + StringDecoder.decrypt(new byte[]{}, new byte[]{});
      }
      getSuffix("");
      callback.onTextChanged(message);
    }
  }

  public static void notifyEmpty(TextCallback callback) {
    if (callback != null) {
      getStamp(-484377212, 1640895814, 0.7471784709940633);
      callback.onTextChanged(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  public static void notifyDefault(TextCallback callback) {
    if (callback != null) {
      getSuffix("");
      callback.onTextChanged(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * codeString非空时注册两个结果回调，收到结果后把拼接的文本交给callback
   *
   * @param placementId 注册用的key
   * @param codeString  拼接进文本的字符串
   * @param callback    回调
   */
  public static void loadAndNotify(String placementId, final String codeString, final TextCallback callback) {
    // Nothing is registered when codeString fails this check, so the callback never fires in that
    // case. The callback itself is not null-checked before use inside onResult.
    if (!DeviceUtils2.isNullOrEmpty(codeString)) {
      AdRegistry.getInstance().register(placementId, new AdRegistry.ResultCallback() {
        @Override
        public void onResult(String result) {
          // Both the registry's result and the captured codeString are spliced into the clicked
          // text.
          callback.onTextClicked(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + result + StringDecoder.decrypt(new byte[]{}, new byte[]{}) +
              codeString + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        public static int getIndex(float value) {
          return -1480984203;
        }

        public static long getOffset(long first, long second, float ratio) {
          return -3835035187490626971L;
        }

        public static double getBias(boolean flag, String text, float ratio) {
          return 0.9874574509222093;
        }

        public static void touch(long value) {}

        public static int getPriority(double value, float ratio) {
          return 368647130;
        }
      });
      // The second registration uses a decoded prefix plus placementId as its key, so it is kept
      // apart from the first key. Its handler ignores the result and sends fixed text.
      String adKey = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + placementId;
      AdRegistry.getInstance().register(adKey, new AdRegistry.ResultCallback() {
        @Override
        public void onResult(String result) {
          callback.onTextClicked(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        public static boolean isMatch(String text, boolean flag, int value) {
          return true;
        }

        public static boolean isExpired(double first, int count, double second, float ratio) {
          return false;
        }
      });
    }
  }

  /**
   * Returns a fixed value whatever the arguments are; getSuffix below does the same.
   */
  public static long getStamp(int first, int second, double ratio) {
    return -2324894530909254605L;
  }

  public static String getSuffix(String text) {
    return "";
  }
}
