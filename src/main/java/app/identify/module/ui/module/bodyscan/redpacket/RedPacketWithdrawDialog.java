/*
 * Shows the user's coin balance as money, loads the withdrawal tiers from the server and submits a
 * withdrawal for the chosen tier. initViews finds the views and builds the grid adapter first,
 * because refreshBalance then writes to moneyText and loadWithdrawList hands the loaded list to
 * that adapter. The tier list items and selectedIndex are shared state: loadWithdrawList fills
 * them and checks the first tier, the adapter callback moves the checked flag, and onWithdrawClick
 * and submitWithdraw read them. A successful withdrawal reloads the tier list, and a separate
 * wallet observer keeps the balance text current.
 */
package app.identify.module.ui.module.bodyscan.redpacket;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.rewards.net.model.ApiResponse;
import app.rewards.net.model.WalletInfo;

import com.obmeren.app.AppResources;
import com.tools.core.base.BaseDialogFragment;
import com.app.identify.ui.widget.decoration.GridSpacingItemDecoration;

import app.checkin2.AppSession;
import app.checkin2.UserInfo;

import app.sdk.AuthProvider;
import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;

import ad.config.ScanFunctionConfig;

import app.callback2.IntCallback;
import app.util7.DisplayUtils;

import app.util9.RequestBuilder;
import app.util9.ToastHelper;

import model.IdentifyRecord;
import model.RedPacketItem;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红包提现弹窗：展示金币余额与提现档位，选中档位后提交提现。
 */
public class RedPacketWithdrawDialog extends BaseDialogFragment {

    private ImageView closeButton;
    private TextView moneyText;
    private RecyclerView recyclerView;
    private RedPacketWithDrawAdapter adapter;
    /**
     * Tiers with stock left, kept in the same list instance that is passed to the adapter, so
     * changes to their checked flags show up when the rows are redrawn.
     */
    private List<RedPacketItem> items;

    /**
     * Index into items of the checked tier; it stays -1 until loadWithdrawList finds at least one
     * tier in stock, which sets it to 0.
     */
    private int selectedIndex = -1;

