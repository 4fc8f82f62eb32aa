package ml.malitel.malitelandroidapp;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): runs the app under Robolectric against the stand-in server and writes a
 * screenshot of the screen it reaches to target/start-screen.png. Run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @After
    public void stopServer() {
        AppRunner.server.stop();
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = AppRunner.start(System.getProperty("operator", "61002"));
        // Lets the slider's pictures arrive from the server before the screen is drawn.
        long settle = System.currentTimeMillis() + 3000;
        AppRunner.waitUntil(() -> System.currentTimeMillis() > settle);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", "start-screen.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + AppRunner.current(activity).getClass().getSimpleName()
                + " written to " + file.getAbsolutePath());
    }
}
