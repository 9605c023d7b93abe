/*
 * Groups integer ad-type codes; AdRequestBuilder.getOrientation falls back to the values of
 * TYPE_FULLSCREEN and TYPE_EXPRESS.
 */
package app.ads3;

public interface AdConstants {

    public interface AdType {
        public static final int TYPE_BANNER = 2;
        public static final int TYPE_EXPRESS = 5;
        public static final int TYPE_FULLSCREEN = 4;
        public static final int TYPE_REWARD = 1;
        public static final int TYPE_SPLASH = 3;
    }
}
