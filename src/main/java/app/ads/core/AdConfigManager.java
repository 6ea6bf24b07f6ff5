/*
 * Fetches a remote ad configuration and a set of limit rules over HTTP, falls back to copies
 * cached in preferences when a fetch gives nothing, and picks an ad source for a slot by weighted
 * random choice. fetchConfig starts both requests at once, and each callback stores its result in
 * a shared field and then calls checkHosts, which does nothing until both adConfig and limitRules
 * are set. selectItem, getItemsFor and findSlot dereference adConfig, so a config must be loaded
 * before they are called. applyCooldown turns a rule into an expiry time in cooldownUntil, which
 * selectItem reads to skip an app and source pair until that time passes.
 */
package app.ads.core;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;

import app.ads.json.JsonCodec;
import app.ads.net.HttpResponse;
import app.ads.net.RequestHandle;
import app.ads.net.RequestParams;
import app.ads.net.ResponseCallback;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.ApiResponse;
import unnamed.ConfigItem;
import unnamed.HttpManager;
import unnamed.LimitRule;
import unnamed.LimitRules;
import unnamed.Logger2;
import unnamed.PrefsUtil;
import unnamed.RemoteAdConfig;
import unnamed.StringDecoder;

public class AdConfigManager {
    public static final String logTag = StringDecoder.decode("=:+:3");
    /**
     * Preference key prefix for cached configs; the full key is this prefix plus appId, "-" and
     * slotId, so each app and slot pair has its own cache entry.
     */
    public static final String cachePrefix = StringDecoder.decode("]:N/25;%q");
    /**
     * One preference key for the limit rules cache, shared by every slot, so the last rules
     * written win.
     */
    public final static String rulesCacheKey = StringDecoder.decode("]:[/11/0");

    /**
     * Static, so all instances draw from one generator.
     */
    public final static Random random = new Random();

    /**
     * Null until a fetchConfig callback sets it from the network or from the cache; it may stay
     * null if both give nothing.
     */
    public RemoteAdConfig adConfig;
    public LimitRules limitRules;

    /**
     * Maps (appId, source) to an absolute epoch time in milliseconds before which selectItem skips
     * that pair; entries are never removed, an expired one simply compares below the current time.
     */
    public Map<Pair<String, String>, Long> cooldownUntil = new HashMap<>();
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * this object; checkHosts uses it to remove sources off its worker thread.
     */
    public Handler handler = new Handler();


    public RemoteAdConfig getConfig() {
        return adConfig;
    }

    /**
     * Throws NullPointerException if no config has been loaded yet.
     */
    public Map<String, RemoteAdConfig.AppConfig> getSources() {
        return adConfig.getSources();
    }

    /**
     * Filters with Iterator.remove on the list returned by getSlots and returns that same list;
     * null means the slot is unknown or has no slot list.
     */
    public List<RemoteAdConfig.SlotConfig> getItemsFor(String slotId) {
        RemoteAdConfig.AdRequestInfo adRequestInfo = findSlot(slotId);
        if(adRequestInfo == null){
            return null;
        }
        List<RemoteAdConfig.SlotConfig> items = adRequestInfo.getSlots();
        if(items == null) {
            return null;
        }
        // 过滤到未配置的渠道
        Iterator<RemoteAdConfig.SlotConfig> iTor = items.iterator();
        RemoteAdConfig.SlotConfig itemConfig;
        while (iTor.hasNext()) {
            itemConfig = iTor.next();
            // An item survives only if its source key is present in getSources; since checkHosts
            // removes sources from that map, items of a removed source drop out on the next call.
            if(!adConfig.getSources().containsKey(itemConfig.getSource())) {
                iTor.remove();
            }
        }
        return items;
    }

