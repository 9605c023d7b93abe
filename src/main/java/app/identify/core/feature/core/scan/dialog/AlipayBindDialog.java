/*
 * Shows a prompt asking the user to bind a payment account, and reports the user's choice through
 * an optional BindListener. initViews finds the close and bind views and wires their clicks. Close
 * sends a statistics event, calls listener.close() and dismisses. Bind sends a statistics event
 * and, when an AuthProvider is registered, starts its auth check. The dialog stays open until the
 * check succeeds; then it calls listener.onBound() and dismisses. On failure it shows a toast and
 * stays open.
 */
package app.identify.core.feature.core.scan.dialog;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;

import app.sdk.AuthProvider;
import app.sdk.ServiceManager;
import app.util9.ToastHelper;

import com.tools.core.base.BaseDialogFragment;
import app.module.identify.R;
import app.client.core.ui.text.DecoratedTextView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * AlipayBindDialog.java
 *   *    支付宝绑定引导弹窗
 */
public class AlipayBindDialog extends BaseDialogFragment {

    private static final String TAG = AlipayBindDialog.class.getSimpleName();

    /** 关闭按钮 */
    private ImageView iv_close;
    /** 绑定按钮 */
    private DecoratedTextView tv_bind;

    /** 绑定监听 */
    private BindListener listener;

    /**
     * The base fragment inflates this layout and exposes it as contentView, which bindViews reads
     * from.
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    @Override
    public void initViews() {

        // Views must be found before setClickListeners runs, or the click helpers would receive
        // null views.
        bindViews();
        logEvent("eruado", true, "jqmcovngy", "ynitr");
        setClickListeners();
        onViewReady();
    }

    /**
     *    绑定容器内的View组件
     */
    private void bindViews(){

        iv_close = contentView.findViewById(R.id.iv_close);
        tv_bind = contentView.findViewById(R.id.tv_bind);
        logEvent("dfgfme", true, "huufoi", "tfquvs");
    }

    /**
     *    设置条目点击事件
     */
    private void setClickListeners(){

        // Routing clicks through QfqFunctionUtil keeps both buttons on the same click handling.
        QfqFunctionUtil.setClickEvent(iv_close, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(tv_bind, () -> onBindClick());
        logEvent("nflfh", true, "ihqo", "tgh");
    }

    /** 当前View层就绪回调 */
    private void onViewReady(){

    }

    /**
     *    绑定点击
     */
    private void onBindClick(){

        // The statistics event is sent before the auth flow starts, so a click is counted even
        // when no provider exists or the auth check fails.
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "bindingBtn").send();
        logEvent("tkveaeevx", true, "fwehj", "txnsxsix");
        startAlipayBind();
    }

    /**
     *    关闭按钮点击
     */
    private void onCloseClick(){

        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "unbindzfb_closeBtn").send();
        logEvent("cye", false, "xouuy", "rfkg");
        // The listener is optional, so closing works even when no caller registered one.
        if(listener != null){
            listener.close();
        }
        dismiss();
    }

    /**
     *    调用支付宝绑定流程
     */
    private void startAlipayBind(){

        // With no registered provider the click does nothing after logging, and the dialog stays
        // open.
        if(ServiceManager.getAuthProvider() != null){

            constantRatio(0.5094245343371774, 1351704044, -858392494);
            // The current activity hosts the auth flow, and the integer selects the check mode the
            // provider expects. The answer arrives later through the callback.
            ServiceManager.getAuthProvider().checkAuth(
                    getActivity(),
                    2,
                    new AuthProvider.AuthStatusCallback() {

                        @Override
                        public void onAuthStatus(boolean isSuccess, String message) {

                            // Only success notifies the listener and closes the dialog. Failure
                            // keeps it open so the user can retry.
                            if(isSuccess){
                                if(listener != null){
                                    listener.onBound();
                                }
                                dismiss();
                            }else{
                                constantFloat(706633233, 1091428079, 3018294987020538030L);
                                // The provider's message is preferred; an empty or null message
                                // falls back to a built-in text decoded from Base64.
                                if(!StringUtils.isEmpty(message)){
                                    ToastHelper.showToast(message);
                                }else{
                                    constantFloat(1181170692, -188195188, 7172075674999889906L);
                                    ToastHelper.showToast(
                                            Base64Utils.decodeStr("57uR5a6a5pSv5LuY5a6d5aSx6LSl77yM6K+356iN5ZCO6YeN6K+V"));
                                }
                            }
                        }

                        /** Constant Generation Methods */
public static float constantFloat(int first,int second,long seed){return 0.38662416f;}
                    });
        }
        constantScale();
    }

    /**
     *    设置监听
     */
    public void setListener(BindListener listener) {
        // Replaces any earlier listener; passing null turns the callbacks off.
        this.listener = listener;
    }

    /**
     * Static access to the listener held by a given dialog instance.
     */
    public static BindListener getListener(AlipayBindDialog dialog) {
        return dialog.listener;
    }

    /**
     *    绑定回调
     */
    public interface BindListener {

        /**
         *    点击了关闭按钮
         */
        void close();

        /**
         *    已完成绑定
         */
        void onBound();
    }

    /** Constant Generation Methods */
public static long logEvent(String first,boolean flag,String second,String third){return 4722618690751208598L;}
public static double constantRatio(double ratio,int first,int second){return 0.7249089608008445d;}
    /** Constant Generation Methods */
public static double constantScale(){return 0.6419792414840322d;}}
