package com.seldevia.squirrelhelp.viewmodel.trend;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.base.ViewModelHolder;
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.core.widget.popup.ChangeHomePopup;
import com.seldevia.squirrelhelp.entity.trend.ArticleEntity;
import com.seldevia.squirrelhelp.viewmodel.project.SearchItemsViewModel;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.UserPrefs;

/**
 * One article row. activity comes from an InfoViewModel or SearchItemsViewModel parent; for any
 * other parent it stays null.
 */
public class ArticleItemViewModel extends ViewModelHolder {
    //资讯发布的时间
    public ObservableField<String> time = new ObservableField<>("");
    public ArticleEntity entity;
    public int position;
    //前两条
    public ObservableBoolean topVisible = new ObservableBoolean(false);
    private int viewCount = 0;
    public ArticleItemViewModel(BaseViewModel viewModel, ArticleEntity entity, int position) {
        super(viewModel);
        this.entity = entity;
        this.position = position;
        if(viewModel instanceof InfoViewModel){
            activity=((InfoViewModel) viewModel).mContext;
        }else if(viewModel instanceof SearchItemsViewModel){
            activity=((SearchItemsViewModel) viewModel).mAct;
        }
        // Positions 0 and 1, the first two rows of the whole list, are flagged.
        if (position <= 1) {
            topVisible.set(true);

        }
        String str = entity.getAdd_time();
        // Keeps the text up to and including the last space, e.g. "X 12:30" becomes "X ". Text
        // with no space leaves time empty.
        if (str.contains(" ")) {
            time.set(str.substring(0, str.lastIndexOf(" ") + 1));
        }
    }

    //去详情
    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            //浏览5条资讯在首页弹出窗口
            if(UserPrefs.getInstance().contains("SP_VIEW_INFO_NUM")){
                viewCount=UserPrefs.getInstance().getInt("SP_VIEW_INFO_NUM");
            }
            viewCount++;
            UserPrefs.getInstance().putInt("SP_VIEW_INFO_NUM",viewCount);
            // From the fifth tap, a logged-in user with SP_HOME_TYPE 1 and no SP_NO_CHANGE_HOME
            // gets ChangeHomePopup, and the detail opens only on cancel. In that state a row under
            // any parent other than InfoViewModel or SearchItemsViewModel opens nothing.
            if(viewCount>=5&& !UserPrefs.getInstance().getBoolean("SP_NO_CHANGE_HOME")&& UserPrefs.getInstance().isLogin(false)&&UserPrefs.getInstance().getInt("SP_HOME_TYPE")==1){
                if(viewModel instanceof InfoViewModel || viewModel instanceof SearchItemsViewModel){
                    new ChangeHomePopup(activity).setCancelListener(new ChangeHomePopup.CancelListener() {
                        @Override
                        public void cancel() {
                            skip();
                        }
                    });
                }
            }else{
                skip();
            }

        }
    });

    private Activity activity;
    /**
     * Opens the article detail by id in WebViewActivity, using the activity taken from the parent.
     */
    public void skip(){
        WebViewActivity.toUrl(activity, "detail/newsDetail", "", "id",  "" + entity.getId());
    }
}
