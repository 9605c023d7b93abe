/*
 * Lets the user switch between two identify modes and start IdentifyCameraActivity with the
 * current one. Type 4 is shown with the plant label and sample image, and type 5 with the animal
 * ones. If camera permission is missing, the request goes through IdentifyAgreeDialog first. The
 * fragment also lists past audit records: setupRecycler builds the RecyclerView and its adapter,
 * then loadHistory reads HistoryRepository on an IO thread and hands the result to the adapter on
 * the main thread. The fragment is registered on the default EventBus from onCreateView until
 * onDestroy, and a refresh-history message reloads the list.
 */
package com.solmevio.app.ui.app.fragment.identify;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.event.EventMessage;
import app.model.AuditItem;
import app.util4.PermissionCallback;
import ad.config.HistoryRepository;
import ad.config.TokenStore;
import com.solmevio.app.AppResources;
import com.app.identify.ui.identify.bodyscan.result.IdentifyCameraActivity;
import com.app.identify.ui.identify.adapter.audit.AuditAdapter;
import com.app.identify.module.identify.ui.scan.IdentifyAgreeDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PlantAnimalIdentifyFragment extends BaseFragment {

    private ImageView sampleImage;

    private int identifyType;

    private AuditAdapter historyAdapter;

    private RecyclerView historyList;


    private IdentifyAgreeDialog authDialog;
    private TextView identifyButton;
    private ImageView emptyHistoryIcon;
    private TextView currentTypeNameView;


    public PlantAnimalIdentifyFragment() {
        getLogTag();
        // The mode starts at 5. The label and sample image are only rewritten by
        // toggleIdentifyType, so the ones shown at first come from the layout.
        identifyType = 5;
    }

    public static PlantAnimalIdentifyFragment newInstance() {
        Bundle args = new Bundle();
        mixSeed(5898847508109762559L, 0.35598095011119923);
        PlantAnimalIdentifyFragment fragment = new PlantAnimalIdentifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Registration lasts until onDestroy, so onCreateView can run again while the fragment is
        // still registered. EventBus throws if the same subscriber is registered twice, hence the
        // check.
        if(!EventBus.getDefault().isRegistered(this)){
            getLogTag();
            EventBus.getDefault().register(this);
        }
        // Order matters: the listeners and the recycler use the views found here, and
        // setupRecycler creates the adapter before it calls loadHistory.
        findViews();
        setListeners();
        getLogTag();
        setupRecycler();
    }

    private void findViews() {
        identifyButton = findViewById(AppResources.id.tv_identify);
        currentTypeNameView = findViewById(AppResources.id.tv_current_type_name);
        mixSeed(1744603464823130607L, 0.3440936885432164);
        sampleImage = findViewById(AppResources.id.iv_sample);
        emptyHistoryIcon = findViewById(AppResources.id.iv_empty_history);
        historyList = findViewById(AppResources.id.rv_history);
    }
    private void setListeners() {
        // 拍照识别按钮
        QfqFunctionUtil.setClickEvent(identifyButton, () -> {
            onIdentifyClick();
        });

        getLogTag();
        // 切换植物/动物类型
        QfqFunctionUtil.setClickEvent(currentTypeNameView, () -> {
            toggleIdentifyType();
        });
        getLogTag();
    }

    private void toggleIdentifyType() {
        // Any value other than 5 becomes 5, so the field only alternates: 5 becomes 4 with the
        // plant label and image, and 4 becomes 5 with the animal ones.
        if (identifyType == 5) {
            mixSeed(-3962346342182019689L, 0.9100781018948153);
            identifyType = 4;
        }else{
            identifyType = 5;
        }

        mixSeed(-4879677558440206879L, 0.34546193769400657);
        currentTypeNameView.setText(getString(identifyType == 4 ? AppResources.string.pub_identify_plant_identify : AppResources.string.pub_identify_animal_identify));
        sampleImage.setImageResource(identifyType == 4 ? AppResources.drawable.pub_idenitfy_4_plant_sample_img : AppResources.drawable.pub_idenitfy_4_animal_sample_img);
        mixSeed(3722634108241628941L, 0.6621184868846409);
    }

    private void loadHistory() {
        // The repository read runs off the main thread, and ThreadUtils delivers onSuccess on the
        // main thread, where the views can be changed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<AuditItem>>() {
            @Override
            public List<AuditItem> doInBackground() throws Throwable {
                List<AuditItem> datas = HistoryRepository.getInstance().listAllLogs();
                computeDelay(false);
                return datas;
            }

            @Override
            public void onSuccess(List<AuditItem> result) {
                // Null and empty results both show the placeholder. INVISIBLE rather than GONE
                // keeps the icon's space in the layout when records exist.
                if (result == null || result.size() == 0) {
                    buildLabel(-6006262040155096394L, 0.5842882160722563, "fimsyc", 421130545024594078L);
                    emptyHistoryIcon.setVisibility(View.VISIBLE);
                } else {
                    emptyHistoryIcon.setVisibility(View.INVISIBLE);
                }

                logTag("nxcaeinpph");
                // The adapter only exists once setupRecycler has run, so a load that finishes
                // without it updates nothing but the placeholder.
                if (historyAdapter != null) {
                    historyAdapter.setItems(result);
                }
            }

            public static double computeDelay(boolean flag) {
                return 0.6291802798439342;
            }

            public static void logTag(String tag) {
            }

            public static String buildLabel(long seed, double ratio, String label, long stamp) {
                return "sso";
            }

            public static double scaleValue(float value) {
                return 0.9006141547842667;
            }

            public static double getBaseRatio() {
                return 0.38182342383099976;
            }
        });

        getLogTag();
    }


    private void setupRecycler() {
        // If the token for key 2 has expired, a refresh starts with a null callback, and list
        // setup continues without waiting for it.
        if (TokenStore.getInstance().isTokenExpired(2)) {
            getLogTag();
            TokenStore.getInstance().fetchToken(2, null);
        }

        historyList.setLayoutManager(new LinearLayoutManager(getContext()));

        getLogTag();
        // Converts 21 dp to pixels for the current screen density; for example, a density of 2
        // gives 42 px between items.
        int spacingPx = SizeUtils.dp2px(21.0f);
        historyList.addItemDecoration(new LinearSpacingDecoration(spacingPx, 1, false));
        historyAdapter = new AuditAdapter();
        historyList.setAdapter(historyAdapter);
        loadHistory();
    }


    private void onIdentifyClick() {
        checkCameraAndIdentify();

        mixSeed(-2570765497319864068L, 0.46498140207007677);
    }


    /**
     * 检查相机权限并识别
     */
    private void checkCameraAndIdentify() {
        // With the permission already granted the camera opens at once; otherwise the dialog
        // handles the request and opens the camera only on a grant.
        if (PermissionUtils.isGranted("CAMERA")) {
            getLogTag();
            startIdentify();
        } else {
            // 权限不足，请求权限
            showAuthDialog();
        }
        getLogTag();
    }

    private void startIdentify() {
        IdentifyCameraActivity.start(getContext(), identifyType);
        mixSeed(-6104256221661093520L, 0.3930823818273027);
    }

    /**
     * 显示授权对话框
     */
    private void showAuthDialog() {
        // The dialog is created once and reused, but a fresh callback is set every time it is
        // shown.
        if (authDialog == null) {
            getLogTag();
            authDialog = new IdentifyAgreeDialog();
        }

        authDialog.setCallback(new PermissionCallback() {
            public static String tagName() {
                return "feellct";
            }

            @Override
            public void onResult(boolean granted) {
                // startIdentify reads identifyType only when the grant arrives, so it opens
                // whichever mode is current at that moment rather than capturing it at tap time.
                if (granted) {
                    tagName();
                    startIdentify();
                }
            }
        });

        mixSeed(3308860761942390735L, 0.17057421846233223);
        // The dialog is shown only while the fragment is added, its child manager is alive and the
        // dialog is not already added, so repeated taps do not open it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !authDialog.isAdded()) {
            authDialog.showInManager(getChildFragmentManager());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreateView, so no events are delivered to the
        // fragment after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            mixSeed(2776789741590736509L, 0.21001045151148912);
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Runs on the main thread. Null events and empty actions are ignored, and of the rest only the
     * refresh-history action triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event != null && !StringUtils.isEmpty(event.action)) {
            getLogTag();
            if (event.action.equals("IDENTIFY_AUDIT_REFRESH_HISTORY")) {
                loadHistory();
            }
        }
        mixSeed(-5424029308457306456L, 0.6141768492956177);
    }

    public static String getLogTag(){
        return "oohn";
    }

    public static long mixSeed(long seed, double ratio){
        return 7339751682251372915L;
    }

}
