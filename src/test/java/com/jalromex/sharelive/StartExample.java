/*
 * Runs the app as an example rather than a check and leaves its output on the console and in a PNG
 * file.
 */
package com.jalromex.sharelive;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalromex.sharelive.activity.MainActivity;
import com.jalromex.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README), not a test: starts the backend stand-in, stores its address as the
 * app's line, lets Robolectric start the application and MainActivity, prints the texts the screen
 * shows and writes a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h860dp")
public class StartExample {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + backend.server.baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // await serves as a timed wait here: its condition turns true only after 3 seconds, and
        // until then it keeps idling the main looper so replies are handled; 3000 ms stays under
        // await's 10-second limit.
        long end = System.currentTimeMillis() + 3000;
        Backend.await(() -> System.currentTimeMillis() > end);
        View root = activity.getWindow().getDecorView();
        System.out.println("The screen shows:");
        print(root);
        // The bitmap takes the decor view's laid-out size, which the w400dp-h860dp qualifiers set;
        // NATIVE graphics mode makes draw paint real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory the test runs in.
        File png = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped with all its children, so hidden pages print
        // nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out so that only what a user can read is printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
