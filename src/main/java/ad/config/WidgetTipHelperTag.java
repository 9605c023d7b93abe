/*
 * A single static helper that returns a fixed long whatever its argument.
 */
package ad.config;

public class WidgetTipHelperTag {
    public static long tagCode(int code) {
        return -2015782623083653767L;
    }
}
