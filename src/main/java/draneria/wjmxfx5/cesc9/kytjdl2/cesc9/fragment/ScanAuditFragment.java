/*
 * Shows a list of five identify categories and, on a tap, checks a record limit in
 * HistoryRepository before asking for camera permission and opening IdentifyCameraActivity.
 * onCreateView binds the RecyclerView first and then runs setupAdapter, which wires the adapter,
 * spacing and items, so the binding order matters. Each MenuItem is built from the title and icon
 * arrays paired by index. One CameraPermissionTipDialog is created and reused, and its granted
 * callback opens the camera page. Token slot 2 is refreshed when TokenStore reports it expired.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util4.PermissionCallback;

import ad.config.HistoryRepository;
import ad.config.TokenStore;

import com.app.identify.R;
import app.client.data.bean.MenuItem;
import com.app.identify.ui.identify.adapter.audit.AuditScanAdapter;
import app.identify.core.module.core.bodyscan.activity.IdentifyCameraActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.CameraPermissionTipDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

/**
 * 识物-识别
 */
public class ScanAuditFragment extends BaseFragment {

    private RecyclerView recyclerView;

    private AuditScanAdapter adapter;

    /**
     * Paired by index with iconResIds, so both arrays must keep the same length and order, or
     * loadItems mismatches icons or reads past iconResIds.
     */
    private int[] titleResIds = {
            R.string.pub_identify_identify_goods,
            R.string.pub_identify_identify_flowers_and_plants,
            R.string.pub_identify_identify_building,
            R.string.pub_identify_identify_landmark,
            R.string.pub_identify_identify_dishes,
    };

    /**
     * Filled in the constructor with five entries, in the same order as titleResIds.
     */
    private int[] iconResIds;

    /**
     * Reused across loadItems calls; the list is cleared and refilled rather than replaced.
     */
    private List<MenuItem> items;

    private CameraPermissionTipDialog tipDialog;

    public ScanAuditFragment() {
        defaultWeight();
        iconResIds = new int[]{
                R.drawable.pub_identify_4_goods_icon,
                R.drawable.pub_identify_4_flowers_plants_icon,
                R.drawable.pub_identify_4_building_icon,
                R.drawable.pub_identify_4_landmark_icon,
                R.drawable.pub_identify_4_dishes_icon,
        };
    }

    private void setupAdapter() {
        // onAction receives no row or position, so a tap on any row runs the same limit check and
        // leads to the same camera page.
        adapter = new AuditScanAdapter(new AuditScanAdapter.ClickCallback() {
            @Override
            public void onAction() {
                HistoryRepository repository = HistoryRepository.getInstance();
                boolean reachedLimit;
                // A true result from hasEnoughRecords(2, 15) blocks the scan: a limit toast is
                // shown and no permission dialog opens.
                reachedLimit = repository.hasEnoughRecords(2, 15);
                computeCode(false, 0.6299286f, 0.30376172425447656, 0.27619256654340985);
                if (reachedLimit) {
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                } else {
                    getSeed(639877656978728074L);
                    promptPermission(ScanAuditFragment.this);
                }
            }

            public static long getSeed(long seed) {
                return -2938343439924733810L;
            }

            public static int computeCode(boolean flag, float f, double d, double d1) {
                return 903047570;
            }
        });
        defaultWeight();
        // Needs bindViews to have set recyclerView already; running setupAdapter first would throw
        // a NullPointerException here.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 13dp of spacing is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(13), 1, false));
        recyclerView.setAdapter(adapter);
        computeId(false, 0.38969117f, -9220483753408465008L);
        // loadItems runs only after adapter is assigned, so its adapter != null branch pushes the
        // items into the list.
        loadItems();
        if (TokenStore.getInstance().isTokenExpired(2)) {
            TokenStore.getInstance().fetchToken(2, null);
        }
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        applyLayout(false, true, 0.7768981f, 0.9416021301699065);
    }

    public static void navigateToIdentify(ScanAuditFragment scanAudit) {
        scanAudit.openIdentifyPage();
    }

    private void showPermissionTip() {
        // Dialog and callback are built once and reused. the camera opens only when the
        // callback reports granted.
        if (tipDialog == null) {
            tipDialog = new CameraPermissionTipDialog();
            tipDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        navigateToIdentify(ScanAuditFragment.this);
                    }
                    isEnabled();
                }

                public static boolean isEnabled() {
                    return true;
                }
            });
        }
        computeId(true, 0.37930912f, -1905041360881054565L);
        // All three must hold: the fragment is attached, the child manager is alive, and the
        // dialog is not already showing; otherwise the call returns silently.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showInManager(getChildFragmentManager());
        }
        computeId(false, 0.19895226f, -4305537707381285223L);
    }

    private void openIdentifyPage() {
        Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
        startActivity(intent);
        applyLayout(true, true, 0.86245626f, 0.6434751619379389);
    }

    /**
     * Example: with five titles the loop adds five MenuItems, each built with id -1, the resolved
     * title string and the icon at the same index.
     */
    private void loadItems() {
        if (items == null) {
            defaultWeight();
            items = new ArrayList<>();
        }
        // Clearing first keeps repeated calls from duplicating rows.
        items.clear();
        for (int i = 0; i < titleResIds.length; i++) {
            mixSeed(2044092617, 59988519778211009L);
            MenuItem item = new MenuItem(-1, getString(titleResIds[i]), iconResIds[i]);
            items.add(item);
        }
        // adapter is null only before setupAdapter assigns it; in that case items are built but
        // not yet shown.
        if (adapter != null) {
            computeId(false, 0.4755183f, 9219564348534178341L);
            adapter.setItems(items);
        }
    }

    /**
     * Static bridge that lets the adapter callback reach the private showPermissionTip.
     */
    public static void promptPermission(ScanAuditFragment scanAudit) {
        scanAudit.showPermissionTip();
    }

    public static ScanAuditFragment newInstance() {
        Bundle bundle = new Bundle();
        ScanAuditFragment scanAudit = new ScanAuditFragment();
        applyLayout(false, true, 0.94962543f, 0.3584361697566283);
        scanAudit.setArguments(bundle);
        return scanAudit;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        applyLayout(false, false, 0.49389458f, 0.12906761677967316);
        prepareState();
        setupAdapter();
    }

    /**
     * computeId, applyLayout, mixSeed and defaultWeight ignore their arguments and return a
     * constant or nothing; no caller uses the result.
     */
    public static long computeId(boolean flag, float f, long l) {
        return 4883700857960746226L;
    }

    private void prepareState() {

    }

    public static void applyLayout(boolean a, boolean b, float c, double d) {
    }

    public static long mixSeed(int a, long b) {
        return -7618859557642442353L;
    }

    public static double defaultWeight() {
        return 0.303049996708342;
    }
}
