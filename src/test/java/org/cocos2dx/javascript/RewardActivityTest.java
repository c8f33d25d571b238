/*
 * Robolectric tests of RewardActivity, run against the stub RewardAd. Each test sets
 * RewardAd.outcome to choose how the fake ad ends. It then checks the script sent to the
 * JavaScript bridge and the toast, both read back from shadows. Before each test, AppActivity is
 * launched so it registers itself, and an ad is loaded.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;

import com.google.common.collect.Iterables;
import com.huawei.hms.ads.reward.RewardAd;

import java.lang.reflect.Field;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class RewardActivityTest {
    private static String lastLog(String tag) {
        // Iterables.getLast throws if nothing was logged under tag, so a missing log fails the
        // test instead of giving null.
        return Iterables.getLast(ShadowLog.getLogsForTag(tag)).msg;
    }

    // The bridge's script and the toast, for a video that ends as outcome says.
    private static String watch(String outcome) {
        // Both shadows are cleared so the result comes only from this openVideo; a show with no
        // toast yields "null" in the string.
        ShadowLog.reset();
        ShadowToast.reset();
        RewardAd.outcome = outcome;
        RewardActivity.openVideo();
        return lastLog("Cocos2dxJavascriptJavaBridge") + " " + ShadowToast.getTextOfLatestToast();
    }

    @Before
    public void launchedAppActivityHoldsItself() {
        assertSame(Robolectric.buildActivity(AppActivity.class).setup().get(), AppActivity.activity);
        RewardActivity.loadRewardAd();
    }

    @Test
    public void loadsTheFormalSlotOrWithTestIdTheTestSlot() throws Exception {
        // The ad is made once.
        Field ad = RewardActivity.class.getDeclaredField("rewardAd");
        ad.setAccessible(true);
        for (String id : new String[] {AdIds.rewardAdId, TestAdIds.rewardAdId}) {
            // Clearing the static field lets loadRewardAd build a fresh RewardAd with the id
            // Constants.bTestID now picks: AdIds on the first pass, TestAdIds after the flag is
            // set.
            ad.set(null, null);
            RewardActivity.loadRewardAd();
            RewardActivity.openVideo();
            assertEquals("load " + id, lastLog("RewardAd"));
            Constants.bTestID = true;
        }
    }

    @Test
    public void watchedToTheEndSucceedsThenTheNextShowStartsUnrewarded() {
        assertEquals("window[\"adSuccess\"](); 成功下发奖励", watch(""));
        // A reward from the previous show does not carry over: a video closed before onRewarded
        // still fails, with no toast.
        assertEquals("window[\"adFail\"](); null", watch("close"));
    }

    @Test
    public void failingToLoadOrShowFails() {
        // watch sets outcome only after the @Before load, so the load:3 case shows that openVideo
        // itself triggers a load; both codes give the same script and toast.
        for (String outcome : new String[] {"load:3", "show:2"})
            assertEquals("window[\"adFail\"](); 广告加载失败 请稍后重试", watch(outcome));
    }

    @Test
    public void fastClicksDontMoveTheWindow() throws Exception {
        assertFalse(RewardActivity.isFastClick());
        assertTrue(RewardActivity.isFastClick());
        Thread.sleep(500);
        assertTrue(RewardActivity.isFastClick());
        // The next click comes about 1000 ms after the first but only 500 ms after the rejected
        // one, and it is accepted. So rejected clicks don't restart the window, which is longer
        // than 500 ms.
        Thread.sleep(500);
        assertFalse(RewardActivity.isFastClick());
    }
}
