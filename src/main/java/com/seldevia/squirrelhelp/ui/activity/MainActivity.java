/*
 * Hosts the app's main screen: four fragment pages in a view pager, switched by four bottom radio
 * buttons. The saved home type decides whether the earn page or the trend page comes first. On
 * window focus it runs a startup popup chain: a privacy consent dialog until accepted, then a
 * one-time red bag popup. For logged-in users it also fetches a home message list and may show it
 * as a popup. Each popup in the chain broadcasts "token_dlg_close" when the chain ends. It also
 * opens task details from a view-intent link and exits the app on a second back press within two
 * seconds.
 */
package com.seldevia.squirrelhelp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.MessageAdapter;
import com.seldevia.squirrelhelp.adapter.ViewPagerAdapter;
import com.seldevia.squirrelhelp.core.base.AppManager;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.dialog.OpenBagDialog;
import com.seldevia.squirrelhelp.core.widget.dialog.PrivacyDialog;
import com.seldevia.squirrelhelp.databinding.ActivityMainBinding;
import com.seldevia.squirrelhelp.entity.earn.MessageEntity;
import com.seldevia.squirrelhelp.ui.activity.earn.TaskDetailsActivity;
import com.seldevia.squirrelhelp.ui.activity.mine.MyWalletActivity;
import com.seldevia.squirrelhelp.ui.fragment.earn.HelpEarnFragment;
import com.seldevia.squirrelhelp.ui.fragment.mine.MineFragment;
import com.seldevia.squirrelhelp.ui.fragment.project.SearchItemsFragment;
import com.seldevia.squirrelhelp.ui.fragment.trend.AllInfoFragment;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.Consumer;
import unnamed.BindingConsumer;
import unnamed.Messenger;
import unnamed.JsonUtils;
import unnamed.UserPrefs;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.AppUtils;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> implements RadioButton.OnCheckedChangeListener {
    /**
     * Kept as an Activity reference for the dialog constructors and web page launches inside
     * anonymous callbacks, where this would point at the callback.
     */
    private Activity mContext = this;
    private List<Fragment> mFragments;
    private List<RadioButton> radioButtons;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 until the first
     * press.
     */
    long lastBackTime = 0;
    /**
     * Page index last passed to changeCurrentTab, from 0 to 3; the home type message uses it to
     * decide which page to restore.
     */
    public int currentItem = 0;
    /**
     * 首页类型，为1时帮赚页排在第一位
     */
    private int type;
    /**
     * The four fragment fields are recreated by every initFragment call, so they always point at
     * the instances currently held in mFragments.
     */
    private HelpEarnFragment earnFragment;
    private MineFragment mineFragment;
    private SearchItemsFragment itemsFragment;
    private AllInfoFragment trendFragment;
    private PrivacyDialog privacyDialog, secondPrivacyDialog;
    /**
     * Counts showPrivacyDialog calls, so the first dialog is shown only on the first call for this
     * activity instance.
     */
    public int indexP;
    /**
     * Counts taps on the red bag open button, so only the first tap starts the sound and the timed
     * hand-off.
     */
    public int index = 0;
    private RecyclerView msgRecyclerView;
    private MessageAdapter msgAdapter;
    private EasyPopup mCirclePop;
    /**
     * Coin sound for the red bag popup; created lazily and stopped and released when that popup is
     * dismissed.
     */
    private MediaPlayer mp;
    /**
     * Counts showRedBags calls, so the red bag popup is shown at most once for this activity
     * instance.
     */
    public int indexBag = 0;

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        // The home type must be read before initFragment, because it fixes the order of pages 0
        // and 2.
        super.initData();
        type = UserPrefs.getInstance().getInt("SP_HOME_TYPE");
        initFragment();
        initBottomTab();
        viewModel.versionUpdate(this);
        Intent intent = getIntent();
//      获取用户传过来的参数，并验证参数
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                String name = uri.getQueryParameter("name");
                String id = uri.getQueryParameter("id");
                if (name != null) {
                    // Only name=taskInfo is acted on; any other name is ignored. For example,
                    // ?name=taskInfo&id=42 opens task details with the long id 42.
                    switch (name) {
                        case "taskInfo":
                            // A blank or missing id skips navigation, and a non-numeric id throws
                            // NumberFormatException, which is caught, so the main screen still
                            // opens.
                            if (!StringUtils.isTrimEmpty(id)) {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("id", Long.parseLong(id));
                                    startActivity(TaskDetailsActivity.class, bundle);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The home message popup is requested only for a logged-in user; otherwise nothing here
        // sends "token_dlg_close".
        if (UserPrefs.getInstance().isLogin(false)) {
            getTaskHomeMessageList();
        }
        // A new home type rebuilds the pages and tab labels. Pages 0 to 2 fall back to page 0,
        // because the earn and trend pages may have swapped. Page 3 keeps its place: for example,
        // currentItem 1 becomes 0, and 3 stays 3.
        Messenger.getDefault().register(MainActivity.this, "token_change_home", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer id) {
                type = id;
                initFragment();
                initBottomTab();
                changeCurrentTab(currentItem <= 2 ? 0 : currentItem);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void showPrivacyDialog() {
        // Accepting stores the consent flag, so later focus changes go on to the red bag popup.
        // Declining opens a stricter second dialog instead of closing the app.
        privacyDialog = new PrivacyDialog(mContext, new PrivacyDialog.OnDialogInterface() {
            @Override
            public void onAgreeClick(Dialog dialog) {
                UserPrefs.getInstance().putBoolean("SP_PRIVACY_DIALOG", true);
                dialog.dismiss();
            }

            @Override
            public void onDisagreeClick(Dialog dialog) {
                showSecondPrivacyDialog();
                dialog.dismiss();
            }

            @Override
            public void onPrivacyClick(Dialog dialog) {
                WebViewActivity.toUrl(mContext, "user/protocol", "隐私政策", "type", "0");
            }

            @Override
            public void onUserClick(Dialog dialog) {
                WebViewActivity.toUrl(mContext, "user/protocol", "用户协议", "type", "1");
            }
        });
        // showPrivacyDialog runs on every focus gain until consent is given, so the counter keeps
        // a second copy from stacking on screen.
        indexP++;
        if (indexP == 1) {
            privacyDialog.showDialog();
        }
    }

    public void showSecondPrivacyDialog() {
        // Second and last chance to consent: accepting stores the same flag as the first dialog,
        // and declining finishes every activity and ends the process.
        secondPrivacyDialog = new PrivacyDialog(mContext, new PrivacyDialog.OnDialogInterface() {
            @Override
            public void onAgreeClick(Dialog dialog) {
                UserPrefs.getInstance().putBoolean("SP_PRIVACY_DIALOG", true);
                dialog.dismiss();
            }

            @Override
            public void onDisagreeClick(Dialog dialog) {
                dialog.dismiss();
                AppManager.getAppManager().finishAllActivity();
                System.exit(0);
            }

            @Override
            public void onPrivacyClick(Dialog dialog) {
                WebViewActivity.toUrl(mContext, "user/protocol", "隐私政策", "type", "0");
            }

            @Override
            public void onUserClick(Dialog dialog) {
                WebViewActivity.toUrl(mContext, "user/protocol", "用户协议", "type", "1");
            }
        });
        // secondConfirm is called before showDialog so that the dialog is set up as the
        // confirmation step before it appears.
        secondPrivacyDialog.secondConfirm();
        secondPrivacyDialog.showDialog();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The startup chain waits while the view model has an update or download dialog open; it
        // runs again on the next focus gain after they are cleared.
        if (hasFocus && viewModel != null && viewModel.updateDlg == null && viewModel.downloadDlg == null) {
            if (!UserPrefs.getInstance().getBoolean("SP_PRIVACY_DIALOG")) {
                showPrivacyDialog();
            } else {
                showRedBags();
            }
        }
    }

    public void showRedBags() {
        // The flag is stored when the popup is opened or dismissed, so the red bag popup is never
        // offered again after that.
        if (!UserPrefs.getInstance().getBoolean("SP_RED_BAG_DLG")) {
            if (mp == null) {
                mp = MediaPlayer.create(this, R.raw.coinin);
            }
            // Width and height of -1 fill the whole window. Outside touches and focus are
            // disabled, so the popup can only be left through its own views.
            EasyPopup popup = EasyPopup.create().setContentView(this, R.layout.pop_red_bags)
                    .setFocusAndOutsideEnable(false)
                    .setBackgroundDimEnable(true)
                    .setWidth(-1)
                    .setHeight(-1)
                    .setDimValue(0.8f)
                    .apply();
            indexBag++;
            if (indexBag == 1) {
                popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
            ImageView iv_open = popup.findViewById(R.id.iv_open);
            // The first tap stores the flag, plays the coin sound and, 1500 ms later, closes this
            // popup and opens the reward dialog; further taps do nothing.
            iv_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    index++;
                    if (index == 1) {
                        UserPrefs.getInstance().putBoolean("SP_RED_BAG_DLG", true);
                        if (mp != null) {
                            mp.start();
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Dismissing here runs the dismiss listener below first, which
                                // stops and releases the sound before the reward dialog appears.
                                popup.dismiss();
                                showOpenRedBags();
                            }
                        }, 1500);
                    }
                }
            });
            popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Storing the flag here too covers a dismissal that happens without the open
                    // button being tapped.
                    UserPrefs.getInstance().putBoolean("SP_RED_BAG_DLG", true);
                    if (mp != null) {
                        mp.stop();
                        mp.release();
                    }
                }
            });
        }
    }

    public void showOpenRedBags() {
        // Its only button just closes the dialog; the follow-up work is done in the dismiss
        // listener.
        OpenBagDialog openBagDialog = new OpenBagDialog(this, new OpenBagDialog.OnDialogInterface() {
            @Override
            public void onAgreeClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
        openBagDialog.showDialog();
        openBagDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Logged-in users get "token_dlg_close" from the message popup path instead, so it
                // is sent here only for guests.
                if (!UserPrefs.getInstance().isLogin(false)) {
                    Messenger.getDefault().sendNoMsg("token_dlg_close");
                }
            }
        });
    }

    public void getTaskHomeMessageList() {
        // Shows a blocking progress dialog; both the success and the error consumer close it
        // before doing anything else.
        showDialog("");
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getTaskHomeMessageList()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> model) {
                                   dismissDialog();
                                   if (model.isOk()) {
                                       // The response data is serialized back to JSON and parsed
                                       // as MessageEntity, which turns the untyped payload into
                                       // the typed entity.
                                       MessageEntity messageEntity = JsonUtils.fromJson(JsonUtils.toJson(model.getData()), MessageEntity.class);
                                       // is_pop 1 shows the message list popup; any other value
                                       // ends the startup chain at once with "token_dlg_close".
                                       if (messageEntity.getIs_pop() == 1) {
                                           showMessagePop(messageEntity.getList());

                                       } else {
                                           Messenger.getDefault().sendNoMsg("token_dlg_close");
                                       }
                                   } else {
                                       showToast(model.getMessage());
                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dismissDialog();
                        showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Builds a full-window popup listing the messages. Tapping a row marks that message with its
     * id; the close button sends id 0 with no item, which closes the popup on success.
     */
    public void showMessagePop(final List<MessageEntity.ListBean> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_msg, null);
        msgRecyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        msgRecyclerView.setLayoutManager(layoutManager);
        msgAdapter = new MessageAdapter(this, list);
        msgRecyclerView.setAdapter(msgAdapter);
        msgAdapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                MessageEntity.ListBean listBean = list.get(i);
                sendTaskAcceptSetMessage(listBean.getId(), listBean);
            }
        });
        View iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTaskAcceptSetMessage(0, null);
            }
        });
        // The popup that is shown is the one built below and kept in the field; its dismissal ends
        // the startup chain.
        EasyPopup mCirclePop = new EasyPopup(this);
        this.mCirclePop = EasyPopup.create().setContentView(view)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setWidth(-1)
                .setHeight(-1)
                .setDimValue(0.8f)
                .apply();
        this.mCirclePop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Both ways of closing, the close button and an outside touch, end here and send
        // "token_dlg_close".
        this.mCirclePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Messenger.getDefault().sendNoMsg("token_dlg_close");
            }
        });
    }

    /**
     * Marks a home message through the API, then acts on the result. With an item, it navigates by
     * type and removes that item from the list. Without an item, the popup is closed. A failed
     * response only shows its message.
     */
    public void sendTaskAcceptSetMessage(int id, final MessageEntity.ListBean listBean) {
        showDialog("");
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendTaskAcceptSetMessage(id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                               @Override
                               public void accept(BaseResponse<Object> model) {
                                   dismissDialog();
                                   if (model.isOk()) {
                                       if (listBean != null) {
                                           // Types 1 to 3 open web list pages and type 4 opens the
                                           // wallet; any other type navigates nowhere, but the
                                           // item is still removed below.
                                           switch (listBean.getType()) {
                                               case 1:
                                                   // Status is shifted to a zero-based tab index, so
                                                   // status 1 opens tab 0; case 3 also passes the
                                                   // accept id.
                                                   WebViewActivity.toUrlByNotify(mContext, "list/taskList", "我的发布", "", "tab_index", listBean.getStatus() - 1 + "", "", "", true, true);
                                                   break;
                                               case 2:
                                                   // Status is converted the same way as in case 1, so
                                                   // status 2 opens tab_index "1".
                                                   WebViewActivity.toUrlByNotify(mContext, "list/acceptList", "已领任务", "", "tab_index", listBean.getStatus() - 1 + "", "", "", true, true);
                                                   break;
                                               case 3:
                                                   WebViewActivity.toUrlByNotify(mContext, "list/checkList", "审单", "", "id", listBean.getAccept_id() + "", "tab_index", listBean.getStatus() - 1 + "", true, true);
                                                   break;
                                               case 4:
                                                   startActivity(MyWalletActivity.class);
                                                   break;
                                           }
                                           // The popup closes itself once its last message has
                                           // been handled, and its dismiss listener then sends
                                           // "token_dlg_close".
                                           msgAdapter.remove(listBean);
                                           if (msgAdapter.getItemCount() <= 0) {
                                               mCirclePop.dismiss();
                                           }
                                       } else {
                                           mCirclePop.dismiss();
                                       }
                                   } else {
                                       showToast(model.getMessage());
                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dismissDialog();
                        showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Builds new fragment instances on each call, so the home type message can reorder pages. Page
     * 0 is the earn page when type is 1 and the trend page otherwise; page 2 gets the other one,
     * and pages 1 and 3 never move.
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        radioButtons = new ArrayList<>();
        itemsFragment = new SearchItemsFragment();
        earnFragment = new HelpEarnFragment();
        trendFragment = new AllInfoFragment();
        mineFragment = new MineFragment();
        mFragments.add(type == 1 ? earnFragment : trendFragment);
        mFragments.add(itemsFragment);
        mFragments.add(type == 1 ? trendFragment : earnFragment);
        mFragments.add(mineFragment);
        // Old page views are removed before a new adapter is attached, so views from the previous
        // fragment list are not left in the pager.
        binding.viewPager.removeAllViewsInLayout();
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        // A limit of 4 covers all four pages, so switching tabs does not rebuild neighbouring
        // pages.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * All four buttons report to onCheckedChanged. Calling this again replaces the listeners
     * rather than adding to them, because a button holds only one listener.
     */
    private void initBottomTab() {
        radioButtons = new ArrayList<>();
        radioButtons.add(binding.tabHomeRbtn);
        radioButtons.add(binding.tabHelpRbtn);
        radioButtons.add(binding.tabTrendRbtn);
        radioButtons.add(binding.tabMineRbtn);
        binding.tabHomeRbtn.setOnCheckedChangeListener(this);
        binding.tabTrendRbtn.setOnCheckedChangeListener(this);
        binding.tabHelpRbtn.setOnCheckedChangeListener(this);
        binding.tabMineRbtn.setOnCheckedChangeListener(this);
        // The labels of the help and trend buttons depend on what initFragment put at page 0, so
        // initFragment must run before this method.
        changeTabStyle();
    }

    /**
     * 重置底部标签文字颜色
     */
    private void hideAllFragments() {
        // Called before a page is chosen, so that only the newly selected button ends up in the
        // highlight color.
        binding.tabHomeRbtn.setTextColor(getResources().getColor(R.color.c_353535));
        binding.tabTrendRbtn.setTextColor(getResources().getColor(R.color.c_353535));
        binding.tabHelpRbtn.setTextColor(getResources().getColor(R.color.c_353535));
        binding.tabMineRbtn.setTextColor(getResources().getColor(R.color.c_353535));
    }

    /**
     * Page to button mapping: 0 is the help button, 1 the home button, 2 the trend button and 3
     * the mine button. Checking a button that was unchecked fires onCheckedChanged, which calls
     * this method again with the same page; that second call finds the button already checked and
     * does not repeat.
     */
    public void changeCurrentTab(int current) {
        currentItem = current;
        changeBarDarkFont(false);
        switch (current) {
            case 0:
                binding.tabHelpRbtn.setChecked(true);
                binding.tabMineRbtn.setChecked(false);
                binding.tabTrendRbtn.setChecked(false);
                binding.tabHomeRbtn.setChecked(false);
                binding.tabHelpRbtn.setTextColor(getResources().getColor(R.color.c_307CF8));
                changeTabStyle();
                // Whichever of pages 0 and 2 holds the earn fragment is refreshed each time it is
                // selected; the trend page gets no refresh.
                if (mFragments.get(current) instanceof HelpEarnFragment) {
                    earnFragment.autoRefresh();
                }
                break;
            case 1:
                binding.tabHomeRbtn.setChecked(true);
                binding.tabTrendRbtn.setChecked(false);
                binding.tabHelpRbtn.setChecked(false);
                binding.tabMineRbtn.setChecked(false);
                binding.tabHomeRbtn.setTextColor(getResources().getColor(R.color.c_307CF8));
                break;
            case 2:
                binding.tabTrendRbtn.setChecked(true);
                binding.tabMineRbtn.setChecked(false);
                binding.tabHelpRbtn.setChecked(false);
                binding.tabHomeRbtn.setChecked(false);
                binding.tabTrendRbtn.setTextColor(getResources().getColor(R.color.c_307CF8));
                changeTabStyle();
                if (mFragments.get(current) instanceof HelpEarnFragment) {
                    earnFragment.autoRefresh();
                }
                break;
            case 3:
                binding.tabMineRbtn.setChecked(true);
                binding.tabTrendRbtn.setChecked(false);
                binding.tabHelpRbtn.setChecked(false);
                binding.tabHomeRbtn.setChecked(false);
                binding.tabMineRbtn.setTextColor(getResources().getColor(R.color.c_307CF8));
                // User info is reloaded on each visit to the mine page, but only when a user is
                // logged in.
                if (UserPrefs.getInstance().isLogin(false)) {
                    viewModel.getUserInfo();
                }
                break;
        }
        // false switches page without the scroll animation, which would otherwise slide across the
        // pages between the old and new one.
        binding.viewPager.setCurrentItem(current, false);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Unchecked events fired by changeCurrentTab clearing the other buttons are ignored, so
        // each selection is handled once.
        if (checked) {
            hideAllFragments();
            // Lays content out under the status bar and asks for dark status bar icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            switch (compoundButton.getId()) {
                case R.id.tabHomeRbtn:
                    changeCurrentTab(1);
                    break;
                case R.id.tabHelpRbtn:
                    changeCurrentTab(0);
                    break;
                case R.id.tabTrendRbtn:
                    changeCurrentTab(2);
                    break;
                case R.id.tabMineRbtn:
                    // For a logged-in user the chat unread count is refreshed before the mine page
                    // is shown.
                    if (UserPrefs.getInstance().isLogin(false)) {
                        mineFragment.getChatUnreadNum();
                    }
                    changeCurrentTab(3);
                    break;
            }
        }
    }

    public void changeTabStyle() {
        // Labels follow the page content: when page 0 holds the earn fragment, the help button
        // gets the help label and icon. Otherwise the two buttons swap texts and icons, so each
        // label matches the page it opens.
        if (mFragments.get(0) instanceof HelpEarnFragment) {
            binding.tabHelpRbtn.setText(getString(R.string.tab_help));
            binding.tabHelpRbtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tab_help_selector), null, null);
            binding.tabTrendRbtn.setText(getString(R.string.tab_look_trend));
            binding.tabTrendRbtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tab_trend_selector), null, null);
        } else {
            binding.tabTrendRbtn.setText(getString(R.string.tab_help));
            binding.tabTrendRbtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tab_help_selector), null, null);
            binding.tabHelpRbtn.setText(getString(R.string.tab_look_trend));
            binding.tabHelpRbtn.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.tab_trend_selector), null, null);
        }
    }

    /**
     * Sets a tab's label from a string resource and puts the drawable above the text.
     */
    public void setRadioButton(RadioButton view, int res, Drawable drawable) {
        view.setText(getString(res));
        view.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // A first press, or one more than 2000 ms after the last toast, only records the time and
        // shows the exit hint. For example, presses at 10000 and 11500 ms are 1500 ms apart, so
        // the second press exits.
        if (currentTime - lastBackTime > 2000) {
            lastBackTime = currentTime;
            showToast(R.string.exit_app);
        } else if (currentTime - lastBackTime < 2000) {
            // Before the process ends, the cache files are deleted and every activity is finished.
            AppUtils.deleteAllCacheDirFile(mContext);
            AppManager.getAppManager().finishAllActivity();
            System.exit(0);
        }
    }

}
