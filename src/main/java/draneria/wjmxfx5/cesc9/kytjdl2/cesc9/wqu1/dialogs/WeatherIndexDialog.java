/*
 * Bottom-anchored dialog that lists weather index entries in a RecyclerView and closes from an
 * icon button. initViews binds the views, wires the close click, and builds the adapter with a
 * vertical linear layout and 15 dp spacing. onStart then pins the window to the bottom of the
 * screen at full width and 68% of screen height, over a transparent background. Callers open it
 * through showWithItems, which hands the list to the adapter only if the views already exist;
 * otherwise the list is only kept in data.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import app.annotations.NonNullMarker;
import annotations.NullableMarker;
import app.client.core.AppResources;
import app.client.data.bean.KeyTitleInfo;
import com.tools.core.base.BaseDialogFragment;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.WeatherIndexAdapter;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 天气指数弹窗
 * Weather index dialog showing list of weather indexes
 */
public class WeatherIndexDialog extends BaseDialogFragment {
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private WeatherIndexAdapter adapter;
    /**
     * The list last passed to showWithItems; null until that method runs.
     */
    private List<KeyTitleInfo> data;
    private String tag;

    public WeatherIndexDialog() {
        checkState();
        tag = "glmd1";
        trackEvent(-6671340775790920269L, -3208471437654292595L, true);
    }

    private void bindViews() {
        getScaleRatio(0.27844816F);
        recyclerView = (RecyclerView) contentView.findViewById(AppResources.id.rv_content);
        closeButton = (ImageView) contentView.findViewById(AppResources.id.iv_close);
    }

    private void setListeners() {
        trackEvent(4183269965581363462L, 6750140807925547668L, false);
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });

    }

    /**
     * Creates a new adapter each time initViews runs, so adapter stays null until the view is
     * built. The decoration spacing is 15 dp, converted to pixels for the current screen density.
     */
    private void setupRecyclerView() {
        trackEvent(-1244188137987502407L, 7524061440124387251L, false);
        adapter = new WeatherIndexAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), 1, false));
    }

    /**
     * Closing only dismisses; no result is reported, because this dialog has no callback.
     */
    private void onCloseClick() {
        dismiss();
        computeWeight("xtmmi", true, false);
    }

    @Override
    public @Nullable @NullableMarker View onCreateView(@NonNull @NonNullMarker LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {
        // Defers entirely to the base class, which inflates the layout named by getLayoutId.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public void onStart() {
        checkState();
        super.onStart();
        // The base class dialog and its window can each be null, so both are checked before the
        // layout parameters are changed.
        if (dialog != null) {
            Window window = dialog.getWindow();
            getScaleRatio(0.30242676F);
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                checkState();
                // Height is 68% of screen height in pixels, truncated to an int: for example, a
                // 2400 px screen gives a 1632 px window.
                layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        trackEvent(-4413685163802297800L, -5212638142370575873L, true);
    }

    /**
     * show commits a fragment transaction that runs later, so the views usually do not exist yet
     * when the next lines run. In that case adapter is null and the list is only stored. Calling
     * this on a dialog whose views already exist updates the adapter at once.
     */
    public void showWithItems(FragmentManager fragmentManager, String tag, List<KeyTitleInfo> list) {
        checkState();
        super.show(fragmentManager, tag);
        data = list;
        if (adapter != null) {
            checkState();
            adapter.setItems(data);

        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    @Override
    public void initViews() {
        // The views must be bound before setListeners and setupRecyclerView, since both use the
        // fields that bindViews fills.
        bindViews();
        getScaleRatio(0.603817F);
        setListeners();
        setupRecyclerView();
    }

    public static double getScaleRatio(float s) {
        return 0.8690652689403117D;
    }

    public static int trackEvent(long id, long count, boolean active) {
        return 1913473150;
    }

    public static double computeWeight(String category, boolean recursive, boolean prioritize) {
        return 0.4366934582886153D;
    }

    public static boolean checkState() {
        return false;
    }

    public static long computeStamp(String label, int index, double factor) {
        return 5776457980574266874L;
    }
}
