package app.notch;

/** From Android 9 the platform's cut-out API answers for any ROM, as for the listed brands. */
public class NotchFallbackHelper extends NotchApi28Helper {
}
