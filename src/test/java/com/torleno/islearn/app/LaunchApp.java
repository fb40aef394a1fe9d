/*
 * Starts the servers in try-with-resources, so they are closed even when the launch throws. It
 * registers one account with features, messaging data and four knowledge base ids, and prints the
 * address and the sign-in to use. It then builds MainActivity, runs the main looper, prints the
 * content view tree through dump and draws the window's decor view into a PNG. A LinkageError from
 * the launch is printed rather than failing the run.
 */
package com.torleno.islearn.app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import com.torleno.islearn.coreutils.crypto.CryptoUtils;
import stubserver.learning.LearningServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric outside the suite (its name is not one surefire includes):
 * mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 * Prints the first screen's view tree and writes target/screenshots/launch.png. The learning
 * server stand-in holds one account to sign in with (the README gives it); the start reads who is
 * signed in from the user's ObjectBox store, so where its native library does not load (Linux on
 * Arm) it says so instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // The servers must stay up for the whole launch, so the launch runs inside this block.
        try (stubserver.StandInServers servers = stubserver.StandInServers.start()) {
            System.out.println("learning server stand-in: " + servers.getLearning().getBaseUrl()
                    + " realtime stand-in: " + servers.getRealtime().getUrl());
            // The account keeps the password as CryptoUtils.md5 of it, reached from Java through
            // the Kotlin object's INSTANCE.
            servers.getLearning().addAccount(new LearningServer.Account(
                    "u-1", "ann@example.com", CryptoUtils.INSTANCE.md5("secret"), "token-1"));
            // These flags choose which sections the main menu offers. Map.of takes at most ten
            // pairs, so adding flags past that needs another way to build the map.
            servers.getLearning().getAccountRoutes().setFeatures("u-1", Map.of(
                    "isNewsEnabled", true, "isMessagingEnabled", true, "isOrgchartEnabled", true,
                    "isNewEmployeesEnabled", true, "isKnowledgeBaseEnabled", true));
            // A default-built Messaging value for the account.
            servers.getLearning().getAccountRoutes().setMessaging("u-1", new stubserver.learning.AccountRoutes.Messaging());
            // Knowledge base ids 1 to 4, written as longs to match the Long list the routes take.
            servers.getLearning().getAccountRoutes().setKnowledgeBase("u-1", java.util.List.of(1L, 2L, 3L, 4L));
            System.out.println("account: " + servers.getLearning().getBaseUrl() + " login ann@example.com password secret");
            // Only the launch is guarded, so everything set up on the servers above runs
            // regardless.
            try {
                launchApp();
            } catch (LinkageError e) {
                System.out.println("ObjectBox's native library does not load on " + System.getProperty("os.arch")
                        + ", so the start can't read who is signed in here: " + e);
            }
        }
    }

    private void launchApp() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what the start posted to the main looper before the tree is printed and the picture
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("app=" + activity.getApplication().getClass().getName() + " activity=" + activity.getClass().getName());
        dump(activity.findViewById(android.R.id.content), "");
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size as laid out by setup, so the picture covers the
        // whole window.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File out = new File("target/screenshots/launch.png");
        // Creates target/screenshots when it is missing, since FileOutputStream cannot create the
        // directory.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // getResourceName gives the id's full package:type/name form, unlike the bare entry name
        // DrawLayouts uses.
        String id = v.getId() == View.NO_ID ? "" : " id=" + v.getResources().getResourceName(v.getId());
        String text = v instanceof TextView ? " text=\"" + ((TextView) v).getText() + "\"" : "";
        // Each line shows the indent, class name, id, text for text views, and size in pixels;
        // children get two more spaces of indent.
        System.out.println(indent + v.getClass().getName() + id + text + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
