/* Stand-in for the Android support library class of the same name, which refresh-layout-kernel 2.0.5 (SmartRefreshLayout) was built against and which Maven Central does not serve: it is its AndroidX successor under the old name. */
package android.support.design.widget;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(android.content.Context context) {
        super(context);
    }

    public interface OnOffsetChangedListener extends com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
    }
}
