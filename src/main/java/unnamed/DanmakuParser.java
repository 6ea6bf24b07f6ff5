package unnamed;

/**
 * DanmakuFlameMaster's BaseDanmakuParser, under the name the sources use (stand-in): makes the
 * items a DanmakuView starts with; parse() runs once, on the first getDanmakus().
 */
public abstract class DanmakuParser {
    private DanmakuCollection danmakus;

    public DanmakuCollection getDanmakus() {
        if (danmakus == null) {
            danmakus = parse();
        }
        return danmakus;
    }

    protected abstract DanmakuCollection parse();
}
