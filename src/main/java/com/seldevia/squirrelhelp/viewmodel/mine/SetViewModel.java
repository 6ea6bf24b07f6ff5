/*
 * Backs the settings screen. It shows whether the safe password is to be set or reset, the
 * installed version, and commands that open the invite-code, home-choice, agreement and privacy
 * pages. Logout is passed to the view through uc.logoutEvent. The update check compares the
 * installed version code with a cached VersionUpdateEntity, and a Messenger message under
 * "token_version_update_refresh" turns on updateVisibleObservable.
 */
package com.seldevia.squirrelhelp.viewmodel.mine;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.core.bus.event.SingleLiveEvent;
import com.seldevia.squirrelhelp.entity.share.VersionUpdateEntity;
import com.seldevia.squirrelhelp.ui.activity.mine.ChangeHomeActivity;
import com.seldevia.squirrelhelp.ui.activity.mine.SetInviteCodeActivity;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.Messenger;
import unnamed.DensityUtil;
import unnamed.UserPrefs;
import unnamed.StringUtils;

public class SetViewModel extends BaseViewModel {

    /**
     * Starts with the "set" label; the constructor and onResume switch it to the "reset" label
     * when a safe password is stored.
     */
    public ObservableField<String> setObservable = new ObservableField<>(context.getString(R.string.tv_set));
    public ObservableField<String> version = new ObservableField<>("");
    public ObservableField<String> versionName = new ObservableField<>("");
    public ObservableInt viewVisibleObservable = new ObservableInt(View.VISIBLE);
    /**
     * False until the "token_version_update_refresh" message arrives.
     */
    public ObservableBoolean updateVisibleObservable = new ObservableBoolean();
    private VersionUpdateEntity updateEntity;
    private Activity mContext;


    public SetViewModel(Application application, Activity context) {
        super(application);
        mContext = context;
        setTitle(context.getString(R.string.tv_set));
        // An empty or whitespace-only stored password gives tv_set; any other value gives
        // tv_reset.
        setObservable.set(StringUtils.isTrimEmpty(UserPrefs.getInstance().getSafePwd()) ? context.getString(R.string.tv_set) : context.getString(R.string.tv_reset));
        version.set("当前版本 V"+ DensityUtil.getVersionName(mContext));
        versionName.set(context.getString(R.string.tv_version_update));
        // Registered with this view model as the receiver, so the flag can flip whenever that
        // token is sent while the screen is alive.
        Messenger.getDefault().register(this, "token_version_update_refresh",  new Action() {
            @Override
            public void call() {
                updateVisibleObservable.set(true);
            }
        });
    }

    /**
     * Re-evaluated on each resume, because the password may have been set on another screen before
     * returning here.
     */
    @Override
    public void onResume() {
        super.onResume();
        setObservable.set(StringUtils.isTrimEmpty(UserPrefs.getInstance().getSafePwd()) ? context.getString(R.string.tv_set) : context.getString(R.string.tv_reset));
    }

    //封装一个界面发生改变的观察者
    public class EventBundle {
        //退出登录事件
        public SingleLiveEvent logoutEvent = new SingleLiveEvent();
    }
    //填写邀请码
    public BindingCommand inviteOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(SetInviteCodeActivity.class);


        }

    });

        //设置回主页
    public BindingCommand setHomeOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(ChangeHomeActivity.class);


        }

    });

        //用户协议
    public BindingCommand agreementOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Agreement and privacy open the same "user/protocol" page and differ only in the type
            // parameter: "1" here, "0" for privacy.
            WebViewActivity.toUrl(mContext,"user/protocol","用户协议","type","1");

        }

    });

        //隐私政策
    public BindingCommand privacyOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            WebViewActivity.toUrl(mContext,"user/protocol","隐私政策","type","0");
        }

    });

    //退出登录
    public BindingCommand logoutOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The view model clears no state itself; the logout is left to whoever observes
            // uc.logoutEvent.
            uc.logoutEvent.call();
        }

    });

    //检查更新
    public BindingCommand updateOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // With no cached update entity, the click does nothing and shows no toast. The
            // installed code string is parsed to int: for example, installed "12" against cached
            // 13 opens the dialog, while cached 12 or lower shows the up-to-date toast.
            updateEntity = UserPrefs.getInstance().getVersionUpdateEntity();
            if (updateEntity != null) {
                if (Integer.parseInt(DensityUtil.getVersionCode(context)) < updateEntity.getVersion_code()) {
                    showUpdateDlg(mContext, updateEntity);
                } else {
                    showToast("当前已是最新版本");

                }
            }
        }
    });

    /**
     * Declared after the commands, but it is read only when logoutOnClick runs, by which time it
     * is set.
     */
    public EventBundle uc = new EventBundle();
}
