// Stand-in for the ad SDK's error (an ad service: not rebuilt); nothing reads a member.
package unnamed;

public class AdError {
}
