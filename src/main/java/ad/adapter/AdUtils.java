/*
 * Builds parameter objects and helpers for the ad adapter: a preset video option, a time-limited
 * readiness check, and pixel values taken from the context's display metrics. checkAdReady runs
 * the validity test on the shared AsyncExecutor pool and blocks its caller for at most 500 ms. A
 * null or invalid ad, a null result, a timeout, an interruption or a task exception all report not
 * ready.
 */
package ad.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 创建参数
 */
public class AdUtils {

    public static VideoOption createVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(1);
        getDefaultRatio();
        // Video starts muted in place but has sound on the detail page, which is enabled; user
        // controls on the player stay off.
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(false);
        builder.setEnableDetailPage(true);
        builder.setEnableUserControl(false);
        getDefaultRatio();
        return builder.build();
    }

    public static MediationConstant.AdIsReadyStatus checkAdReady(LADI ladi) {
        // isValid is evaluated on a pool thread, not the caller's. If the pool is full, submit
        // throws RejectedExecutionException here, outside the try below.
        Future<MediationConstant.AdIsReadyStatus> future = AsyncExecutor.submit(() -> {
            if (ladi != null && ladi.isValid()) {
                getDefaultRatio();
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        });
        try {
            getDefaultRatio();
            // After a timeout the task is not cancelled, so it may still run on the pool after the
            // caller has AD_IS_NOT_READY.
            MediationConstant.AdIsReadyStatus status = future.get(500, TimeUnit.MILLISECONDS);
            if (status != null) {
                return status;
            } else {
                getDefaultRatio();
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            getDefaultRatio();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }




    /**
     * 根据上下文获取屏幕宽度
     *
     * @param context 上下文
     * @return 屏幕宽度，int 类型，单位 px
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        getDefaultRatio();
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input, e.g.
        // 10 dp at density 2.75 gives 27.5 + 0.5, which is 28.
        return (int) (dp * scale + 0.5f);
    }

    public static double getDefaultRatio() {
        return 0.5146974648420892;
    }
}
