/*
 * Prepares one compact earn task card: a title color, a background, an avatar, and two text pairs
 * for the price and the sign-up count. A tap opens the task details screen. Resources come from
 * the application context rather than from the parent, so any BaseViewModel can host the card.
 * Pinned tasks take one of five backgrounds by row position, and all other tasks share a single
 * background.
 */
package com.seldevia.squirrelhelp.viewmodel.earn;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.base.ViewModelHolder;
import com.seldevia.squirrelhelp.entity.earn.HelpEarnEntity;
import com.seldevia.squirrelhelp.ui.activity.earn.TaskDetailsActivity;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.StringUtils;
import unnamed.AppUtils;

/**
 * 赚钱
 */
public class HelpEarnSimpleItemViewModel extends ViewModelHolder {
    //实体
    public HelpEarnEntity entity;

    public ObservableField<Integer> avatarObservable = new ObservableField<>(R.mipmap.ic_default);

    /**
     * Stays null when the entity has no head image, so avatarObservable keeps its default.
     */
    public ObservableField<String> url = new ObservableField<>();

    public ObservableField<Drawable> bg = new ObservableField<>();

    public ObservableInt titleColor;

    public ObservableField<String> allStr;

    public ObservableField<String> keyStr;

    public ObservableInt color;

    public ObservableInt size;

    public ObservableField<String> allStrNum;

    public ObservableField<String> keyStrNum;

    public ObservableInt colorNum;

    public ObservableInt radius = new ObservableInt(22);;

    private int position;

    public HelpEarnSimpleItemViewModel(BaseViewModel viewModel, HelpEarnEntity entity, int position) {
        super(viewModel);
        this.entity = entity;
        titleColor = new ObservableInt();
        allStr = new ObservableField<>();
        keyStr = new ObservableField<>();
        color = new ObservableInt();
        size = new ObservableInt();
        allStrNum = new ObservableField<>();
        keyStrNum = new ObservableField<>();
        colorNum = new ObservableInt();

        // 标题颜色
        titleColor.set(AppUtils.getContext().getResources().getColor(R.color.black));
        // This rounded background is replaced in both branches below.
        bg.set(AppUtils.getContext().getResources().getDrawable(R.drawable.white_top_corner_shape_5));
        allStr.set("+" + entity.getPrice() + "元");
        keyStr.set("元");
        size.set(12);
        color.set(AppUtils.getContext().getResources().getColor(R.color.c_F6390D));
        // With 3 ready and 10 total this reads "已报名3/10", and keyStrNum "3" marks the count inside
        // it, just as keyStr "元" ends allStr.
        allStrNum.set("已报名" + entity.getReady_num() + "/" + entity.getTotal_num());
        keyStrNum.set("" + entity.getReady_num());
        colorNum.set(AppUtils.getContext().getResources().getColor(R.color.c_F6390D));

        // 根据是否是置顶,进行不同素材显示
        if (entity.getIs_top() == 1) {
            // Uses the same five-way cycle as the full list item, so position 6 takes index 1 of
            // earn_imgs. The array is recycled after that single read.
            this.position = position;
            if (position >= 5) {
                this.position = position % 5;
            }
            TypedArray background = AppUtils.getContext().getResources().obtainTypedArray(R.array.earn_imgs);
            this.bg.set(background.getDrawable(this.position));
            background.recycle();
        } else {
            // Every unpinned card shares this one background image.
            this.bg.set(AppUtils.getContext().getResources().getDrawable(R.mipmap.bg_no_top));
        }
        // A blank or whitespace-only head image keeps the default icon and leaves url null.
        // Otherwise the image address is used.
        if (StringUtils.isTrimEmpty(entity.getHead_img())) {
            avatarObservable.set(R.mipmap.ic_default);
        } else {
            url.set(entity.getHead_img());
        }
    }

    // 列表子项点击绑定
    public BindingCommand clickCommand=new BindingCommand(new Action() {
        @Override
        public void call() {
            //跳转到详情页面的界面上
            Bundle bundle = new Bundle();
            // Only the task id travels to the details screen, under "id".
            bundle.putLong("id", entity.getId());
            viewModel.startActivity(TaskDetailsActivity.class, bundle);
        }
    });
}
