package sk.tortalor.bcd;
import org.junit.Test;
import android.graphics.*;
import android.graphics.drawable.*;
import android.support.v4.content.ContextCompat;
public class PlayboardScratchTest extends PlayboardJobsTest {
    @Test public void scratch() throws Exception {
        openBoard();
        touch(100, 100, 100, 100);
        for (int x = 60; x <= 140; x += 5) System.out.print(Integer.toHexString(pixel(x, 100)) + " ");
        System.out.println();
        Drawable d = ContextCompat.getDrawable(activity, R.drawable.pb_item_center);
        System.out.println(d + " " + d.getIntrinsicWidth() + " " + d.getOpacity());
        Bitmap b = ((BitmapDrawable) d).getBitmap(); System.out.println(Integer.toHexString(b.getPixel(3,3)) + " " + b.hasAlpha() + " " + b.getConfig());
        System.out.println(activity.getResources().getDisplayMetrics().density);
    }
}
