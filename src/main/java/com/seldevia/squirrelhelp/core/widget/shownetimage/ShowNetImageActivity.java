/*
 * A full-screen viewer that pages through network images with HackyViewPager and
 * ImageViewPagerAdapter, opening at a given index. The caller passes both URL lists as
 * serializable ArrayList extras, along with the start position. onCreate binds the views first;
 * getIntData then builds the dot indicators, sets the adapter and jumps to the start page. Each
 * page selection goes through refreshDot, which leaves exactly one dot highlighted.
 */
package com.seldevia.squirrelhelp.core.widget.shownetimage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.seldevia.squirrelhelp.R;

import java.util.ArrayList;

/**
 * Function:查看网络图片
 */
public class ShowNetImageActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    /**
     * Intent extra keys that callers must use when starting this activity.
     */
    public static final String Position = "position";
    public static final String ImageUrlList = "imageurlList";
    public static final String IthumbMinUrlList = "thumbMinUrllList";

    //图片相关控件
    HackyViewPager pager;//点击放大的ImageViewPager//图片轮播控件
    /**
     * Holds one dot per image, in page order. It stays empty when there is a single image, so
     * refreshDot then changes nothing.
     */
    private ArrayList<ImageView> dotViewList = new ArrayList<>(); //点指示器集合
    private LinearLayout lldot;//小圆点容器
    ImageViewPagerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature and the fullscreen flags are set before super.onCreate and
        // setContentView, because requestWindowFeature has to come before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //设置全屏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_net);
        initView();

        // Runs after initView because it uses pager and lldot.
        getIntData();
    }


    private void getIntData() {
        Intent intent = getIntent();
        ArrayList<String> thumbMinUrllList = (ArrayList<String>) getIntent().getSerializableExtra(IthumbMinUrlList);
        ArrayList<String> imageurlList = (ArrayList<String>) getIntent().getSerializableExtra(ImageUrlList);
        int position = intent.getIntExtra(Position, 0);
        // Dots and the page listener are added only when the image count is not 1. With 3 images,
        // three gray dots are created, each with a 15 px left margin.
        if (imageurlList.size() != 1) {  //只有1张时不显示指示点
            for (String x : imageurlList) {
                ImageView dotView = new ImageView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(15, 0, 0, 0);
                dotView.setLayoutParams(params);
                //为每次循环的dotView添加背景
                dotView.setBackground(getResources().getDrawable(R.drawable.dot_gray_9));
                //将创建好了的模板ImageView加入到集合里
                dotViewList.add(dotView);
                //将创建好了的模板ImageView加入到容器里
                lldot.addView(dotView);
            }
            pager.addOnPageChangeListener(this);

        }

        adapter = new ImageViewPagerAdapter(getSupportFragmentManager(), thumbMinUrllList, imageurlList);
        pager.setAdapter(adapter);
        // Highlights the start dot directly rather than waiting for a page-change callback.
        // Position 1 of 3 gives gray, white, gray.
        refreshDot(position);
        pager.setCurrentItem(position);
    }

    private void initView() {
        pager = (HackyViewPager) findViewById(R.id.pager);
        lldot = findViewById(R.id.ll_dot);
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 根据当前索引更新指示点的选中状态
     */
    private void refreshDot(int position) {
        //根据当前页面索引修改指示点的选中状态
        for (int i = 0; i < dotViewList.size(); i++) {
            if (i == position) {
                //该索引与选中位置相同，选中
                dotViewList.get(i).setBackground(getResources().getDrawable(R.drawable.dot_white));
            } else {
                //该索引与选中位置不同，普通状态
                dotViewList.get(i).setBackground(getResources().getDrawable(R.drawable.dot_gray_9));
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the dots in step with swipes. This listener is registered only when the dots were
        // built.
        refreshDot(position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
