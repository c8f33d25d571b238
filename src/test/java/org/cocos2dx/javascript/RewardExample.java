/*
 * Routes Robolectric's log to standard output and launches AppActivity so it registers itself. It
 * then loads and opens a reward ad ending as the stub's current outcome says, and prints the
 * latest toast.
 */
package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// The start: calls RewardActivity as the game's script does and prints the log.
@RunWith(RobolectricTestRunner.class)
public class RewardExample {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        RewardActivity.loadRewardAd();
        RewardActivity.openVideo();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
}
