/*
 * Builds a shareable app-download poster. On view setup it requests the download info, renders the
 * returned url as a QR bitmap in ivErcode, and merge() draws that QR onto a bundled background
 * image to make newBitmap. Tapping the bottom image writes newBitmap to a file and packs that
 * path, together with the "text" value from the same response, into a ShareEntity for a
 * SharePopup. Both newBitmap and text are set only after an ok response, so the click depends on
 * getAppDownload having completed. onDestroy releases erBitmap.
 */
package com.seldevia.squirrelhelp.ui.activity.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.popup.SharePopup;
import com.seldevia.squirrelhelp.databinding.ActivityAppShareBinding;
import com.seldevia.squirrelhelp.entity.share.ShareEntity;
import com.qq.e.comm.util.StringUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.Consumer;
import unnamed.DensityUtil;
import unnamed.FileUtils;
import unnamed.JsonUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;

public class AppShareActivity extends BaseActivity<ActivityAppShareBinding, BaseViewModel> {
    /**
     * Share caption read from the "text" key of the download response; it stays null until an ok
     * response arrives.
     */
    String text;
    /**
     * QR image of the download url, 140 dp square; it is shown in ivErcode, drawn into newBitmap
     * by merge() and cleared in onDestroy.
     */
    private Bitmap erBitmap;
    /**
     * Finished poster from merge(), the background with the QR centred on it; this is the bitmap
     * written to a file when the bottom image is clicked.
     */
    private Bitmap newBitmap;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_app_share;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.setTitle("松鼠帮帮APP下载");
        // Starts the request as soon as the title is set; text, erBitmap and newBitmap are filled
        // later, when its response arrives.
        getAppDownload();

        binding.bottomImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Saves the poster as a file named "er" in FileUtils.directory; newBitmap is
                    // still null here until merge() has run.
                    File imgFile = FileUtils.convertToFile(AppShareActivity.this, newBitmap, FileUtils.directory, "er");
                    // A zero-length file counts as a failed write, so no share entity is built.
                    if(imgFile.length()>0){
                        ShareEntity shareEntity = new ShareEntity();
                        shareEntity.setTpl_text(text);
                        shareEntity.setShareType(1);
                        shareEntity.setType(3);
                        // The popup receives the image as an absolute file path, not as the
                        // bitmap.
                        shareEntity.setImg(imgFile.getAbsolutePath());
                        SharePopup sharePopup = new SharePopup(AppShareActivity.this);
                        sharePopup.setTitle("松鼠帮帮APP下载");
                        sharePopup.setShareEntity(shareEntity);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void getAppDownload(){
        RetrofitClient
                .getInstance()
                .create(SquirrelApiService.class)
                .getAppDownload()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        // A non-ok response only shows the server message as a toast; an ok one
                        // carries an untyped data object that is read below.
                        if (response.isOk()) {
                            try {
                                // The data is serialised back to JSON so its keys can be read by
                                // name; getString throws JSONException if "url" or "text" is
                                // missing, and that skips the QR step entirely.
                                JSONObject jsonObject = new JSONObject(JsonUtils.toJson(response.getData()));
                                String urlStr = jsonObject.getString("url");
                                text = jsonObject.getString("text");
                                if(!StringUtil.isEmpty(urlStr)){
                                    // Clears the will-not-draw flag so the view runs its own
                                    // drawing for the new image.
                                    binding.ivErcode.setWillNotDraw(false);
                                    // Converts 140 dp to pixels, e.g. 420 px at a density of 3.0,
                                    // and uses that value for both the width and the height of the
                                    // QR.
                                    int px = DensityUtil.dp2px(AppShareActivity.this,140);
                                    erBitmap = AppUtils.createQRCodeBitmap(urlStr,px,px,
                                            "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
                                    if (erBitmap!=null){
                                        binding.ivErcode.setImageBitmap(erBitmap);
                                    }
                                    // Rebuilds newBitmap every time a non-empty url arrives.
                                    merge();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On a request failure, the message carried by the ResponseThrowable is
                        // shown as a toast.
                        showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
    //合并bitmap
    public void merge() {
        // The background decoded from the mipmap sets the canvas size and pixel config, so the
        // poster has the same dimensions as that image.
        Bitmap bmp2 = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_app_share);
        newBitmap = Bitmap.createBitmap(bmp2.getWidth(), bmp2.getHeight(), bmp2.getConfig());
        Canvas cv = new Canvas(newBitmap);
        Paint paint = new Paint();// 创建画笔
        paint.setColor(getResources().getColor(R.color.c_307CF8));
        paint.setStyle(Paint.Style.FILL);
        int bmp2Width = bmp2.getWidth();
        int bmp2Height = bmp2.getHeight();
        int bmp3Width = erBitmap.getWidth();
        int bmp3Height = erBitmap.getHeight();
        // The background is drawn first at its full size with an identity matrix, so the QR drawn
        // next lands on top of it.
        cv.drawBitmap(bmp2, new Matrix(), paint);
        // The QR is centred on the background, for example x = (750 - 420) / 2 = 165.
        cv.drawBitmap(erBitmap, Math.abs((int) (bmp2Width-bmp3Width)/2), Math.abs((int) (bmp2Height-bmp3Height)/2), paint);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super runs first, then erBitmap is passed to AppUtils.clearBitmap; the value is null if
        // the download request never produced a QR.
        AppUtils.clearBitmap(erBitmap);
    }
}
