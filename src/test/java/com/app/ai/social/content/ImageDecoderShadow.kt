package com.app.ai.social.content

import android.graphics.ImageDecoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import java.io.FileDescriptor
import java.io.FileInputStream

/**
 * Robolectric's legacy graphics (the native ones have no Linux Arm build) decode an image from a
 * stream but not from the file descriptor that sdk 34+ opens for a content Uri: this reads that
 * descriptor as a stream.
 */
@Implements(ImageDecoder::class, isInAndroidSdk = false)
class ImageDecoderShadow : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation(minSdk = 34)
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, src: ImageDecoder.Source): ImageDecoder =
            ShadowImageDecoder.nCreate(FileInputStream(fd), ByteArray(16 * 1024), preferAnimation, src)
    }
}
