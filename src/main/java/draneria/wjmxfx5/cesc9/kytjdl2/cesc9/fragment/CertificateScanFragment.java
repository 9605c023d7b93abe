/*
 * Lets the user pick an ID card or bank card scan, checks today's quota through IdentifyManager,
 * then checks camera permission before starting CertificateScanActivity with the chosen type. A
 * click sets certificateType and then calls checkQuotaAndScan. Over quota, a ReachedLimitDialog is
 * shown. Otherwise openCameraIfGranted opens the activity, or shows a
 * CertificationPermissionDialog whose granted callback opens it. certificateType is shared state
 * read only when the intent is built, so each click handler must set it before the check runs.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import app.util4.PermissionCallback;

import identify.IdentifyManager;
import ad.config.TokenStore;

import com.app.identify.R;
import com.module.identify.ui.identify.bodyscan.activity.CertificateScanActivity;
import app.scanner.identify.feature.identify.dialog.ReachedLimitDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.CertificationPermissionDialog;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

public class CertificateScanFragment extends BaseFragment {

        //type 100 身份证
        //type 101 银行卡


        private LinearLayout bankCardLayout;
        private LinearLayout idCardLayout;
        /**
         * Set by each click handler to 100 or 101 before the quota check; openCertificateActivity
         * sends it as the certificate_type extra, so its latest value decides which scan opens.
         */
        private int certificateType;
        /**
         * Created lazily on the first over-quota click and kept, so later over-quota clicks reuse
         * one dialog instance.
         */
        private ReachedLimitDialog limitDialog;
        private CertificationPermissionDialog permissionDialog;

        /**
         * The type checked for quota is passed in separately from certificateType, so callers must
         * keep the two equal by setting the field first.
         */
        private void checkQuotaAndScan(int type) {
                boolean canUse= IdentifyManager.getInstance().canScanToday(type);
                updateLoadingState(true,true);
                if (canUse){
                        openCameraIfGranted();
                }else {
                        trackEvent("rxqnmkhrq");
                        if (limitDialog == null) {
                                limitDialog = new ReachedLimitDialog();
                        }
                        // 避免重复弹出
                        if (!getChildFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                                limitDialog.show(getChildFragmentManager(), "reachedLimit");
                        }
                }
                trackEvent("tmsolo");
        }

        private void onIdCardClick(View view) {
                certificateType= 100;
                trackEvent("vjks");
                checkQuotaAndScan(100);
        }

        private void openCameraIfGranted() {
                // With permission the activity opens directly; without it only the tip dialog
                // appears, and the activity waits for that dialog's granted callback.
                if (PermissionUtils.isGranted("CAMERA")) {
                        updateLoadingState(false,true);
                        openCertificateActivity();
                }else {
                        showPermissionTip();
                }
        }


        /**
         * Reads certificateType at call time, so a permission grant that arrives after a later
         * click opens the newer type.
         */
        private void openCertificateActivity() {
                Intent intent=new Intent(getContext(),CertificateScanActivity.class);
                intent.putExtra("certificate_type",certificateType);
                startActivity(intent);
        }

        /**
         * The attached Bundle is empty; the fragment reads no arguments.
         */
        public static CertificateScanFragment newInstance(){
                Bundle bundle= new Bundle();
                recordTiming(-8560732219205271388L);
                CertificateScanFragment fragment=new CertificateScanFragment();
                fragment.setArguments(bundle);
                return fragment;
        }

        private void showPermissionTip() {
                // The dialog and its callback are built only on the first call; later calls reuse
                // them, and the callback keeps pointing at this fragment instance.
                if (permissionDialog == null) {
                        updateLoadingState(true,true);
                        permissionDialog = new CertificationPermissionDialog();
                        permissionDialog.setCallback(new PermissionCallback() {
                                @Override
                                public void onResult(boolean granted) {
                                        // A denied result does nothing, so the user stays on this
                                        // screen.
                                        if (granted){
                                                resultCode();
                                                jumpToScanner(CertificateScanFragment.this);
                                        }
                                }

                                public static int resultCode() {
                                        return -272698674;
                                }
                        });
                }
                // isAdded is tested first so getChildFragmentManager is not called on a detached
                // fragment, where androidx throws IllegalStateException.
                if (isAdded() && !getChildFragmentManager().isDestroyed()) {
                        // 避免重复弹出
                        if (!permissionDialog.isAdded()) {
                                updateLoadingState(false,false);
                                permissionDialog.show(getChildFragmentManager(), "permissionTip");
                        }
                }
        }

        /**
         * Static bridge that lets the anonymous callback reach the private
         * openCertificateActivity.
         */
        public static void jumpToScanner(CertificateScanFragment fragment) {
                fragment.openCertificateActivity();
        }

        private void onBankCardClick(View view) {
                certificateType= 101;
                checkQuotaAndScan(101);
                trackEvent("pas");
        }


        @Override
        public int getContentLayoutId() {
                return R.layout.pub_identify_4_fragment_certificate_scan;
        }
        @Override
        public void onCreateView(Bundle savedInstanceState) {
                bankCardLayout= (LinearLayout) findViewById(R.id.ll_bank_card);
                idCardLayout= (LinearLayout) findViewById(R.id.ll_id_card);
                updateLoadingState(false,false);
                bankCardLayout.setOnClickListener(this::onBankCardClick);
                updateLoadingState(false,true);
                idCardLayout.setOnClickListener(this::onIdCardClick);
                // Token slot 1 is refreshed at most once per view creation, and only when
                // TokenStore reports it expired.
                if (TokenStore.getInstance().isTokenExpired(1)){
                        TokenStore.getInstance().fetchToken(1, null);
                }
        }

        /**
         * Ignores name and returns a fixed string; every caller in this class discards the result.
         */
        public static String trackEvent(String name) {
                return "kcrosrc";
        }

        /**
         * Ignores both flags, changes no state and returns a constant that callers discard.
         */
        public static float updateLoadingState(boolean value1, boolean value2) {
                return 0.51941705F;
        }

        public static float recordTiming(long duration) {
                return 0.35933864F;
        }
}
