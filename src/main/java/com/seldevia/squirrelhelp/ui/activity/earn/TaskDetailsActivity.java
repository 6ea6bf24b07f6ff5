/*
 * Shows the details of one earning task and lets the user attach a picture to it. Intent extras
 * give the view model a task id and a reload flag, the view model fetches the task, and setData
 * writes price, time limit, review cycle, headcount and remaining money into the layout.
 * startDanma prepares a scrolling-comment view with an empty source, and once it is prepared a
 * Timer adds the same image-and-warning item three times, ten seconds apart. selectPic offers
 * camera or album, and the picked file path is sent out through Messenger. Lifecycle callbacks
 * pause, resume and release the comment view and cancel the timer.
 */
package com.seldevia.squirrelhelp.ui.activity.earn;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.widget.VerticalAlignTextSpan;
import com.seldevia.squirrelhelp.core.widget.dialog.SelectDialog;
import com.seldevia.squirrelhelp.databinding.ActivityTaskDetailsBinding;
import com.seldevia.squirrelhelp.entity.earn.HelpEarnEntity;
import com.seldevia.squirrelhelp.viewmodel.earn.TaskDetailsViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;

import unnamed.DanmakuDrawHandler;
import unnamed.DanmakuItem;
import unnamed.DanmakuClock;
import unnamed.DanmakuCollection;
import unnamed.DanmakuParser;
import unnamed.Messenger;
import unnamed.DateFormats;
import unnamed.DensityUtil;
import unnamed.FileUtils;
import unnamed.StringUtils;
import unnamed.AppUtils;

public class TaskDetailsActivity extends BaseActivity<ActivityTaskDetailsBinding,TaskDetailsViewModel> {
    /**
     * The activity itself, used as the Context for dialogs, pickers, permission checks and dp
     * conversion.
     */
    public Activity mContext = this;
    /**
     * selectList and imgPath hold the latest picker result and are replaced on every successful
     * result with request code 188.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    public String imgPath="";
    private DanmakuContext danmakuContext;
    /**
     * Counts timer ticks: ticks 1 to 3 each add one item and tick 4 cancels the timer.
     */
    private int index;
    /**
     * Set true once the comment view reports prepared and false in onDestroy.
     */
    private boolean showDanmaku;
    /**
     * Returns an empty collection, so the view starts with nothing to show and every item comes
     * from addDanmaku.
     */
    private DanmakuParser parser = new DanmakuParser() {
        @Override
        protected DanmakuCollection parse() {
            return new Danmakus();
        }
    };

