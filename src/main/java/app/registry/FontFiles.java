/*
 * Stages font data on disk and maps it into memory. createTempFontFile reserves an empty file in
 * the app cache, copyRawResourceToFile fills a file from a raw resource through copyStreamToFile,
 * and mapFontFile maps the content behind a Uri read-only. Failures come back as null or false,
 * and closeQuietly keeps a close-time IOException from replacing the result.
 */
package app.registry;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public abstract class FontFiles {

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignore) {
                // ignore
            }
        }
    }

    // Create an empty, uniquely named file in the cache.
    public static File createTempFontFile(Context context) {
        // A null cache directory leaves nowhere to create the file, so null is returned.
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Process and thread ids keep concurrent callers apart; the loop index then picks the
        // first free name, e.g. .font12-34-0, then .font12-34-1.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        // Give up after 100 tries.
        for (int i = 0; i < 100; ++i) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile succeeds only for a name that did not exist, so an existing file
                // is never reused; an IOException moves on to the next index.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignore) {
                // ignore
            }
        }
        return null;
    }

    public static boolean copyRawResourceToFile(File outFile, Resources res, int id) {
        InputStream is = null;
        try {
            is = res.openRawResource(id);
            return copyStreamToFile(outFile, is);
        } finally {
            closeQuietly(is);
        }
    }

    public static boolean copyStreamToFile(File outFile, InputStream in) {
        // Disk writes are allowed on this thread only while copying; the previous policy is
        // restored in finally, after the output is closed.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(outFile, false);
            byte[] buffer = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns -1; the input stream is not closed
            // here and stays with the caller.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.getMessage();
            return false;
        } finally {
            closeQuietly(out);
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    // Map the file pointed to by uri to read only memory.
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();

        // try-with-resources closes the descriptor and the stream even when mapping throws; the
        // mapping itself stays valid after its channel closes.
        try (ParcelFileDescriptor fd = contentResolver.openFileDescriptor(uri, "r",
                null /* cancellationSignal */)) {
            if (fd == null) return null;
            try (FileInputStream fis = new FileInputStream(fd.getFileDescriptor())) {
                FileChannel channel = fis.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