    private TextView withdrawButton;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_red_packet_with_draw;
    }

    @Override
    public void initViews() {
        // Views and adapter must exist before refreshBalance sets moneyText and loadWithdrawList
        // calls adapter.setItems.
        initViews2();
        bindClickEvents();
        refreshBalance();
    }

    /**
     * 绑定点击事件
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(withdrawButton, this::onWithdrawClick);
    }

    /**
     * 关闭弹窗
     */
    private void onCloseClick() {
        dismiss();
    }

    private void initViews2() {
        closeButton = contentView.findViewById(AppResources.id.iv_close);
        moneyText = contentView.findViewById(AppResources.id.tv_money);
        recyclerView = contentView.findViewById(AppResources.id.rv_content);
        withdrawButton = contentView.findViewById(AppResources.id.tv_withdraw);

        // Three tiers per row, with 8dp spacing from the decoration, whose count of 3 matches the
        // span count.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(8), 3, false));

        adapter = new RedPacketWithDrawAdapter(getContext(), new IntCallback() {
            @Override
            public void accept(int position) {
                // 更新选中状态
                if (items != null && items.size() > 0) {
                    // The old tier is unchecked and its row redrawn before the new one is checked,
                    // so only one tier is checked at a time; the payload string lets the adapter
                    // redraw just part of each row.
                    items.get(selectedIndex).setChecked(false);
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    }
                    items.get(position).setChecked(true);
                    selectedIndex = position;
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 点击提现：按当前选中档位提交；账号未绑定时先进行绑定。
     */
    private void onWithdrawClick() {
        // The tier is read by selectedIndex and gets no further bounds check here; submitWithdraw
        // does that check again.
        RedPacketItem selected = (items != null && !items.isEmpty())
                ? items.get(selectedIndex)
                : null;
        if (selected == null) {
            return;
        }
        // Balance and tier amount are both in coins; with a balance of 5000 and a tier amount of
        // 10000, a failure toast is shown and nothing is sent.
        if (AppSession.getInstance().getBalance() < selected.amount) {
            ToastHelper.showDecodedToast(getContext().getString(AppResources.string.pub_identify_withdraw_fail));
            return;
        }
        UserInfo userInfo = AppSession.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        // The configured id picks both the bind check and the drawtype value: "alipay" checks the
        // Alipay binding, and any other value checks the WeChat binding.
        String mpId = ScanFunctionConfig.getInstance().getMiniProgramIdValue();
        int channelType = getChannelType(mpId);
        boolean bound = mpId.equals("alipay") ? userInfo.isAlipayBound() : userInfo.isWechatBound();
        if (bound) {
            submitWithdraw(channelType);
        } else {
            // If the account is not bound, the user binds it first, and the withdrawal is sent
            // only when binding succeeds; on failure the error text is shown, and a null message
            // appears as "null".
            ServiceManager.getAuthProvider().bindAccount(getActivity(), mpId, new AuthProvider.AuthStatusCallback() {
                @Override
                public void onAuthStatus(boolean success, String errorMsg) {
                    if (success) {
                        submitWithdraw(channelType);
                    } else {
                        ToastHelper.showToast("" + errorMsg);
                    }
                }
            });
        }
    }

    public int getChannelType(String miniProgramIdValue) {
        // Maps "alipay" to 2 and every other value, null included, to 1; the result is sent as the
        // drawtype parameter.
        return "alipay".equals(miniProgramIdValue) ? 2 : 1;
    }

    private void submitWithdraw(int channelType) {
        // Repeats the range check because this also runs later, from the bind callback.
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            return;
        }
        RedPacketItem selected = items.get(selectedIndex);
        if (selected == null) {
            return;
        }
        RedPacketItem.Extra extra = selected.extra;
        // A tier without extra data cannot be submitted, since its additional value is a required
        // parameter.
        if (extra == null) {
            return;
        }
        int coin = selected.amount;
        // showDefault is called before the request starts, and dismissChildDialog is called in
        // onFinish, so the two calls bracket the request.
        showDefault();
        RequestBuilder.syncWithPath(
                ServiceManager.getHostProvider().getBaseUrl(),
                "Withdraw/Withdraw2")
            .putParam("coin", coin)
            .putParam("additional", String.valueOf(extra.additional))
            .putParam("drawtype", channelType)
            .execute(new NetworkProvider.RequestCallback<String>() {
                @Override
                public Class<String> getClazz() {
                    return String.class;
                }

                @Override
                public void onSuccess(String data) {
                    // Reloads the tiers so that stock changes after this withdrawal are shown; the
                    // reload checks the first in-stock tier again.
                    RedPacketWithdrawDialog.this.loadWithdrawList();
                    // The callback can arrive after the dialog is detached, when getContext
                    // returns null, so the success toast is skipped in that case.
                    if (RedPacketWithdrawDialog.this.getContext() != null) {
                        ToastHelper.showToast(Base64Utils.decodeStr(RedPacketWithdrawDialog.this.getContext().getString(AppResources.string.pub_identify_withdraw_success)));
                    }
                }

                @Override
                public void onErrorWithData(int state, String message, JSONObject errorResponse) {
                    // Server errors are shown only when they carry a non-empty message.
                    if (!StringUtils.isEmpty(message)) {
                        ToastHelper.showToast(message);
                    }
                }

                @Override
                public void onFinish(boolean cancelled) {
                    RedPacketWithdrawDialog.this.dismissChildDialog();
                }
            });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // Full-screen window with a transparent background, so the layout draws the whole
                // visible dialog; the dialog's window is set up by the time onStart runs, which is
                // why this is not done earlier.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    /**
     * 显示金币余额（除以 10000 保留两位小数），监听钱包变化，并加载提现档位列表。
     */
    private void refreshBalance() {
        double coin = AppSession.getInstance().getBalance();
        // The starting value is taken from the session straight away; for example, 12345 coins
        // becomes 1.2345 and, with FLOOR at two places, is shown as 1.23.
        String money = DisplayUtils.roundTo(coin / 10000d, 2, RoundingMode.FLOOR);
        moneyText.setText(money);
        // The observer is bound to this fragment's lifecycle, and it updates the text only when
        // the response has ext data and the fragment is still added.
        AppSession.getInstance().observeWallet(this, new Observer<ApiResponse<WalletInfo>>() {
            @Override
            public void onChanged(ApiResponse<WalletInfo> walletInfoApiResponse) {
                if (walletInfoApiResponse != null) {
                    if (walletInfoApiResponse.ext != null) {
                        String money = DisplayUtils.roundTo(walletInfoApiResponse.ext.getCoin() / 10000d, 2, RoundingMode.FLOOR);
                        if (moneyText != null) {
                            if (RedPacketWithdrawDialog.this.isAdded()) {
                                moneyText.setText(money);
                            }
                        }
                    }
                }
            }
        });
        loadWithdrawList();
    }

    private void loadWithdrawList() {
        RequestBuilder.asyncWithPath(ServiceManager.getHostProvider().getBaseUrl(), "Withdraw/WithdrawList2")
                .execute(new NetworkProvider.RequestCallback<IdentifyRecord>() {

                    @Override
                    public Class<IdentifyRecord> getClazz() {
                        return IdentifyRecord.class;
                    }

                    @Override
                    public void onSuccess(IdentifyRecord data) {
                        if (null != data) {
                            if (CollectionUtils.isNotEmpty(data.items)) {
                                // Tiers with zero stock are dropped in place before any are shown,
                                // so every index in items refers to a tier that can be chosen.
                                CollectionUtils.filter(data.items, item -> item.stock > 0);

                                if (data.items.size() > 0) {
                                    // The first remaining tier becomes the default choice; if none
                                    // are left, selectedIndex keeps its previous value.
                                    selectedIndex = 0;
                                    data.items.get(selectedIndex).setChecked(true);
                                }

                                // The list is created once and then cleared and refilled on each
                                // load, so the adapter keeps using the same list instance.
                                if (items == null) {
                                    items = new ArrayList<>();
                                }
                                items.clear();
                                items.addAll(data.items);

                                if (adapter != null) {
                                    adapter.setItems(items);
                                }

                            }
                        }
                    }
                });
    }
}
