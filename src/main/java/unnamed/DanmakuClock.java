package unnamed;

/**
 * DanmakuFlameMaster's DanmakuTimer, under the name the sources use (stand-in): the play time of
 * a DanmakuView in milliseconds.
 */
public class DanmakuClock {
    public long currMillisecond;

    /**
     * Sets the play time and returns how far it moved.
     */
    public long update(long curr) {
        long delta = curr - currMillisecond;
        currMillisecond = curr;
        return delta;
    }
}
