/*
 * Shows a full-screen payment dialog with a price and a choice of three payment methods. Depending
 * on which setter configures it, it also lets the user adjust a quantity and recomputes the
 * totals. The constructor shows the popup and wires every control, and the caller then picks one
 * mode: setMoney for a fixed price (index 0), setRefresh for refresh packs (index 1),
 * setProjectTop for one top-placement offer (index 2), or setTopDetails for a choice between the
 * time box (topBean) and the day box (topBean1). Plus and minus clicks change num, numTime or
 * numDay and rerun the matching cal method, which updates the text and notifies NumListener.
 */
package com.seldevia.squirrelhelp.core.widget.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.entity.SysConfEntity;
import com.zyyoona7.popup.EasyPopup;

import unnamed.DensityUtil;
import unnamed.LogUtils;
import unnamed.StringUtils;

/**
 * Acts as the shared click handler for the back, confirm, plus/minus and option-box views
 * registered at the end of initPopup.
 */
public class PayPopup implements View.OnClickListener {
    private Activity mContext;
    private EasyPopup easyPopup;
    private ImageView iv_time_select;
    private ImageView iv_day_select;
    private TextView tv_back;
    private TextView tv_sure;
    private TextView tv_money;
    private TextView tv_intro;
    private TextView tv_num;
    private ImageView iv_sub;
    private ImageView iv_add;
    private RadioButton rb_wx;
    private RadioButton rb_balance;
    private RadioButton rb_alipay;
    private TextView tv_money1;
    /**
     * The three listeners are optional; every call site checks for null before invoking them.
     */
    public NumListener numListener;
    public PayListener payListener;
    public SureListener sureListener;

    public void setNumListener(NumListener numListener) {
        this.numListener = numListener;
    }

    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    private TextView tv_title;
    private TextView tv_old;
    private TextView tv_unit;
    private TextView tv_money_time;
    private TextView tv_money_day;
    private TextView tv_old_time;
    private TextView tv_old_day;
    private ImageView iv_sub_time;
    private ImageView iv_add_time;
    private ImageView iv_sub_day;
    private ImageView iv_add_day;
    private LinearLayout ll_cal;
    private RelativeLayout rl_top_time;
    private RelativeLayout rl_top_day;
    private LinearLayout ll_task;
    private TextView tv_num_time;
    private TextView tv_num_day;
    /**
     * Per-unit prices of the time and day options, copied from the beans in setTopDetails and
     * multiplied by numTime and numDay in calTimeNum and calDayNum.
     */
    private float moneyTime;
    private float moneyDay;
    /**
     * Per-unit comparison price multiplied by the current count, shown in tv_old_time and
     * tv_old_day.
     */
    private float countTime;
    private float countDay;
    /**
     * Chosen quantities for the time and day options; the minus buttons never lower them below 1,
     * and the plus buttons have no upper bound.
     */
    public int numTime;
    public int numDay;
    private float oldTimeTop;
    private float oldDayTop;
    private LinearLayout ll_task_top;
    private TextView tv_fee;
    private TextView tv_ensure;
    /**
     * Replaced in initPopup by the number that tv_num's layout text holds, and later by
     * setProjectTop.
     */
    public int num = 1;
    /**
     * Mode selector read by calNum: 1 multiplies by oldRefresh, 2 by oldProjectTop, and 0 leaves
     * count unchanged.
     */
    public int index = 0;
    private LinearLayout ll_other;
    private float money;
    private TextView tv_top_tip;
    private float oldProjectTop;
    private float oldRefresh;
    private float count;
    private boolean isTime;
    /**
     * topBean1 backs the day box and topBean the time box; isTime picks which one the confirm
     * button sends to SureListener.
     */
    private SysConfEntity.TopBean topBean1;
    private SysConfEntity.TopBean topBean;

    public PayPopup(Activity context) {
        this.mContext = context;
        initPopup();
    }

