package unnamed;

/**
 * The ad channels. A source key of the ad config starts with its channel's name.
 */
public final class ChannelName {
	public static final String BAIDU = "baidu";
	public static final String GDT = "gdt";
	public static final String TOUTIAO = "toutiao";
	public static final String KUAISHOU = "kuaishou";
	public static final String PARTNER = "partner";
	public static final String REWARD = "reward";
	public static final String EXTERNAL = "external";
}
