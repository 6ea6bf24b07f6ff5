/*
 * Gives each SidePattern constant a fixed int from 1 to 13, stored in an array indexed by the
 * constant's ordinal, so a switch can branch on these ints instead of on the ordinals themselves.
 */
package unnamed;

import com.lzf.easyfloat.enums.SidePattern;

/**
 * Holds only the static table and adds no methods.
 */
public final class SidePatternSwitchMap {
    /**
     * Sized from SidePattern.values(), so there is one slot per constant; any constant not
     * assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$com$lzf$easyfloat$enums$SidePattern = new int[SidePattern.values().length];

    static {
        // Each constant's ordinal picks its slot, so reordering the enum does not change the
        // number a constant maps to; here LEFT's slot holds 1.
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.LEFT.ordinal()] = 1;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.RESULT_LEFT.ordinal()] = 2;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.RIGHT.ordinal()] = 3;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.RESULT_RIGHT.ordinal()] = 4;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.TOP.ordinal()] = 5;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.RESULT_TOP.ordinal()] = 6;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.BOTTOM.ordinal()] = 7;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.RESULT_BOTTOM.ordinal()] = 8;
        // DEFAULT gets 9, placed between the BOTTOM pair and AUTO_HORIZONTAL.
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.DEFAULT.ordinal()] = 9;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.AUTO_HORIZONTAL.ordinal()] = 10;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.RESULT_HORIZONTAL.ordinal()] = 11;
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.AUTO_VERTICAL.ordinal()] = 12;
        // RESULT_VERTICAL takes 13, the last of the thirteen assigned values.
        $SwitchMap$com$lzf$easyfloat$enums$SidePattern[SidePattern.RESULT_VERTICAL.ordinal()] = 13;
    }
}