    private void initPopup() {
        LogUtils.e(DensityUtil.deviceHeight(mContext));
        easyPopup = EasyPopup.create()
                .setContentView(mContext, R.layout.pop_pay)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setDimValue(0.5f)
                .apply();

        easyPopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        View contentView = easyPopup.getContentView();
        tv_money = contentView.findViewById(R.id.tv_money);
        tv_back = contentView.findViewById(R.id.tv_back);
        tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_intro = contentView.findViewById(R.id.tv_intro);
        tv_num = contentView.findViewById(R.id.tv_num);
        // tv_num's initial text must parse as an int, or Integer.parseInt throws and construction
        // fails.
        num = Integer.parseInt(tv_num.getText().toString());
        tv_money1 = contentView.findViewById(R.id.tv_money1);
        tv_title = contentView.findViewById(R.id.tv_title);
        tv_old = contentView.findViewById(R.id.tv_old);
        tv_unit = contentView.findViewById(R.id.tv_unit);
        tv_money_time = contentView.findViewById(R.id.tv_money_time);
        tv_money_day = contentView.findViewById(R.id.tv_money_day);
        tv_old_time = contentView.findViewById(R.id.tv_old_time);
        tv_old_day = contentView.findViewById(R.id.tv_old_day);
        tv_num_time = contentView.findViewById(R.id.tv_num_time);
        tv_num_day = contentView.findViewById(R.id.tv_num_day);
        tv_ensure = contentView.findViewById(R.id.tv_ensure);
        tv_fee = contentView.findViewById(R.id.tv_fee);
        tv_top_tip = contentView.findViewById(R.id.tv_top_tip);

        iv_time_select = contentView.findViewById(R.id.iv_time_select);
        iv_day_select = contentView.findViewById(R.id.iv_day_select);
        iv_sub_time = contentView.findViewById(R.id.iv_sub_time);
        iv_sub_day = contentView.findViewById(R.id.iv_sub_day);
        iv_add_time = contentView.findViewById(R.id.iv_add_time);
        iv_add_day = contentView.findViewById(R.id.iv_add_day);
        iv_sub = contentView.findViewById(R.id.iv_sub);
        iv_add = contentView.findViewById(R.id.iv_add);
        ll_cal = contentView.findViewById(R.id.ll_cal);
        ll_task = contentView.findViewById(R.id.ll_task);
        ll_task_top = contentView.findViewById(R.id.ll_task_top);
        ll_other = contentView.findViewById(R.id.ll_other);
        rl_top_time = contentView.findViewById(R.id.rl_top_time);
        rl_top_day = contentView.findViewById(R.id.rl_top_day);
        rb_wx = contentView.findViewById(R.id.rb_wx);
        rb_balance = contentView.findViewById(R.id.rb_balance);
        rb_alipay = contentView.findViewById(R.id.rb_alipay);
        // On devices whose reported height is at least 2000, ll_cal gets a 70 dp top margin
        // (converted with dp2px).
        if(DensityUtil.deviceHeight(mContext) >= 2000){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_cal.getLayoutParams();
            params.topMargin = DensityUtil.dp2px(mContext, 70);
            ll_cal.setLayoutParams(params);
        }


        // Each radio listener reacts only to being checked. It clears all three buttons, including
        // itself, and then checks itself again, so exactly this button stays selected before
        // PayListener hears the method id.
        rb_balance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    initPayBtnState();
                    rb_balance.setChecked(true);
                    // Method ids sent to PayListener: 1 for rb_wx, 2 for rb_balance, 3 for
                    // rb_alipay.
                    if(null != payListener) payListener.setPay(2);
                }
            }
        });
        rb_wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    initPayBtnState();
                    rb_wx.setChecked(true);
                    if(null != payListener) payListener.setPay(1);
                }
            }
        });
        rb_alipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    initPayBtnState();
                    rb_alipay.setChecked(true);
                    if(null != payListener) payListener.setPay(3);
                }
            }
        });
        // These defaults route clicks to onClick. setMoney, setRefresh and setProjectTop later
        // replace tv_sure's listener, and setCancelListener replaces tv_back's, after which
        // onClick no longer runs for those views.
        tv_back.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        iv_sub_time.setOnClickListener(this);
        iv_add_time.setOnClickListener(this);
        iv_sub_day.setOnClickListener(this);
        iv_add_day.setOnClickListener(this);
        rl_top_time.setOnClickListener(this);
        rl_top_day.setOnClickListener(this);
        iv_sub.setOnClickListener(this);
        iv_add.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                dismiss();
                break;
            case R.id.tv_sure:
                // Sends whichever bean the last selectTaskTop call chose; its pay number has
                // already been updated by selectTaskTop or by the cal methods.
                if(null != sureListener) sureListener.sure(isTime ? topBean : topBean1);
                break;
            case R.id.iv_sub_time:
                // The guard keeps the count at 1 or more, but the total is still recomputed and
                // reported even when the count did not change.
                if(numTime >= 2) numTime--;
                calTimeNum();
                break;
            case R.id.iv_add_time:
                numTime++;
                calTimeNum();
                break;
            case R.id.iv_sub_day:
                if(numDay >= 2) numDay--;
                calDayNum();
                break;
            case R.id.iv_add_day:
                numDay++;
                calDayNum();
                break;
            case R.id.rl_top_time:
                selectTaskTop(true);
                break;
            case R.id.rl_top_day:
                selectTaskTop(false);
                break;
            case R.id.iv_sub:
                if(num >= 2) num--;
                calNum();
                break;
            case R.id.iv_add:
                num++;
                calNum();
                break;
        }
    }


    /**
     * Both beans must already be set by setTopDetails, because each branch writes the current
     * count into one of them.
     */
    public void selectTaskTop(boolean isTime){
        this.isTime = isTime;
        if(isTime){
            rl_top_day.setBackgroundResource(R.drawable.gray_border_shape_10);
            rl_top_time.setBackgroundResource(R.drawable.blue_border_shape_10);
            iv_day_select.setVisibility(View.GONE);
            iv_time_select.setVisibility(View.VISIBLE);

            // The chosen bean's pay number is synced here, so confirming sends the latest count
            // even when the user only switched boxes.
            topBean.setPayNum(numTime);
        }else{
            rl_top_day.setBackgroundResource(R.drawable.blue_border_shape_10);
            rl_top_time.setBackgroundResource(R.drawable.gray_border_shape_10);
            iv_day_select.setVisibility(View.VISIBLE);
            iv_time_select.setVisibility(View.GONE);

            topBean1.setPayNum(numDay);
        }
    }

    public void initPayBtnState(){
        rb_balance.setChecked(false);
        rb_wx.setChecked(false);
        rb_alipay.setChecked(false);
    }

    /**
     * In index 1 mode with oldRefresh 5 and money 2.5, three packs give count 15 and a price of 3
     * × 2.5 = 7.5, both passed through formatDecimal before being displayed.
     */
    public void calNum(){
        tv_num.setText(num + "");
        if(index == 1){
            count = num * oldRefresh;
        }else if(index == 2){
            count = num * oldProjectTop;
        }
        String valueMoney = "¥ " + StringUtils.formatDecimal(num * money + "", 1);
        tv_money1.setText(StringUtils.getSpannableString(17, -1, valueMoney, "¥ ", false));
        tv_old.setText("￥" + StringUtils.formatDecimal(count + "", 1));
        if(null != numListener) numListener.setNum(num);
    }

    /**
     * With numTime 2, moneyTime 3 and oldTimeTop 5, the price shown is built from 6 and the
     * comparison price from 10; topBean's pay number becomes 2.
     */
    public void calTimeNum(){
        tv_num_time.setText(numTime + "");
        countTime = numTime * oldTimeTop;
        String valueMoney = "¥ " + StringUtils.formatDecimal(numTime * moneyTime + "", 1);
        tv_money_time.setText(StringUtils.getSpannableString(17, -1, valueMoney, "¥ ", false));
        tv_old_time.setText("￥" + StringUtils.formatDecimal(countTime + "", 1));

        topBean.setPayNum(numTime);
        if(null != numListener) numListener.setNum(numTime);
    }

    /**
     * Mirrors calTimeNum for the day box and writes into topBean1.
     */
    public void calDayNum(){
        tv_num_day.setText(numDay + "");
        countDay = numDay * oldDayTop;
        String valueMoney = "¥ " + StringUtils.formatDecimal(numDay * moneyDay + "", 1);
        tv_money_day.setText(StringUtils.getSpannableString(17, -1, valueMoney, "¥ ", false));
        tv_old_day.setText("￥" + StringUtils.formatDecimal(countDay + "", 1));

        topBean1.setPayNum(numDay);
        // NumListener receives the day count even while the time box is selected; after
        // setTopDetails, its last value is numDay, because calDayNum runs second.
        if(null != numListener) numListener.setNum(numDay);
    }

    /**
     * Resets index to 0, so later plus/minus clicks leave count unchanged in calNum.
     */
    public void setMoney(float price, View.OnClickListener onClickListener){
        index = 0;
        // Float concatenation uses Java's default float text, so 10f becomes "¥10.0" and 12.5f
        // becomes "¥12.5".
        String value = "¥" + price;
        tv_money.setText(StringUtils.getSpannableString(17, -1, value, "¥", false));
        tv_sure.setOnClickListener(onClickListener);
    }


    public void setMoney(float price, float deposit, float cash, View.OnClickListener onClickListener){
        index = 0;
        String value = "¥" + price;
        String ensure = "¥" + deposit;
        String fee = "¥" + cash;
        String str1 = "其中任务保证金" + ensure;
        String str2 = "，发单手续费" + fee;
        tv_money.setText(StringUtils.getSpannableString(17, -1, value, "¥", false));
        // Each line passes the full sentence and its amount substring to getSpannableString, with
        // size 14 and color c_FD2922.
        tv_ensure.setText(StringUtils.getSpannableString(14, mContext.getResources().getColor(R.color.c_FD2922), str1, ensure, false));
        tv_fee.setText(StringUtils.getSpannableString(14, mContext.getResources().getColor(R.color.c_FD2922), str2, fee, false));
        tv_sure.setOnClickListener(onClickListener);
    }

    /**
     * Does not call calNum. Until plus or minus is pressed, tv_money1 shows the single-pack price
     * and tv_old shows "￥5", while num keeps its current value.
     */
    public void setRefresh(float money, View.OnClickListener onClickListener){
        this.money = money;
        ll_task.setVisibility(View.GONE);
        ll_cal.setVisibility(View.VISIBLE);
        ll_other.setVisibility(View.VISIBLE);
        ll_task_top.setVisibility(View.GONE);

        index = 1;
        tv_title.setText("刷新包");
        tv_intro.setText("包内含5次自动刷新，每小时一次");
        tv_unit.setText("个");
        tv_old.setText("￥5");
        // Every refresh pack uses a fixed comparison price of 5, which calNum multiplies by num
        // when index is 1.
        oldRefresh = 5;
        String value = "¥ " + money;
        tv_money1.setTextColor(mContext.getResources().getColor(R.color.c_FD2922));
        tv_money1.setText(StringUtils.getSpannableString(17, -1, value, "¥ ", false));
        tv_sure.setOnClickListener(onClickListener);
    }

    /**
     * 发单置顶
     */
    public void setTopDetails(String title, SysConfEntity top){
        // top.getTop() and top.getTop_1() must both be non-null, because their counts and prices
        // are read immediately. No confirm listener is set here, so tv_sure keeps reporting
        // through SureListener.
        ll_task.setVisibility(View.GONE);
        ll_cal.setVisibility(View.VISIBLE);
        ll_task_top.setVisibility(View.VISIBLE);
        ll_other.setVisibility(View.GONE);
        tv_top_tip.setVisibility(View.VISIBLE);

        topBean = top.getTop();
        topBean1 = top.getTop_1();
        numTime = topBean.getTime();
        numDay = topBean1.getTime();
        moneyTime = topBean.getPrice();
        moneyDay = topBean1.getPrice();
        oldTimeTop = topBean.getPrice_fake();
        oldDayTop = topBean1.getPrice_fake();

        // Both boxes are computed before selectTaskTop runs, so each bean already holds its count
        // when one of them is chosen.
        calTimeNum();
        calDayNum();
        // The time box is preselected only when topBean reports active == 1; any other value
        // selects the day box.
        boolean isTime = topBean.getActive() == 1;
        selectTaskTop(isTime);

        tv_title.setText(title);
        tv_intro.setText("展示到最前面，让更多人看到");
    }

    /**
     * 普通发单置顶
     */
    public void setProjectTop(String title, SysConfEntity.TopBean topBean, View.OnClickListener onClickListener){
        money = topBean.getPrice();
        num = topBean.getTime();
        oldProjectTop = topBean.getPrice_fake();
        // index must be 2 before calNum runs, so that count is computed from oldProjectTop and not
        // from the refresh price.
        index = 2;
        calNum();

        ll_task.setVisibility(View.GONE);
        ll_cal.setVisibility(View.VISIBLE);
        ll_other.setVisibility(View.VISIBLE);
        ll_task_top.setVisibility(View.GONE);

        tv_title.setText(title);
        tv_intro.setText("展示到最前面，让更多人看到");
        tv_unit.setText(topBean.getType());
        tv_sure.setOnClickListener(onClickListener);
    }

    /**
     * Replaces the default back handler, so tv_back no longer dismisses the popup unless the new
     * listener does it.
     */
    public void setCancelListener(View.OnClickListener onClickListener){
        tv_back.setOnClickListener(onClickListener);

    }

    /**
     * Clears easyPopup, so repeated calls do nothing.
     */
    public void dismiss(){
        if(null != easyPopup) {
            easyPopup.dismiss();
            easyPopup = null;
        }
    }

    /**
     * Must be called while the popup is still held, because dismiss sets easyPopup to null.
     */
    public void close(PopupWindow.OnDismissListener onDismissListener){
        easyPopup.setOnDismissListener(onDismissListener);
    }

    public interface SureListener {
        /**
         * Receives the selected top-placement bean with its pay number already set.
         */
        void sure(SysConfEntity.TopBean bean);
    }

    public interface PayListener {
        /**
         * Receives 1, 2 or 3 for the checked payment method.
         */
        void setPay(int id);
    }

    public interface NumListener {
        /**
         * Receives the current quantity after each recalculation.
         */
        void setNum(int num);
    }

}
