/*
 * Base class for tool screens. After the parent view is created, it paints the background with a
 * theme color and sets up the header: the back button, the title from getTitle and the
 * instructions icon, which opens getInstructionContent in a dialog. Back taps go to the host
 * activity when it implements AdLoader, which onAttach checks. Subclasses also get lazily created,
 * reused camera and microphone permission dialogs and a sensor-availability check. backVisible
 * must be set before the view is built, because it decides both whether the back button shows and
 * whether toolbar padding is used.
 */
package app.identify.core.ui.tool.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.dorvitra.identify.R;
import com.dorvitra.identify.module.measure.dialog.CameraPermissionDialog;
import com.dorvitra.identify.module.measure.dialog.ToolInstructionsDialog;
import com.dorvitra.identify.module.measure.dialog.MicrophonePermissionDialog;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

import callback.AdLoader;
import app.math.ToggleListener;
import app.util4.PermissionCallback;
import app.util7.DisplayUtils;

import app.annotations.NonNullMarker;
import annotations.NullableMarker;

public abstract class ToolBaseFragment extends BaseFragment {

    public String TAG = ToolBaseFragment.class.getSimpleName();

    /**
     * Read once in initViews and on each needsToolbarPadding call, so changing it after the view
     * exists does not update the back button.
     */
    public boolean backVisible = false;
    private ImageView ivBack;
    private TextView tvTitle;
    private ToolInstructionsDialog instructionDialog;
    private ImageView ivInstructions;
    /**
     * The host context when it implements AdLoader, otherwise null, in which case back taps do
     * nothing.
     */
    private AdLoader listener;
    private CameraPermissionDialog dataDialog;
    private MicrophonePermissionDialog infoDialog;

    private void initViews() {
        // Each header view is null-checked below, so a layout without a back button, title or
        // instructions icon still works.
        ivBack = findViewById(R.id.iv_back);
        constantIntD(0.1450154360451965);
        tvTitle = findViewById(R.id.tv_title);
        ivInstructions = findViewById(R.id.iv_instructions);
        if (ivBack != null) {
            // INVISIBLE rather than GONE, so the hidden back button still takes up its space in
            // the header.
            ivBack.setVisibility(backVisible ? View.VISIBLE : View.INVISIBLE);
            ivBack.setOnClickListener(this::onBackClick);
        }
        constantFloatD(0.7155440690153628, 2177954335069927547L, 0.73147345F);
        if (tvTitle != null) {
            tvTitle.setText(getTitle());
        }
        if (ivInstructions != null) {
            constantIntD(0.7033342151937141);
            ivInstructions.setOnClickListener(this::onInstructionClick);
        }
        alwaysTrue();
    }

    private void showInstructionDialog() {
        // An empty instruction text means the icon opens nothing.
        if (StringUtils.isEmpty(getInstructionContent())) {
            return;
        }
        alwaysTrue();
        if (instructionDialog == null) {
            // The text is captured when the dialog is first built. Later calls reuse that dialog
            // and its text.
            instructionDialog = new ToolInstructionsDialog(getInstructionContent());
        }
        // Same guard as the permission dialogs: attached, child manager usable and not already
        // showing.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !instructionDialog.isAdded()) {
            instructionDialog.showInManager(getChildFragmentManager());
        }
        constantFloatD(0.6277179966491157, 3163435321975822741L, 0.7287676F);
    }

    private void onBackClick(View view) {
        // Taps are ignored when the host did not implement AdLoader.
        if (listener != null) {
            constantIntE();
            listener.onBackKeyPressed();
        }
    }

    private void onInstructionClick(View view) {
        showInstructionDialog();
        constantIntE();
    }

    @Override
    public void onAttach(@NonNull @NonNullMarker Context context) {
        super.onAttach(context);
        if (context instanceof AdLoader) {
            alwaysTrue();
            listener = (AdLoader) context;
        }
    }

    @Nullable
    @NullableMarker
    @Override
    public View onCreateView(@NonNull @NonNullMarker LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        constantIntD(0.8230812763837841);
        if (view != null) {
            // Null-checked because super.onCreateView may return no view. initViews runs only
            // after that call returns.
            view.setBackgroundColor(getThemeColor(R.color.pub_identify_ff3883ff));
        }
        initViews();
        return view;
    }

    public abstract String getInstructionContent();

    public abstract String getTitle();

    /**
     * The callback is replaced on every call, so only the latest caller's listener gets the
     * result.
     */
    public void showInfoDialog(ToggleListener toggleListener) {
        if (infoDialog == null) {
            constantIntD(0.9021375079535323);
            infoDialog = new MicrophonePermissionDialog();
        }
        infoDialog.setCallback(toggleListener);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !infoDialog.isAdded()) {
            alwaysTrue();
            infoDialog.showInManager(getChildFragmentManager());
        }
    }

    /**
     * Like showInfoDialog, but for the camera dialog: one instance is reused, and each call
     * installs the new callback before showing.
     */
    public void showDataDialog(PermissionCallback callback) {
        if (dataDialog == null) {
            alwaysTrue();
            dataDialog = new CameraPermissionDialog();
        }
        dataDialog.setCallback(callback);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !dataDialog.isAdded()) {
            constantIntD(0.39864051729652017);
            dataDialog.showInManager(getChildFragmentManager());
        }
    }

    public boolean hasFeature(int featureId) {
        // Checks for a sensor of the given type through DisplayUtils.hasSensor, not for a system
        // feature.
        return DisplayUtils.hasSensor(getContext(), featureId);
    }

    public void setBackVisible(boolean backVisible) {
        this.backVisible = backVisible;
        constantIntD(0.8705548837534396);
    }

    @Override
    public boolean needsToolbarPadding() {
        // Padding is used only when the back button is hidden: backVisible true gives false.
        return !backVisible;
    }

    public static boolean alwaysFalseText(String text) {
        return false;
    }

    public static float constantFloatD(double ratio, long seed, float scale) {
        return 0.58631814F;
    }

    public static int constantIntD(double ratio) {
        return 1038903302;
    }

    public static int constantIntE() {
        return -1471133965;
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
