/*
 * Wraps a list of Integer values. The list reference is stored and returned unchanged, and
 * setBanners returns this so calls can be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class BannerList {

    private List<Integer> banners;

    public BannerList(List<Integer> banners) {
        this.banners = banners;
    }

    public List<Integer> getBanners() {
        return banners;
    }

    public BannerList setBanners(List<Integer> banners) {
        this.banners = banners;
        return this;
    }
}
