/*
 * Plays one video in a JzvdStd player view, taking its address and title from the intent extras
 * "path" and "name". Back presses go to the player first, and all videos are released when the
 * activity pauses.
 */
package com.seldevia.squirrelhelp.ui.activity.project;

import android.os.Bundle;

import cn.jzvd.JzvdStd;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.databinding.ActivityPlayVideoBinding;

/**
 * 视频播放
 */
public class PlayVideoActivity extends BaseActivity<ActivityPlayVideoBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_play_video;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.setTitle("资料文件");

        Bundle bundle = getIntent().getExtras();
        // Without extras the player is never set up and no video is shown.
        if (bundle != null) {
            String videoUrl = bundle.getString("path");
            String title = bundle.getString("name");
            binding.jzVideo.setUp(videoUrl, title);
        }
    }

    @Override
    public void onBackPressed() {
        // When backPress returns true the player has handled the press itself, for example by
        // leaving fullscreen, so the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.releaseAllVideos();
    }
}
