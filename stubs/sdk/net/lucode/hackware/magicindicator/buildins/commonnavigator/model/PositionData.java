/*
 * Stand-in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator), which Maven
 * Central does not serve: where one title sits in the navigator, for the indicator to follow.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int height() {
        return mBottom - mTop;
    }
}
