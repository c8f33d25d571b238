/*
 * Connects rewarded video ads to the game's script side. loadRewardAd must run first to create the
 * shared RewardAd. openVideo then moves to the UI thread, loads an ad and shows it once it has
 * loaded. The shared bWatchOver flag is set when the reward is granted, and on close it decides
 * whether the script's adSuccess or adFail callback runs. Load and show failures also call adFail.
 */
package org.cocos2dx.javascript;

import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import org.cocos2dx.javascript.util.DebugUtil;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class RewardActivity {
    private static final String TAG = "test reward";
    /**
     * May be replaced by the test id inside loadRewardAd.
     */
    private static String AD_ID = AdIds.rewardAdId; //正式奖励视频 id;
    private static RewardAd rewardAd;
    private static final long CLICK_INTERVAL = 1000;
    /**
     * 记录广告是否观看完成
     */
    static boolean bWatchOver = false;

    public static void loadRewardAd() {
        // The id swap only matters before the first creation; once rewardAd exists, later calls
        // keep that instance and its original id.
        if (Constants.bTestID) {
            AD_ID = TestAdIds.rewardAdId; //测试奖励视频 id;
        }
        // Must run before openVideo, since rewardAdShow uses rewardAd without a null check.
        if (rewardAd == null)
            rewardAd = new RewardAd(AppActivity.activity, AD_ID);
    }

    private static void rewardAdShow() {
        RewardAdLoadListener rewardAdLoadListener = new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
                // Called when an reward ad is loaded.
                DebugUtil.d(TAG, "onRewardedLoaded");
                // The ad is shown only from the load-success callback, so every openVideo call
                // loads a fresh ad first.
                rewardAd.show(AppActivity.activity, new RewardAdStatusListener() {
                    @Override
                    public void onRewardAdClosed() {
                        DebugUtil.d(TAG, "onRewardAdClosed");
                        // onRewarded sets the flag before close when the video was watched far
                        // enough; closing early leaves it false and reports failure.
                        if (bWatchOver)
                            Success();
                        else
                            fail();
                        // Reset so the next ad starts unrewarded.
                        bWatchOver = false;
                    }

                    @Override
                    public void onRewardAdFailedToShow(int errorcode) {
                        DebugUtil.d(TAG, "onRewardAdFailedToShow:" + errorcode);
                        DebugUtil.toast(AppActivity.activity, "广告加载失败 请稍后重试");
                        fail();
                    }

                    @Override
                    public void onRewardAdOpened() {
                        DebugUtil.d(TAG, "onRewardAdOpened");
                    }

                    @Override
                    public void onRewarded(Reward reward) {
                        DebugUtil.d(TAG, "onRewarded");
                        bWatchOver = true;
                    }

                });
            }

            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                // Called when an reward ad fails to be loaded.
                DebugUtil.d(TAG, "onRewardAdFailedToLoad:" + errorCode);
                DebugUtil.toast(AppActivity.activity, "广告加载失败 请稍后重试");
                fail();
            }
        };
        rewardAd.loadAd(new AdParam.Builder().build(),
                rewardAdLoadListener);
    }

    public static void openVideo() {
        DebugUtil.d(TAG, "video");
        // Ad loading and showing are started on the UI thread.
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardAdShow();
            }
        });
    }

    public static void Success() {
        // The script call is posted to the GL thread, while the toast below runs on the calling
        // thread.
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window[\"adSuccess\"]();");
            }
        });
        Toast.makeText(AppActivity.activity, "成功下发奖励", Toast.LENGTH_LONG).show();
    }

    private static void fail() {
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window[\"adFail\"]();");
            }
        });
    }

    private static long mLastClickTime = 0;


    protected static boolean isFastClick() {
        // With the last click at 5000 ms, a call at 5600 gives 600 < 1000, so it returns true
        // without updating the time. A call at 6100 returns false and stores 6100. The first call
        // returns false because the stored time starts at 0.
        if (System.currentTimeMillis() - mLastClickTime < CLICK_INTERVAL) {
            return true;
        }
        mLastClickTime = System.currentTimeMillis();
        return false;
    }
}
