/*
 * Holds SDK-wide settings as a singleton. init stores the AdConfig, registers common request
 * parameters on the shared HTTP client that AdConfigManager and EventReporter also use, and builds
 * service URLs by appending one asset-derived string to fixed prefixes. The URL getters
 * dereference adConfig, so init must run before any of them.
 */
package app.ads.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.mob.adsdk.AdConfig;

import app.ads.net.HttpClient;
import app.ads.util.AssetUtils;

import unnamed.ConfigLoader;
import unnamed.DeviceUtils;
import unnamed.HttpManager;
import unnamed.StringDecoder;

public class SdkConfig {

    public String baseUrl;
    public String configUrl;
    public String logUrl;
    public String testBaseUrl;
    public AdConfig adConfig;

    public SdkConfig() {

    }

    public static SdkConfig getInstance() {
        return Holder.getInstance();
    }

    public void init(Context context, AdConfig adConfig) {
        this.adConfig = adConfig;

        HttpClient httpClient = HttpManager.getClient();
        // Registered on the client from HttpManager.getClient, so they apply to requests made
        // through that shared client.
        httpClient.addCommonParam(StringDecoder.decode("=..U:"), adConfig.getAppId());
        httpClient.addCommonParam(StringDecoder.decode(":9(5;9U:"), DeviceUtils.getDeviceId(context));
        httpClient.addCommonParam(StringDecoder.decode("=..H9,+5/0"), "2.3.5(85)");
        httpClient.addCommonParam(StringDecoder.decode("/+J%.9"), StringDecoder.decode("=0:,/5:"));
        httpClient.addCommonParam(StringDecoder.decode("/+H9,+5/0"), String.valueOf(Build.VERSION.SDK_INT));
        PackageInfo packageInfo = ConfigLoader.getPackageInfo(context);
        if(packageInfo != null) {
            // Sent as versionName followed by versionCode in parentheses, for example "1.0(3)";
            // omitted when package info is unavailable.
            httpClient.addCommonParam(StringDecoder.decode("6/+*H9,+5/0"), packageInfo.versionName + "(" + packageInfo.versionCode + ")");
        }
        httpClient.setDebug(false);

        // The string read from assets for this app id is appended to every prefix, so all URLs
        // share the same suffix.
        String numbers = AssetUtils.readAsset(adConfig.getAppId(), context.getResources().getAssets());
        testBaseUrl = StringDecoder.decode("6**.doo=.5q-=l") + numbers;
        String baseUrlPrefix = StringDecoder.decode("6**.+doo=.5") + numbers;
        baseUrl = StringDecoder.decode("6**.+doo:,") + numbers;
        configUrl = StringDecoder.decode("6**.+doo+") + numbers;
        logUrl = StringDecoder.decode("6**.+doo;:0") + numbers;
    }

    public String getBaseUrl() {
        // In test mode all three getters return the same test URL.
        if(adConfig.isTest()) {
            return testBaseUrl;
        }
        return baseUrl;
    }

    public String getConfigUrl() {
        if(adConfig.isTest()) {
            return testBaseUrl;
        }
        return configUrl;
    }

    public String getLogUrl() {
        if(adConfig.isTest()) {
            return testBaseUrl;
        }
        return logUrl;
    }

    //Holder
    public static class Holder {
        public static SdkConfig instance = new SdkConfig();

        public static SdkConfig getInstance() {
            return instance;
        }
    }

}
