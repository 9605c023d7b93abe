/*
 * Shows the result of an ID card or bank card recognition as a list of label and value rows. The
 * intent's certificateType picks the card kind, 100 for ID card and 101 for bank card. The
 * recognized object is read from the process-wide ObjectStore under a per-kind key, turned row by
 * row into CertificateItem objects and handed to the list adapter. The stored entries are removed
 * only when the screen really finishes. The continue action reopens scanning for the same kind
 * only while the daily limit allows it.
 */
package com.module.identify.ui.identify.bodyscan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.obnevia.module.bean.CertificateItem;
import app.identify.core.api.bean.BankCardInfo;
import app.identify.core.api.bean.IdCardInfo;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.CertificateResultAdapter;
import app.scanner.identify.feature.identify.dialog.ReachedLimitDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;
import com.obmeren.identify.AppResources;
import com.obmeren.common.ui.base.BaseActivity;

import identify.IdentifyManager;

import app.util7.ObjectStore;

import app.annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/*
    身份证、银行卡识别结果页面
 */
public class IdentifyResultActivity extends BaseActivity {

    /**
     * Card kind read from the intent; it is -1 when the extra is absent, and init then closes the
     * screen.
     */
    private int certificateType;
    /**
     * Rows that are shown and copied; stays null when the stored object is missing or has the
     * wrong type.
     */
    private List<CertificateItem> items;
    //身份证识别数据
    private IdCardInfo idCardInfo;
    private String[] idCardLabels;

    //银行卡识别数据
    private BankCardInfo bankCardInfo;
    private String[] bankCardLabels;
    private CertificateResultAdapter adapter;
    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView copyButton;
    private TextView continueButton;

