/*
 * Backs the article detail screen. getArticleDetail requests the article whose id is in the id
 * field, so that field must be set before the call; it turns the response data into an
 * InfoDetailEntity and fills the bound title, time, view count, source and body. shareOnClick
 * depends on that loaded entity: it builds a ShareEntity from the title and id, prepares a
 * SharePopup on the host activity, and reports the share through sendDiscloseArticleShare and
 * sendStatsOperation. Each request shows the loading dialog and hides it on both success and
 * error.
 */
package com.seldevia.squirrelhelp.viewmodel.trend;

import android.app.Application;
import android.text.Html;
import android.text.Spanned;

import androidx.databinding.ObservableField;

import com.seldevia.squirrelhelp.app.AppConfig;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.popup.SharePopup;
import com.seldevia.squirrelhelp.entity.share.ShareEntity;
import com.seldevia.squirrelhelp.entity.trend.InfoDetailEntity;
import com.seldevia.squirrelhelp.ui.activity.trend.InfoDetailActivity;

import io.reactivex.disposables.Disposable;

import unnamed.Action;
import unnamed.AppUtils;
import unnamed.BindingCommand;
import unnamed.Consumer;
import unnamed.JsonUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;

public class InfoDetailViewModel extends BaseViewModel {
    //标题
    public ObservableField<Spanned> infoTitle = new ObservableField<>(Html.fromHtml(""));
    //发布时间
    public ObservableField<String> infoTime = new ObservableField<>("");
    //文章内容
    public ObservableField<Spanned> contentTxt = new ObservableField<>(Html.fromHtml(""));
    //浏览次数
    public ObservableField<String> count = new ObservableField<>("");
    //来源
    public ObservableField<String> source = new ObservableField<>("");
    //资讯id
    public long id;
    //资讯详情
    public InfoDetailEntity infoDetailEntity;

    //分享资讯
    public BindingCommand shareOnClick = new BindingCommand<>(new Action() {

        @Override
        public void call() {
            // Until getArticleDetail succeeds the entity is null, so a share tap before then does
            // nothing.
            if (infoDetailEntity == null) {
                return;
            }
            ShareEntity entity = new ShareEntity();
            entity.setTpl_text(infoDetailEntity.getTitle());
            // Link to this article's detail page under the alternate base URL, using the same
            // detail/newsDetail path that ArticleItemViewModel.skip opens for a list row.
            entity.setUrl(AppConfig.alternateBaseUrl+"detail/newsDetail?id=" + id + "&s=" + 123);
            entity.setShareType(0);
            entity.setType(1);
            sharePopup = new SharePopup(mAct);
            sharePopup.setTitle("分享文章");
            sharePopup.setShareEntity(entity);
            sendDiscloseArticleShare(id);
            sendStatsOperation(2);

        }
    });
    /**
     * Host activity, used as the SharePopup's context; set once in the constructor.
     */
    private InfoDetailActivity mAct;
    private SharePopup sharePopup;

    public InfoDetailViewModel(Application application,InfoDetailActivity activity ) {
        super(application);
        this.mAct=activity;
        setTitle("资讯详情");
    }


    /**
     * 获取资讯的详情
     */
    public void getArticleDetail() {
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getArticleDetail(id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> loginEntityBaseResponse) throws Exception {
                        dismissDialog();
                        if (loginEntityBaseResponse.isOk()) {
                            // The data arrives untyped, so it is written back to JSON and parsed
                            // again to get a typed InfoDetailEntity.
                            infoDetailEntity = JsonUtils.fromJson(JsonUtils.toJson(loginEntityBaseResponse.getData()), InfoDetailEntity.class);
                            // The title becomes a Spanned through Html.fromHtml, while the body
                            // HTML goes through AppUtils.showHtml into contentTxt.
                            infoTitle.set(Html.fromHtml(infoDetailEntity.getTitle()));
                            infoTime.set(infoDetailEntity.getAdd_time());
                            // view_num is appended to an empty string to get the text the count
                            // field shows.
                            count.set(""+ infoDetailEntity.getView_num());
                            source.set(infoDetailEntity.getRemark());
                            AppUtils.showHtml(contentTxt, infoDetailEntity.getCon());
                        } else {
                            // On a non-ok response the bound fields keep their earlier values and
                            // only the server message appears.
                            showToast(loginEntityBaseResponse.getMessage());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    // A failed request only hides the dialog, with no toast, leaving the screen as
                    // it was.
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                    }
                });
    }

    /**
     * 披露文章分享
     */

    public void sendDiscloseArticleShare(long id) {
        // Runs its own dialog round alongside the share popup; a successful response changes
        // nothing on screen, and only failures reach the user as a toast.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendDiscloseArticleShare(id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> homeStatsEntity) throws Exception {
                        dismissDialog();
                        if (!homeStatsEntity.isOk()) {
                            showToast(homeStatsEntity.getMessage());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Failures show the error's message and print its stack trace.
                        dismissDialog();
                        showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

}
