/*
 * Shows one network image in a zoomable PhotoView page, loaded with Glide. A progress bar shows
 * while the image loads, and after a failure a refresh button appears that retries the same load.
 * The image URL arrives through the fragment arguments: newInstance writes them and onCreate reads
 * them before onCreateView starts the load. Tapping the image finishes the host activity. A long
 * press opens a one-item dialog whose only entry saves the image on a background thread and
 * registers the file with the gallery.
 */
package com.seldevia.squirrelhelp.core.widget.shownetimage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.dialog.SelectDialog;
import com.luck.picture.lib.photoview.PhotoView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.ToastUtils;

/**
 * Function:图片显示的fragment
 */
public class ImageNetViewFragment extends Fragment {

    /**
     * Argument keys. newInstance writes them and onCreate reads them, so the two must stay in
     * step.
     */
    private static final String ITHUMBMIN_URL = "IthumbMinUrl";
    private static final String IMAGE_URL = "image";
    private String mIthumbMinUrl;//缩略图地址
    private String imageUrl;

    PhotoView image;//原生图片
    private ImageView ivRefresh;//刷新图片
    private ProgressBar load_progress;//图片加载进度


    public ImageNetViewFragment() {
    }

    /**
     * Both strings go into the argument bundle, so they are restored when the system recreates the
     * fragment.
     */
    public static ImageNetViewFragment newInstance(String IthumbMinUrl, String image) {
        ImageNetViewFragment fragment = new ImageNetViewFragment();
        Bundle args = new Bundle();
        args.putString(ITHUMBMIN_URL, IthumbMinUrl);
        args.putString(IMAGE_URL, image);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both URLs stay null.
        if (getArguments() != null) {
            mIthumbMinUrl = getArguments().getString(ITHUMBMIN_URL);
            imageUrl = getArguments().getString(IMAGE_URL);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photoview, container, false);
        image = (PhotoView) view.findViewById(R.id.image);
        ivRefresh = view.findViewById(R.id.iv_refresh);
        load_progress = view.findViewById(R.id.load_progress);
        // Loading starts as soon as the views are bound. The Glide listener only toggles the
        // progress bar and the refresh button.
        GlideImageView();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the refresh button for the progress bar before retrying, so the user sees
                // progress during the new load.
                ivRefresh.setVisibility(View.GONE);
                load_progress.setVisibility(View.VISIBLE);
                GlideImageView();
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single tap closes the whole host activity, not just this page.
                getActivity().finish();
            }
        });

        image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                List<String> datas = new ArrayList<>();
                datas.add("保存图片");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // Position 0 is the only entry in datas, the save option.
                        if (position == 0) {

                            // Fetching the bitmap and writing the file run off the main thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The bitmap is fetched from imageUrl and written as a file
                                    // named "new" under FileUtils.dirName. If the file is empty,
                                    // the gallery scan is skipped and no message is shown.
                                    try {
                                        //获取bitmap并生成图片文件
                                        File file = FileUtils.convertToFile(getActivity(), FileUtils.getBitmap(imageUrl),
                                                FileUtils.dirName, "new");
                                        //生成图片路径之后，更新至相册
                                        if (file.length() > 0) {
                                            //更新相册
                                            boolean flag = FileUtils.scanPhoto(getActivity(), file.getPath());
                                            LogUtils.e(file.getPath());
                                            // The success toast depends on scanPhoto's result. A
                                            // false result logs the path but shows nothing.
                                            if (flag) {
                                                ToastUtils.showShort("保存成功，路径：" + file.getAbsolutePath());
                                            }
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        // Only IOException is caught here. It prints the stack
                                        // trace and shows a failure toast.
                                        ToastUtils.showShort("保存失败");
                                    }
                                }
                            }).start();

                        }
                    }
                }, datas);
                // Returning true consumes the long press, so the tap listener that finishes the
                // activity does not also fire.
                return true;
            }
        });
        return view;
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(getActivity(), R.style.transparentFrameWindowStyle,
                listener, names);
        // The dialog is shown only while the activity is not finishing, but it is returned either
        // way.
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Both callbacks return false, so Glide still does its normal handling: on success it sets the
     * drawable on the PhotoView, and on error it runs the target's own failure handling.
     */
    private void GlideImageView() {
        Glide.with(getContext())
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        load_progress.setVisibility(View.GONE);
                        ivRefresh.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //加载完毕之后将进度条、刷新按钮隐藏
                        load_progress.setVisibility(View.GONE);
                        ivRefresh.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(image);
    }
}
