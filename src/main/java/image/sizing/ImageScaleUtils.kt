package image.sizing

import androidx.annotation.Px
import coil.size.Scale

object ImageScaleUtils {

   /**
    * Compute the scale from [srcWidth] x [srcHeight] to [dstWidth] x [dstHeight].
    * @return 缩放比例
    */
   @JvmStatic
   fun computeScale(
      @Px srcWidth: Int,
      @Px srcHeight: Int,
      @Px dstWidth: Int,
      @Px dstHeight: Int,
      scale: Scale
   ): Double {

      // A zero source side gives Infinity or NaN here rather than throwing.
      val sWidth = dstWidth.toDouble()/srcWidth
      val sHeight = dstHeight.toDouble()/srcHeight

      // FILL takes the larger ratio so the image covers the target, and FIT takes the smaller so
      // it fits inside. For example, 200x100 into 100x100 gives FILL 1.0 and FIT 0.5.
      return when(scale) {
         Scale.FILL -> maxOf(sWidth, sHeight)
         Scale.FIT -> minOf(sWidth, sHeight)
      }
   }


}
