// Stand-in for the HMS Ads SDK's RewardAd, with no ad service.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    /** "load:<error code>" or "show:<error code>" fails ads; "close" ends them unrewarded. */
    public static String outcome = "";
    private final String adId;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    /**
     * Calls back at once and ignores param; the HMS SDK loads from its service and calls back
     * later.
     */
    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        Log.d("RewardAd", "load " + adId);
        if (outcome.startsWith("load:"))
            listener.onRewardAdFailedToLoad(Integer.parseInt(outcome.substring(5)));
        else
            listener.onRewardedLoaded();
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        if (outcome.startsWith("show:")) {
            listener.onRewardAdFailedToShow(Integer.parseInt(outcome.substring(5)));
            return;
        }
        listener.onRewardAdOpened();
        if (!outcome.equals("close"))
            listener.onRewarded(new Reward());
        listener.onRewardAdClosed();
    }
}
