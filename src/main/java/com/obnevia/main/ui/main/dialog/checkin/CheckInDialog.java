/*
 * Shows a check-in dialog with a three-column grid of daily records fetched from the server, and
 * lets the user check in for today after a reward ad completes. initViews wires the views, click
 * handlers and grid, then requests the list. applyCheckInList stores todayIndex and checkinList,
 * dates each record relative to now, and sets the button and close-button state from today's
 * record. A click while today is unchecked loads the ad, and a completed ad triggers the check-in
 * request. That request's success updates the shared list entry, the adapter row and the
 * StateHolder flags.
 */
package com.obnevia.main.ui.main.dialog.checkin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

import org.json.JSONObject;

import com.obnevia.main.AppResources;
import app.client.data.bean.signin.CheckinRecord;
import app.client.data.bean.signin.CoinRecord;
import app.client.data.bean.signin.SignInData;
import com.tools.core.base.BaseDialogFragment;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.irvb0.signin.SignInAdapter;
import com.app.identify.ui.widget.decoration.GridSpacingItemDecoration;

import app.ads3.AdRequestBuilder;

import app.sdk.NetworkProvider.RequestCallback;
import app.sdk.ServiceManager;

import ad.config.VipManager;
import ad.config.StateHolder;

import app.ads4.AdListeners;

