/*
 * Builds the tool list from three parallel resource arrays, shows it in a vertical RecyclerView
 * and maps a tapped tool id to an activity. The ruler, flashlight and counter start at once. The
 * protractor and mirror call onToolSelected, which opens them if the camera permission is already
 * granted and otherwise shows a tip dialog whose callback opens the tool after a grant.
 * onCreateView must find the list view before setupRecyclerView runs, and setupRecyclerView builds
 * the adapter before loadTools fills it.
 */
package com.dorvitra.main.ui.tools.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.util4.PermissionCallback;

import app.tools.main.AppResources;
import app.client.data.bean.ToolItem;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.CameraPermissionTipDialog;
import com.app.identify.ui.tool.activity.MirrorActivity;
import com.app.identify.ui.tool.activity.DailyCounterActivity;
import com.app.identify.ui.tool.activity.RulerActivity;
import com.app.identify.ui.tool.activity.FlashlightActivity;
import com.app.identify.ui.tool.activity.ProtractorActivity;
import com.dorvitra.app.ui.tools.adapter.DailyToolAdapter;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

import callback.ToolClickListener;

/**
 * Lists the daily tools and routes a tap to each tool's screen. The protractor and mirror go
 * through a camera permission check first.
 */
public class DailyToolMainFragment extends BaseFragment  {

    /**
     * Found in initViews and used by setupRecyclerView, so initViews must run first.
     */
    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;

    /**
     * Created on the first tap that needs the permission and kept for later taps.
     */
    private CameraPermissionTipDialog permissionTipDialog;
    /**
     * The three arrays are parallel: entry i of each describes the same tool, and that tool's id
     * is i + 1. The click switch relies on this (ruler 1, protractor 2, mirror 3, flashlight 4,
     * counter 5). Keep every array the same length and order, or loadTools overruns an array or
     * taps open the wrong tool.
     */
    private int[] titleResIds = {
            AppResources.string.pub_identify_ruler, AppResources.string.pub_identify_protractor, AppResources.string.pub_identify_mirror,
            AppResources.string.pub_identify_flashlight, AppResources.string.pub_identify_counter
    };
    /**
     * Drawable ids for each tool's card background, in titleResIds order.
     */
    private int[] bgColorResIds = {
            AppResources.drawable.pub_identify_4_radius_15dp_ff7779ff_bg, AppResources.drawable.pub_identify_4_radius_15dp_ffff5a49_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg, AppResources.drawable.pub_identify_4_radius_15dp_fffb6b87_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg
    };
    /**
     * Icon drawables, in the same tool order.
     */
    private int[] iconResIds = {
            AppResources.drawable.pub_identify_4_rule, AppResources.drawable.pub_identify_4_protractor,
            AppResources.drawable.pub_identify_4_mirror, AppResources.drawable.pub_identify_4_flashlight,
            AppResources.drawable.pub_identify_4_counter
    };

    /**
     * Built lazily by loadTools and handed to the adapter as is.
     */
    private List<ToolItem> tools;

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_daily_tool;
    }

    public static DailyToolMainFragment newInstance() {
        Bundle bundle = new Bundle();
        // The arguments bundle is empty; the fragment takes no parameters.
        DailyToolMainFragment fragment = new DailyToolMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Clears and rebuilds the list, so a second call replaces the items instead of duplicating
     * them. Before setupRecyclerView there is no adapter yet, and only the list is filled.
     */
    private void loadTools() {
        if (tools == null) {
            tools = new ArrayList<>();
        }

        tools.clear();
        // The loop length comes from titleResIds, so the other arrays must be at least that long.
        for (int index = 0; index < titleResIds.length; index++) {
            // Ids start at 1, not 0, to match the cases in the click switch.
            ToolItem item = new ToolItem(index + 1);
            // getString needs the fragment to be attached, which is the case during onCreateView.
            item.setTitle(getString(titleResIds[index]));

            item.setBgColorResId(bgColorResIds[index]);
            item.setIconResId(iconResIds[index]);

            tools.add(item);
        }

        if (adapter != null) {
            adapter.setItems(tools);
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // Order matters, because setupRecyclerView uses recyclerView.
        initViews();
        setupRecyclerView();

    }

    private void initViews() {
        recyclerView = findViewById(AppResources.id.rv_content);
    }

    private void setupRecyclerView() {
        adapter = new DailyToolAdapter();
        adapter.setListener(new ToolClickListener() {
            @Override
            public void onToolClick(int toolId) {


                // An id with no case falls to default and does nothing.
                switch (toolId) {
                    case 1: {

                        // The ruler needs no permission check and starts directly.
                        Intent rulerIntent = new Intent(getContext(), RulerActivity.class);
                        startActivity(rulerIntent);

                        break;
                    }

                    // Cases 2 and 3 go through onToolSelected, and openTool only starts these two
                    // tools.
                    case 2: {
                        onToolSelected(2);

                        break;
                    }

                    case 3: {
                        onToolSelected(3);

                        break;
                    }

                    case 4: {
                        // The flashlight starts directly, with no permission check here.
                        Intent flashlightIntent = new Intent(getContext(), FlashlightActivity.class);
                        startActivity(flashlightIntent);

                        break;
                    }

                    case 5: {
                        Intent counterIntent = new Intent(getContext(), DailyCounterActivity.class);
                        startActivity(counterIntent);

                        break;
                    }

                    default: {
                        break;
                    }
                }
            }
        });
        // One tool per row, stacked vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        int spacing = SizeUtils.dp2px(13);
        // Puts a 13 dp gap between rows along the vertical axis.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(spacing, RecyclerView.VERTICAL, false));

        recyclerView.setAdapter(adapter);
        // Runs after the adapter is created, so the built items reach it.
        loadTools();
    }

    private void onToolSelected(int toolId) {
        // If the permission is already granted, the dialog is skipped and the tool opens at once.
        if (PermissionUtils.isGranted("CAMERA")) {
            openTool(toolId);
        } else {
            showPermissionTip(toolId);
        }
    }

    private void showPermissionTip(int toolId) {
        // One dialog instance is reused across taps.
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialog();
        }

        // The callback is replaced on every call, so a grant opens the tool tapped most recently.
        // A denial opens nothing.
        permissionTipDialog.setCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    // toolId is the value captured for this call, that is, the most recent tap.
                    openTool(toolId);
                }
            }
        });

        // Skips showing when the fragment is detached, its child manager is destroyed, or the
        // dialog is already showing. This avoids a show on a dead manager or a second copy.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            // Shown in the child fragment manager, so the dialog is tied to this fragment's
            // lifecycle.
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * Only ids 2 and 3 are handled; any other id is ignored.
     */
    private void openTool(int toolId) {
        switch (toolId) {
            case 2:
                startActivity(new Intent(getContext(), ProtractorActivity.class));
                break;
            case 3:
                startActivity(new Intent(getContext(), MirrorActivity.class));
                break;
        }
    }

}
