/*
 * Slot id of the reward ad that loads while Constants.bTestID is false.
 */
package org.cocos2dx.javascript;

public class AdIds {
    // Placeholder: the formal slot id is not in these files.
    public static final String rewardAdId = "formal-reward-ad-id";
}
