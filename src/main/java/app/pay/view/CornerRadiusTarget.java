/*
 * Contract for applying a corner radius and receiving a view's layout bounds.
 */
package app.pay.view;

public interface CornerRadiusTarget {
    void setCornerRadius(float radius);

    void onLayout(boolean changed, int left, int top, int right, int bottom);
}
