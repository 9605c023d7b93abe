/*
 * Lets a listener hear each click on its feed ad.
 */
package ads;

/**
 * A feed callback that also hears clicks on the feed ad.
 */
public interface FeedClickCallback {
    void onFeedClick();
}
