/* Stand-in for the Android support library class of the same name, which refresh-layout-kernel 2.0.5 (SmartRefreshLayout) was built against and which Maven Central does not serve: it is its AndroidX successor under the old name. */
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
}
