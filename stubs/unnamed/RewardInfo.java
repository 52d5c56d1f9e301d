// Stand-in for the ad SDK's reward info (an ad service: not rebuilt); nothing reads a member.
package unnamed;

public class RewardInfo {
}
