/*
 * Robolectric test of app start-up. The manifest's application must be MainApplication, and by the
 * time the test runs it must have registered every provider with ServiceManager. The host provider
 * must point at WebViewActivity, and the SDK config must carry the app name taken from the string
 * resource.
 */
package telbelia.kyx2.cesc9.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.newscan.extremespeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.ServiceManager;
import app.sdk.core.manager.SdkInitManager;
import telbelia.kyx2.cesc9.ui.web.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void theManifestsApplicationRegistersEveryProviderAndHandsTheSdkItsConfig() {
        // Robolectric creates and starts the manifest's application before the test body, so the
        // registration has already happened here.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertNotNull(ServiceManager.getAccountProvider());
        assertNotNull(ServiceManager.getSdkInfoProvider());
        assertNotNull(ServiceManager.getConfigProvider());
        assertNotNull(ServiceManager.getNetworkProvider());
        assertNotNull(ServiceManager.getVideoProvider());
        assertNotNull(ServiceManager.getAdProvider());
        assertNotNull(ServiceManager.getAuthProvider());
        // the host routes to the app's main H5 screen
        assertEquals(WebViewActivity.class, ServiceManager.getHostProvider().getEntryActivity());
        // the config names no app, so the SDK knows it by the app's name
        assertEquals(app.getString(R.string.app_name), SdkInitManager.getInstance().getConfig().getAppName());
    }
}
