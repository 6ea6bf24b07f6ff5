/*
 * Declares the app's HTTP API as a Retrofit interface: each method is one request whose verb and
 * path come from its annotation, with arguments placed by @Query into the URL, @Field into a form
 * body, @Body as a serialized object or @Part as multipart data. Relative paths such as
 * "task/task/list" resolve against the base URL the Retrofit instance is built with, while the two
 * WeChat methods give absolute URLs and so reach that host directly. Every method returns an
 * RxJava Observable, so with Retrofit's RxJava adapter the request is only sent when something
 * subscribes. For WeChat login, the usual order is getWxToken, which exchanges the authorization
 * code, then getWxUserInfo and login with the access token it yields.
 */
package unnamed;

import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.entity.body.AcceptAppealBody;
import com.seldevia.squirrelhelp.entity.body.AddPublishInviteBody;
import com.seldevia.squirrelhelp.entity.body.PublishProjectBody;
import com.seldevia.squirrelhelp.entity.body.QuestionBody;
import com.seldevia.squirrelhelp.entity.body.TaskBody;
import com.seldevia.squirrelhelp.entity.body.UserAppealBody;
import com.seldevia.squirrelhelp.entity.body.UserCheckBody;
import com.seldevia.squirrelhelp.entity.user.WxTokenEntity;
import com.seldevia.squirrelhelp.entity.user.WxUserInfoEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface SquirrelApiService {

    /*
     * 通过一键登录token获取手机号
     * */
    @GET("third/chuanglan/get_mobile")
    Observable<BaseResponse<Object>> getSYMobile(@Query("token") String token);

    /*
     * 微信登录获取access_token
     * */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<WxTokenEntity> getWxToken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grant_type);

    /*
     * 微信登录获取用户信息
     * */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WxUserInfoEntity> getWxUserInfo(@Query("access_token") String access_token, @Query("openid") String openid);

    /**
     * 微信接口登录
     */
    @GET("user/login/wx")
    Observable<BaseResponse<Object>> login(@Query("uuid") String uuid, @Query("app_id") String app_id, @Query("access_token") String access_token);

    /**
     * 获取聊天未读消息数
     */
    @GET("chat/getUnreadNum")
    Observable<BaseResponse> getChatUnreadNum();

    /**
     * 手机号密码登录接口
     */
    @GET("user/login/phone")
    Observable<BaseResponse<Object>> sendPhoneLogin(@Query("phone_num") String phone_num, @Query("pwd") String pwd);

    /**
     * 获取手机短息验证码（APP端使用）
     */
    @GET("user/sms/send_app")
    Observable<BaseResponse<Object>> sendSmsApp(@Query("mobile") String mobile, @Query("type") int type);

    //=============平台信息==============

    /**
     * 获取系统配置信息
     */
    @GET("dl/sys_conf")
    Observable<BaseResponse<Object>> getSysConf();

    /**
     * APP升级信息接口
     */
    @GET("dl/android")
    Observable<BaseResponse<Object>> versionUpdate();

    //==============用户接口=================

    /**
     * 统计接口
     */
    @GET("stats/operation")
    Observable<BaseResponse<Object>> sendStatsOperation(@Query("id") long id);

    /**
     * 反馈问题提交接口
     */
    @POST("user/question/put_question")
    Observable<BaseResponse<Object>> putQuestion(@Body QuestionBody questionBody);

    /**
     * 获取用户信息
     */
    @GET("user/user/info")
    Observable<BaseResponse<Object>> getUserInfo();

    /**
     * 绑定手机号
     *
     * @param phone_num 手机号
     * @param code      短信验证码
     */
    @GET("user/user/bind_phone_num")
    Observable<BaseResponse<Object>> sendUserBindPhoneNum(@Query("phone_num") String phone_num, @Query("code") String code);

    /**
     * 注销用户退出
     */
    @GET("user/user/logout")
    Observable<BaseResponse<Object>> sendUserLogout();

    /**
     * 提现申请
     *
     * @param cash_num 提现金额
     * @param com_type 提现类型
     */
    @GET("user/user_wallet/cash_out")
    Observable<BaseResponse<Object>> sendUserWalletCashOut(@Query("cash_num") float cash_num, @Query("com_type") int com_type);

    /**
     * 获取用户账单列表
     *
     * @param page      页码
     * @param page_size 每页数量
     */
    @GET("user/user/wallet_list")
    Observable<BaseResponse<Object>> getUserWalletList(@Query("page") int page, @Query("page_size") int page_size);

    /**
     * 获取用户账单列表
     *
     * @param page      页码
     * @param page_size 每页数量
     */
    @GET("user/user/wallet_list")
    Observable<BaseResponse<Object>> getUserWalletMyReward(@Query("page") int page, @Query("page_size") int page_size);

    /**
     * 用户被赞列表
     */
    @GET("user/user/flower_list")
    Observable<BaseResponse<Object>> getUserFlowerList(@Query("page") int page, @Query("page_size") int page_size);

    //=============新人奖励==============

    /**
     * 获取新人奖励状态
     */
    @GET("user/user/new_reward")
    Observable<BaseResponse> getUserNewReward();

    /**
     * 获取全部奖励
     */
    @GET("user/user/get_all_reward")
    Observable<BaseResponse> getAllReward();

    /**
     * 获取banner
     */
    @GET("user/user/banner")
    Observable<BaseResponse> getUserBannerList();

    /**
     * 领取优惠券
     */
    @GET("user/user/receive_coupon")
    Observable<BaseResponse> getUserReceiveCoupon();

    /**
     * 输入邀请码绑定
     */
    @GET("user/user/bind_invite_code")
    Observable<BaseResponse> sendUserBindInviteCode(@Query("invite_code") String invite_code);

    /**
     * 获取邀请列表
     *
     * @param page      页码
     * @param page_size 每页数量
     */
    @GET("user/user/invite_list")
    Observable<BaseResponse> getUserInviteList(@Query("page") int page, @Query("page_size") int page_size);

    /**
     * 领取邀请奖励
     *
     * @param son_id 邀请用户id
     * @param type   奖励类型
     */
    @GET("user/user/get_reward")
    Observable<BaseResponse> sendUserReward(@Query("son_id") long son_id, @Query("type") int type);

    /**
     * 用户实名认证接口
     *
     * @param real_name 认证名称
     * @param idcard    身份证号
     * @param ali_acc   默认支付宝帐号
     */
    @GET("user/user/sm_verify")
    Observable<BaseResponse<Object>> sendUserSmVerify(@Query("real_name") String real_name, @Query("idcard") String idcard, @Query("ali_acc") String ali_acc);

    /**
     * 用户获取认证信息
     */
    @GET("user/user/get_verify_info")
    Observable<BaseResponse<Object>> getUserVerifyInfo();

    //==============任务相关==================

    /**
     * 任务详情
     *
     * @param id 任务ID
     */
    @GET("task/task/info")
    Observable<BaseResponse<Object>> getTaskInfo(@Query("id") long id);

    /**
     * 任务审核信息
     */
    @GET("task/user_task/check_info")
    Observable<BaseResponse<Object>> getTaskUserCheckInfo(@Query("id") long id);

    /**
     * 任务详情下一步操作
     */
    @GET("task/task/next_info")
    Observable<BaseResponse> getTaskNextInfo();

    /**
     * 任务类型列表
     */
    @GET("task/task/types")
    Observable<BaseResponse<Object>> getTaskTypes();

    /**
     * 任务列表
     *
     * @param page      页码
     * @param page_size 每页数量
     * @param type_id   搜索类型id
     * @param order     排序
     * @param search    搜索文字
     */
    @GET("task/task/list")
    Observable<BaseResponse<Object>> getTaskList(@Query("page") int page, @Query("page_size") int page_size, @Query("type_id") int type_id, @Query("order") int order, @Query("search") String search);

    /**
     * 接单撤销
     *
     * @param id 接单ID
     */
    @GET("task/accept/cancel")
    Observable<BaseResponse> senTaskAcceptCancel(@Query("accept_id") long id);

    /**
     * 接单接口
     *
     * @param id 任务ID
     */
    @GET("task/accept/apply")
    Observable<BaseResponse<Object>> sendTaskAcceptApply(@Query("id") long id);

    /**
     * 设置接单消息状态
     *
     * @param id 任务ID
     */
    @GET("task/accept/set_message")
    Observable<BaseResponse> sendTaskAcceptSetMessage(@Query("id") long id);

    /**
     * 接单提交
     *
     * @param id          任务申请ID
     * @param upload_step 用户提交的步骤数据
     */
    @GET("task/accept/sub")
    Observable<BaseResponse<Object>> sendTaskAcceptSub(@Query("id") long id, @Query("upload_step") String upload_step);

    /**
     * 任务接单放弃
     *
     * @param id 任务申请id（汇总TAB列表里面对应的id值）
     */
    @GET("task/accept/abandon")
    Observable<BaseResponse<Object>> sendTaskAcceptAbandon(@Query("id") long id);

    /***
     * 接单申诉接口
     */
    @POST("task/accept/appeal")
    Observable<BaseResponse<Object>> sendTaskAcceptAppeal(@Body AcceptAppealBody acceptAppealBody);

    /**
     * 申诉详情
     *
     * @param id 悬赏id
     */
    @GET("task/accept/appeal_detail")
    Observable<BaseResponse<Object>> getTaskAcceptAppealDetail(@Query("id") long id);

    /**
     * 任务发布增加接口
     */
    @POST("task/task/add")
    Observable<BaseResponse<Object>> sendTaskAdd(@Body TaskBody post);

    /**
     * 任务剩尾款
     */
    @GET("task/task/pay_remain")
    Observable<BaseResponse<Object>> sendTaskPayRemain(@Query("order_no") String order_no);

    /***
     * 发布者任务申诉
     */
    @POST("task/user_task/appeal")
    Observable<BaseResponse<Object>> sendTaskUserAppeal(@Body UserAppealBody body);

    /**
     * 任务审核提交
     */
    @POST("task/user_task/check")
    Observable<BaseResponse<Object>> sendTaskUserCheck(@Body UserCheckBody checkData);


    /**
     * 任务停止
     *
     * @param id 任务id
     */
    @GET("task/user_task/stop")
    Observable<BaseResponse<Object>> sendTaskUserStop(@Query("task_id") long id);

    /**
     * 任务支付宝支付
     */
    @GET("task/task/ali_pay")
    Observable<BaseResponse> sendTaskAlipay(@Query("order_no") String order_no);

    /**
     * 任务微信支付
     */
    @GET("task/task/wechat_pay")
    Observable<BaseResponse<Object>> sendTaskWechatPay(@Query("order_no") String order_no);

    /**
     * 任务放弃
     *
     * @param task_id 任务id
     */
    @GET("task/user_task/abandon")
    Observable<BaseResponse<Object>> sendTaskAbandon(@Query("task_id") long task_id);

    /**
     * 任务编辑提交接口 修改
     */
    @POST("task/user_task/modify")
    Observable<BaseResponse<Object>> sendTaskModify(@Body TaskBody post);

    /**
     * 任务撤销提交接口
     *
     * @param task_id 任务id
     */
    @GET("task/user_task/cancel")
    Observable<BaseResponse<Object>> sendTaskUserCancel(@Query("task_id") long task_id);

    /**
     * 任务置顶
     *
     * @param task_id  任务id
     * @param pay_nums 置顶金额
     */
    @GET("task/user_task/top")
    Observable<BaseResponse<Object>> sendUserTaskTop(@Query("task_id") long task_id, @Query("pay_nums") int pay_nums, @Query("top_id") int top_id);

    /**
     * 任务闪动
     *
     * @param task_id  任务id
     * @param pay_nums 闪动金额
     */
    @GET("task/user_task/flash")
    Observable<BaseResponse<Object>> sendUserTaskFlash(@Query("task_id") long task_id, @Query("pay_nums") int pay_nums);

    //=============项目相关==============

    /**
     * 上传文件到OSS
     */
    @Multipart
    @POST("disclose/project/upload_oss")
    Observable<BaseResponse<Object>> sendDiscloseUploadOss(@Part MultipartBody.Part file, @Query("file") String file2, @Query("type") int type);

    /**
     * 上传文件到OSS，可加水印
     */
    @Multipart
    @POST("disclose/project/upload_oss")
    Observable<BaseResponse<Object>> sendDiscloseUploadOssWater(@Part MultipartBody.Part file, @Query("file") String file2, @Query("type") int type, @Query("add_shuiyin") int add_shuiyin);

    /**
     * 项目爆料提交
     *
     * @param name         项目名称
     * @param first_online 上线时间
     * @param intro        项目简介
     * @param download_url 下载链接
     * @param bourse_url   交易所链接
     * @param files        上传文件地址
     * @param photos       图片路径
     */
    @FormUrlEncoded
    @POST("disclose/project/sub")
    Observable<BaseResponse<Object>> sendProjectDisclose(@Field("project_name") String name, @Field("online_date") String first_online,
                                                @Field("intro") String intro, @Field("download_url") String download_url,
                                                @Field("bourse_url") String bourse_url, @Field("files") String files, @Field("photos") String photos);
    /**
     * 项目文件提交接口
     *
     * @param project_id 项目ID
     * @param file_info  文件信息
     */
    @FormUrlEncoded
    @POST("project/proj/file_up")
    Observable<BaseResponse<Object>> sendProjectFileUp(@Field("project_id") String project_id, @Field("file_info") String file_info);

    /**
     * 项目关注接口
     *
     * @param project_id 项目ID
     */
    @GET("project/proj/focus")
    Observable<BaseResponse<Object>> sendProjectFocus(@Query("project_id") long project_id);

    /**
     * 代发项目列表（悬赏列表）
     */
    @GET("project/proj/apps")
    Observable<BaseResponse<Object>> getProjectAppsList(@Query("type") int type, @Query("page") int page, @Query("page_size") int page_size, @Query("app_name") String app_name);

    /**
     * 项目文件提交列表
     */
    @GET("project/proj/file_up_list")
    Observable<BaseResponse<Object>> getProjectAppsList(@Query("status") int status, @Query("page") int page, @Query("page_size") int page_size);

    /**
     * 发布中的项目列表
     */
    @GET("project/proj/publishing_new")
    Observable<BaseResponse<Object>> getProjectPublishList(@Query("page") int page, @Query("page_size") int page_size, @Query("app_name") String app_name);

    /**
     * 项目交换列表
     *
     * @param page      页码
     * @param page_size 每页数量
     * @param app_name  项目名称（搜索词）
     */
    @GET("project/publish/all_invite")
    Observable<BaseResponse<Object>> getProjectPublishAllInvite(@Query("page") int page, @Query("page_size") int page_size, @Query("app_name") String app_name);

    /**
     * 添加交换项目
     */
    @POST("project/proj/add_publish_new")
    Observable<BaseResponse<Object>> sendProjectPublishAddNew(@Body PublishProjectBody post);

    /**
     * 添加邀请记录（我要交换）
     */
    @POST("project/publish/add_invite")
    Observable<BaseResponse<Object>> sendProjectPublishAddInvite(@Body AddPublishInviteBody post);

    /**
     * 删除发布项目信息
     *
     * @param id 信息ID
     */
    @GET("project/publish/del")
    Observable<BaseResponse<Object>> sendProjectPublishDel(@Query("id") long id);

    /**
     * 置顶发布项目信息
     *
     * @param id 信息ID
     */
    @GET("project/publish/top")
    Observable<BaseResponse<Object>> sendProjectPublishTop(@Query("id") long id, @Query("pay_nums") int pay_nums);

    /**
     * 获取信息详情
     *
     * @param id 信息ID
     */
    @GET("project/publish/info")
    Observable<BaseResponse> getProjectPublishInfo(@Query("id") long id);

    /**
     * 获取每个投放的申请信息
     *
     * @param pub_id 交换信息ID
     */
    @GET("project/publish/invite_list")
    Observable<BaseResponse<Object>> getProjectPublishInviteList(@Query("page") int page, @Query("page_size") int page_size, @Query("pub_id") String pub_id);

    /**
     * 对比最低金额列表
     */
    @GET("task/accept/compare_price")
    Observable<BaseResponse<Object>> getTaskComparePriceList(@Query("page") int page, @Query("page_size") int page_size, @Query("id") int id, @Query("app_name") String app_name);

    /**
     * 爆料动态列表接口
     *
     * @param page      页码
     * @param page_size 每页显示数量
     */
    @GET("disclose/trend/list")
    Observable<BaseResponse<Object>> getDiscloseTrendList(@Query("page") int page, @Query("page_size") int page_size, @Query("keyword") String keyword);

    /**
     * 爆料动态提交接口
     *
     * @param project_name 项目名称
     * @param trend_con    爆料内容
     * @param photos       图片地址
     */
    @GET("disclose/trend/sub")
    Observable<BaseResponse<Object>> sendDiscloseTrend(@Query("project_name") String project_name, @Query("trend_con") String trend_con, @Query("photos") String photos);

    /**
     * 爆料项目评价操作接口
     *
     * @param evaluate_id ID
     * @param op_type     操作类型
     */
    @GET("disclose/project/evaluate_op")
    Observable<BaseResponse<Object>> sendDiscloseEvaluateOp(@Query("evaluate_id") long evaluate_id, @Query("op_type") int op_type);

    /**
     * APP下载地址获取
     */
    @GET("disclose/article/get_url")
    Observable<BaseResponse<Object>> getAppDownload();

    /**
     * 爆料动态评价操作接口
     *
     * @param id      详情ID
     * @param op_type 操作类型
     */
    @GET("disclose/trend/evaluate_op")
    Observable<BaseResponse<Object>> sendDiscloseTrendEvaluateOp(@Query("trend_id") int id, @Query("op_type") int op_type);

    /**
     * 爆料项目列表
     *
     * @param page      页码
     * @param page_size 每页显示数量
     */
    @GET("disclose/project/list")
    Observable<BaseResponse<Object>> getDiscloseProjectList(@Query("page") int page, @Query("page_size") int page_size, @Query("keyword") String keyword);

    /**
     * 分享接口
     *
     * @param id 文章ID
     */
    @GET("disclose/article/share")
    Observable<BaseResponse<Object>> sendDiscloseArticleShare(@Query("id") long id);

    /**
     * 雇主任务列表
     */
    @GET("task/task/employer_order_list")
    Observable<BaseResponse<Object>> getEmployerTaskList(@Query("page") int page, @Query("page_size") int page_size, @Query("uid") long uid);

    /**
     * 获取接单模式tab值
     */
    @GET("task/accept/get_home_tab")
    Observable<BaseResponse> getHomeTab();

    /**
     * 设置接单模式tab值
     */
    @GET("task/accept/set_home_tab")
    Observable<BaseResponse> setHomeTab(@Query("type") int type);


    /**
     * 获取进行中的任务与申诉的消息
     */
    @GET("task/accept/home_message")
    Observable<BaseResponse> getTaskHomeMessageList();

    /**
     * 爆料项目详情
     */
    @GET("disclose/project/detail")
    Observable<BaseResponse<Object>> getDiscloseProjectDetail(@Query("evaluate_id") long evaluate_id);

    /**
     * 检测文章列表
     *
     * @param page      页码
     * @param page_size 每页显示数量
     * @param cate_id   分类ID
     * @param keyword   搜索关键词
     */
    @GET("disclose/article/list")
    Observable<BaseResponse<Object>> getDiscloseArticleList(@Query("page") int page, @Query("page_size") int page_size, @Query("cate_id") int cate_id, @Query("keyword") String keyword);

    /**
     * 检测文章分类列表
     */
    @GET("disclose/article/get_article_cate")
    Observable<BaseResponse> getArticleCate();

    /**
     * 公告列表
     */
    @GET("disclose/article/notice_list")
    Observable<BaseResponse> getNoticeList();

    /**
     * 文章详情
     *
     * @param article_id 文章ID
     */
    @GET("disclose/article/detail")
    Observable<BaseResponse> getArticleDetail(@Query("id") long article_id);
}
