package unnamed;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class DrawVideoListener implements TTNativeExpressAd.ExpressVideoAdListener {
    public final DrawLoadListener loadListener;
    public final String id;
    /**
     * Time of the last resume in ms; it is 0 until then, so a first start passes the 200 ms check.
     */
    public long startTime;

    public DrawVideoListener(DrawLoadListener loadListener, String id) {
        this.loadListener = loadListener;
        this.id = id;
        this.startTime = 0;
    }

    @Override
    public void onClickRetry() {
    }

    @Override
    public void onProgressUpdate(long accurateProgress, long time) {
    }

    @Override
    public void onVideoAdComplete() {
        loadListener.callback.onVideoComplete(id);
    }

    @Override
    public void onVideoAdContinuePlay() {
        loadListener.callback.onVideoResume(id);
        // Set after the resume is forwarded; e.g. with a resume at t=5000, a start at t=5100 is
        // suppressed and a start at t=5300 is forwarded.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onVideoAdPaused() {
        loadListener.callback.onVideoPause(id);
    }

    // a start reported within 200 ms of a resume is not forwarded
    @Override
    public void onVideoAdStartPlay() {
        if (System.currentTimeMillis() - startTime > 200) {
            loadListener.callback.onVideoStart(id);
        }
    }

    @Override
    public void onVideoError(int what, int errorCode) {
        // The error text is a decoded prefix followed by the SDK error code, and the what value is
        // passed as the code.
        loadListener.callback.onError(id, what, StringDecoder.decode("\u76d8\u680d\u6b85\u74af\u0184") + errorCode);
    }

    @Override
    public void onVideoLoad() {
    }
}
