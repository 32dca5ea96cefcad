package com.company.chaozhiyang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import apiserver.ApiServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of a start (README): the API server replacement, then the app as Android starts
 * it: its Application, then the activity its manifest names for MAIN/LAUNCHER, with the main looper
 * run on until another screen shows. A person's one tap, agreeing to the privacy terms, is made when
 * they are asked for. The screen reached is saved as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        ApiServer server = Server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // Takes the first activity answering MAIN/LAUNCHER; get(0) throws if the manifest
            // declares none.
            ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
            @SuppressWarnings("unchecked")
            Class<Activity> launcherClass = (Class<Activity>) Class.forName(launcher.activityInfo.name);
            Activity activity = Robolectric.buildActivity(launcherClass, main.setClassName(app, launcher.activityInfo.name)).setup().get();
            // The consent button exists only while the terms are being asked for; when it is
            // absent, no tap is made.
            View consent = activity.findViewById(R.id.privacy_confirm_bt);
            if (consent != null) {
                System.out.println("Agreeing to the privacy terms");
                consent.performClick();
            }
            // Waits, up to Server.await's 15 s, until the launcher starts another screen.
            Server.await(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent next = shadowOf(app).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Class<Activity> nextClass = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            Activity shown = Robolectric.buildActivity(nextClass, next).setup().get();
            // Runs the looper about 3 s more so that the new screen's requests and pictures can
            // land before it is drawn.
            long end = System.currentTimeMillis() + 3000;
            Server.await(() -> System.currentTimeMillis() > end);
            View root = shown.getWindow().getDecorView();
            // The decor view must already be laid out, because createBitmap rejects a zero width
            // or height.
            Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(screen));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Showing " + shown.getClass().getName() + " (screen saved as target/start.png)");
        } finally {
            // Stops the server even when a step fails, so that the port is free for the next run.
            server.stop();
        }
    }
}
