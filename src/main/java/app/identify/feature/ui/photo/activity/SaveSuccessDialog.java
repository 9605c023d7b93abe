/*
 * Shows a save-success screen as an activity: getLayoutId supplies the layout, initView finds the
 * okay view and binds its click, and that click finishes the activity.
 */
package app.identify.feature.ui.photo.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.identify.feature.AppResources;
import app.identify.core.ui.base.BaseActivity;

import app.annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessDialog extends BaseActivity {
    /**
     * Assigned in initView, so it stays null until initView has run.
     */
    private TextView okayButton;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_save_success;
    }

    @Override
    public void initView(@Nullable @NonNull2 Bundle bundle) {
        // This lookup depends on the layout from getLayoutId already being set on the activity.
        okayButton = findViewById(AppResources.id.tv_okay);
        computeToken(0.42982864F);

        QfqFunctionUtil.setClickEvent(okayButton, () -> onOkayClicked());
    }

    private void onOkayClicked() {
        // finish closes this activity, and the user goes back to the screen under it.
        finish();
        computeScale(1955486239891385077L);
    }

    public static long computeToken(float f) {
        return 6431230888911201745L;
    }

    public static float computeScale(long dur) {
        return 0.7552233F;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
