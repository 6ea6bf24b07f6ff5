package unnamed;

/** MagicIndicator's IPagerTitleView (stand-in in stubs/sdk) under the name two screens use. */
public interface PagerTitleView extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {}
