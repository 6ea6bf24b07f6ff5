package unnamed;

/** MagicIndicator's IPagerIndicator (stand-in in stubs/sdk) under the name two screens use. */
public interface PagerIndicator extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {}
