/*
 * Provides bitmap helpers for rotating, shrinking to a bounding box, rendering text as a QR code,
 * and cropping then scaling an image to a target height. Rotation and bounding-box scaling recycle
 * the bitmap they were given when they return a different one, so callers must use only the
 * returned value afterward. The two crop routines recycle their input only when the flag asks for
 * it. The QR routine encodes text with ZXing, paints one pixel per module, and then enlarges that
 * small raster to a density-based size in one matrix step.
 */
package com.dorleno.android.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Size
import androidx.core.content.ContextCompat
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import com.google.zxing.qrcode.encoder.QRCode
import kotlin.math.ceil
import timber.log.Timber

object Bitmaps {

    /**
     * Rotates an input bitmap and frees the input bitmap.
     */
    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // When given a matrix, createBitmap sizes the output to the rotated bounds, so angles that
        // are not multiples of 90 give a larger bitmap with transparent corners; filtering smooths
        // the resampled edges.
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // The input is recycled unless it is returned itself, so it must not be used after this call.
        if (rotated !== bitmap) {
            bitmap.recycle()
        }
        return rotated
    }

    fun scaleBitmapIfNecessary(bitmap: Bitmap, maxDim: Int): Bitmap {
        return if (bitmap.width > maxDim || bitmap.height > maxDim) {
            // The width is fitted to maxDim first, and the height is clamped only if it still
            // overflows; 4000x3000 with maxDim 1000 gives 1000x750, while 3000x4000 gives 1333 at
            // first, so it becomes 750x1000 instead.
            var scaledHeight = (bitmap.height * (maxDim.toFloat() / bitmap.width)).toInt()
            var scaledWidth = maxDim
            if (scaledHeight > maxDim) {
                scaledHeight = maxDim
                scaledWidth = (bitmap.width * (maxDim.toFloat() / bitmap.height)).toInt()
            }
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
            bitmap.recycle()
            scaledBitmap
        } else {
            bitmap
        }
    }

    /**
     * Creates a QR code bitmap
     *
     * @param context        For android resource lookup
     * @param content The contents to encode in the QR code
     * @return The bitmap representation of the QR code
     */
    fun createQrCodeBitmap(context: Context, content: String): Bitmap {
        // 128 dp is converted to pixels and the 0.5 rounds to the nearest value; a density of 2.75
        // gives 352.5, which truncates to 352.
        val width = (context.resources.displayMetrics.density * 128 + 0.5f).toInt()
        // Level L adds the least redundancy and so gives the fewest modules for a given content;
        // an encoding failure propagates as ZXing's WriterException.
        val qrCode: QRCode = Encoder.encode(content, ErrorCorrectionLevel.L)
        val byteMatrix = qrCode.matrix
        val qrCodeWidth = byteMatrix.width
        val qrCodeHeight = byteMatrix.height
        val pixels = IntArray(qrCodeWidth * qrCodeHeight)
        for (y in 0 until qrCodeHeight) {
            val offset = y * qrCodeWidth
            for (x in 0 until qrCodeWidth) {
                // A cell value of 1 marks a dark module, and every other value is painted white.
                pixels[offset + x] = if (byteMatrix[x, y].toInt() == 1) {
                    ContextCompat.getColor(context, android.R.color.black)
                } else {
                    ContextCompat.getColor(context, android.R.color.white)
                }
            }
        }
        val rasterizedBitmap =
            Bitmap.createBitmap(qrCodeWidth, qrCodeHeight, Bitmap.Config.ARGB_8888)
        rasterizedBitmap.setPixels(pixels, 0, qrCodeWidth, 0, 0, qrCodeWidth, qrCodeHeight)
        val matrix = Matrix()
        // Each axis is scaled by the target width over the module count, so a 25-module code at
        // width 352 uses a factor of 14.08 and becomes a square of about 352 pixels.
        matrix.postScale(
            width.toFloat() / qrCodeWidth,
            width.toFloat() / qrCodeHeight,
        ) //resize the generated bitmap to the target size
        // Filtering is off so module edges stay hard instead of blurring when the factor is not an
        // integer.
        val bitmap = Bitmap.createBitmap(
            rasterizedBitmap, 0, 0, qrCodeWidth, qrCodeHeight, matrix, false
        )
        // The one-pixel-per-module raster is only an intermediate and is freed once the enlarged
        // copy exists.
        rasterizedBitmap.recycle()
        return bitmap
    }

    /**
     * Crops and scales a ticket layer one bitmap
     *
     * @param bitmap              The input bitmap
     * @param size              The target size
     * @param recycle recycle the input bitmap
     */
    fun cropAndScaleTicketLayerOne(
        bitmap: Bitmap,
        size: Size,
        recycle: Boolean,
    ): Bitmap {
        Timber.d("size width=%d, size.height=%d", size.width, size.height)
        // The ratios are height over width; for a 1080x540 target, targetRatio is 0.5.
        val targetRatio = size.height.toFloat() / size.width
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        Timber.d("bitmap width=$bitmapWidth, bitmap height=$bitmapHeight")
        val ratio = bitmapHeight / bitmapWidth.toFloat()
        var currentBitmap = bitmap
        if (ratio > targetRatio) {
            // crop the extra length from the top
            val extraHeight = (bitmapHeight - bitmapWidth * targetRatio).toInt()
            Timber.d("extra y pixels=$extraHeight")
            currentBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                extraHeight,
                bitmapWidth,
                bitmapHeight - extraHeight
            )
            // The identity check keeps the input from being recycled when it is also the result;
            // if the ratios are exactly equal, nothing is cropped and the input is never recycled,
            // even when the flag is set.
            if (recycle && currentBitmap !== bitmap) {
                bitmap.recycle()
            }
        } else if (ratio < targetRatio) {
            // crop the extra length from the right and left
            val extraWidth = (bitmapWidth - bitmapHeight / targetRatio).toInt()
            Timber.d("extra x pixels=$extraWidth")
            currentBitmap = Bitmap.createBitmap(
                bitmap,
                extraWidth / 2,
                0,
                bitmapWidth - extraWidth,
                bitmapHeight
            )
            if (recycle && currentBitmap !== bitmap) {
                bitmap.recycle()
            }
        }
        Timber.d(
            "cropped width=%d, cropped height=%d",
            currentBitmap.width,
            currentBitmap.height
        )
        // The height is driven to size.height and the width follows the aspect ratio with rounding
        // up: 1000x500 scales by 1.08 to 1080, and the height is 1080 * 500 / 1000 = 540.
        val scaleRatio = size.height.toFloat() / currentBitmap.height.toFloat()
        val scaledWidth = ceil(currentBitmap.width * scaleRatio).toInt()
        // The height is derived from the rounded-up width rather than set to size.height, so it
        // can come out one pixel larger.
        val scaledHeight = ceil(scaledWidth * currentBitmap.height.toFloat() / currentBitmap.width).toInt()
        Timber.d("scaled width=%d, scaled height=%d", scaledWidth, scaledHeight)
        // Scaling is unfiltered; the cropped intermediate is handed straight to the scaler.
        return Bitmap.createScaledBitmap(
            currentBitmap,
            scaledWidth,
            scaledHeight,
            false
        )
    }

    /**
     * Crops and scales a ticket layer two bitmap
     *
     * @param bitmap              The input bitmap
     * @param size              The target size
     * @param recycle recycle the input bitmap
     */
    fun cropAndScaleTicketLayerTwo(
        bitmap: Bitmap,
        size: Size,
        recycle: Boolean,
    ): Bitmap {
        Timber.d("size width=%d, size.height=%d", size.width, size.height)
        val targetRatio = size.height.toFloat() / size.width
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        Timber.d("bitmap width=$bitmapWidth, bitmap height=$bitmapHeight")
        val ratio = bitmapHeight / bitmapWidth.toFloat()
        var currentBitmap = bitmap
        // Unlike layer one, a bitmap that is too wide is not cropped, so the width can exceed
        // size.width: for a 1080x540 target, a 1000x400 input scales by 1.35 to 1350x540.
        if (ratio > targetRatio) {
            // crop the extra length from the top
            val extraHeight = (bitmapHeight - bitmapWidth * targetRatio).toInt()
            Timber.d("extra y pixels=$extraHeight")
            currentBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                extraHeight,
                bitmapWidth,
                bitmapHeight - extraHeight
            )
            if (recycle && currentBitmap !== bitmap) {
                bitmap.recycle()
            }
        }
        Timber.d(
            "cropped width=%d, cropped height=%d",
            currentBitmap.width,
            currentBitmap.height
        )
        val scaleRatio = size.height.toFloat() / currentBitmap.height.toFloat()
        val scaledWidth = ceil(currentBitmap.width * scaleRatio).toInt()
        val scaledHeight = ceil(scaledWidth * currentBitmap.height.toFloat() / currentBitmap.width).toInt()
        Timber.d("scaled width=%d, scaled height=%d", scaledWidth, scaledHeight)
        return Bitmap.createScaledBitmap(
            currentBitmap,
            scaledWidth,
            scaledHeight,
            false
        )
    }
}
