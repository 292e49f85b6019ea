/*
 * The start: runs the app as Android would, under Robolectric, against the data server's stand-in
 * in stubs/, prints the texts that the window shows and writes a screenshot of it to
 * target/screenshot.png. The README gives its command; it is not one of the tests.
 */
package org.belbeno.android;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.belbeno.stubs.DataServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs under Robolectric with native graphics, so drawing the decor view into a bitmap yields real
 * pixels for the screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Static so the test method can stop the server that the class setup started.
     */
    private static DataServer sServer;

    @BeforeClass
    public static void startStandIn() throws Exception {
        sServer = StandIn.start();
    }

    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout days = (LinearLayout) activity.findViewById(R.id.pager_title_strip);
        // Polls the main looper for up to ten seconds until the day title strip has children,
        // which means the schedule arrived. If that never happens the loop just ends, and the
        // output shows whatever the window holds then.
        for (long end = System.currentTimeMillis() + 10000; days.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs work that the last step posted, before the window is read.
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        System.out.println("The window shows:");
        printTexts(window);
        // The bitmap takes the decor view's laid-out size, and PNG at quality 100 writes it
        // losslessly.
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        try (OutputStream out = new FileOutputStream("target/screenshot.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
        sServer.stop();
    }

    private static void printTexts(View view) {
        // A view that is not shown, or has no visible area on screen, is skipped along with its
        // whole subtree, so only texts a user could see get printed. The depth-first walk prints
        // them in view tree order.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
