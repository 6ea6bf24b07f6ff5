/*
 * Sends analytics events to a reporting endpoint as a process-wide singleton. Each report method
 * builds a parameter map with short keys, wraps it in a ReportRequest with its event type and the
 * user id from adConfig, and passes it to send, which posts it to the base URL and only logs
 * errors. setAdConfig must be called before any report method, since each one reads
 * adConfig.getUserId().
 */
package app.ads.core;

import android.content.Context;

import com.mob.adsdk.AdConfig;

import app.ads.net.HttpResponse;
import app.ads.net.RequestHandle;
import app.ads.net.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiResponse;
import unnamed.AppNameUtil;
import unnamed.ConfigLoader;
import unnamed.HttpManager;
import unnamed.Logger2;
import unnamed.ReportRequest;
import unnamed.StringDecoder;

public class EventReporter {
    public static final String logTag = StringDecoder.decode("=:+:3");
    /**
     * Event type codes placed in each ReportRequest; the three must stay distinct for the receiver
     * to tell events apart.
     */
    public final static String initType = StringDecoder.decode("knnnnn");
    public final static String selectionType = StringDecoder.decode("knnnnf");
    public final static String exposureType = StringDecoder.decode("knnnmn");

    /**
     * Null until setAdConfig runs; any report before that throws NullPointerException.
     */
    public AdConfig adConfig;

    public static EventReporter getInstance() {
        return Holder.getInstance();
    }


    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void reportInit(Context context) {
        Map param = new HashMap();
        param.put(StringDecoder.decode("8"), StringDecoder.decode("=:"));
        // The debug flag goes as the integer 1 or 0, not a boolean.
        param.put(StringDecoder.decode("5+U0+*=22"), ConfigLoader.isDebugMode(context) ? 1 : 0);
        param.put(StringDecoder.decode("0"), AppNameUtil.getAppName(context));
        param.put(StringDecoder.decode("."), context.getPackageName());
        ReportRequest request = new ReportRequest(EventReporter.initType, adConfig.getUserId(), param);
        send(request);
    }

    public void reportSelection(String requestId, String appId, String slotId, String permissionId, String vendorItemId, int sourceIndex, int groupIndex, String info) {
        Map param = new HashMap();
        param.put(StringDecoder.decode("5"), requestId);
        param.put(StringDecoder.decode("*"), appId);
        param.put(StringDecoder.decode(")"), slotId);
        param.put(StringDecoder.decode("("), permissionId);
        param.put(StringDecoder.decode("()"), vendorItemId);
        param.put(StringDecoder.decode("9"), sourceIndex);
        param.put(StringDecoder.decode(";"), groupIndex);
        param.put(StringDecoder.decode("1"), info);
        ReportRequest request = new ReportRequest(EventReporter.selectionType, adConfig.getUserId(), param);
        send(request);
    }

    /**
     * AdConfigManager calls this for each applied cooldown and for each source removed by its host
     * check, the latter with null request and app ids.
     */
    public void reportExposure(String requestId, String appId, String channelKey, int adType, int interval) {
        Map param = new HashMap();
        param.put(StringDecoder.decode("5"), requestId);
        param.put(StringDecoder.decode("*"), appId);
        param.put(StringDecoder.decode("("), channelKey);
        param.put(StringDecoder.decode(";"), adType);
        param.put(StringDecoder.decode(":"), interval);
        ReportRequest request = new ReportRequest(EventReporter.exposureType, adConfig.getUserId(), param);
        send(request);
    }

    public final void send(ReportRequest request) {
        // getBaseUrl switches to the test URL when the AdConfig is in test mode.
        String url = SdkConfig.getInstance().getBaseUrl() + StringDecoder.decode("o:=*=q,9./,*o,9./,*Z=*=o).2/=:");
        HttpManager.getClient().request(url, request, new ResponseCallback<ApiResponse>(true) {
            @Override
            public void onResponse(RequestHandle requestHandle, HttpResponse<ApiResponse> response) {
                // Outcomes are only logged; a failed report is not retried or queued.
                if (!response.isSuccess()) {
                    Logger2.warn(EventReporter.logTag, StringDecoder.decode(";/:9a") + response.getErrorMessage());
                } else {
                    if (response.getBody() == null) {
                        Logger2.warn(EventReporter.logTag, StringDecoder.decode("</:%a0)22"));
                    } else if (response.getBody().getCode() != 0) {
                        Logger2.warn(EventReporter.logTag, StringDecoder.decode("9,,[/:9a") + response.getBody().getCode() + StringDecoder.decode("~9,,Q+7a") + response.getBody().getMessage());
                    }
                }

            }

            @Override
            public void onFailure(RequestHandle requestHandle, Throwable throwable) {
                // Cancelled requests are ignored silently.
                if (!requestHandle.isCancelled()) {
                    Logger2.warn(EventReporter.logTag, throwable.getMessage());
                }
            }
        });
    }

    public static class Holder {
        /**
         * Created when Holder is first initialised, that is on the first getInstance call; class
         * initialisation makes that happen once.
         */
        public static EventReporter instance = new EventReporter();

        public static EventReporter getInstance() {
            return instance;
        }
    }
}
