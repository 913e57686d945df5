/*
 * Checks ImageScaleUtils.computeScale for FILL and FIT on one source and target pair. It also
 * checks that the app's name resource resolves under Robolectric.
 */
package image.sizing

import coil.size.Scale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageScaleUtilsTest {

    @Test
    fun fillCoversAndFitFitsInsideTheTarget() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("AI Market", context.getString(com.zalvarex.gogoalai.R.string.app_name))
        // For a 200×100 source and a 100×100 target, FILL should give 1.0, the larger of the
        // ratios 0.5 and 1.0. FIT should give 0.5, the smaller.
        assertEquals(1.0, ImageScaleUtils.computeScale(200, 100, 100, 100, Scale.FILL), 0.0)
        assertEquals(0.5, ImageScaleUtils.computeScale(200, 100, 100, 100, Scale.FIT), 0.0)
    }
}
