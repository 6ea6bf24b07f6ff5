package com.seldevia.squirrelhelp.app;

/**
 * 服务器地址配置。
 * <p>
 * baseUrl 为 app 接口地址（Retrofit 的 baseUrl，以 / 结尾），alternateBaseUrl 为 web 页面地址（拼接页面路径）。
 * 启动时取 Java 系统属性 squirrelhelp.baseUrl / squirrelhelp.alternateBaseUrl，未设置时用正式服地址；
 * 运行中可由“服务器地址切换”页面改写（改写后 RetrofitClient.resetInstance() 使新地址生效）。
 */
public class AppConfig {
    public static final String BASE_URL_PROPERTY = "squirrelhelp.baseUrl";
    public static final String ALTERNATE_BASE_URL_PROPERTY = "squirrelhelp.alternateBaseUrl";

    public static String baseUrl = System.getProperty(BASE_URL_PROPERTY, "https://service-prod01.example/api.php/");
    public static String alternateBaseUrl = System.getProperty(ALTERNATE_BASE_URL_PROPERTY, "https://service-prod01.example:20006/");
}
