// Plain stand-in for an interstitial ad, reaching no ad service. AdClosed and AdLeftApplication are the
// person closing or following the ad shown.
package com.google.appinventor.components.runtime;

public class AdMob_Interstitial implements Component {
    private final Form form;
    private String adUnitId = "";
    private boolean loaded;
    private boolean shown;

    public AdMob_Interstitial(Form form) {
        this.form = form;
    }

    @Override
    public Form getDispatchDelegate() {
        return form;
    }

    public void AdUnitID(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void LoadAd() {
        if (!adUnitId.isEmpty()) {
            loaded = true;
            EventDispatcher.dispatchEvent(this, "AdLoaded");
        }
    }

    public void ShowAd() {
        if (loaded) {
            shown = true;
            loaded = false;
        }
    }

    public void AdClosed() {
        if (shown) {
            shown = false;
            EventDispatcher.dispatchEvent(this, "AdClosed");
        }
    }

    public void AdLeftApplication() {
        if (shown) {
            EventDispatcher.dispatchEvent(this, "AdLeftApplication");
        }
    }
}
