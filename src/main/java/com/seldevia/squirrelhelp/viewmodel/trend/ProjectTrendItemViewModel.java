/*
 * Shows one project trend in a list and handles its like and disagree buttons. The constructor
 * copies the entity's counts, op state and photos into observable fields for data binding, and
 * picks the two icons from the op state. Both buttons call sendDiscloseTrendEvaluateOp. Only a
 * successful response changes the icons, the counts and opType, so the screen stays as it was
 * until the server accepts the choice. opType is shared by the two commands and the response
 * handler: the commands read it to block a repeat, and the handler reads it to know which count to
 * take one from.
 */
package com.seldevia.squirrelhelp.viewmodel.trend;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.ViewModelHolder;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.trend.ProjectTrendEntity;

import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.Consumer;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;

public class ProjectTrendItemViewModel extends ViewModelHolder<ProjectTrendViewModel> {

    /**
     * Kept for the request: its trend id is sent with each evaluation call.
     */
    public ProjectTrendEntity trendEntity;
    //点赞、表态状态 0-未操作 1-已点赞 2-已表态
    public int opType;

    /**
     * Bound into every photo row as the extra variable (id 3) of itemBinding, so the row layout
     * can reach it with the row's PhotosBean.
     */
    public OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(ProjectTrendEntity.PhotosBean photosBean) {

        }
    };

    /**
     * Backs the photo grid through itemBinding. It is filled once in the constructor from the
     * entity's photos.
     */
    public ObservableList<ProjectTrendEntity.PhotosBean> photos = new ObservableArrayList<>();

    //1、3 为绑定变量的 BR id
    public ItemBinding<ProjectTrendEntity.PhotosBean> itemBinding = ItemBinding.<ProjectTrendEntity.PhotosBean>of(1,R.layout.item_trend_pic).bindExtra(3, itemClickListener);

    /**
     * Holds a mipmap resource id, not a count. It is set from opType in the constructor and again
     * after a successful request, together with unlikeIcon.
     */
    public ObservableInt likeIcon = new ObservableInt();

    public ObservableInt unlikeIcon = new ObservableInt();

    /**
     * Count of disagree opinions (type 2). It is shown as is and changed only locally after a
     * successful request.
     */
    public ObservableInt falseNum = new ObservableInt();

    /**
     * Count of likes (type 1), kept in step with falseNum when the user switches from one opinion
     * to the other.
     */
    public ObservableInt trueNum = new ObservableInt();

    //点赞的命令
    public BindingCommand likeOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Only a repeat like is blocked. When opType is 2, the request still goes out and
            // switches the opinion from disagree to like.
            if (opType == 1){
                viewModel.showToast("您已表态");
            }else {
                sendDiscloseTrendEvaluateOp(1);
            }

        }
    });

    //表态的命令
    public BindingCommand unlikeOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Mirrors likeOnClick: only a repeat disagree is blocked, and a stored like can be
            // switched to disagree.
            if (opType == 2){
                viewModel.showToast("您已表态");
            }else {
                sendDiscloseTrendEvaluateOp(2);
            }

        }
    });


    public interface OnItemClickListener {
        void onItemClick(ProjectTrendEntity.PhotosBean photosBean);
    }

    /**
     * The entity's photo list must be non-null, because its size() is called in the loop.
     */
    public ProjectTrendItemViewModel(ProjectTrendViewModel trendViewModel,ProjectTrendEntity trendEntity){
        super(trendViewModel);
        this.trendEntity = trendEntity;
        trueNum.set(trendEntity.getTrue_num());
        falseNum.set(trendEntity.getFalse_num());
        this.opType = trendEntity.getOp_type();
        photos.clear();
        for (int i = 0; i < trendEntity.getPhotos().size(); i++) {
            photos.add(trendEntity.getPhotos().get(i));
        }

        // Any opType other than 0, 1 or 2 skips every case, so both icons keep the ObservableInt
        // default of 0.
        switch (opType){
            case 0:
                likeIcon.set(R.mipmap.ic_like_off);
                unlikeIcon.set(R.mipmap.ic_unlike_off);
                break;
            case 1:
                likeIcon.set(R.mipmap.ic_like_on);
                unlikeIcon.set(R.mipmap.ic_unlike_off);
                break;
            case 2:
                likeIcon.set(R.mipmap.ic_like_off);
                unlikeIcon.set(R.mipmap.ic_unlike_on);
                break;
        }
    }

    /**
     * Sends the choice for this trend and, on success, updates the icons and counts locally
     * instead of reloading. type is 1 for like; any other value is handled as disagree.
     */
    public void sendDiscloseTrendEvaluateOp(int type){
        viewModel.showDialog();
        // The error Consumer takes a ResponseThrowable, so failures arrive there after
        // exceptionTransformer. Both paths dismiss the dialog that was shown first.
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendDiscloseTrendEvaluateOp(trendEntity.getTrend_id(),type)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        viewModel.dismissDialog();
                        if (response.isOk()) {
                            viewModel.showToast("操作成功");
                            // Example: trueNum 5, falseNum 3, opType 2, like succeeds: trueNum
                            // becomes 6, falseNum becomes 2, and opType becomes 1.
                            if (type == 1){
                                likeIcon.set(R.mipmap.ic_like_on);
                                unlikeIcon.set(R.mipmap.ic_unlike_off);
                                // A like adds to trueNum; an earlier opinion moves over from
                                // falseNum (floored at 0).
                                trueNum.set(trueNum.get()+1);
                                if (opType == 2) {
                                    falseNum.set((falseNum.get()-1)>=0?falseNum.get()-1:0);
                                }
                                opType = 1;
                            }else {
                                // Reached for any type other than 1. The commands only pass 2
                                // here.
                                likeIcon.set(R.mipmap.ic_like_off);
                                unlikeIcon.set(R.mipmap.ic_unlike_on);
                                falseNum.set(falseNum.get()+1);
                                // Example: trueNum 0, falseNum 4, opType 1: falseNum becomes 5,
                                // and trueNum stays at 0 because of the floor.
                                if (opType == 1) {
                                    trueNum.set((trueNum.get()-1)>=0?trueNum.get()-1:0);
                                }
                                opType = 2;
                            }

                        } else {
                            // A rejected request leaves icons, counts and opType unchanged, so the
                            // user can press the button again.
                            viewModel.showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        viewModel.dismissDialog();
                        viewModel.showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }


}
