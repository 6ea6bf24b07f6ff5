package unnamed;

import java.util.Collection;

/**
 * DanmakuFlameMaster's IDanmakus, under the name the sources use (stand-in): a set of danmaku
 * items.
 */
public interface DanmakuCollection {

    boolean addItem(DanmakuItem item);

    Collection<DanmakuItem> getCollection();

    void clear();
}
