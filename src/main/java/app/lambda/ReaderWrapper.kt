package app.lambda

import android.media.ImageReader

/** Holds the ImageReader made by ImageReaderFactory.createImageReader. */
class ReaderWrapper(val imageReader: ImageReader)
