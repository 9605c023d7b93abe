/*
 * A dialog fragment that cannot be cancelled and asks for a runtime permission group through
 * PermissionUtils, then reports one boolean to a registered PermissionCallback. showDialog adds
 * the fragment at once. The granted button calls requestPermissions, and the cancel button
 * finishes with false. If the permission is permanently denied, the request callback opens a
 * settings screen with REQ_STORAGE_PERMISSION, and onActivityResult checks the permission again.
 * Every path ends in finishWithResult, which notifies the callback and then closes the Dialog
 * stored in dialog by onCreateDialog.
 */
package app.core.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import app.core.main.R;

import app.build2.StringDecryptor;

import app.annotations.NonNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionDialog extends DialogFragment {

    /**
     * Receives true only from a granted request or from the check after returning from settings,
     * and false from cancel or denial.
     */
    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    private PermissionCallback callback;
    private TextView grantedView;
    private TextView cancelView;
    /**
     * Ties the settings launch in requestPermissions to the branch in onActivityResult that checks
     * the permission again.
     */
    private final int REQ_STORAGE_PERMISSION = 2000;
    private String rationaleText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public View rootView;
    /**
     * Set in onCreateDialog; until then dismiss and onStart do nothing.
     */
    public Dialog dialog = null;


    private void onGrantedClick() {
        requestPermissions();
    }

    private void onCancelClick() {
        finishWithResult(false);
    }

    /**
     * Tries a manufacturer-specific screen first, only when Build.MANUFACTURER matches. It falls
     * back to an intent whose data is a URI built with this package name, and then to a plain
     * action intent. It returns null only when context is null.
     */
    private Intent buildPermissionSettingsIntent(Context context) {
        if (context == null) {
            return null;
        }
        Intent intent = null;
        // 厂商特定
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setClassName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
        }
        // A null resolveActivity means no installed activity handles the intent, and starting it
        // would throw ActivityNotFoundException; a null intent means the manufacturer did not
        // match.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return intent;
    }

    /**
     * Acts on the stored Dialog instead of the fragment's own dismissal; any exception is printed
     * and swallowed.
     */
    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getTheme() {
        return R.style.pub_main_eighty_alpha_000000;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored because the settings screen reports nothing; the
        // permission state itself is read again, and other request codes are left alone.
        if (requestCode == REQ_STORAGE_PERMISSION) {
            boolean granted = false;
            // The API level picks which permission is checked, matching the split in
            // requestPermissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                granted = PermissionUtils.isGranted(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                granted = PermissionUtils.isGranted(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            finishWithResult(granted);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // Together with setCancelable(false), neither an outside touch nor the back key closes the
        // dialog, so only the two buttons end it.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pub_main_dialog_fragment_storage_permission, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                // Leaves 30dp on each side; for example, a 1080px-wide screen at density 3 gives
                // 1080 - 180 = 900px.
                lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets the inflated layout's own background shape
                // show.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        grantedView = view.findViewById(R.id.tv_granted);
        cancelView = view.findViewById(R.id.tv_cancel);
        QfqFunctionUtil.setClickEvent(grantedView, () -> {
            onGrantedClick();
        });
        QfqFunctionUtil.setClickEvent(cancelView, () -> {
            onCancelClick();
        });
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss avoids the IllegalStateException that a plain commit throws
        // after onSaveInstanceState, and executePendingTransactions adds the fragment before show
        // returns.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    /**
     * The rationale flag is read before the request. A permanent denial with no rationale
     * beforehand means the system showed no prompt because the permission was already blocked, so
     * settings are opened. A permanent denial with the rationale set means the user blocked it
     * just now, so the result is false.
     */
    public void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = new String[]{};
            boolean wasRationale = shouldShowRequestPermissionRationale(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (permissions != null && permissions.length > 0) {
                PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNullMarker List<String> granted) {
                        finishWithResult(true);
                    }

                    @Override
                    public void onDenied(@NonNull @NonNullMarker List<String> deniedForever, @NonNull @NonNullMarker List<String> denied) {
                        if (deniedForever.size() > 0 && !wasRationale) {
                            Intent intent = buildPermissionSettingsIntent(getContext());
                            if (intent != null) {
                                startActivityForResult(intent, REQ_STORAGE_PERMISSION);
                            }
                        } else {
                            finishWithResult(false);
                        }
                    }
                }).request();
            }
        } else {
            String[] permissions = PermissionConstants.getPermissions(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            boolean wasRationale = shouldShowRequestPermissionRationale(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // An empty or null permission list skips the request, so no result is delivered from
            // this call.
            if (permissions != null && permissions.length > 0) {
                PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNullMarker List<String> granted) {
                        finishWithResult(true);
                    }

                    @Override
                    public void onDenied(@NonNull @NonNullMarker List<String> deniedForever, @NonNull @NonNullMarker List<String> denied) {
                        if (deniedForever.size() > 0 && !wasRationale) {
                            Intent intent = buildPermissionSettingsIntent(getContext());
                            // The intent is null only when the fragment has no context; then no
                            // result reaches the callback.
                            if (intent != null) {
                                startActivityForResult(intent, REQ_STORAGE_PERMISSION);
                            }
                        } else {
                            finishWithResult(false);
                        }
                    }
                }).request();
            }
        }
    }

    public void showDialog(FragmentManager manager) {
        // Uses the simple class name as the fragment tag.
        show(manager, getClass().getSimpleName());
    }

    public void setCallback(PermissionCallback cb) {
        this.callback = cb;
    }

    /**
     * The callback runs before dismiss, and a null callback still dismisses; each call notifies
     * again.
     */
    public void finishWithResult(boolean ok) {
        if (callback != null) {
            callback.onResult(ok);
        }
        dismiss();
    }
}
