/*
 * Checks two share flows. ShareRefreshActivity, started with extras, shows a share text built from
 * the nickname, type name and price. AppShareActivity builds a poster whose centred QR code must
 * decode to the backend's app download URL; clicking bottom_img writes er.jpg into
 * FileUtils.directory, and a square the size of the QR drawable is cut from the middle of that
 * file and read with ZXing. Each test ends by tapping a share target and passes only if the
 * share-fail toast does not follow within 300 ms.
 */
package com.seldevia.squirrelhelp.ui.activity.mine;

import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.shows;
import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.tap;
import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.tapOnScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;
import unnamed.FileUtils;

/** Share for a refresh pack, and the app download poster. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    @Test
    public void refreshPackIsSharedAsAWechatMiniProgram() {
        AppHost.login("13900001901");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareRefreshActivity.class)
                .putExtra("id", 42L).putExtra("title", "下载注册领红包").putExtra("price", "0.5")
                .putExtra("nickname", "小松").putExtra("type_name", "下载注册");
        ShareRefreshActivity share = AppHost.start(intent);
        tap(share, "分享");
        // The sentence combines the nickname, type name and price passed as extras.
        assertTrue(shows("小松请你帮忙下载注册，做完就送您0.5元感谢金。"));
        assertTrue(shows("分享链接"));
        tapOnScreen("微信好友");
        AppHost.runFor(300);
        assertNotEquals(share.getString(R.string.share_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void appPosterCarriesTheDownloadQrAndIsSavedAndShared() throws Exception {
        Backend backend = AppHost.backend();
        AppHost.login("13900002101");
        AppShareActivity share = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AppShareActivity.class));
        ImageView qr = share.findViewById(R.id.iv_ercode);
        // The QR drawable must have loaded first, since its intrinsic width sets the size of the
        // square read below.
        assertTrue(AppHost.runUntil(() -> qr.getDrawable() != null, 5000));

        share.findViewById(R.id.bottom_img).performClick();
        assertTrue(shows("分享图片"));
        byte[] saved = Files.readAllBytes(new File(FileUtils.directory, "er.jpg").toPath());
        Bitmap poster = BitmapFactory.decodeByteArray(saved, 0, saved.length);
        // The code is read where the poster centres it: the placeholder background around it is mid blue.
        int size = qr.getDrawable().getIntrinsicWidth();
        int[] pixels = new int[size * size];
        // For a 1000x1600 poster and a 300 px code the square starts at (350, 650); the stride
        // equals size, so rows pack tightly into pixels.
        poster.getPixels(pixels, 0, size, (poster.getWidth() - size) / 2, (poster.getHeight() - size) / 2, size, size);
        String scanned = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(size, size, pixels)))).getText();
        assertEquals(backend.baseUrl() + "files/squirrel-1.0.0.apk", scanned);

        tapOnScreen("分享图片");
        AppHost.runFor(300);
        assertNotEquals(share.getString(R.string.share_fail), ShadowToast.getTextOfLatestToast());
    }
}
