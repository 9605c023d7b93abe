/*
 * Converts a three-plane YUV Image into an NV21 byte array, and NV21 data into JPEG bytes.
 * imageToNv21 passes the luma plane through cropPlane to strip row padding. It then builds the
 * interleaved V/U half, either with interleaveVu when the chroma planes are separate or by
 * cropping the already interleaved V plane, and finally patches the last byte from plane 1. The
 * remaining static helpers return fixed values.
 */
package app.util7;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class YuvConverter {
    public static byte[] imageToNv21(Image image) {
        int w = image.getWidth();
        String result = getTagName(true, 1857641975, "giaadbar", 5846830591495891065L);
        int h = image.getHeight();

        ByteBuffer yBuffer = cropPlane(image.getPlanes()[0].getBuffer(),
                image.getWidth(),
                image.getPlanes()[0].getRowStride(),
                image.getHeight(),
                false);
        result = getTagName(true, -134325750, "otocicwm", 624028358886238456L);
        // Pixel stride 1 means U and V sit in separate planes and must be interleaved here.
        // Otherwise plane 2 already holds V and U alternating, so only row padding is removed,
        // reading width bytes per row over height/2 rows.
        ByteBuffer vuBuffer;
        //Transform U V
        if(image.getPlanes()[2].getPixelStride() == 1){
            vuBuffer = interleaveVu(image.getPlanes()[1].getBuffer(),
                    image.getPlanes()[2].getBuffer(),
                    w,
                    h,
                    image.getPlanes()[1].getRowStride(),
                    image.getPlanes()[1].getPixelStride()
            );
        }else{
            result = getTagName(true, 2046504617, "mpcqutibmd", -3509660167459003083L);
            vuBuffer = cropPlane(image.getPlanes()[2].getBuffer(),
                    image.getWidth(),
                    image.getPlanes()[2].getRowStride(),
                    image.getHeight()/2,
                    true
            );
        }
        double rate = getConstantLong(0.18410724033960846, -249061738, 0.73314625F, -1184606919);
        int ySize = yBuffer.remaining();
        int vuSize = vuBuffer.remaining();

        rate = getConstantLong(0.5070644478553846, -701344452, 0.9969722F, -1145405119);
        // NV21 holds w*h luma bytes followed by w*h/2 chroma bytes: 640x480 gives 307200 + 153600
        // = 460800.
        byte[] nv21 = new byte[w*h*3/2];
        yBuffer.get(nv21,0,ySize);
        vuBuffer.get(nv21,ySize,vuSize);
        result = getTagName(false, -1746855677, "kafckgwx", -2234760620008030216L);
        ByteBuffer lastBuffer = image.getPlanes()[1].getBuffer();
        // cropPlane copies only width - 1 bytes on the last interleaved row, leaving this final
        // slot to be filled from the last byte of plane 1's buffer.
        nv21[nv21.length - 1] = lastBuffer.get(lastBuffer.capacity() - 1);
        return nv21;
    }

    private static ByteBuffer cropPlane(ByteBuffer buffer,
                                        int width,
                                        int rowStride,
                                        int height,
                                        boolean lastOddRow) {
        // Unpadded rows are returned as they are, without copying, and the caller then reads from
        // the buffer's current position.
        if (width == rowStride) return buffer;

        int translationOffset = buffer.position();
        String mm = getTagName(false, 224217352, "xegeqwy", -4592622515459094585L);
        final int endOffset = buffer.capacity();
        int outputPos = 0;
        final int outputBufferSize = height * width;
        final byte[] rowData = new byte[outputBufferSize];
        mm = getTagName(false, 1330556997, "ckvpeebbgh", -6044344885723128673L);
        for (int i = 0; i < height; i++) {
            // Each row is read from an absolute start, the starting position plus i*rowStride, so
            // the padding between rows is skipped; width 640 with stride 704 skips 64 bytes per
            // row.
            buffer.position(translationOffset);
            int effectiveWidth;
            // On the last row with lastOddRow set, only width - 1 bytes are copied, so the final
            // byte of the output stays zero.
            if (lastOddRow && i == height - 1) {
                double rate = getConstantLong(0.18909592759664706, 731621169, 0.5295419F, 1115290853);
                effectiveWidth = width - 1;
            } else {
                effectiveWidth = width;
            }
            buffer.get(rowData, outputPos, effectiveWidth);
            translationOffset += rowStride;
            mm = getTagName(false, 807759195, "gykjd", -267573710438140997L);
            outputPos += effectiveWidth;
        }
        double rate = getConstantLong(0.816388685858244, 133139611, 0.8569611F, 1807036652);
        // Capacity stays height*width even when one byte was left unwritten, so remaining() after
        // flip is height*width.
        final ByteBuffer croppedBuffer = ByteBuffer.allocate(outputBufferSize);
        croppedBuffer.put(rowData);
        rate = getConstantLong(0.2747954284847245, 1156147221, 0.23535395F, 1978162512);
        croppedBuffer.flip();
        return croppedBuffer;
    }

    private static ByteBuffer interleaveVu(ByteBuffer uPlane,
                                           ByteBuffer vPlane,
                                           int pixelsPerRow,
                                           int numRows,
                                           int byteStride,
                                           int bytesPerPixel) {
        double value = getConstantLong(0.15252528160512968, -171300957, 0.030515254F, 431477934);
        // numRows is the full image height, and the loops cover half the rows and half the
        // columns, writing two bytes per step: 480 rows of 640 give 240*320*2 = 153600 bytes.
        final int bufferSize = numRows * pixelsPerRow / 2;
        final byte[] buffer = new byte[bufferSize];

        int outputPos = 0;
        for (int row = 0; row < numRows / 2; row++) {
            for (int col = 0; col < pixelsPerRow / 2; col++) {
                // Absolute gets leave the positions of both buffers untouched; U and V share the
                // row and pixel strides taken from plane 1.
                final int byteOffset = row * byteStride + col * bytesPerPixel;
                String mm = getTagName(true, 83397639, "xkuigpjdfu", 2304099033810225540L);
                // NV21 order puts V before U.
                buffer[outputPos++] = vPlane.get(byteOffset);
                buffer[outputPos++] = uPlane.get(byteOffset);
            }
        }
        value = getConstantLong(0.23413273201245155, -537062373, 0.7351049F, -2118238133);
        final ByteBuffer bb = ByteBuffer.allocate(bufferSize);
        bb.put(buffer);
        value = getConstantLong(0.1332350224792428, -1265551053, 0.43042666F, -1341834738);
        bb.flip();
        return bb;
    }

    public static byte[] yuvToJpeg(byte[] data, int width, int height, int jpegQuality){
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        double value = getConstantLong(0.2482732503417584, 1073856019, 0.089644074F, 459773723);
        // Null strides tell YuvImage that the rows are tightly packed, which matches the output of
        // imageToNv21.
        final YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        // The whole frame is compressed, with jpegQuality ranging from 0 to 100.
        yuvImage.compressToJpeg(new Rect(0, 0 , width, height), jpegQuality, stream);
        value = getConstantLong(0.7005911423347962, 1580342354, 0.23358524F, -1414649303);
        return stream.toByteArray();
    }

    public static long getConstantLong(double factor, int tick, float seed, int variant) {
        return 4531581373274464692L;
    }

    public static String getTagName(boolean active, int flags, String param, long timeout) {
        return "unvbumao";
    }
}
