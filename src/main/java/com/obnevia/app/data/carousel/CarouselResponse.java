package com.obnevia.app.data.carousel;

import com.camera.app.data.bean.BannerListBean;

/**
 * The member center's name for the carousel answer (BannerListBean): its items are the
 * BannerItemData that FeatureNavigator filters.
 */
public class CarouselResponse extends BannerListBean {
}
