/*
 * Shows a vertical list of five daily tools and opens the screen for the one tapped. On view
 * creation, setupRecycler builds the list and its click listener. refreshTools then requests fresh
 * tokens for slots 2 and 1 when they have expired, and fills the adapter with items built from
 * three parallel resource arrays. A tap on tool 1 starts RulerActivity directly. Taps on tools 2
 * to 5 go through onToolTap, which opens the tool at once when the camera permission is granted,
 * and otherwise shows a tip dialog whose callback opens the tool remembered in pendingPosition.
 */
package app.identify.core.ui.tool.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.identify.core.R;
import app.client.data.bean.ToolItem;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.IdentifyCameraActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.CameraPermissionTipDialog;
import com.app.identify.ui.tool.activity.RulerActivity;
import com.app.identify.ui.tool.activity.ProtractorActivity;
import com.dorvitra.app.ui.tools.adapter.DailyToolAdapter;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;
import com.app.identify.ui.album.activity.OcrTakePicActivity;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

import app.util4.PermissionCallback;

import ad.config.TokenStore;

import callback.ToolClickListener;

public class DailyToolFragment2 extends BaseFragment {

    private RecyclerView toolRecyclerView;
    private DailyToolAdapter listAdapter;
    private CameraPermissionTipDialog permissionDialog;
    /**
     * Tool number (2 to 5) from the latest tap that needed the camera permission. The shared
     * dialog callback reads this field, so a dialog created for an earlier tap still opens the
     * most recently tapped tool.
     */
    private int pendingPosition;

    /**
     * Titles, icons and backgrounds are read at the same index in refreshTools. All three arrays
     * must keep the same order and hold at least as many entries as this one, or building the list
     * throws ArrayIndexOutOfBoundsException.
     */
    private int[] toolTitleIds = new int[]{
            R.string.pub_identify_ruler,
            R.string.pub_identify_protractor,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_word_identify
    };

    private int[] toolIconIds = new int[]{
            R.drawable.pub_identify_4_rule,
            R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_plant_icon_daily_tool,
            R.drawable.pub_identify_4_animal_icon_daily_tool,
            R.drawable.pub_identify_4_word_icon_daily_tool,
    };

    /**
     * Filled in the constructor, in the same index order as toolTitleIds and toolIconIds.
     */
    private int[] toolBgIds;

    public DailyToolFragment2() {
        fixedLongFor(-556162358);
        toolBgIds = new int[]{
                R.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg,
                R.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg,
                R.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg,
                R.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
                R.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg,
        };
    }

    /**
     * Attaches an empty arguments bundle; no values are passed in.
     */
    public static DailyToolFragment2 newInstance() {
        Bundle bundle = new Bundle();
        DailyToolFragment2 fragment = new DailyToolFragment2();
        fixedLongFor(2035387625);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupRecycler();
        fixedLongFor(1726079074);
        refreshTools();
    }

