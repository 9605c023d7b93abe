/*
 * Robolectric test of FeatureNavigator.filterBanners on a banner list parsed from JSON.
 */
package ad.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.blankj.utilcode.util.GsonUtils;
import com.camera.app.data.bean.BannerListBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeatureNavigatorTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** With the member button off (the default), only the member-center banner leaves the carousel. */
    @Test
    public void memberButtonOffDropsOnlyTheMemberCenterBanner() {
        // The first banner's url is the app's member-center string resource, so it matches what
        // the navigator checks for; the second is plain text.
        List<BannerListBean.BannerItemData> banners = GsonUtils.fromJson("{\"list\":[{\"url\":\""
                + app.getString(com.newscan.extremespeed.R.string.pub_identify_member_center)
                + "\"},{\"url\":\"文字识别\"}]}", BannerListBean.class).getList();

        // Filters the list in place; the assertions read the same list.
        FeatureNavigator.getInstance().filterBanners(app, banners);

        assertEquals(1, banners.size());
        assertEquals("文字识别", banners.get(0).getUrl());
    }
}
