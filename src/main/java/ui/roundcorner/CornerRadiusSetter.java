/*
 * Sets either one radius for all corners or each corner separately.
 */
package ui.roundcorner;

public interface CornerRadiusSetter {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}
