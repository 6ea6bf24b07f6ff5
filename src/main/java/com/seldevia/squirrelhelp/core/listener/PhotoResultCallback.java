package com.seldevia.squirrelhelp.core.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.seldevia.squirrelhelp.adapter.GridImageAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.LogUtils;

/**
 * PictureSelector result listener that puts the picked photos into a GridImageAdapter and
 * refreshes it. The adapter is held weakly, so a closed screen is not kept alive by the picker.
 */
public class PhotoResultCallback implements OnResultCallbackListener<LocalMedia> {
    private WeakReference<GridImageAdapter> adapterRef;

    public PhotoResultCallback(GridImageAdapter adapter) {
        adapterRef = new WeakReference<>(adapter);
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        for (LocalMedia media : result) {
            LogUtils.i("是否压缩:" + media.isCompressed());
            LogUtils.i("压缩:" + media.getCompressPath());
            LogUtils.i("原图:" + media.getPath());
            LogUtils.i("Size: " + media.getSize());
        }
        GridImageAdapter adapter = adapterRef.get();
        if (adapter != null) {
            adapter.setList(result);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCancel() {
        LogUtils.i("PictureSelector Cancel");
    }
}
