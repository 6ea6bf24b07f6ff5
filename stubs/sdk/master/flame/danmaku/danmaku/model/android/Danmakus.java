/*
 * Stand-in for DanmakuFlameMaster's Danmakus (master.flame.danmaku), which Maven Central does not
 * serve: a list of danmaku items that one thread may add to while another draws them.
 */
package master.flame.danmaku.danmaku.model.android;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.DanmakuCollection;
import unnamed.DanmakuItem;

public class Danmakus implements DanmakuCollection {
    private final CopyOnWriteArrayList<DanmakuItem> items = new CopyOnWriteArrayList<>();

    @Override
    public boolean addItem(DanmakuItem item) {
        return item != null && items.addIfAbsent(item);
    }

    @Override
    public Collection<DanmakuItem> getCollection() {
        return items;
    }

    @Override
    public void clear() {
        items.clear();
    }
}