    /**
     * Created on first need and then reused, so repeated taps check the same dialog instance.
     */
    private ReachedLimitDialog limitDialog;

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffeeeff3);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_certificate_scan_result;
    }

    @Override
    public void initialize(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Without an intent there is no card kind to read, so the screen closes before any view is
        // touched.
        if (getIntent() == null){
            finish();
            return;
        }
        certificateType = getIntent().getIntExtra("certificateType",-1);
        // Views must exist first because init hands its rows to the adapter that initViews
        // creates.
        initViews();
        initListeners();
        init();
    }


    private void init() {
        if (certificateType == 100){
            //身份证
            idCardLabels = new String[]{
                    getResources().getString(AppResources.string.pub_identify_name)
                    ,getResources().getString(AppResources.string.pub_identify_sex)
                    ,getResources().getString(AppResources.string.pub_identify_national)
                    ,getResources().getString(AppResources.string.pub_identify_birth)
                    ,getResources().getString(AppResources.string.pub_identify_address)
                    ,getResources().getString(AppResources.string.pub_identify_id_card_number)
            };
            Object data = ObjectStore.getInstance().get("IDENTIFY_ID_CARD_DATA");
            // The entry stays while this screen lives, so a re-created screen reads it again;
            // onDestroy removes it once the screen finishes.
            if (data instanceof IdCardInfo){
                idCardInfo = (IdCardInfo) data;
                items = new ArrayList<>();
                // One row per label, in array order. The resource text of each label is matched
                // against the literal cases below, so a label whose text differs from every case
                // leaves that row's content null.
                for (String label : idCardLabels) {
                    CertificateItem item = new CertificateItem();
                    item.setDesc(label);
                    String data1 = null;
                    switch (label){
                        case "姓名":
                            data1 = idCardInfo.getName();
                            break;
                        case "性别":
                            data1 = idCardInfo.getGender();
                            break;
                        case "公民身份证号码":
                            data1 = idCardInfo.getIdNumber();
                            break;
                        case "出生":
                            data1 = idCardInfo.getBirthday();
                            break;
                        case "住址":
                            data1 = idCardInfo.getAddress();
                            break;
                        case "民族":
                            data1 = idCardInfo.getEthnic();
                            break;
                    }
                    item.setContent(data1);
                    items.add(item);
                }
            }
        }else if (certificateType == 101){
            //银行卡
            bankCardLabels = new String[]{
                    getResources().getString(AppResources.string.pub_identify_bank_card_number)
                    ,getResources().getString(AppResources.string.pub_identify_expiry_date)
                    ,getResources().getString(AppResources.string.pub_identify_bank_name)
                    ,getResources().getString(AppResources.string.pub_identify_bank_card_type)
                    ,getResources().getString(AppResources.string.pub_identify_holder_name)
            };
            Object data = ObjectStore.getInstance().get("IDENTIFY_BANK_CARD_DATA");
            if (data instanceof BankCardInfo){
                bankCardInfo = (BankCardInfo) data;
                items = new ArrayList<>();
                for (String label : bankCardLabels) {
                    CertificateItem item = new CertificateItem();
                    item.setDesc(label);
                    String data1 = null;
                    switch (label){
                        case "银行卡卡号":
                            data1 = bankCardInfo.getBankCardNumber();
                            break;
                        case "有效期":
                            data1 =  bankCardInfo.getValidDate();
                            break;
                        case "银行名称":
                            data1 =  bankCardInfo.getBankName();
                            break;
                        case "银行卡类型":
                            // Any type other than credit or debit, including null, gives the
                            // unknown text, because the enum is compared with ==.
                            BankCardInfo.BankCardType bankCardType = bankCardInfo.getBankCardType();
                            if (bankCardType == BankCardInfo.BankCardType.Credit) {
                                data1 = "信用卡";
                            } else if (bankCardType == BankCardInfo.BankCardType.Debit) {
                                data1 = "借记卡";
                            }else {
                                data1 = "未知";
                            }
                            break;
                        case "持卡人":
                            data1 = bankCardInfo.getHolderHame();
                            break;
                    }
                    item.setContent(data1);
                    items.add(item);
                }
            }
        }else {
            // An unknown kind, such as the -1 default, closes the screen and skips the adapter
            // update.
            finish();
            return;
        }
        // Reached for both kinds; items can still be null here when no matching object was stored.
        adapter.setCertificates(items);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both keys are cleared whichever kind was shown, so an entry stored for the other kind is
        // dropped as well.
        if (isFinishing()) {
            ObjectStore.getInstance().remove("IDENTIFY_ID_CARD_DATA");
            ObjectStore.getInstance().remove("IDENTIFY_BANK_CARD_DATA");
        }
    }

    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        recyclerView = findViewById(AppResources.id.rv_content);
        copyButton = findViewById(AppResources.id.tv_copy);
        continueButton = findViewById(AppResources.id.tv_continue);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The 10 dp row spacing is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10),1,false));
        adapter = new CertificateResultAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        // The handlers are method references to private methods that take no arguments.
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(copyButton, this::copyResult);
        QfqFunctionUtil.setClickEvent(continueButton, this::onContinueClick);
    }

    private void onContinueClick() {
        // When a scan is allowed, the same kind is passed on under the key certificate_type and
        // this screen finishes. Going back from the new scan therefore does not return here.
        if (IdentifyManager.getInstance().canScanToday(certificateType)){
            Intent intent = new Intent(this, CertificateScanActivity.class);
            intent.putExtra("certificate_type", certificateType);
            startActivity(intent);
            this.finish();
        }else {
            if (limitDialog == null){
                limitDialog = new ReachedLimitDialog();
            }
            // Showing on a destroyed fragment manager, or adding a dialog that is already added,
            // throws IllegalStateException, so either case just returns.
            if (getSupportFragmentManager().isDestroyed() || limitDialog.isAdded()) {
                return;
            }
            limitDialog.show(getSupportFragmentManager(), "reachedLimit");
        }
    }

    private void copyResult() {
        // When items is null, nothing is copied and no toast is shown.
        if (items != null){
            StringBuilder sb = new StringBuilder();
            for (CertificateItem item : items) {
                // Each row's text ends with a newline, so three rows give three lines with a
                // trailing newline.
                sb.append(item.getData() + "\n");
            }
            ClipboardUtils.copyText(sb);
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
        }
    }

    private void onBackClick() {
        // Finishing here lets onDestroy see isFinishing as true and clear the stored card data.
        finish();

    }

    public static double defaultRatio(float f, double d) {
        return 0.05523900597098219;
    }

    public static void noOp(double d, double d1, boolean flag, int value) {}

    public static String defaultTag() {
        return "rqepa";
    }

    public static long defaultSeed(String s, float f, int value) {
        return -5525673872668684707L;
    }

}