    /**
     * The config request and the rules request run concurrently and may finish in either order.
     * After the config response the cache is written or read, onConfigLoaded runs, and checkHosts
     * is tried.
     */
    public void fetchConfig(Context context, String appId, String slotId, final LoadCallback loadCallback) {
        //请求代参
        {
            RequestParams params = new RequestParams();
            params.put(StringDecoder.decode("=..U:"), appId);
            params.put(StringDecoder.decode("=..H9,+5/0"), slotId);
            params.put(StringDecoder.decode(";/0857H9,+5/0"), StringDecoder.decode("n"));
            params.put(StringDecoder.decode("/+J%.9"), StringDecoder.decode("=0:,/5:"));
            // The same integer is later used as the key read from the response data map, so the
            // two must match.
            params.put(StringDecoder.decode(".=,=1[/:9+"), String.valueOf(610200));
            // getLogUrl returns the test URL when the AdConfig is in test mode, so the path is
            // appended to that instead.
            String url = SdkConfig.getInstance().getLogUrl() + StringDecoder.decode("o;/0857o") +appId + StringDecoder.decode("o79*[/0857+o;=;69");
            // The callback is given the context's main looper.
            HttpManager.getClient().request(url, params, new ResponseCallback<ApiResponse<Map<Integer, List<ConfigItem<RemoteAdConfig>>>>>(context.getMainLooper()) {
                @Override
                public void onResponse(RequestHandle requestHandle, HttpResponse<ApiResponse<Map<Integer, List<ConfigItem<RemoteAdConfig>>>>> response) {
                    if (!response.isSuccess()) {
                        Logger2.warn(AdConfigManager.logTag, StringDecoder.decode("2/=:N/25;%d~;/:9a") + response.getErrorMessage());
                    } else {
                        ApiResponse<Map<Integer, List<ConfigItem<RemoteAdConfig>>>> body = response.getBody();
                        if (body == null) {
                            Logger2.warn(AdConfigManager.logTag, StringDecoder.decode("2/=:N/25;%d~</:%a0)22"));
                        } else if (body.getCode() != 0) {
                            Logger2.warn(AdConfigManager.logTag, StringDecoder.decode("|2/=:N/25;%d~9,,[/:9a|") + body.getCode() + StringDecoder.decode("~9,,Q+7a") + body.getMessage());
                        } else {
                            Map<Integer, List<ConfigItem<RemoteAdConfig>>> configData = body.getData();
                            if (configData == null) {
                                Logger2.warn(AdConfigManager.logTag, StringDecoder.decode("2/=:N/25;%d~:=*=a0)22"));
                            } else {
                                // Any missing level of the response (body, code, data, list) only
                                // logs and leaves adConfig as it was.
                                List<ConfigItem<RemoteAdConfig>> configs = configData.get(610200);
                                if(configs == null || configs.isEmpty()) {
                                    Logger2.warn(AdConfigManager.logTag, StringDecoder.decode("2/=:N/25;%d~91.*%"));
                                } else {
                                    // Only the first item of the returned list is used.
                                    adConfig = configs.get(0).getValue();
                                }
                            }
                        }
                    }
                    // If this response failed but an earlier call had set adConfig, that older
                    // config is written back to the cache rather than reloaded from it.
                    if(getConfig() != null) {
                        saveConfig(context, appId, slotId, getConfig());
                    } else {
                        // loadConfig can return null, in which case the callback below receives
                        // null.
                        adConfig = loadConfig(context, appId, slotId);
                    }
                    loadCallback.onConfigLoaded(getConfig());

                    // checkHosts returns early unless limitRules is also set, so the later of the
                    // two callbacks triggers the host check; when both are already set each
                    // callback starts its own check.
                    checkHosts();
                }

                @Override
                public void onFailure(RequestHandle requestHandle, Throwable throwable) {
                    // A cancelled request does nothing, so onConfigLoaded is never called for it.
                    if (!requestHandle.isCancelled()) {
                        Logger2.warn(AdConfigManager.logTag, StringDecoder.decode("2/=:N/25;%d~") + throwable.getMessage());
                        //容错
                        adConfig = loadConfig(context, appId, slotId);
                        loadCallback.onConfigLoaded(getConfig());

                        checkHosts();
                    }
                }
            });
        }

        fetchLimitRules(context, slotId);
    }