import app.util9.ToastHelper;
import app.util9.RequestBuilder;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDialog extends BaseDialogFragment {

    private RecyclerView recyclerView;
    private TextView operationButton;
    private ImageView closeButton;
    private ConstraintLayout parentLayout;
    /**
     * Snapshot of parentLayout's constraints taken in findViews; each close-button visibility
     * change is written here and then applied back to parentLayout.
     */
    private ConstraintSet constraintSet;
    private SignInAdapter adapter;
    /**
     * Starts true, so a click before the list arrives, or when the list is unusable, only shows
     * the already-checked-in toast and never loads the ad; applyCheckInList replaces it with
     * today's record flag.
     */
    private boolean isCheckedIn = true;
    /**
     * Position of today's entry in checkinList, -1 until the server list is applied; both list
     * handlers check it against the list bounds before using it.
     */
    private int todayIndex = -1;
    /**
     * The same list instance is handed to the adapter, so changing a record's flag after check-in
     * changes the row the adapter shows.
     */
    private List<CheckinRecord> checkinList;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_check_in;
    }

    @Override
    public void initViews() {
        // Must run first: the listener binding and grid setup below read the view fields it
        // assigns.
        findViews();
        bindClickListeners();
        initRecyclerView();

    }


    private void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // 10dp of spacing, converted to pixels, for a 3-column grid that matches the span count of
        // the layout manager.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(10.0F), 3, false));
        adapter = new SignInAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // The adapter is created before the list request, so applyCheckInList can hand it the
        // records.
        requestCheckInList();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::dismissDialog);
        QfqFunctionUtil.setClickEvent(operationButton, this::onOperationClick);
    }

    private void findViews() {
        recyclerView = contentView.findViewById(AppResources.id.rv_check_in);
        operationButton = contentView.findViewById(AppResources.id.tv_operation);
        closeButton = contentView.findViewById(AppResources.id.iv_close);
        parentLayout = contentView.findViewById(AppResources.id.cl_parent);
        constraintSet = new ConstraintSet();
        // Cloning copies the current constraints of parentLayout; each later applyTo call rewrites
        // the layout from this set.
        constraintSet.clone(parentLayout);
    }

    private void onOperationClick() {
        if (isCheckedIn) {
            if (getContext() != null) {
                // The getContext check keeps getString from running while the fragment is
                // detached.
                ToastHelper.showToast(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_signed_in_of_today_tip)));
            }
            return;
        }
        showRewardAd();
    }

    private void dismissDialog() {
        dismiss();
    }

    private void showRewardAd() {
        // showDefault runs before the ad load, and every outcome later reaches dismissChildDialog,
        // either in the failure branch below or in both callbacks of the check-in request.
        showDefault();
        ToastHelper.showToast(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_sign_in_ad_tip)));
        AdRequestBuilder builder = new AdRequestBuilder(getActivity());
        builder.setTexts("qiandao_reward", "qiandao_fullscreen");
        ServiceManager.getAdProvider().loadAd(builder, new AdListeners.RewardCallback() {
            @Override
            public void onResponse(boolean done, String msg) {
                // Only a completed ad (done true) leads to the check-in request; otherwise the
                // loading state is cleared and a load-failure toast is shown.
                if (done) {
                    requestCheckIn();
                } else {
                    dismissChildDialog();
                    ToastHelper.showToast("加载失败");
                }
            }
        });
    }

    private void requestCheckIn() {
        RequestCallback<CoinRecord> callback = new RequestCallback<CoinRecord>() {

            @Override
            public Class<CoinRecord> getClazz() {
                return CoinRecord.class;
            }

            @Override
            public void onSuccess(CoinRecord baseResponse) {
                dismissChildDialog();
                if (baseResponse != null && baseResponse.isResult()) {
                    ToastHelper.showToast(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_sign_in_success_tip)));
                    // A success that arrives before any list was applied has nothing to update
                    // beyond the toast.
                    if (checkinList == null) {
                        return;
                    }
                    if (todayIndex >= 0 && todayIndex < checkinList.size()) {
                        checkinList.get(todayIndex).setIscheckin(true);
                        if (adapter != null) {
                            adapter.notifyItemChanged(todayIndex, "refresh_sign_status");
                        }
                        isCheckedIn = true;
                        if (getContext() != null) {
                            // The last index is the final reward entry, so the button shows the
                            // VIP text instead of the daily text; e.g. with three records and
                            // todayIndex 2, it takes the VIP branch.
                            operationButton.setText(todayIndex == checkinList.size() - 1 ? getString(AppResources.string.pub_identify_got_vip_success) : Base64Utils.decodeStr(getString(AppResources.string.pub_identify_signed_in_of_today)));
                        }
                        if (todayIndex == checkinList.size() - 1) {
                            // Final day only: raises the shared visible flag and refreshes the
                            // user details.
                            StateHolder.getInstance().visible.setValue(true);
                            VipManager.getInstance().fetchUserDetail(null);
                        }

                        operationButton.setBackgroundResource(AppResources.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);
                        // After a check-in the close button is shown again, undoing the GONE that
                        // applyCheckInList set while today was unchecked.
                        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
                        constraintSet.applyTo(parentLayout);
                        StateHolder.getInstance().enabled.setValue(true);
                    }
                } else {
                    if (getContext() != null) {
                        ToastHelper.showToast(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_sign_in_fail)));
                    }
                }
            }

            @Override
            public void onErrorWithData(int code, String msg, JSONObject object) {
                dismissChildDialog();
                if (getContext() != null) {
                    ToastHelper.showToast(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_sign_in_fail)));
                }
            }
        };
        // Posts to the checkin path on the configured host; the result comes back through the
        // callback, parsed as CoinRecord.
        RequestBuilder.syncWithPath(ServiceManager.getHostProvider().getHostUrl(), "application/checkin").execute(callback);
    }

    private void requestCheckInList() {
        RequestCallback<SignInData> callback = new RequestCallback<SignInData>() {

            @Override
            public Class<SignInData> getClazz() {
                return SignInData.class;
            }

            @Override
            public void onSuccess(SignInData signInData) {
                applyCheckInList(signInData);
            }

            @Override
            public void onErrorWithData(int code, String msg, JSONObject object) {
                if (getContext() == null) {
                    return;
                }
                ToastHelper.showToast(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_fail_to_get_sign_info)));
                // Without the list the dialog cannot offer a check-in, so it closes after the
                // toast.
                dismiss();
            }
        };
        RequestBuilder.asyncWithPath(ServiceManager.getHostProvider().getHostUrl(), "application/checkin-list").execute(callback);
    }

    private void applyCheckInList(SignInData signInData) {
        if (signInData == null) {
            return;
        }
        todayIndex = signInData.getTodayindex();
        this.checkinList = signInData.getCheckinList();
        // checkinList is stored before these checks, so an out-of-range todayIndex leaves the list
        // set while the button and close button keep their earlier state.
        if (checkinList == null) return;
        if (todayIndex < 0 || todayIndex >= checkinList.size()) {
            return;
        }
        long now = TimeUtils.getNowMills();
        for (int i = 0; i < checkinList.size(); i++) {
            CheckinRecord record = checkinList.get(i);
            String title = null;
            // Only the first three positions get a title; any further record gets null content.
            switch (i) {

                case 0:
                    title = "第一天";
                    break;
                case 1:
                    title = "第二天";
                    break;
                case 2:
                    title = "一年会员";
                    break;
            }
            //添加日期,判断今日是否已经签到
            record.setContent(title);
            if (i == todayIndex) {
                record.setDateMillis(now);
                // isCheckedIn follows today's record, and that decides the button text and the
                // close-button visibility below.
                isCheckedIn = record.isIscheckin();
            } else {
                // Other days are offset by whole days from now; e.g. with todayIndex 1, record 0
                // gets now minus 86400000 ms and record 2 gets now plus 86400000 ms.
                record.setDateMillis(now + (i - todayIndex) * 86400000L);
            }
        }
        if (adapter != null) {
            adapter.setItems(this.checkinList);
        }

        //是否签到
        if (isCheckedIn) {
            // enabled is switched to true only when it already holds false; a null value is left
            // unchanged.
            if (StateHolder.getInstance().enabled.getValue() != null) {
                if (!StateHolder.getInstance().enabled.getValue()) {
                    StateHolder.getInstance().enabled.setValue(true);
                }
            }
            operationButton.setText(todayIndex == checkinList.size() - 1 ? getString(AppResources.string.pub_identify_got_vip_success) : Base64Utils.decodeStr(getString(AppResources.string.pub_identify_signed_in_of_today)));
            operationButton.setBackgroundResource(AppResources.drawable.pub_identify_4_radius_25dp_ffbfbfbf_to_ff949494_bg);
        } else {
            // An unchecked last day offers the VIP check-in text, and any other day the plain
            // check-in text, both on the second background.
            operationButton.setText(todayIndex == checkinList.size() - 1 ?  Base64Utils.decodeStr(getString(AppResources.string.pub_identify_sign_in_and_get_vip)) : Base64Utils.decodeStr(getString(AppResources.string.pub_identify_sign_in)));
            operationButton.setBackgroundResource(AppResources.drawable.pub_identify_4_radius_25dp_fff2623f_to_ffec0025_bg);
        }
        //未签到时隐藏关闭按钮
        constraintSet.setVisibility(closeButton.getId(), isCheckedIn ? View.VISIBLE : View.GONE);
        // applyTo pushes the whole cloned set, including this visibility, onto parentLayout.
        constraintSet.applyTo(parentLayout);
    }
}