    @Override
    public TaskDetailsViewModel initViewModel() {
        return new TaskDetailsViewModel(getApplication(), this);
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_task_details;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //继续播放弹幕
        if (binding.svDanmaku != null && binding.svDanmaku.isPrepared() && binding.svDanmaku.isPaused()) {
            binding.svDanmaku.resume();
        }
    }
    public Bitmap getViewBitmap(){
       return FileUtils.loadBitmapFromView(binding.llTop);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pausing is skipped until preparation completes, which pairs with the check in onResume.
        if (binding.svDanmaku != null && binding.svDanmaku.isPrepared()) {
            binding.svDanmaku.pause();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the new extras, not the
        // ones the activity was first started with.
        setIntent(intent);
        getIntentData(intent);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The first task load happens here, using the extras of the launching intent.
        getIntentData(getIntent());
        AppUtils.setRecycleViewScrolling(binding.recyclerCheck);
        AppUtils.setRecycleViewScrolling(binding.recyclerStep);
    }

    //开始播放弹幕
    public void startDanma() {
        binding.svDanmaku.enableDanmakuDrawingCache(true);
        // Of these callbacks only prepared does work; prepare in startDanma is what leads to it.
        binding.svDanmaku.setCallback(new DanmakuDrawHandler.Callback() {
            @Override
            public void updateTimer(DanmakuClock timer) {
            }

            @Override
            public void drawingFinished() {
            }

            @Override
            public void danmakuShown(DanmakuItem danmaku) {
            }

            @Override
            public void prepared() {
                showDanmaku = true;
                binding.svDanmaku.start();
                // A cancelled Timer rejects new tasks, so after cancelling, a fresh Timer is
                // created before scheduling.
                timer.cancel();
                timer = new Timer();
                // With delay 0 and a 10000 ms period, ticks fall at 0 s, 10 s and 20 s and add
                // items, and the tick at 30 s cancels the timer.
                timer.schedule(new DanmakuTimerTask(), 0, 10 * 1000);
            }
        });
        // The custom stuffer paints each item's rounded background, and the proxy callbacks are
        // left empty.
        danmakuContext = DanmakuContext.create().setScrollSpeedFactor(2.2f).setCacheStuffer(new DanmakuBackgroundStuffer(mContext), new BaseCacheStuffer.Proxy() {
            @Override
            public void releaseResource(DanmakuItem danmaku) {
            }
            @Override
            public void prepareDrawing(final DanmakuItem danmaku, boolean fromWorkerThread) {

            }
        });
        // Preparation finishes later and is signalled through the prepared callback set above.
        binding.svDanmaku.prepare(parser, danmakuContext);

    }

    Timer timer = new Timer();

    private static class DanmakuBackgroundStuffer extends SpannedCacheStuffer {
        final Paint paint = new Paint();
        private Context context;

        public DanmakuBackgroundStuffer(Context context) {
            this.context = context;
        }

        @Override
        public void measure(DanmakuItem danmakuItem, TextPaint fakePaint, boolean fromWorkerThread) {
            super.measure(danmakuItem, fakePaint, fromWorkerThread);
        }

        @Override
        public void drawBackground(DanmakuItem danmakuItem, Canvas canvas, float left, float top) {
            paint.setColor(Color.parseColor("#CCA0CCF9"));
            // The rounded rectangle matches the measured item size, is 2 px taller, and uses a
            // corner radius of 50 px, so short items look like pills.
            canvas.drawRoundRect(new RectF(left, top, left + danmakuItem.paintWidth,
                    top + danmakuItem.paintHeight + 2), 50, 50, paint);
        }

        /**
         * Left empty, so items get no text outline.
         */
        @Override
        public void drawStroke(DanmakuItem danmakuItem, String lineText, Canvas canvas, float left, float top, Paint paint) {
        }
    }

    /**
     * 添加弹幕
     */
    private void addDanmaku() {
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_danmu);
        // Without bounds an ImageSpan draws nothing, so the icon is sized to 58 by 35 dp.
        drawable.setBounds(0, 0, DensityUtil.dp2px(mContext, 58), DensityUtil.dp2px(mContext, 35));
        SpannableStringBuilder spannable = createSpannable(drawable);
        DanmakuItem danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1);
        danmaku.text = spannable;
        danmaku.textSize = DensityUtil.dp2px(mContext, 16);
        danmaku.textColor = mContext.getResources().getColor(R.color.c_307CF8);
        // The item is timed 1200 ahead of the view's current time, so it enters shortly after
        // being added rather than at once.
        danmaku.setTime(binding.svDanmaku.getCurrentTime() + 1200);
        danmaku.priority = 0;
        binding.svDanmaku.addDanmaku(danmaku);
    }

    class DanmakuTimerTask extends TimerTask {
        @Override
        public void run() {
            // With the schedule in prepared, the index goes 1, 2, 3 (each adds an item), then 4
            // (cancels).
            index++;
            if(index<=3){
                addDanmaku();
            }else{
                timer.cancel();
            }
        }
    }

    //图片处理
    private SpannableStringBuilder createSpannable(Drawable drawable) {
        // Six placeholder characters that the ImageSpan below replaces with the icon.
        String text = "bitmap";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        ImageSpan span = new ImageSpan(drawable);
        VerticalAlignTextSpan textSpan = new VerticalAlignTextSpan(DensityUtil.dp2px(mContext, 15));
        // The image covers indexes 0 to 6, exactly the placeholder.
        spannableStringBuilder.setSpan(span, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("你做过同名项目的注册任务，本单无法完成的风险高，请谨慎接单   ");
        // The background colour starts after the placeholder and stops six characters before the
        // end.
        spannableStringBuilder.setSpan(new BackgroundColorSpan(Color.parseColor("#CCA0CCF9")), text.length(), spannableStringBuilder.length() - 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The vertical-align span with a 15 dp value covers everything after the icon.
        spannableStringBuilder.setSpan(textSpan, 6, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }
    /**
     * 传递页面跳转过来的intent数据
     * @param intent
     */
    public void getIntentData(Intent intent) {
        // With no extras, nothing is loaded and the view model fields keep their values.
        Bundle bundle = intent.getExtras();
        //处理intent的值
        if (bundle != null) {
            // Missing keys give an id of 0 and a reload flag of false.
            viewModel.id=bundle.getLong("id");
            viewModel.isReload = bundle.getBoolean("is_reload");
            viewModel.getTaskInfo();

        }
    }
    public void setData(HelpEarnEntity model){
        // pricelt is the "+"-prefixed number and price adds the 元 unit; both are passed so the
        // helper can style the number part within the full text.
        String pricelt = "+"+StringUtils.formatDecimal(model.getPrice()+"", 1);
        String price =pricelt+"元";
        binding.tvPrice.setText(StringUtils.getSpannableString(30, getResources().getColor(R.color.c_FD2922), price,pricelt, false));
        double time = model.getFinish_time();
        String timeOrDay = DateFormats.getTimeorDay(time);

        // Values over 24 are shown divided by 24, so a limit of 48 gives "2.0" while 12 stays
        // "12.0"; the unit text comes from DateFormats for the same value.
        binding.tvLimit.setText(StringUtils.getSpannableStringBold(20, getResources().getColor(R.color.c_353535),timeOrDay,time > 24 ? time / 24 + "" : time + "",true));
        double total = model.getCheck_time();
        String unit = DateFormats.getTimeorDay(total);

        binding.tvCycle.setText(StringUtils.getSpannableStringBold(20, getResources().getColor(R.color.c_353535),unit,total > 24 ? total / 24 + "" : total + "",true));
        //团队人数完成打卡人数
        String finishPerson = model.getReady_num()+"/"+model.getTotal_num();
        binding.tvFinish.setText(StringUtils.getSpannableStringBold(20, getResources().getColor(R.color.c_353535), finishPerson+"人", finishPerson,true));
        String money = StringUtils.formatDecimal(model.getRemain()+"", 1)+"元";
        binding.tvMoney.setText(StringUtils.getSpannableStringBold(20, getResources().getColor(R.color.c_353535), money, model.getRemain()+"",true));
    }
    //选择图片
    public void selectPic(int position) {
        // The view model is told which slot the picture is for before the dialog opens, because
        // the path arrives later from onActivityResult.
        viewModel.uploadPicPosition = position;
        List<String> list = new ArrayList<>();
        // The switch below depends on this order: index 0 is camera and index 1 is album.
        list.add("拍照");
        list.add("相册");
        AppUtils.showDialog(TaskDetailsActivity.this, new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //判断position,position对于的是list中的位置
                        switch (position) {
                            case 0:
                                // The camera opens directly only when permission is already held;
                                // otherwise the request is answered in onRequestPermissionsResult
                                // under code 2.
                                if(PermissionChecker.checkSelfPermission(mContext, Manifest.permission.CAMERA)){
                                    AppUtils.initTakePhoto(mContext,null, 188);
                                }else{
                                    PermissionChecker.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 2);
                                }
                                break;
                            case 1:
                                // The album picker uses the same request code 188 as the camera,
                                // so one result branch handles both.
                                AppUtils.initImageSingle(mContext,188);
                                break;
                            default:
                                break;
                        }
                    }
                },
                list);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return a code other than RESULT_OK and are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                selectList.clear();
                selectList.addAll(PictureSelector.obtainMultipleResult(data));
                // Only the first selected item is used, and its compressed file is preferred when
                // one exists.
                if(selectList.get(0).isCompressed()){
                    imgPath =  selectList.get(0).getCompressPath();
                }else{
                    imgPath =  selectList.get(0).getPath();
                }
                // The path is broadcast under this token so whatever is registered for it can
                // handle the upload.
                Messenger.getDefault().send(imgPath, "token_task_details_path");
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 matches the camera request in selectPic, and a grant continues straight to the
        // camera with code 188.
        if (requestCode == 2) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppUtils.initTakePhoto(mContext,null, 188);
            } else {
                showToast(getString(R.string.picture_camera));
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share bitmap, stops any pending timer ticks so no more items are added, and
        // releases the comment view.
        AppUtils.clearBitmap(viewModel.shareBitmap);
        timer.cancel();
        showDanmaku = false;
        //不在需要播放弹幕
        if (binding.svDanmaku != null) {
            binding.svDanmaku.release();
        }
    }
}
