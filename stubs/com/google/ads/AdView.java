// Stand-in for the ad service's banner view: it shows no ad and makes no network call.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    private AdRequest request;

    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        // adSize and adUnitId are ignored; the real AdView uses them for banner size and unit.
        super(activity);
    }

    /** Keeps the request it is asked to load; nothing is fetched. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public AdRequest getRequest() {
        return request;
    }
}
