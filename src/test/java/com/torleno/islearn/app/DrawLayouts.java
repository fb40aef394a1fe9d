/*
 * Renders each layout named in the comma-separated layouts property to a PNG. Each layout is
 * inflated against a FrameLayout host, and label fills its empty text views that have ids with
 * their id names. The host is then measured and laid out at 720 by 1280 pixels and drawn on white.
 * A layout that fails to inflate is printed and skipped, so one bad name does not stop the rest.
 */
package com.torleno.islearn.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Draws layouts to PNG outside the suite (its name is not one surefire includes), to look at how
 * their views are placed: each text view with an id and no text shows its id's name.
 * mvn -q test -Dtest=DrawLayouts -Dsurefire.failIfNoSpecifiedTests=false -Dlayouts=item_conversation,fragment_conversation_list
 * writes target/screenshots/layouts/NAME.png for each layout named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DrawLayouts {
    @Test
    public void draw() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File dir = new File("target/screenshots/layouts");
        dir.mkdirs();
        // With no property, the default splits into a single empty name, which is skipped, so
        // nothing is drawn.
        for (String name : System.getProperty("layouts", "").split(",")) {
            if (name.isEmpty()) continue;
            // getIdentifier returns 0 for an unknown name. Inflating 0 then throws a
            // RuntimeException, which the catch below prints before moving to the next name.
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            FrameLayout host = new FrameLayout(activity);
            View view;
            try {
                // Inflated with the host as parent but not attached, so the host's layout params
                // apply; the view is attached by addView after that.
                view = LayoutInflater.from(activity).inflate(id, host, false);
            } catch (RuntimeException e) {
                System.out.println(name + ": " + e);
                continue;
            }
            host.addView(view);
            // Labels are set before measuring, so their text counts toward the sizes.
            label(view);
            // 720 by 1280 pixels is the configured 360 by 640 dp at xhdpi's scale of 2.
            host.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            host.layout(0, 0, 720, 1280);
            // The bitmap is as tall as the view, capped at 1280 and at least 1, because
            // createBitmap rejects a height of 0. For example, a view 300 px tall gives a 720x300
            // PNG.
            Bitmap bmp = Bitmap.createBitmap(720, Math.max(1, Math.min(1280, view.getHeight())), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            canvas.drawColor(Color.WHITE);
            host.draw(canvas);
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("drawn " + name + " " + view.getWidth() + "x" + view.getHeight());
        }
    }

    private static void label(View v) {
        // Only empty texts are replaced, so text the layout already sets is kept.
        // getResourceEntryName gives the id's name without its package and type.
        if (v instanceof TextView && v.getId() != View.NO_ID && ((TextView) v).getText().length() == 0) {
            ((TextView) v).setText(v.getResources().getResourceEntryName(v.getId()));
        }
        if (v instanceof ViewGroup) {
            // Recurses into every child, so nested groups are labelled too.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) label(((ViewGroup) v).getChildAt(i));
        }
    }
}
