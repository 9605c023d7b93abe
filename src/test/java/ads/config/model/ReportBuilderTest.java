/*
 * ReportBuilder must send each ad step to the server only once. A proxy HostProvider counts each
 * getBaseUrl call made with no arguments as one send. The test registers the proxy in
 * ServiceManager in place of the app's provider, then restores the original provider in finally.
 * Reporting onAdShow twice (the original and a clone) and onAdClose once must give exactly two
 * sends, so a clone that repeats an already reported step sends nothing.
 */
package ads.config.model;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sdk.HostProvider;
import app.sdk.ServiceManager;

@RunWith(RobolectricTestRunner.class)
public class ReportBuilderTest {

    @Test
    public void eachAdStepIsReportedToTheServerOnce() {
        // a host with no server: the report asks for the server address each time it would send
        AtomicInteger sends = new AtomicInteger();
        HostProvider host = (HostProvider) Proxy.newProxyInstance(HostProvider.class.getClassLoader(),
                new Class<?>[]{HostProvider.class}, (proxy, method, args) -> {
                    // A proxied call to a method with no parameters gets args as null, so only the
                    // no-argument getBaseUrl is counted.
                    if (method.getName().equals("getBaseUrl") && args == null) {
                        sends.incrementAndGet();
                    }
                    // Boolean methods get false because null can't unbox to a primitive; every
                    // other method gets null.
                    return method.getReturnType() == boolean.class ? false : null;
                });
        HostProvider appHost = ServiceManager.getHostProvider();
        ServiceManager.getInstance().registerService(HostProvider.class, host);
        try {
            ReportBuilder shown = ReportBuilder.create(new AdParams.Builder().adCode("reward_unlock").build(), 4,
                    new AdSlotInfo("rv-1", "mediation", 0)).methodName("onAdShow");

            shown.report();
            shown.clone().report();
            shown.clone().methodName("onAdClose").report();
        } finally {
            ServiceManager.getInstance().registerService(HostProvider.class, appHost);
        }
        assertEquals(2, sends.get());
    }
}
