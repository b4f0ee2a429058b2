/*
 * Creates an Android ImageReader with the given width, height, pixel format and maximum number of
 * images, and wraps it in a ReaderWrapper.
 */
package app.http;

import android.media.ImageReader;

import app.lambda.ReaderWrapper;

public abstract class ImageReaderFactory {
    public static ReaderWrapper createImageReader(int width, int height, int format, int numImages) {
        ImageReader imageReader = ImageReader.newInstance(width, height, format, numImages);
        return new ReaderWrapper(imageReader);
    }
}
