package unnamed;

public class LoadTimeoutTask implements Runnable {
    public final NativeLoadListener loadListener;

    public LoadTimeoutTask(NativeLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void run() {
        // Delivers only a partial list. A full list has already gone out from the load listener.
        if (loadListener.ads.size() < loadListener.count) {
            loadListener.callback.onAdLoad(loadListener.ads);
        }
    }
}
