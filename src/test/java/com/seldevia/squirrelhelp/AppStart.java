/*
 * Drives the app from its launcher intent through SplashActivity to MainActivity against the local
 * backend, then prints the screen's visible texts and renders the decor view into a PNG.
 * AppHost.backend() has to run before any activity is built, so that the app's base URLs and its
 * HTTP client point at the local backend. The @Config qualifiers set the display size, which in
 * turn sets the size of the saved image.
 */
package com.seldevia.squirrelhelp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.seldevia.squirrelhelp.ui.activity.MainActivity;
import com.seldevia.squirrelhelp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): the replacement backend, the launcher intent at SplashActivity, the looper run until
 * MainActivity shows; prints the screen and saves it as target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Called first so the splash's early requests reach the local backend instead of the app's
        // configured one.
        AppHost.backend();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.seldevia.squirrelhelp");
        assertNotNull(launcher);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Waits up to 15 s for the splash to start its next screen, answering any permission
        // request on the way as granted.
        Intent toMain = AppHost.nextStarted(splash, 15000);
        assertNotNull("the splash went on to Main", toMain);
        MainActivity main = AppHost.start(toMain);
        // Three seconds of looper and request time lets the main screen's first data arrive before
        // it is captured.
        AppHost.runFor(3000);

        View decor = main.getWindow().getDecorView();
        System.out.println("Screen: " + main.getClass().getSimpleName());
        System.out.println("Texts: " + AppHost.visibleTexts(decor));
        // The decor view has been laid out by setup and the looper run by now; a zero width or
        // height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/main.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect; a false return means the file
            // was not written.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        System.out.println("Saved: " + out.getAbsolutePath());
    }
}
