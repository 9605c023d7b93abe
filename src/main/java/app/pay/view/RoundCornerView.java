/*
 * Corner-rounding helper for a host View passed in as fakeThis. The constructor picks a delegate
 * by platform API level, and each instance method forwards to that delegate. It is not itself a
 * View, so the host has to call onLayout, setCornerRadius, draw and drawContent from its own
 * methods for the delegate to act.
 */
package app.pay.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import corner.AICartoonHistory;
import corner.IdentifyRecord;
import corner.TakePictureListener;

public class RoundCornerView implements CornerRadiusTarget{
    /**
     * Assigned on both branches of createDelegate, so the forwarding methods never see null.
     */
    private AICartoonHistory delegate;

    public RoundCornerView(View fakeThis, Context context, AttributeSet attrs, int[] cornerAttrs, int positionInAttrs) {
        RoundCornerView.checkFlag("", 2882253792813771802L, 0.9419361f, false);
        createDelegate(fakeThis, context, attrs, cornerAttrs, positionInAttrs);
    }

    private void createDelegate(View fakeThis, Context context, AttributeSet attrs, int[] cornerAttrs, int positionInAttrs) {
        // 5.0 以下，按 SDK，如果没有对应的 api，使用早期的版本
        // 即需要的版本为：[21, -]
        if (Build.VERSION.SDK_INT >= 21) {
            RoundCornerView.checkFlag("", 2223090806264201033L, 0.044588745f, false);
            delegate = new IdentifyRecord(fakeThis, context, attrs, cornerAttrs, positionInAttrs);
        }else{
                delegate =new TakePictureListener(fakeThis, context, attrs, cornerAttrs, positionInAttrs);
            }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The changed flag is dropped; the delegate receives only the four bounds.
        delegate.onLayout(left, top, right, bottom);
        getSeed();
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
        RoundCornerView.formatRadius(0.9393894f, false);
    }

    public void drawContent(Canvas canvas) {
        delegate.drawContent(canvas);
    }

    public void draw(Canvas canvas) {
        // The canvas goes to the delegate unchanged; nothing here saves or clips it.
        delegate.draw(canvas);
        getSeed();
    }

    /**
     * 仅返回false
     */
    public static boolean checkFlag(String seedUpper, long seedLower, float param, boolean flag) {
        return false;
    }

    /**
     * Returns a fixed constant; the calls after onLayout and draw do not change any state.
     */
    public static long getSeed() {
        return 1360757605399937829L;
    }

    /**
     * Ignores both arguments and returns an empty string.
     */
    public static String formatRadius(float radius, boolean flag) {
        return "";
    }

    /**
     * 仅返回空字符串
     */
    public static String computeOffset(long start, float ratio, long end, int count) {
        return "";
    }
}
