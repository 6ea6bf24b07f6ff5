/*
 * String constants naming each ad type that an ad config slot can serve; the final class holds
 * only these constants, so they are used by value.
 */
package unnamed;

/**
 * The ad types a slot of the ad config serves.
 */
public final class AdType {
	public static final String SPLASH = "splash";
	public static final String REWARD_VIDEO = "reward_video";
	public static final String INTERSTITIAL = "interstitial";
	public static final String BANNER = "banner";
	public static final String NATIVE_EXPRESS = "native_express";
	public static final String DRAW_VIDEO = "draw_video";
	public static final String DRAW_VIDEO_ENTRY = "draw_video_entry";
	public static final String DRAW_VIDEO_PAGE = "draw_video_page";
}
