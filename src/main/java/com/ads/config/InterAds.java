package com.ads.config;

/** Ad unit ids of the app. */
public class InterAds {
    /** Unit id of the interstitial that the category fragments load. */
    public static final String INTERSTITIAL = "interstitial-wallpaper-details";
}
