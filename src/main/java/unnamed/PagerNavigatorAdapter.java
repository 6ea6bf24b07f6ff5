package unnamed;

/** MagicIndicator's CommonNavigatorAdapter (stand-in in stubs/sdk) under the name two screens use. */
public abstract class PagerNavigatorAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {}
