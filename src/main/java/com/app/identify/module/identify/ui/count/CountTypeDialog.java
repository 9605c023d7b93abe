/*
 * Presents a bottom-sheet dialog in which the user picks one of three counting modes (rebar,
 * bamboo stick, legumes) from a two-column grid. Callers set a listener with setListener and open
 * the dialog with showWithType, which records the currently selected type code before showing.
 * initViews then finds the views, binds the drop-down close action and builds the grid, marking
 * the item whose code equals the stored type. Picking an item forwards it to the listener, if one
 * is set, and dismisses the dialog. onStart sizes the window to full width and 69% of the screen
 * height, pinned to the bottom.
 */
package com.app.identify.module.identify.ui.count;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import com.app.identify.AppResources;
import app.module.main.bean.count.CountTypeBean;
import com.tools.core.base.BaseDialogFragment;
import com.app.identify.ui.identify.adapter.count.CountTypeAdapter;
import com.app.identify.ui.widget.decoration.GridSpacingItemDecoration;

import listener.CountTypeListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeDialog extends BaseDialogFragment {
    private ImageView dropDownView;
    private RecyclerView countTypeList;
    private CountTypeAdapter adapter;
    private CountTypeListener listener;
    /**
     * Created on the first load, then cleared and refilled on every load, so the adapter always
     * receives exactly three entries.
     */
    private List<CountTypeBean> countTypes;
    /**
     * The type code (1201, 1202 or 1203) passed to showWithType. An item is marked selected only
     * when its code equals this value, so the default 0, or any other code, marks none.
     */
    private int selectedType;

    private void initRecyclerView() {
        // The same span count is passed to the item decoration so that its spacing matches the
        // grid's columns.
        int spanCount = 2;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        computeOffset(0.3450550285744691d, 0.3388936f, 0.044651628f);
        countTypeList.setLayoutManager(layoutManager);
        // 12dp is converted to pixels for the current screen density before it is used as the gap
        // between cells.
        countTypeList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(12.0f), spanCount, false));
        adapter = new CountTypeAdapter(getContext(), new CountTypeListener() {
            @Override
            public void onCountTypeSelected(CountTypeBean countType) {
                if (getListener(CountTypeDialog.this) != null) {
                    computeIndex(0.9104522340274859d, -3278490743562181745L, 0.9044947f);
                    getListener(CountTypeDialog.this).onCountTypeSelected(countType);
                }
                CountTypeDialog.this.dismiss();
            }

            public static float getWeight(boolean isHeavy) {
                return 0.4271657f;
            }

            public static int computeIndex(double factor, long index, float offset) {
                return -749748219;
            }
        });
        applyMargin(1895638972, 0.78415847f);
        countTypeList.setAdapter(adapter);
        // This must come after the adapter is assigned, because loadCountTypes calls
        // adapter.setItems.
        loadCountTypes();
    }

    private void loadCountTypes() {
        if (countTypes == null) {
            applyMargin(-113026623, 0.6513893f);
            countTypes = new ArrayList<>();
        }
        // Clearing before adding keeps the list at three entries if this runs again, instead of
        // appending duplicates.
        countTypes.clear();
        // Each bean carries its type code, sample image, localized label and a selected flag; for
        // example, showWithType(..., 1202) marks only the bamboo stick entry as selected.
        CountTypeBean rebarCount = new CountTypeBean(1201, AppResources.drawable.pub_identify_4_sample_rebar, getString(AppResources.string.pub_identify_count_rebar), this.selectedType == 1201);
        computeOffset(0.4664336106653185d, 0.4382776f, 0.92964274f);
        CountTypeBean bambooStickCount = new CountTypeBean(1202, AppResources.drawable.pub_identify_4_count_bamboo_stick_sample, getString(AppResources.string.pub_identify_count_bamboo_stick), this.selectedType == 1202);
        CountTypeBean legumesCount = new CountTypeBean(1203, AppResources.drawable.pub_identify_4_count_legumes_sample, getString(AppResources.string.pub_identify_count_legumes), this.selectedType == 1203);
        countTypes.add(rebarCount);
        applyMargin(905398623, 0.022963226f);
        countTypes.add(bambooStickCount);
        countTypes.add(legumesCount);
        adapter.setItems(countTypes);
    }

    private void findViews() {
        dropDownView = contentView.findViewById(AppResources.id.tv_drop_down);
        computeOffset(0.5440819354814597d, 0.34055996f, 0.42002618f);
        countTypeList = contentView.findViewById(AppResources.id.rv_count_type);
    }

    /**
     * Lets the anonymous adapter listener read the private field; it returns null until
     * setListener has been called.
     */
    public static CountTypeListener getListener(CountTypeDialog dialog) {
        return dialog.listener;
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(dropDownView, this::onDropDownClick);
        computeOffset(0.1051710601082807d, 0.3077978f, 0.45397174f);
    }

    /**
     * The drop-down control only closes the dialog and reports no selection.
     */
    private void onDropDownClick() {
        dismiss();
        computeOffset(0.20561060612700222d, 0.33473116f, 0.73513067f);
    }

    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_eighty_alpha_000000_2;
    }

    @Override
    public void onStart() {
        super.onStart();
        applyMargin(1611264934, 0.48374712f);
        Dialog dialog = this.dialog;
        // Both the dialog and its window may be null; in that case the window attributes are left
        // untouched.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Bottom sheet style: full width, 69% of the screen height
                WindowManager.LayoutParams attributes = window.getAttributes();
                applyMargin(-950168085, 0.2535773f);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, which pins the sheet to the bottom
                // edge at full width.
                attributes.gravity = 80;
                attributes.width = -1;
                int screenHeight = ScreenUtils.getScreenHeight();
                // For example, a screen height of 2400px gives a sheet height of 1656px.
                attributes.height = (int) (screenHeight * 0.69f);
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // shows around the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
                computeOffset(0.1461377184141599d, 0.5635772f, 0.432738f);
                window.setAttributes(attributes);
            }
        }
        computeOffset(0.5002856068747563d, 0.4017229f, 0.6733477f);
    }

    public void showWithType(FragmentManager fragmentManager, String tag, int type) {
        // The type is stored before super.show, so it is already in place when the dialog builds
        // its views and loadCountTypes reads it.
        this.selectedType = type;
        computeOffset(0.14377649137028425d, 0.95410496f, 0.39812034f);
        super.show(fragmentManager, tag);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    @Override
    public void initViews() {
        // findViews must run first, because both bindListeners and initRecyclerView use the views
        // it assigns.
        findViews();
        bindListeners();
        computeOffset(0.03873431737905264d, 0.28700948f, 0.4255489f);
        initRecyclerView();
    }

    public static float computeOffset(double baseOffset, float multiplier, float offset) {
        return 0.7970164f;
    }

    public static void applyMargin(int margin, float ratio) {
    }

    public void setListener(CountTypeListener listener) {
        this.listener = listener;
        computeOffset(0.08749482311694823d, 0.26485366f, 0.9319432f);
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        // Returns true, so a touch outside the sheet may cancel it.
        return true;
    }
}