    //请求规则配置
    public final void fetchLimitRules(Context context, String slotId) {
        // Same request flow as the config fetch, but with a fixed app id parameter and a different
        // data key, and the result goes to the single shared rules cache.
        RequestParams params = new RequestParams();
        params.put(StringDecoder.decode("=..U:"), StringDecoder.decode("=:"));
        params.put(StringDecoder.decode("=..H9,+5/0"), slotId);
        params.put(StringDecoder.decode(";/0857H9,+5/0"), StringDecoder.decode("n"));
        params.put(StringDecoder.decode("/+J%.9"), StringDecoder.decode("=0:,/5:"));
        params.put(StringDecoder.decode(".=,=1[/:9+"), String.valueOf(610210));
        String url = SdkConfig.getInstance().getLogUrl() + StringDecoder.decode("o;/0857o=:o79*[/0857+o;=;69");
        HttpManager.getClient().request(url, params, new ResponseCallback<ApiResponse<Map<Integer, List<ConfigItem<LimitRules>>>>>(context.getMainLooper()) {
            @Override
            public void onResponse(RequestHandle requestHandle, HttpResponse<ApiResponse<Map<Integer, List<ConfigItem<LimitRules>>>>> response) {
                if (!response.isSuccess()) {
                    Logger2.warn(AdConfigManager.logTag, StringDecoder.decode("2/=:[[d~;/:9a") + response.getErrorMessage());
                } else {
                    ApiResponse<Map<Integer, List<ConfigItem<LimitRules>>>> body = response.getBody();
                    if (body == null) {
                        Logger2.warn(AdConfigManager.logTag, StringDecoder.decode("2/=:[[d~</:%a0)22"));
                    } else if (body.getCode() != 0) {
                        Logger2.warn(AdConfigManager.logTag, StringDecoder.decode("2/=:[[d~9,,[/:9a") + body.getCode() + StringDecoder.decode("~9,,Q+7a") + body.getMessage());
                    } else {
                        Map<Integer, List<ConfigItem<LimitRules>>> configData = body.getData();
                        if (configData == null) {
                            Logger2.warn(AdConfigManager.logTag, StringDecoder.decode("2/=:[[d~:=*=a0)22"));
                        } else {
                            // Must match the integer sent in the request parameters.
                            List<ConfigItem<LimitRules>> configs = configData.get(610210);
                            if(configs == null || configs.isEmpty()) {
                                Logger2.warn(AdConfigManager.logTag, StringDecoder.decode("2/=:[[d~91.*%"));
                            } else {
                                limitRules = configs.get(0).getValue();
                            }
                        }
                    }
                }
                // As with the config, rules held from an earlier call are rewritten to the cache
                // when this fetch gave nothing.
                if(limitRules != null) {
                    writeRulesCache(context, limitRules);
                } else {
                    limitRules = readRulesCache(context);
                }

                checkHosts();
            }

            @Override
            public void onFailure(RequestHandle requestHandle, Throwable throwable) {
                if (!requestHandle.isCancelled()) {
                    Logger2.warn(AdConfigManager.logTag, StringDecoder.decode("2/=:[[d~") + throwable.getMessage());
                    //容错
                    limitRules = readRulesCache(context);

                    checkHosts();

                }
            }
        });
    }

