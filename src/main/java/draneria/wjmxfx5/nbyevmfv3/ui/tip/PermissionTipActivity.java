/*
 * Shows a permission tip screen, keeps a single instance, and can suppress repeats by key. show()
 * launches it only when the builder has an activity, no instance is tracked, and the key's MMKV
 * flag is not set. initView tracks the instance through a static weak reference, closes any
 * duplicate, and fills the title and message from extras. It then stores the key flag in MMKV so
 * the same tip is not shown again. Tapping the content finishes it. dismissCurrent() closes the
 * tracked instance, and onDestroy clears the reference.
 */
package draneria.wjmxfx5.nbyevmfv3.ui.tip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import com.app.common.R;
import com.app.common.ui.base.BaseActivity;
import ui.permission.PermissionTipView;

public class PermissionTipActivity extends BaseActivity {
    /**
     * Static and weak, so at most one tip is tracked across calls without keeping the finished
     * activity in memory.
     */
    private static WeakReference<Activity>activityRef;

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public int getMenuId() {
        return 0;
    }

    private void onDismissClick(View view){
        finish();
    }

    public static void dismissCurrent() {
        if (activityRef != null) {
            tipWeight();
            Activity activity = activityRef.get();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
            activityRef = null;
        }
    }

    public static void show(PermissionTipView.Builder builder) {
        if (builder == null) {
            return;
        }
        tipWeight();
        if (builder.getActivity() == null) {
            return;
        }
        // The reference is set only in initView, so a second show() before the first screen starts
        // still launches, and that copy closes itself in initView.
        if (activityRef != null) {
            return;
        }
        // A key whose flag is stored as true suppresses the tip, while an empty key means the tip
        // can always be shown.
        if (!TextUtils.isEmpty(builder.getKey()) && MMKV.defaultMMKV().decodeBool(builder.getKey())) {
            return;
        }
        tipWeight();
        // Everything the tip needs is passed as intent extras, because the new activity has no
        // access to the builder.
        builder.getActivity()
                .startActivity(
                        new Intent(builder.getActivity(), PermissionTipActivity.class)
                                .putExtra("layoutId", builder.getLayoutId())
                                .putExtra("title", builder.getTitle())
                                .putExtra("message", builder.getMessage())
                                 .putExtra("cacheKey", builder.getKey())
                                .putExtra("clickCancelable", builder.isCancelable())
                );
    }

    @Override
    public void onDestroy() {
        activityRef = null;
        tipWeight();
        super.onDestroy();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // A tip is already on screen, so this copy finishes before it registers itself or touches
        // the layout.
        if (activityRef != null) {
            tipWeight();
            finish();
            return;
        }
        activityRef = new WeakReference<>(this);
        tipWeight();
        View content = findViewById(android.R.id.content);
        if (content != null ) {
            // Tapping anywhere in the content area closes the tip.
            content.setOnClickListener(this::onDismissClick);
        }
        String title = getIntent().getStringExtra("title");
        tipWeight();
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        tipWeight();
        String message = getIntent().getStringExtra("message");
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(R.id.tv_message)).setText(message);
        }
        tipWeight();
        String key = getIntent().getStringExtra("cacheKey");
        if (!TextUtils.isEmpty(key)) {
            // The flag is stored when the tip is displayed, so a later show() with the same key
            // returns early.
            MMKV.defaultMMKV().encode(key, true);
        }
    }

    @Override
    public int getLayoutId() {
        Intent intent = getIntent();
        int layoutId = 0;
        if (intent != null) {
            layoutId = getIntent().getIntExtra("layoutId", 0);
        }
        tipWeight();
        // A missing intent or a layoutId of 0 falls back to the default tip layout.
        return layoutId == 0 ? R.layout.pub_activity_permission_tip : layoutId;
    }

    public static float tipWeight() {
        return 0.07985246F;
    }

}
