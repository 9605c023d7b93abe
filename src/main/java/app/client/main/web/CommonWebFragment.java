/*
 * A web fragment that tracks whether it is visible through pause, resume and hidden-state
 * callbacks. It registers receivers while visible and unregisters them when not. When its view is
 * created, it sets up the WebView from the SDK config. applyPageConfig decides whether
 * pull-to-refresh is wanted and, if so, adds a scroll listener that keeps the swipe-refresh layout
 * in step with the scroll position. addJsInterfaces adds a WebBridge tied to the host activity and
 * this fragment.
 */
package app.client.main.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.sdk.core.manager.SdkInitManager;

import util.WebViewHelper;

import webbridge.WebBridge;

import app.build.StringDecoder;

import ad.bridge.AdConfig2;
import ads.config.model.PageConfig;
import ads.common.core.ui.fragment.web.WebFragment;
import app.slide.RefreshableWebView;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebFragment {
    private static final String TAG;
    /**
     * Holds the visibility last passed to onFragmentVisible, which compares against it to skip
     * repeats.
     */
    public boolean visible;

    static {
        TAG = CommonWebFragment.class.getSimpleName();
    }

    public CommonWebFragment() {

    }

    /**
     * Only a real change reaches onFragmentVisible, so receivers are not registered or
     * unregistered twice. For example, onResume while visible is already true does nothing.
     */
    private void updateVisible(boolean isVisible) {
        if(this.visible != isVisible) {
            this.visible = isVisible;
            this.onFragmentVisible(isVisible);
        }
    }

    // Pull-to-refresh is only enabled while the page is scrolled to the top.
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // canScrollVertically(-1) is true when there is content above the viewport. The layout is
        // switched only when its enabled state differs from the one wanted.
        boolean canScrollUp = this.getWebView().canScrollVertically(-1);
        if(canScrollUp) {
            if(this.getSwipeRefreshLayout().isEnabled()) {
                ((RefreshableWebView)this.getWebView()).setSwipeRefreshLayout(this.
                        getSwipeRefreshLayout(), false);
            }
        }
        else {
            if(!this.getSwipeRefreshLayout().isEnabled()) {
                ((RefreshableWebView)this.getWebView()).setSwipeRefreshLayout(this.
                        getSwipeRefreshLayout(), true);
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String logInfo = StringDecoder.decode(new byte[]{},
                new byte[]{}) + this.getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String logInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
        View view = super.onCreateView(inflater, container, savedInstanceState);
        AdConfig2 config = SdkInitManager.getInstance().getConfig();
        boolean useDefaultTextZoom = true;
        // With no config, only the zoom setting below applies.
        if(config != null) {
            if(config.isReportEnabled()) {
                // Mode 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, and it is set only when
                // reporting is enabled.
                this.getWebView().getSettings().setMixedContentMode(0);
            }

            if(config.getExtras() != null) {
                // The flag defaults to true, so extras without the key still fix text zoom at 100.
                useDefaultTextZoom = config.getExtras().optBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), true);
            }
        }

        if(useDefaultTextZoom) {
            this.getWebView().getSettings().setTextZoom(100);
        }

        WebViewHelper.setup(this.getWebView());
        return view;
    }

    public void onFragmentVisible(boolean isVisible) {
        String logInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + isVisible + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The field is set here as well, so it matches the receiver state even when this public
        // method is called directly rather than through updateVisible.
        this.visible = isVisible;
        if(isVisible) {
            this.registerReceivers();
        }
        else {
            this.unregisterReceivers();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String log_Info = StringDecoder.decode(new byte[]{},
                new byte[]{}) + this.getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + hidden;
        // Hidden means not visible. For example, showing the fragment after hiding it calls
        // updateVisible(true), which registers the receivers again.
        this.updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground counts as not visible, and onResume below makes it visible again.
        this.updateVisible(false);
        String logInfo = StringDecoder.decode(new byte[]{},
                new byte[]{}) + this.getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        this.updateVisible(true);
        String logInfo = StringDecoder.decode(new byte[]{},
                new byte[]{}) + this.getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStop() {
        super.onStop();
        String logInfo = StringDecoder.decode(new byte[]{},
                new byte[]{}) + this.getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void applyPageConfig(PageConfig pageConfig) {
        super.applyPageConfig(pageConfig);
        // Pull-to-refresh defaults to on, and only a page config with button info can turn it off.
        boolean isPullToRefreshEnabled = true;
        if(pageConfig != null && pageConfig.getButtonInfo() != null) {
            isPullToRefreshEnabled = pageConfig.getButtonInfo().hasPullToRefresh();
        }

        if(this.getSwipeRefreshLayout() != null && isPullToRefreshEnabled) {
            boolean canScrollUp = this.getWebView().canScrollVertically(-1);
            // Refresh is turned off at once if the page is already scrolled down, because the
            // listener only runs on later scrolls.
            if(canScrollUp) {
                ((RefreshableWebView)this.getWebView()).setSwipeRefreshLayout(
                        this.getSwipeRefreshLayout(), false);
            }

            // The listener is added only when refresh is wanted; otherwise this method leaves the
            // refresh layout as it is.
            this.getWebView().setOnScrollChangeListener(
                    (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                        this.onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
                    });
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // The bridge gets both the activity and this fragment, whereas the activity version passes
        // only itself.
        this.getWebView().addJavascriptInterface(new WebBridge(this.getActivity(), this),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
