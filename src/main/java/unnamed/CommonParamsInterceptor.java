/*
 * Adds shared parameters and a time-keyed signature to every OkHttp request, then rebuilds the
 * request before passing it down the chain. GET requests get the parameters on the query string.
 * POST form, multipart and JSON bodies get them inside the body. Each branch first collects the
 * parameters into a key-sorted map. It then calls setCommParams under the instance lock, which
 * stamps the time and a random id into the map, signs it, and leaves the values in fields that the
 * branch copies out straight away. Configured headers are appended last to whatever request was
 * built.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.seldevia.squirrelhelp.app.AppApplication;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加公共参数
 */

public class CommonParamsInterceptor implements Interceptor {

    /**
     * Extra headers appended to every outgoing request; null or empty means none are added.
     */
    private Map<String, String> headers;
    /**
     * timestamp through versionCode are scratch outputs of setCommParams, shared by all requests
     * and read back while the same lock is still held.
     */
    private String timestamp;
    private String uuid;//随机数
    private String sign;//签名
    private String signSs;//签名
    private String versionName;//版本名称
    private String versionCode;//版本号
    //URL参数file中的文件地址
    private String filePath;

    public CommonParamsInterceptor(Map<String, String> headers) {
        // The caller's map is kept by reference, so later changes to it show up in later requests.
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        //原始请求
        Request request = chain.request();
        //获得原始的请求构建器
        Request.Builder builder = request.newBuilder();
        //获取原始的url
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        //从本地读取Token值
        String token = UserPrefs.getInstance().getToken();
        //用于参数签名

        SortedMap<String, String> m = new TreeMap<>();

        //判断请求的类型 get还是post
        if ("GET".equals(request.method())) {//添加公共参数
            // Paths containing dl/android get no token_app added, so none is added to the signed
            // set either.
            if (!request.url().url().getPath().contains("dl/android")) {
                urlBuilder.addEncodedQueryParameter("token_app", token);
            }
            urlBuilder.addEncodedQueryParameter("union_id", "10000");
            urlBuilder.addEncodedQueryParameter("channel_id", "20001");
            urlBuilder.addEncodedQueryParameter("machine_id", AppApplication.registrationId);

            // Built here so the names gathered below include the common parameters just added; a
            // name given more than once contributes only its first value, in decoded form.
            HttpUrl url = urlBuilder.build();
            Set<String> nameSet = url.queryParameterNames();
            for (String key : nameSet) {
                String value = url.queryParameter(key);
                m.put(key, value);
                LogUtils.d("TEST", key + " " + ("token_app".equals(key) ? "***" : value));
            }
            //请求参数
            synchronized (this) {
                // The lock is needed because setCommParams writes shared fields; without it a
                // concurrent request could overwrite timestamp or sign between that write and
                // these reads, pairing one request's t with another's s.
                setCommParams(m);
                urlBuilder.addEncodedQueryParameter("t", timestamp);
                urlBuilder.addEncodedQueryParameter("u", uuid);
                urlBuilder.addEncodedQueryParameter("s", sign);
                urlBuilder.addEncodedQueryParameter("v", versionName);
                urlBuilder.addEncodedQueryParameter("vc", versionCode);
            }

            Set<String> n = url.queryParameterNames();
            for (String kk : n) {
                String value = url.queryParameter(kk);
                m.put(kk, value);
            }

            builder.url(urlBuilder.build());

        } else if ("POST".equals(request.method())) {
            LogUtils.e(request.body());
            if (request.body() instanceof FormBody) {
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) request.body();

                //把原来的参数添加到新的构造器
                for (int i = 0; i < formBody.size(); i++) {
                    String encoded = formBody.encodedValue(i);
                    // Names and values stay in encoded form and are re-added with addEncoded
                    // below, so they are not encoded a second time.
                    m.put(formBody.encodedName(i), encoded);
                }
                // A common value replaces any same-named form field, because the TreeMap keeps one
                // value per key.
                m.put("token_app", token);
                m.put("union_id", "10000");
                m.put("channel_id", "20001");
                m.put("machine_id", AppApplication.registrationId);
                synchronized (this) {
                    setCommParams(m);
                    m.put("t", timestamp);
                    m.put("u", uuid);
                    m.put("s", sign);
                    m.put("v", versionName);
                    m.put("vc", versionCode);
                }

                if (!m.isEmpty()) {
                    // Rebuilds the form in sorted key order; a field named key stays in the signed
                    // map but is left out of the body.
                    for (String key : m.keySet()) {
                        m.put(key, m.get(key));
                        if (!key.equals("key")) {
                            LogUtils.e("token_app".equals(key) ? "***" : m.get(key));
                            bodyBuilder.addEncoded(key, m.get(key)).build();
                        }
                    }
                }
                FormBody newFormBody = bodyBuilder.build();
                for (int i = 0; i < newFormBody.size(); i++) {
                    LogUtils.d("TEST", newFormBody.name(i) + " "
                            + ("token_app".equals(newFormBody.name(i)) ? "***" : newFormBody.value(i)));
                }
                builder.post(newFormBody);
            } else if (request.body() instanceof MultipartBody) {

                // The new body is built only from the URL query parameters (except file), the
                // common parameters and the file; the original multipart parts are not copied
                // over.
                MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
                //如果是表单提交
                //获取原有链接
                String origin_url = request.url().toString();
                //把原有的传参放到新参数

                for (String queryKey : request.url().queryParameterNames()) {
                    if (!queryKey.equals("file")) {
                        String queryValue = request.url().queryParameter(queryKey);
                        // A query name without a value is signed as an empty string.
                        m.put(queryKey, queryValue == null ? "" : queryValue);
                    }
                }
                m.put("token_app", token);
                m.put("union_id", "10000");
                m.put("channel_id", "20001");
                m.put("machine_id", AppApplication.registrationId);
                synchronized (this) {
                    setCommParams(m);
                    m.put("t", timestamp);
                    m.put("u", uuid);
                    m.put("s", sign);
                    m.put("v", versionName);
                    m.put("vc", versionCode);
                }

                if (!m.isEmpty()) {
                    for (String key : m.keySet()) {
                        m.put(key, m.get(key));
                        if (!key.equals("key")) {
                            multipartBody.addFormDataPart(key, m.get(key));
                        }
                    }
                }

                // The URL query must carry a file parameter. It is read, decoded, from this request's
                // own URL (uploads run at the same time through this one interceptor), and a content
                // URI is resolved to a file path.
                String filePath = request.url().queryParameter("file");
                if (PictureMimeType.isContent(filePath)) {
                    filePath = FileUtils.getRealPathFromUri(AppUtils.getContext(), Uri.parse(filePath));
                }
                // If the URL has no file parameter, filePath is null here, and new File(null)
                // throws NullPointerException.
                File file = new File(filePath);
                // 创建 RequestBody，用于封装 构建RequestBody
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                // The part's filename is the last path segment, so a path ending in photo.jpg
                // sends photo.jpg.
                multipartBody.addFormDataPart("file", file.getName(), body);

                builder.post(multipartBody.build());

                // Cuts the URL at the last ?, so the file and other query values travel only
                // inside the body; for example .../upload?a=1&file=p becomes .../upload.
                if (origin_url.contains("?")) {
                    origin_url = origin_url.substring(0, origin_url.lastIndexOf("?"));
                }
                LogUtils.e(origin_url);
                builder.url(origin_url);

            } else {

                //原始的参数
                Buffer buffer = new Buffer();
                // Any other POST body is treated as JSON; if it is not a JSON object, the
                // JSONException is caught below and the builder keeps the original body.
                request.body().writeTo(buffer);
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = request.body().contentType();
                // With no content type the body is not rewritten; when a type is present but names
                // no charset, UTF-8 is used.
                if (contentType != null) {
                    charset = contentType.charset(charset);
                    if (null != charset) {
                        String s = buffer.readString(charset);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            //把原来的参数添加到新的构造器

                            Map<String, Object> stringObjectMap = parseJsonToMap(jsonObject.toString());

                            // parseJsonToMap returns scalars as trimmed strings, which are used
                            // directly; nested objects and arrays come back as maps, so their JSON
                            // text is taken from jsonObject instead.
                            for (Map.Entry<String, Object> entry : stringObjectMap.entrySet()) {
                                Object value = entry.getValue();
                                m.put(entry.getKey(), value instanceof String ? (String) value
                                        : jsonObject.get(entry.getKey()).toString());
                            }

                            m.put("token_app", token);
                            m.put("union_id", "10000");
                            m.put("channel_id", "20001");
                            m.put("machine_id", AppApplication.registrationId);
                            synchronized (this) {
                                setCommParams(m);
                                m.put("t", timestamp);
                                m.put("u", uuid);
                                m.put("s", sign);
                                m.put("v", versionName);
                                m.put("vc", versionCode);
                            }

                            // Every signed entry except key is written back as a string, so
                            // {"n":1} is sent as {"n":"1"} and nested values become JSON text
                            // strings.
                            for (Map.Entry<String, String> entry : m.entrySet()) {
                                if (!entry.getKey().equals("key")) {
                                    jsonObject.put(entry.getKey(), entry.getValue());
                                }
                            }

                            RequestBody newRequestBody = RequestBody.create(request.body().contentType(), jsonObject.toString());
                            builder.post(newRequestBody);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }

        // addHeader appends, so a header already on the request is sent twice rather than
        // replaced; requests that are neither GET nor POST reach this point with only their
        // headers changed.
        if (headers != null && headers.size() > 0) {
            for (String str : headers.keySet()) {
                builder.addHeader(str, headers.get(str)).build();
            }
        }
        //新的请求
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }

    /**
     * Turns JSON text into a map one level at a time, recursing for nested objects and arrays.
     * Object keys map to values, array elements are keyed by index ("0", "1", …) and scalars
     * become trimmed strings. Text not starting with [ or { is logged and gives an empty map, a
     * JSONException gives null, and an empty string makes charAt(0) throw. From intercept it
     * always gets a JSONObject's text, which starts with {.
     */
    Map<String, Object> parseJsonToMap(String json) {
        json = json.trim();
        Map<String, Object> map = new HashMap<String, Object>();
        // 解析代码
        try {
            if (json.charAt(0) == '[') {
                // 先转换成数组
                JSONArray jsonArr = new JSONArray(json);
                for (int i = 0; i < jsonArr.length(); i++) {
                    Object obj = jsonArr.get(i);
                    if (obj instanceof JSONArray || obj instanceof JSONObject) {
                        // 含有子元素的
                        map.put("" + i, parseJsonToMap(obj.toString().trim()));
                    } else {
                        map.put("" + i, jsonArr.getString(i));
                    }
                }
            } else if (json.charAt(0) == '{') {
                // Json 格式对象
                JSONObject jsonObj = new JSONObject(json);
                Iterator<String> iterator = jsonObj.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object obj = jsonObj.get(key);
                    if (obj instanceof JSONArray || obj instanceof JSONObject) {
                        // 含有子元素的
                        map.put(key, parseJsonToMap(obj.toString().trim()));
                    } else {
                        map.put(key, obj.toString().trim());
                    }
                }
            } else {
                Log.e("异常", "json2Map: 字符串格式错误");
            }
        } catch (JSONException e) {
            Log.e("异常", "json2Map: ", e);
            map = null;
        }
        return map;
    }

    /**
     * Must run with the instance lock held, as every caller does, because it overwrites the shared
     * fields that are read right after.
     */
    public void setCommParams(SortedMap<String, String> map) {
        timestamp = System.currentTimeMillis() + "";
        // c is the last digit of the millisecond time, so it ranges from 0 to 9.
        int c = Integer.valueOf(timestamp.substring(timestamp.length() - 1, timestamp.length())).intValue();

        // The key is the 24-character literal with the character at index c removed; for a time
        // ending in 7, key1 is indices 0–6 and key2 is indices 8–23, giving 23 characters.
        String key1 = "SIGN_KEY_PLACEHOLDER_000".substring(0, c);
        String key2 = "SIGN_KEY_PLACEHOLDER_000".substring(c + 1, 24);
        String key = key1 + key2;

        // t and u go into the map before signing so the signature covers them; s, v and vc are
        // added by callers afterwards, so they are not in the signed set.
        map.put("t", timestamp);
        uuid = StringUtils.get32UUID();
        versionName = DensityUtil.getVersionName(AppUtils.getContext());
        versionCode = DensityUtil.getVersionCode(AppUtils.getContext());
        map.put("u", uuid);
        // The version name and code reach SignUtils as separate arguments, not through the map.
        sign = SignUtils.encodeSign(map, key, versionName, versionCode);
        signSs = SignUtils.encodeSignSS(map, key, versionName, versionCode);
    }

    //获取URL中的参数部分并解析存放到map中
    public Map<String, String> URLRequest(String URL) {
        // Splits the query on & and = without decoding. A file entry goes into the filePath field
        // instead of the map, and a name with no = maps to an empty string. For x?a=1&file=p&b the
        // result is {a=1, b=""} and filePath becomes p; for a=b=c only b is kept as the value.
        Map<String, String> mapRequest = new HashMap<String, String>();
        //获取ulr参数部分
        String strUrlParam = TruncateUrlPage(URL);
        if (strUrlParam == null) {
            return mapRequest;
        }
        //用“&”符号分隔参数
        String[] arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            //用“=”符号分隔参数
            String[] arrSplitEqual = strSplit.split("[=]");
            //解析出键值
            if (arrSplitEqual.length > 1) {
                if (arrSplitEqual[0].equals("file")) {
                    filePath = arrSplitEqual[1];
                    LogUtils.e(filePath);
                } else {
                    //正确解析
                    mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
                }
            } else {
                if (arrSplitEqual[0] != "") {
                    //只有参数没有值,值记为空
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    //去掉url中的路径，留下请求参数部分
    private String TruncateUrlPage(String strURL) {
        // Returns the text between the first and second ? of the trimmed URL, or null if there is
        // none: a?b=1 gives b=1, a?b=1?c gives b=1, and a? or a give null.
        String strAllParam = null;
        String[] arrSplit = null;
        strURL = strURL.trim();
        arrSplit = strURL.split("[?]");
        if (strURL.length() > 1) {
            if (arrSplit.length > 1) {
                if (arrSplit[1] != null) {
                    strAllParam = arrSplit[1];
                }
            }
        }
        return strAllParam;
    }

}
