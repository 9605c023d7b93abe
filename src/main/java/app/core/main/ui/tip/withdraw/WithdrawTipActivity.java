/*
 * An activity drawn as a transparent dialog that asks the user to confirm a withdrawal, with two
 * looks chosen by the type extra and an optional privacy-agreement checkbox. A callback cannot
 * travel in an Intent, so launch stores it in a static map under its hashCode string and passes
 * only the key. initView reads the callback back, and onDestroy drops the entry. Confirm starts
 * verification through the auth provider with a source number derived from type and forwards the
 * provider's result. Cancel reports failure, and the back key is ignored.
 */
package app.core.main.ui.tip.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.manager.SdkInitManager;

import app.common.ui.base.BaseActivity;
import app.core.main.R;

import app.util.PageLauncher;
import app.util.ToastUtil;

import app.sdk.ServiceManager;

import app.build2.StringDecryptor;

import app.util9.ChannelUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 微信提现提示弹窗（含用户隐私协议勾选逻辑）
 */
public class WithdrawTipActivity extends BaseActivity {

    /**
     * Can fire after the activity has finished, because onConfirm finishes right after starting
     * verification.
     */
    public interface ResultCallback {
        void onResult(boolean success, String msg);
    }

    private String key;
    private String type;
    private ResultCallback callback;
    private CheckBox privacyCheckBox;
    /**
     * Static and shared by all instances, so entries outlive the activity until onDestroy removes
     * them.
     */
    private static final Map<String, ResultCallback> callbacks = new HashMap<>();

    /**
     * The first callback stored under a key wins; a later callback whose hashCode matches is
     * ignored, and both launches then share it.
     */
    public static void registerCallback(String key, ResultCallback callback) {
        if (!callbacks.containsKey(key)) {
            callbacks.put(key, callback);
        }
    }

    /**
     * With a null callback no key extra is written, so key stays null in initView and the map
     * lookups find nothing.
     */
    public static void launch(Activity activity, String withdrawType, ResultCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), withdrawType);
        if (callback != null) {
            String key = String.valueOf(callback.hashCode());
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key);
            registerCallback(key, callback);
        }
        activity.startActivity(intent);
    }

    private void onCancel() {
        if (callback != null) {
            callback.onResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // The callback is told before finish, so the caller learns of the cancel even if the
        // activity is torn down right away.
        finish();
    }

    /**
     * The checkbox test applies only under the same condition that created and showed the checkbox
     * in initView; when it is unchecked, a toast is shown and the activity stays open.
     */
    private void onConfirm() {

        //渠道服和开关为关闭时，不显示协议框
        if (ChannelUtils.isDefaultChannel(getApplicationContext())
                || SdkInitManager.getInstance().getConfig().isEnabled()) {
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtil.showShort(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }
        // The first matching string gives 2 and the second gives 10; anything else, including the
        // default type set in initView, gives 1.
        int source = 0;
        if (type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            source = 2;
        } else if (type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            source = 10;
            ToastUtil.showShort(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            source = 1;
            ToastUtil.showShort(getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // The lambda keeps this instance, so the result still reaches the callback held in the
        // field after finish and onDestroy.
        ServiceManager.getAuthProvider().startVerify(activityRef.get(), source, (success, msg) -> onResult(success, msg));
        finish();
    }

    private void openProtocol() {
        PageLauncher.openWithTimeInfo(activityRef.get());
    }

    private void openPrivacy() {
        PageLauncher.openWithTimeAndStamp(activityRef.get());
    }

    private void onResult(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    @Override
    public void onDestroy() {
        // Removing the entry keeps the static map from holding the callback after this screen is
        // gone.
        if (callbacks.containsKey(key)) {
            callbacks.remove(key);
        }
        super.onDestroy();
    }


    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public int getDialogFlags() {
        // Returns no extra flags for the base class to apply to the window.
        return 0;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming KEYCODE_BACK here, together with the empty onBackPressed, leaves the two
            // buttons as the only way out.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            key = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            type = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (callbacks.containsKey(key)) {
                callback = callbacks.get(key);
            }
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key;
        }
        // A missing or empty type extra falls back to a default, so the type.equals calls below
        // and in onConfirm never see null.
        if (TextUtils.isEmpty(type)) {
            type = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        LinearLayout positiveButton = (LinearLayout) findViewById(R.id.btn_positive);
        // The type picks the message, button text, button background and icon together, so the two
        // looks stay consistent.
        if (!type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            setTextView(R.id.tv_message, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            positiveButton.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ImageView wximg = (ImageView) findViewById(R.id.iv_positive);
            wximg.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        } else {
            setTextView(R.id.tv_message, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            positiveButton.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ImageView zfbimg = (ImageView) findViewById(R.id.iv_positive);
            zfbimg.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            onConfirm();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> {
            onCancel();
        });
        //渠道服和开关为关闭时不显示协议
        if (ChannelUtils.isDefaultChannel(getApplicationContext())
                || SdkInitManager.getInstance().getConfig().isEnabled()) {
            //协议相关设置
            privacyCheckBox = (CheckBox) findViewById(R.id.cbx_privacy);
            // The checkbox selector drawable follows the same type choice as the button styling.
            privacyCheckBox.setButtonDrawable(StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(type) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> {
                openPrivacy();
            });
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> {
                openProtocol();
            });
            // When the condition is false the row stays hidden and privacyCheckBox stays null,
            // which makes onConfirm skip the agreement check.
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

}
