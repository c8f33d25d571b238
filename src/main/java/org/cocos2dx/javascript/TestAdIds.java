/*
 * Reward slot id used to load once Constants.bTestID is true.
 */
package org.cocos2dx.javascript;

public class TestAdIds {
    // HMS Ads' rewarded test slot.
    public static final String rewardAdId = "testx9dtjwj8hp";
}