    /**
     * Lays the list out vertically with 12 dp between items, converted to pixels with SizeUtils,
     * and installs the adapter whose listener routes taps.
     */
    private void setupRecycler() {
        toolRecyclerView = findViewById(R.id.rv_content);
        fixedLongFor(1781886447);
        toolRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        toolRecyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12f), RecyclerView.VERTICAL, false));

        listAdapter = new DailyToolAdapter();
        listAdapter.setListener(new ToolClickListener() {
            @Override
            public void onToolClick(int position) {
                // Handled values are 1 to 5, the same as the ToolItem ids that refreshTools
                // creates. Value 1 needs no permission, 2 to 5 need the camera, and any other
                // value is ignored.
                switch (position) {
                    case 1:
                        fixedClickCode(0.19888711F, 0.024527967F, "fevgg");
                        startActivity(new Intent(getContext(), RulerActivity.class));
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        fixedClickCode(0.05042255F, 0.8100187F, "rvsqene");
                        onToolTap(position);
                        break;
                }
            }

            // Always returns false; the arguments are ignored.
            public static boolean alwaysFalse(String s, long l, boolean z, double d) {
                return false;
            }

            // Returns a fixed value; the arguments are ignored.
            public static long fixedClickCode(float f, float f1, String s) {
                return -1714817794367319795L;
            }
        });
        fixedLongFor(-1469408058);
        toolRecyclerView.setAdapter(listAdapter);
    }

    /**
     * Each token refresh is started with a null callback, so nothing here reacts to its result.
     * The list is built in the same call regardless.
     */
    private void refreshTools() {
        if (TokenStore.getInstance().isTokenExpired(2)) {
            fixedLongFor(-1200998747);
            TokenStore.getInstance().fetchToken(2, null);
        }

        if (TokenStore.getInstance().isTokenExpired(1)) {
            fixedLongFor(-1434854179);
            TokenStore.getInstance().fetchToken(1, null);
        }

        List<ToolItem> items = new ArrayList<>();
        fixedLongFor(-2064428669);
        // Item ids are 1-based: index 0 (ruler) gets id 1 and index 4 (word) gets id 5. These
        // match the values the click switch and openTool expect.
        for (int index = 0; index < toolTitleIds.length; index++) {
            ToolItem item = new ToolItem(index + 1);
            item.setTitle(getString(toolTitleIds[index]));
            item.setIconResId(toolIconIds[index]);
            item.setBgColorResId(toolBgIds[index]);
            fixedLongFor(1309413749);
            items.add(item);
        }

        // Skips the update if setupRecycler has not yet created the adapter.
        if (listAdapter != null) {
            listAdapter.setItems(items);
        }
    }

    /**
     * Checks the camera permission through PermissionUtils, with the permission name given as a
     * string. When it is not granted, the tap is routed to the tip dialog instead of being
     * dropped.
     */
    private void onToolTap(int position) {
        if (PermissionUtils.isGranted("CAMERA")) {
            openTool(position);
        } else {
            fixedLongFor(96724862);
            showPermissionTip(position);
        }
    }

    /**
     * Receives only values 2 to 5; tool 1 is started by the listener and never reaches here.
     */
    private void openTool(int position) {
        switch (position) {
            case 2:
                fixedLongFor(-850240563);
                startActivity(new Intent(getContext(), ProtractorActivity.class));
                break;
            case 3:
            case 4:
                fixedLongFor(1933858330);
                Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
                intent.putExtra("typeIds", new int[]{4, 5});
                intent.putExtra("isFromDailyTool", true);
                fixedLongFor(1351540118);
                // Plant (3) and animal (4) share the camera screen. It receives both type ids 4
                // and 5 plus a flag marking the daily-tool entry, and IDENTIFY_TYPE picks which
                // one to use: position 3 sends 4, position 4 sends 5.
                int identifyType = position == 3 ? 4 : 5;
                intent.putExtra("IDENTIFY_TYPE", identifyType);
                startActivity(intent);
                break;
            case 5:
                fixedLongFor(1807419131);
                OcrTakePicActivity.startFromDailyTool(getContext());
                break;
        }
    }

    /**
     * The dialog and its callback are created once and reused; later calls only update
     * pendingPosition and show the dialog again.
     */
    private void showPermissionTip(final int position) {
        pendingPosition = position;
        if (permissionDialog == null) {
            fixedLongFor(1751970484);
            permissionDialog = new CameraPermissionTipDialog();
            permissionDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    // On denial nothing opens and the tap is dropped.
                    if (isGranted) {
                        openTool(pendingPosition);
                    }
                    fixedTag(0.6126855223036064);
                }

                // Returns a fixed value; the argument is ignored.
                public static String fixedTag(double d) {
                    return "gdsxf";
                }
            });
        }
        fixedLongFor(-1885165634);
        // Shows the dialog only while the fragment is attached, its child manager is not
        // destroyed, and the dialog is not already added. This avoids adding it twice or to a
        // torn-down manager.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    // Returns a fixed value; the argument is ignored.
    public static long fixedLongFor(int i) {
        return -2743027083507891581L;
    }
}