    /**
     * Weighted random choice among items not cooling down for this appId. Example: weights A=2 and
     * B=3 with none cooling gives a total of 5; index 0 or 1 returns A, 2 to 4 returns B. If B is
     * cooling, the total is 2 and A is always returned.
     */
    public RemoteAdConfig.SlotConfig selectItem(Context context, String appId, String slotId) {
        List<RemoteAdConfig.SlotConfig> itemList = getItemsFor(slotId);
        if(itemList == null || itemList.isEmpty()) {
            return null;
        }
        long nowTime = System.currentTimeMillis();
        Map<Pair<String, String>, Long> cooldownExpire = this.cooldownUntil;
        int totalWeight = 0;
        for (RemoteAdConfig.SlotConfig item : itemList) {
            Pair<String, String> cooldownKey = Pair.create(appId, item.getSource());
            // An entry whose expiry has passed counts as available again.
            if(cooldownExpire.containsKey(cooldownKey) && cooldownExpire.get(cooldownKey) > nowTime) { //cooldown
                continue;
            }
            totalWeight+=item.getWeight();
        }

        // The total is zero or less when every positive-weight item is cooling or all weights are
        // zero; the fallback returns the positive-weight item whose cooldown ends soonest, or null
        // if there is none.
        if(totalWeight <= 0) {
            //全部冷却中 忽略冷却时间 选最早到期的
            long ignorePrice = Long.MAX_VALUE;
            RemoteAdConfig.SlotConfig managedItem = null;
            for (RemoteAdConfig.SlotConfig item : itemList) {
                if(item.getWeight() > 0) {
                    Pair<String, String> cooldownKey = Pair.create(appId, item.getSource());
                    // Unboxing needs a map entry; with non-negative weights a zero total means
                    // every positive-weight item was skipped as cooling and so has one.
                    long expire = cooldownExpire.get(cooldownKey);
                    if(ignorePrice > expire) {
                        ignorePrice = expire;
                        managedItem = item;
                    }
                }
            }
            return managedItem;
        }

        // Uniform in 0 to totalWeight minus 1.
        int index = random.nextInt(totalWeight); //从0开始

        int weightTotal = 0;
        // This pass must skip exactly the items the first pass skipped, which is why nowTime is
        // reused; otherwise the running sum might never exceed index.
        for (RemoteAdConfig.SlotConfig item : itemList) {
            Pair<String, String> cooldownKey = Pair.create(appId, item.getSource());
            if(cooldownExpire.containsKey(cooldownKey) && cooldownExpire.get(cooldownKey) > nowTime) { //cooldown
                continue;
            }
            weightTotal+=item.getWeight();
            if(index < weightTotal) {
                return item;
            }
        }
        return null;
    }

    /**
     * Throws NullPointerException if adConfig is null.
     */
    public RemoteAdConfig.AdRequestInfo findSlot(String slotId) {
        Map<String, RemoteAdConfig.AdRequestInfo> slotInfo = adConfig.getRequests();
        if(slotInfo == null) {
            return null;
        }
        return slotInfo.get(slotId);
    }

    /**
     * Rules are looked up by the first character of the source name, so an empty source throws
     * StringIndexOutOfBoundsException. If no rule lists count among its ad types, the minutes stay
     * 0 and nothing is recorded.
     */
    public void applyCooldown(String appId, RemoteAdConfig.SlotConfig slotConfig, String requestId, int count) {
        LimitRules limitRules = this.limitRules;
        if(limitRules == null || limitRules.getRules() == null) {
            return;
        }
        //找到对应的规则
        List<LimitRule> ruleList = limitRules.getRules().get(slotConfig.getSource().substring(0, 1));
        if(ruleList == null) {
            return;
        }
        //查找到对应的冷却时间
        int cooldownMinute = 0;
        // The first matching rule wins, so rule order decides ties.
        for (LimitRule limitRule : ruleList) {
            if(limitRule.getAdTypes().contains(count)) {
                cooldownMinute = limitRule.getCooldownMinutes();
                break;
            }
        }
        startCooldown(appId, slotConfig, requestId, count, cooldownMinute);
    }

    /**
     * Skips this appId and channel for the given minutes; the count (error code) is only reported.
     */
    public void startCooldown(String appId, RemoteAdConfig.SlotConfig slotConfig, String requestId, int count, int cooldownMinute) {
        if(cooldownMinute > 0) {
            long nowTime = System.currentTimeMillis();
            Pair<String, String> cooldownKey = Pair.create(appId, slotConfig.getSource());
            // Example: 5 minutes gives now plus 300000 ms. The long literal makes the product
            // long, so large minute values do not overflow int. Any earlier expiry for the pair is
            // replaced, even a later one.
            cooldownUntil.put(cooldownKey, nowTime + cooldownMinute * 60000L); //处理冷却
            Logger2.debug(AdConfigManager.logTag, StringDecoder.decode(";//2~:/'0~") + slotConfig.getSource() + " " + cooldownMinute);
            // Each applied cooldown is also reported as an exposure event with its count and
            // minutes.
            EventReporter.getInstance().reportExposure(requestId, appId, slotConfig.getSource(), count, cooldownMinute);
        }
    }

