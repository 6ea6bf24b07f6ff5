/*
 * Builds the colors, background, price text and device label for one row of the earn task list,
 * and opens the task details screen on tap. The constructor first applies one plain style from
 * color resources. For a pinned entity it then overwrites most of that style with one of five
 * styles chosen by row position. All resources are read through the parent view model's context,
 * and clickCommand relies on the parent to start the activity with the entity id.
 */
package com.seldevia.squirrelhelp.viewmodel.earn;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.ViewModelHolder;
import com.seldevia.squirrelhelp.entity.earn.HelpEarnEntity;
import com.seldevia.squirrelhelp.ui.activity.earn.TaskDetailsActivity;

import unnamed.Action;
import unnamed.BindingCommand;

/**
 * 赚钱列表 ItemViewModel
 */
public class HelpEarnItemViewModel extends ViewModelHolder<HelpEarnViewModel> {
    //实体
    public HelpEarnEntity entity;
    //默认图标
    public ObservableField<Integer> icon = new ObservableField<>(R.mipmap.ic_default);
    //限制设备
    public ObservableField<String> deviceLimit = new ObservableField<>("");

    /**
     * Like the other color fields, this is created in the constructor and not changed once it
     * returns.
     */
    public ObservableInt titleColor;

    public ObservableInt priceColor;

    public ObservableInt statusColor;

    public ObservableInt countColor;

    public ObservableInt bgColor;

    public ObservableInt borderColor;

    public ObservableInt tagColor;

    public ObservableInt subtitleColor;

    public ObservableInt rewardColor;

    public ObservableInt textSize;

    /**
     * In the pinned branch a local TypedArray named background hides this field, which is why that
     * branch writes this.background.
     */
    public ObservableField<Drawable> background = new ObservableField<>();

    public ObservableField<String> priceText;

    public ObservableField<String> unitText;

    public ObservableInt strokeColor;

    private int position;

    public HelpEarnItemViewModel(HelpEarnViewModel viewModel, HelpEarnEntity entity, int position) {
        super(viewModel);
        this.entity = entity;

        // Each observable must exist before the style code below sets it.
        titleColor = new ObservableInt();
        priceColor = new ObservableInt();
        countColor = new ObservableInt();
        statusColor = new ObservableInt();
        bgColor = new ObservableInt();
        borderColor = new ObservableInt();
        strokeColor=new ObservableInt();
        tagColor = new ObservableInt();
        subtitleColor = new ObservableInt();
        priceText = new ObservableField<>();
        unitText = new ObservableField<>();
        rewardColor=new ObservableInt();
        textSize = new ObservableInt();

        // 标题颜色
        titleColor.set(viewModel.mContext.getResources().getColor(R.color.black));
        // 金额颜色
        priceColor.set(viewModel.mContext.getResources().getColor(R.color.c_F61D16));
        // 数量颜色
        countColor.set(viewModel.mContext.getResources().getColor(R.color.c_F61D16));
        // 状态颜色
        statusColor.set(viewModel.mContext.getResources().getColor(R.color.c_F61D16));
        // 背景颜色
        bgColor.set(viewModel.mContext.getResources().getColor(R.color.c_FFEFEE));
        // 描边颜色
        borderColor.set(viewModel.mContext.getResources().getColor(R.color.c_FFEFEE));
        //边框颜色
        strokeColor.set(viewModel.mContext.getResources().getColor(R.color.c_FFEFEE));
        // 标签颜色
        tagColor.set(viewModel.mContext.getResources().getColor(R.color.c_FD2922));
        // 子标题颜色
        subtitleColor.set(viewModel.mContext.getResources().getColor(R.color.c_B2B2B2));
        // Unpinned rows keep a plain white background.
        background.set(viewModel.mContext.getResources().getDrawable(R.color.white));
        // A price of 5 reads "+5元"; unitText holds the unit on its own.
        priceText.set("+" + entity.getPrice() + "元");
        unitText.set("元");

        textSize.set(15);

        rewardColor.set(viewModel.mContext.getResources().getColor(R.color.c_FD2922));

        // 根据是否是置顶,进行不同素材显示
        if (entity.getIs_top() == 1) {
            // Pinned rows cycle through five styles, so position 7 uses index 2. The same index
            // picks the image from earn_imgs and the color from earn_colors.
            this.position = position;
            // Positions below 5 are used as they are, and this.position stays 0 for unpinned rows.
            if (position >= 5) {
                this.position = position % 5;
            }
            // Both typed arrays are recycled once read, since TypedArray instances are pooled and
            // must be released after use.
            TypedArray background = viewModel.mContext.getResources().obtainTypedArray(R.array.earn_imgs);
            this.background.set(background.getDrawable(this.position));
            background.recycle();
            TypedArray colors = viewModel.mContext.getResources().obtainTypedArray(R.array.earn_colors);
            // Pinned rows give price, count and status one shared color and make the background,
            // border and stroke white, whatever their position.
            priceColor.set(viewModel.mContext.getResources().getColor(R.color.c_E16F69));
            countColor.set(viewModel.mContext.getResources().getColor(R.color.c_E16F69));
            statusColor.set(viewModel.mContext.getResources().getColor(R.color.c_E16F69));
            bgColor.set(viewModel.mContext.getResources().getColor(R.color.white));
            borderColor.set(viewModel.mContext.getResources().getColor(R.color.white));
            strokeColor.set(viewModel.mContext.getResources().getColor(R.color.white));
            // A read falls back to 0 when earn_colors has no color at that index.
            tagColor.set(colors.getColor(this.position,0));
            rewardColor.set(colors.getColor(this.position,0));
            subtitleColor.set(colors.getColor(this.position,0));
            titleColor.set(colors.getColor(this.position,0));
            colors.recycle();
        }

        // 设备限制
        String limit = "";
        // Only device types 0, 1 and 2 get a label (no limit, Android only, Apple only); any other
        // value leaves the label empty.
        switch (entity.getDevice_type()) {
            case 0:
                limit = "不限";
                break;
            case 1:
                limit = "限安卓";
                break;
            case 2:
                limit = "限苹果";
                break;
        }
        deviceLimit.set(limit);
    }

    // 列表子项点击绑定
    public BindingCommand clickCommand=new BindingCommand(new Action() {
        @Override
        public void call() {
            //跳转到详情页面的界面上
            Bundle bundle = new Bundle();
            // The details screen receives the task id under the key "id".
            bundle.putLong("id", entity.getId());
            viewModel.startActivity(TaskDetailsActivity.class, bundle);
        }
    });
}
