/*
 * Starts the launcher, follows it to the activity it opens, prints that screen's class and visible
 * texts, and draws the screen to a PNG file.
 */
package co.brivedex.shoppingapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: the launcher against the stand-in server, printing the first
 * screen's texts and writing its picture to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppRun extends AppTestSupport {

    @Test
    public void start() throws Exception {
        // next builds the activity the splash screen started and fails if it started none.
        Activity screen = next(Robolectric.buildActivity(SplashScreen.class).setup().get());
        // An always-true condition idles the main looper once, running posted work without waiting
        // for any answer.
        waitUntil(() -> true);
        View root = screen.getWindow().getDecorView();
        System.out.println("First screen: " + screen.getClass().getSimpleName() + " " + texts(root));
        // NATIVE graphics mode lets the decor view draw real pixels into this bitmap, which takes
        // the view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
