/*
 * Draws an external OES texture as a full-screen quad, either unchanged or recoloured through a
 * luma-based colormap. The constructor packs the quad corners, two texture-coordinate sets and the
 * index list into direct native-order buffers. It then builds one GL program, picked by its flag,
 * and looks up that program's two attribute locations. Each draw() call binds that program and the
 * texture to unit 0. It points the attributes at the buffers, renders one triangle fan, and
 * disables the attribute arrays again. Both the constructor and draw() issue GL calls, so a GL
 * context must be current on the calling thread.
 */
package app.filter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * An instance holds a program handle that belongs to the context that was current when it was
 * built. The buffers it owns are read by GL at every draw, so they live as long as the instance.
 */
public class OesTextureFilter {
    /**
     * Clip-space corners, two floats each, in the order top-left, bottom-left, bottom-right,
     * top-right. This runs counterclockwise, which matters once draw() enables face culling.
     */
    private static final float[] VERTEX_COORDS = {
            -1.0f, 1.0f,
            -1.0f, -1.0f,
            1.0f, -1.0f,
            1.0f, 1.0f
    };

    /**
     * Per-corner texture coordinates in the same order as VERTEX_COORDS. They follow s = (1 - y) /
     * 2 and t = (1 - x) / 2, so s runs along the screen's vertical axis and t runs right to left.
     * For example, the top-right corner (1, 1) gets (0, 0).
     */
    private static final float[] TEXTURE_COORDS = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f
    };

    /**
     * Same t values as TEXTURE_COORDS, but s is mirrored to s = (1 + y) / 2. The top-left corner
     * gets (1, 1) instead of (0, 1), so the image is reversed along the texture's s axis.
     */
    private static final float[] TEXTURE_COORDS_FLIPPED = {
            1.0f, 1.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    };
    /**
     * Indices into the four corners, stored as bytes because draw() passes GL_UNSIGNED_BYTE. Any
     * index must stay below the vertex count of 4.
     */
    private static final byte[] DRAW_ORDER = {0, 1, 2, 3};
    /**
     * Passes the 2D position through unchanged and hands the per-vertex texture coordinate to the
     * fragment stage for interpolation. GL fills the missing z and w of vPosition with 0 and 1.
     */
    private final String vertexShader = "" +
            "attribute vec4 vPosition;" +
            "attribute vec2 inputTextureCoordinate;" +
            "varying vec2 textureCoordinate;" +
            "void main()" +
            "{" +
            "gl_Position = vPosition;" +
            "textureCoordinate = inputTextureCoordinate;" +
            "}";

    /**
     * Samples the external texture at the interpolated coordinate and writes the texel as is. The
     * extension directive must sit on its own line, which is why it ends with a newline while the
     * other pieces do not.
     */
    private final String passthroughShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() { " +
                    " gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
                    "}";

    private final String grayscaleShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() { " +
                    " gl_FragColor = texture2D(s_texture, textureCoordinate);\n" +
                    "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n" +
                    "  gl_FragColor = vec4(average, average, average, 1.0);\n" +
                    "" +
                    "}";

    private final String maskShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() { " +
                    "  vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
                    "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);" +
                    "}";

    private final String flipShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() { " +
                    "  vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y)); " +
                    "  gl_FragColor = color;" +
                    "}";

    private final String blueTintShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
                    "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);" +
                    "}";

    private final String invertShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() { " +
                    "  gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);" +
                    "}";

    //cool - begin
    private final String coolColormapShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +

                    "uniform samplerExternalOES s_texture;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_COOL预设的颜色映射表\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                    "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = c7;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";
    // cool -- end

    private final String hotColormapShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_HOT预设的颜色映射表\n" +
                    "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.25) {\n" +
                    "        color = mix(c0, c1, gray * 4.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n" +
                    "    } else {\n" +
                    "        color = c3;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";


    private final String hotRgbColormapShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n" +


                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.1) {\n" +
                    "        color = mix(c0, c1, gray * 10.0);\n" +
                    "    } else if (gray < 0.2) {\n" +
                    "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n" +
                    "    } else if (gray < 0.3) {\n" +
                    "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n" +
                    "    } else if (gray < 0.4) {\n" +
                    "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n" +
                    "    } else if (gray < 0.6) {\n" +
                    "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n" +
                    "    } else {\n" +
                    "        color = c6;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";


    // Jet
    private final String jetColormapShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_JET预设的颜色映射表RGBA\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                    "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";


    private final String heatShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main() {\n" +
                    "    vec4 color = texture2D(s_texture, textureCoordinate);\n" +
                    "    float value = color.r;\n" +
                    "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n" +
                    "    gl_FragColor = vec4(heatColor,1.0);}";


    /**
     * Luma uses the weights 0.299, 0.587 and 0.114, then falls into one of eight bands each 0.125
     * wide. Within each of the first seven bands, (gray - bandStart) * 8 runs from 0 to 1, and the
     * last band is c7. For example, gray 0.1 gives
     * mix(c0, c1, 0.8). Alpha comes from the stops and is always 1.0.
     */
    private final String rgbaColormapShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    //对应RGBA的值\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                    "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = c7;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

    /**
     * Matches the two floats per corner in the coordinate arrays.
     */
    private final int COORDS_PER_VERTEX = 2;
    /**
     * Byte distance between consecutive corners: 2 floats times 4 bytes = 8. This equals tight
     * packing.
     */
    private final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4;
    /**
     * The buffers are client-side arrays whose contents GL reads during glDrawElements, not when
     * the pointer is set. Because of that, they must stay reachable and unchanged between draws.
     */
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    private FloatBuffer textureBufferFlipped;
    private ByteBuffer drawListBuffer;
    /**
     * Program handle from GlShaderUtils.createProgram. It is fixed at construction, so one
     * instance never switches shaders.
     */
    private int program;

    /**
     * Attribute locations looked up once in the constructor and reused by every draw().
     */
    private int positionHandle;
    private int textureCoordHandle;

    /**
     * colormapRgb selects the fragment shader for the instance's whole lifetime. Because it
     * compiles shaders and queries attributes, a GL context must be current when it runs.
     */
    public OesTextureFilter(boolean colormapRgb) {
        // 8 floats times 4 bytes = 32 bytes. The buffer is direct because GL reads client vertex
        // arrays from native memory, not from a Java heap array.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4);
        // Without native order, GL would read the float bytes in the wrong order on little-endian
        // devices.
        byteBuffer.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuffer.asFloatBuffer();
        // put leaves the buffer position at 8. The following rewind is needed because
        // glVertexAttribPointer starts reading at the current position.
        vertexBuffer.put(VERTEX_COORDS);
        ((Buffer) vertexBuffer).position(0);

        // Built the same way as the vertex buffer: 8 floats, 32 bytes, native order, rewound after
        // filling.
        ByteBuffer bbTexture = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * 4);
        bbTexture.order(ByteOrder.nativeOrder());
        textureBuffer = bbTexture.asFloatBuffer();
        textureBuffer.put(TEXTURE_COORDS);
        ((Buffer) textureBuffer).position(0);

        // The mirrored coordinate set gets its own buffer, so draw() can switch sets just by
        // passing a different pointer.
        ByteBuffer bbFlipped = ByteBuffer.allocateDirect(TEXTURE_COORDS_FLIPPED.length * 4);
        bbFlipped.order(ByteOrder.nativeOrder());
        textureBufferFlipped = bbFlipped.asFloatBuffer();
        textureBufferFlipped.put(TEXTURE_COORDS_FLIPPED);
        ((Buffer) textureBufferFlipped).position(0);

        // One byte per index, so 4 bytes in total. Byte order has no effect on single-byte values.
        ByteBuffer dlb = ByteBuffer.allocateDirect(DRAW_ORDER.length);
        dlb.order(ByteOrder.nativeOrder());
        drawListBuffer = dlb;
        drawListBuffer.put(DRAW_ORDER);
        ((Buffer) drawListBuffer).position(0);

        // In the colormap program, black (gray 0) maps to c0 = (0, 0, 0.5), which is dark blue.
        // White gives gray 0.299 + 0.587 + 0.114 = 1.0, which falls in the last band and outputs
        // c7 = (0.5, 0, 0).
        if (colormapRgb) {
            // Colormap program; otherwise the texture is drawn unchanged
            program = GlShaderUtils.createProgram(vertexShader, rgbaColormapShader);
        } else {
            // No colour change: each fragment receives the sampled texel unchanged.
            program = GlShaderUtils.createProgram(vertexShader, passthroughShader);
        }

        // Both names are read in the vertex shader, so they stay active after linking.
        // glGetAttribLocation returns -1 for a name the program lacks, and the enable calls in
        // draw() would then fail.
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        textureCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    /**
     * texture must be a texture name usable with GL_TEXTURE_EXTERNAL_OES, since both fragment
     * shaders declare a samplerExternalOES. flipHorizontal picks the mirrored coordinate set for
     * this call only.
     */
    public void draw(int texture, boolean flipHorizontal) {
        // Must come before any attribute setup, because the handles belong to this program.
        GLES20.glUseProgram(program);

        // Both fan triangles, (0,1,2) and (0,2,3), wind counterclockwise in clip space. They are
        // therefore front-facing under the default GL_CCW front face and GL_BACK cull mode, and
        // are not discarded. Culling remains enabled after this method returns.
        GLES20.glEnable(GLES20.GL_CULL_FACE);

        // s_texture is never set, so it keeps the uniform default of 0 and reads unit 0. The
        // texture therefore has to be bound on GL_TEXTURE0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The external target is required, because a samplerExternalOES cannot sample a texture
        // bound to GL_TEXTURE_2D.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);

        // The array must be enabled for the attribute to take per-vertex values from the buffer
        // rather than a constant.
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Two floats per vertex with an 8-byte stride, read from the buffer's position 0 as set in
        // the constructor.
        GLES20.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false,
                VERTEX_STRIDE, vertexBuffer);

        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        // The two sets differ only in s. For example, the bottom-left vertex samples (0, 1) when
        // flipped and (1, 1) otherwise.
        if (flipHorizontal) {
            GLES20.glVertexAttribPointer(textureCoordHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false,
                    VERTEX_STRIDE, textureBufferFlipped);
        } else {
            GLES20.glVertexAttribPointer(textureCoordHandle, COORDS_PER_VERTEX, GLES20.GL_FLOAT, false,
                    VERTEX_STRIDE, textureBuffer);
        }

        // A four-index fan yields triangles (0,1,2) and (0,2,3). Together they cover the whole
        // [-1, 1] clip square, so every pixel of the viewport is written.
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, DRAW_ORDER.length, GLES20.GL_UNSIGNED_BYTE, drawListBuffer);

        // Disabling both arrays keeps later draws that reuse these attribute indices from reading
        // this class's client buffers.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(textureCoordHandle);
    }
}
