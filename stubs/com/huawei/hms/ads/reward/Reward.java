// Stand-in for the HMS Ads SDK's Reward.
package com.huawei.hms.ads.reward;

public class Reward {
}
