// Stand-in for Google Mobile Ads: a load asked for counts as loaded; show() shows nothing.
package com.google.android.gms.ads;

public class InterstitialAd {
    private boolean loaded;
    public InterstitialAd(android.content.Context context) {}
    public void setAdUnitId(String adUnitId) {}
    public void loadAd(AdRequest request) { loaded = true; }
    public boolean isLoaded() { return loaded; }
    public void show() {}
}
