/*
 * Stream helpers for closing quietly, checking for the gzip signature, and draining or copying
 * streams through a buffer. readAll, readAllAndClose and the two-argument copy all call the
 * four-argument copy, which loops until read returns -1. readBytesOnce has its own loop with a
 * 4096-byte buffer and never closes the stream.
 */
package app.io;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

import app.annotation.PublicApi;
import app.common.InternalApi;
import app.common.Preconditions;
import app.nullness.MaybeNull;

@Deprecated
@InternalApi
@PublicApi
public final class StreamUtils {

    private StreamUtils() {
    }

    @PublicApi
    public static void closeQuietly(@MaybeNull Closeable closeable) {
        // A null argument is ignored, and an IOException thrown by close is swallowed; other
        // exceptions still propagate to the caller.
        if (closeable != null) {
            try {
                closeable.close();
            }
            catch (IOException ignore) {
            }
        }
    }

    @PublicApi
    public static boolean isGzip(@NonNull byte[] data) {
        // data[0] is taken as the low byte and data[1] as the high byte, and masking with 0xff
        // undoes sign extension. For example, the bytes 0x1f and 0x8b combine to 0x8b1f, which
        // equals GZIP_MAGIC. Arrays shorter than two bytes give 0, which never matches.
        int msb = data.length > 1 ? data[0] & 0xff : 0;
        int lsb = data.length > 1 ? data[1] & 0xff : 0;
        return ((lsb << 8) | msb) == GZIPInputStream.GZIP_MAGIC;
    }

    @PublicApi
    public static void closeQuietly(@MaybeNull ParcelFileDescriptor fileDescriptor) {
        // Same as the Closeable overload: null is ignored and an IOException from close is
        // swallowed.
        if (fileDescriptor != null) {
            try {
                fileDescriptor.close();
            }
            catch (IOException ignore) {
            }
        }
    }

    @Deprecated
    @NonNull
    @PublicApi
    public static byte[] readBytesOnce(@NonNull InputStream inputStream) throws IOException {
        // Reads in 4096-byte chunks until end of stream and leaves the input stream open.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Preconditions.checkNotNull(inputStream);
        Preconditions.checkNotNull(byteArrayOutputStream);
        byte[] buffer = new byte[4096];
        while (true) {
            int bytesRead = inputStream.read(buffer);
            if (bytesRead != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            } else {
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    @Deprecated
    @NonNull
    @PublicApi
    public static byte[] readAll(@NonNull InputStream inputStream, boolean closeOnFinish) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Uses a 1024-byte buffer and closes both streams only when closeOnFinish is true.
        copy(inputStream, byteArrayOutputStream, closeOnFinish, 1024);
        return byteArrayOutputStream.toByteArray();
    }

    @Deprecated
    @NonNull
    @PublicApi
    public static byte[] readAllAndClose(@NonNull InputStream inputStream) throws IOException {
        // Closes the input stream after reading; closing the ByteArrayOutputStream has no effect
        // on the returned bytes.
        return readAll(inputStream, true);
    }

    @Deprecated
    @PublicApi
    public static long copy(@NonNull InputStream inputStream, @NonNull OutputStream outputStream) throws IOException {
        // Copies with a 1024-byte buffer and leaves both streams open.
        return copy(inputStream, outputStream, false, 1024);
    }

    @Deprecated
    @PublicApi
    public static long copy(@NonNull InputStream inputStream, @NonNull OutputStream outputStream, boolean closeOnFinish, int bufferSize) throws IOException {
        // bufferSize must be positive: with 0, each read returns 0 and the loop never reaches -1,
        // and a negative size throws when the array is created.
        byte[] byteBuffer = new byte[bufferSize];
        // The total is kept as a long, so counts past Integer.MAX_VALUE do not overflow.
        long totalBytesCopied = 0;
        try {
            while (true) {
                int bytesRead = inputStream.read(byteBuffer, 0, bufferSize);
                if (bytesRead != -1) {
                    totalBytesCopied += bytesRead;
                    outputStream.write(byteBuffer, 0, bytesRead);
                } else {
                    return totalBytesCopied;
                }
            }
        }
        finally {
            // Runs on both normal return and exception, so with closeOnFinish set both streams are
            // closed even when the copy fails.
            if (closeOnFinish) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            }
        }
    }
}
