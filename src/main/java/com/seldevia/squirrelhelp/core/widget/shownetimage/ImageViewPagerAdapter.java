/*
 * Supplies one ImageNetViewFragment per image, pairing the thumbnail URL and the full URL found at
 * the same index in two parallel lists.
 */
package com.seldevia.squirrelhelp.core.widget.shownetimage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Function:ImageViewPager和图片页面适配器
 */
public class ImageViewPagerAdapter extends FragmentStatePagerAdapter {

    private static final String IMAGE_URL = "image";

    List<String> mDatas;
    List<String> mIthumbMinUrlList;

    public ImageViewPagerAdapter(FragmentManager fm, List thumbList, List odList) {
        super(fm);
        this.mDatas = odList;
        this.mIthumbMinUrlList = thumbList;
    }

    /**
     * The page count comes from the full-URL list, so the thumbnail list must be at least as long,
     * or get fails for the later pages.
     */
    @Override
    public Fragment getItem(int position) {
        String toolImageBean = mDatas.get(position);
        return ImageNetViewFragment.newInstance(mIthumbMinUrlList.get(position), toolImageBean);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }
}
