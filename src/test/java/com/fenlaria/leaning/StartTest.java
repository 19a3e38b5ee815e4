/*
 * Starts MainActivity from the launch intent the package manager reports. It checks that the list
 * holds the 12 bundled items in order and that vcount reads 1 after one start, then draws the
 * laid-out window into a bitmap written to target/screens/main.png. The second test binds one
 * holder to row 0 and then to row 5 to check that rebinding resets the pay label.
 */
package com.fenlaria.leaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.melriria.TestHolder;
import app.melriria.TestInfo;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as a launcher does and writes a PNG of the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherStartsMainScreenWithTheBundledTests() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenlaria.leaning");
        // The launch intent must resolve to MainActivity, as a launcher would start it.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // The list size must match both here and in the adapter count.
        assertEquals(12, main.items.size());
        assertEquals("Personality Type", ((TestInfo) main.items.get(0)).name);
        assertEquals("RELATIONSHIP LEANING", ((TestInfo) main.items.get(1)).name);
        assertEquals("Big Five Traits", ((TestInfo) main.items.get(2)).name);
        RecyclerView list = main.findViewById(R.id.recy1);
        assertEquals(12, list.getAdapter().getItemCount());
        // The default of 0 makes this read 1 after exactly one start.
        assertEquals(1, main.getSharedPreferences("leaningshard", 0).getInt("vcount", 0));

        View screen = main.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        // Drawing the decor view into a bitmap needs the native graphics mode set on the class.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screens/main.png");
        // Creates target/screens if it is missing, so the stream can open the file.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A non-empty file shows the compress call wrote data.
        assertTrue(png.length() > 0);
        System.out.println("Main screen: " + png.getAbsolutePath());
    }

    @Test
    public void aRecycledRowShowsThePayLabelOfItsNewTest() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recy1);
        TestHolder row = (TestHolder) list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        // The same holder is rebound from row 0 to row 5, so binding must set both the text and
        // the visibility every time rather than keep the first row's hidden label.
        assertEquals(View.GONE, row.payStatus.getVisibility());
        list.getAdapter().bindViewHolder(row, 5);
        assertEquals("PREMIUM", row.payStatus.getText().toString());
        assertEquals(View.VISIBLE, row.payStatus.getVisibility());
    }
}
