// Stand-in for the ad SDK's listener (an ad service: not rebuilt): every callback is empty.
package com.yao.guang.ext;

import unnamed.AdError;
import unnamed.RewardInfo;

public class SimpleAdListenerExt {
    public void onAdLoaded() {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdShowFailed() {
    }

    public void onAdShowFailed(AdError errorInfo) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdShowed() {
    }

    public void onVideoFinish() {
    }

    public void onSkippedVideo() {
    }

    public void onAdExtraReward(RewardInfo info) {
    }

    public void onStimulateFail(AdError errorInfo) {
    }
}
