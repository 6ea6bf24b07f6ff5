/*
 * Creates a new ad provider adapter for a channel name by comparing it with each ChannelName
 * constant in turn. Each call builds a fresh instance.
 */
package app.ads.core;

import unnamed.AdProvider;
import unnamed.BaiduAdAdapter;
import unnamed.ChannelName;
import unnamed.ExternalAdAdapter;
import unnamed.GdtAdProvider;
import unnamed.KsAdLoader;
import unnamed.PartnerAdAdapter;
import unnamed.Mob68RewardAdapter;
import unnamed.TtAdProvider;

public class AdapterFactory {

    /**
     * Comparisons call equals on the constant, so a null or unknown name does not throw and simply
     * returns null.
     */
    public static AdProvider createAdapter(String channelName) {
        AdProvider adProvider = null;
        if(ChannelName.BAIDU.equals(channelName)) {
            adProvider = new BaiduAdAdapter();
        } else if(ChannelName.GDT.equals(channelName)) {
            adProvider = new GdtAdProvider();
        } else if(ChannelName.TOUTIAO.equals(channelName)) {
            adProvider = new TtAdProvider();
        } else if(ChannelName.KUAISHOU.equals(channelName)) {
            adProvider = new KsAdLoader();
        } else if(ChannelName.PARTNER.equals(channelName)) {
            adProvider = new PartnerAdAdapter();
        } else if(ChannelName.REWARD.equals(channelName)) {
            adProvider = new Mob68RewardAdapter();
        } else if(ChannelName.EXTERNAL.equals(channelName)) {
            adProvider = new ExternalAdAdapter();
        }
        return adProvider;
    }
}
