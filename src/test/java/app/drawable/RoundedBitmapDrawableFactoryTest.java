/*
 * Checks RoundedBitmapDrawableFactory under Robolectric with native graphics. It covers building
 * from a bitmap, a PNG file path and a stream, the outline taken from bounds and radius, and the
 * mip-map flag's need for a bitmap.
 */
package app.drawable;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedBitmapDrawableFactoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    Resources res = RuntimeEnvironment.getApplication().getResources();
    /**
     * 8x4, so the width and height checks below cannot pass with the two swapped.
     */
    Bitmap bitmap = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);

    @Test
    public void createsFromBitmapFileAndStream() throws Exception {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(res, bitmap);
        // The factory is expected to return the Api21 subclass holding the very bitmap passed in.
        assertTrue(drawable instanceof RoundedBitmapDrawableApi21);
        assertSame(bitmap, drawable.getBitmap());

        File png = folder.newFile("map.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(8, RoundedBitmapDrawableFactory.create(res, png.getPath()).getBitmap().getWidth());
        try (InputStream in = new FileInputStream(png)) {
            assertEquals(4, RoundedBitmapDrawableFactory.create(res, in).getBitmap().getHeight());
        }
        // A new temporary file is empty, so nothing decodes; the factory is expected to return a
        // drawable with a null bitmap instead of throwing.
        assertNull(RoundedBitmapDrawableFactory.create(res, folder.newFile("empty.png").getPath()).getBitmap());
    }

    @Test
    public void outlineIsRoundRectOfBounds() {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(res, bitmap);
        drawable.setBounds(0, 0, 40, 20);
        drawable.setCornerRadius(5f);
        Outline outline = new Outline();
        drawable.getOutline(outline);
        Rect rect = new Rect();
        assertTrue(outline.getRect(rect));
        // The outline follows the 40x20 bounds, not the 8x4 bitmap, and carries the radius of 5.
        assertEquals(new Rect(0, 0, 40, 20), rect);
        assertEquals(5f, outline.getRadius(), 0f);
    }

    @Test
    public void mipMapNeedsBitmap() {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(res, bitmap);
        drawable.setMipMap(true);
        assertTrue(drawable.hasMipMap());
        drawable.setMipMap(false);
        assertFalse(drawable.hasMipMap());
        // The cast selects the Bitmap overload of create; a bare null could not choose between it
        // and the path and stream overloads.
        RoundedBitmapDrawable empty = RoundedBitmapDrawableFactory.create(res, (Bitmap) null);
        empty.setMipMap(true);
        // Without a bitmap, the earlier setMipMap(true) is expected to leave the flag off.
        assertFalse(empty.hasMipMap());
    }
}