    /**
     * Needs both adConfig and limitRules. Each call starts a new thread that resolves every listed
     * host; a host resolving to a loopback or empty address causes every source whose key starts
     * with that group's key to be removed from the config, posted through handler rather than done
     * on the worker thread.
     */
    public final void checkHosts() {
        if(adConfig == null || limitRules == null) {
            return;
        }
        final Map<String, List<String>> hosts = limitRules.getHosts();
        if(hosts == null || hosts.isEmpty()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (final Map.Entry<String, List<String>> entry : hosts.entrySet()) {
                    for (String host : entry.getValue()) {
                        try {
                            // getByName can block on a DNS lookup, which is why this runs on its
                            // own thread. A lookup that throws is only logged and the next host is
                            // tried, so an unresolved host does not remove sources.
                            InetAddress inetAddress = InetAddress.getByName(host);
                            if(TextUtils.isEmpty(inetAddress.getHostAddress()) || inetAddress.isLoopbackAddress()) {
                                Log.e(logTag, host + " : " + inetAddress.getHostAddress());
                                AdConfigManager.this.handler.post(new Runnable() {
                                    @Override
                                    public void run() { //执行到此就是减渠道的操作
                                        Map<String, RemoteAdConfig.AppConfig> sourceMap = getSources();
                                        Iterator<Map.Entry<String, RemoteAdConfig.AppConfig>> iTor = sourceMap.entrySet().iterator();
                                        while (iTor.hasNext()) {
                                            Map.Entry<String, RemoteAdConfig.AppConfig> itemEntry = iTor.next();
                                            // Prefix match: one group key removes every source key
                                            // that begins with it.
                                            if (itemEntry.getKey().startsWith(entry.getKey())) {
                                                iTor.remove();
                                                Logger2.debug(AdConfigManager.logTag, StringDecoder.decode(";//2~:/'0~") + itemEntry.getKey() + " -1");
                                                // Reported through the same exposure event as
                                                // cooldowns, with null ids and fixed values for type
                                                // and interval.
                                                EventReporter.getInstance().reportExposure(null, null, itemEntry.getKey(), -9998, -1);
                                            }
                                        }
                                    }
                                });

                                break; //该平台已判定异常，不再检查其余域名
                            }
                        } catch (Exception e) {
                            Logger2.warn(AdConfigManager.logTag, StringDecoder.decode(";69;3V/+*~9,,/,d~") + e.getMessage());
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Returns null when nothing is cached, the string is empty, or parsing fails; a parse failure
     * is logged.
     */
    public final RemoteAdConfig loadConfig(Context context, String appId, String slotId) {
        String configData = PrefsUtil.getString(context, cachePrefix + appId + "-" + slotId, null);
        if(TextUtils.isEmpty(configData)) {
            return null;
        }
        JsonCodec converter = new JsonCodec();
        try {
            return converter.fromJson(configData, RemoteAdConfig.class);
        } catch (Exception e) {
            Logger2.error(logTag, StringDecoder.decode(".=,+9~4+/0~9,,/,d~") + e.getMessage());
        }
        return null;
    }

    /**
     * Overwrites any earlier entry for this app and slot.
     */
    public final void saveConfig(Context context, String appId, String slotId, RemoteAdConfig adConfig) {
        JsonCodec converter = new JsonCodec();
        String configData = converter.toJson(adConfig);
        PrefsUtil.putString(context, cachePrefix + appId + "-" + slotId, configData);
    }

    /**
     * Same behaviour as loadConfig but for the single shared rules key.
     */
    public final LimitRules readRulesCache(Context context) {
        String configData = PrefsUtil.getString(context, rulesCacheKey, null);
        if(TextUtils.isEmpty(configData)) {
            return null;
        }
        JsonCodec converter = new JsonCodec();
        try {
            return converter.fromJson(configData, LimitRules.class);
        } catch (Exception e) {
            Logger2.error(logTag, StringDecoder.decode(".=,+9~4+/0~9,,/,d~") + e.getMessage());
        }
        return null;
    }

    public final void writeRulesCache(Context context, LimitRules limitRules) {
        JsonCodec converter = new JsonCodec();
        String configData = converter.toJson(limitRules);
        PrefsUtil.putString(context, rulesCacheKey, configData);
    }

    /**
     * Called at most once per fetchConfig, and not at all if the request is cancelled; the
     * argument may be null.
     */
    public interface LoadCallback{
        void onConfigLoaded(RemoteAdConfig adConfig);
    }

}
