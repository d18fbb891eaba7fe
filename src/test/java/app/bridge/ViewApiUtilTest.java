/*
 * Checks that ViewApiUtil's helpers reach the real platform calls under Robolectric. A blur effect
 * is created, and a JobInfo builder passed through setExpeditedJob builds an expedited job. Each
 * of the four corner getters returns the RoundedCorner that was stored for its own position.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import com.mutx163.qingyu.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The platform calls of ViewApiUtil that SDK 35 has. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewApiUtilTest {
    @Test
    public void platformCallsPassThrough() {
        assertNotNull(ViewApiUtil.createBlurEffect(4f, 6f));

        JobInfo.Builder builder = new JobInfo.Builder(7, new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewApiUtil.setExpeditedJob(builder);
        assertTrue(builder.build().isExpedited());

        WindowInsets.Builder insets = new WindowInsets.Builder();
        for (int position = 0; position < 4; position++) {
            // Each position gets radius 10 plus the position; for example, position 2 has radius
            // 12. A getter that returned the wrong corner would therefore fail on the radius as
            // well as on the position.
            insets.setRoundedCorner(position, new RoundedCorner(position, 10 + position, 1, 1));
        }
        WindowInsets built = insets.build();
        // The array is ordered top-left, top-right, bottom-right, bottom-left, so index i must
        // hold the corner set for position i in the loop above.
        RoundedCorner[] corners = {ViewApiUtil.topLeftCorner(built), ViewApiUtil.topRightCorner(built),
            ViewApiUtil.bottomRightCorner(built), ViewApiUtil.bottomLeftCorner(built)};
        for (int position = 0; position < 4; position++) {
            assertEquals(position, corners[position].getPosition());
            assertEquals(10 + position, corners[position].getRadius());
        }
    }
}
