/*
 * Renders camera frames with GL on demand. onSurfaceCreated makes an external OES texture, wraps
 * it in a SurfaceTexture and opens the camera on it through CameraProxy. Each new frame requests a
 * render, and onDrawFrame latches the frame and has OesTextureFilter draw it. The camera is opened
 * on the main thread via post, while the GL work stays on the render thread.
 */
package com.dorvitra.identify.ui.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.filter.CameraProxy;
import app.filter.OesTextureFilter;

/**
 * Live camera picture drawn through GL with the heat colour map of the thermal image.
 */
public class CameraSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {

    private final CameraProxy cameraProxy;
    private SurfaceTexture surfaceTexture;
    private OesTextureFilter filter;
    private int textureId;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraProxy = new CameraProxy(context);
        // GLES 2 must be chosen before setRenderer.
        setEGLContextClientVersion(2);
        setRenderer(this);
        // Frames are drawn only when requestRender is called, and the frame listener calls it once
        // per camera frame.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public CameraProxy getCameraProxy() {
        return cameraProxy;
    }

    public void switchCamera() {
        cameraProxy.switchCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the texture does not exist yet, and onSurfaceCreated opens the
        // camera instead.
        if (surfaceTexture != null) {
            post(() -> cameraProxy.open(surfaceTexture));
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // Camera frames arrive in an external OES texture, which needs its own target and
        // filtering set here.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        surfaceTexture = new SurfaceTexture(textureId);
        // The listener can fire on any thread, and requestRender may be called from any thread.
        surfaceTexture.setOnFrameAvailableListener(texture -> requestRender());
        filter = new OesTextureFilter(true);
        // onSurfaceCreated runs on the GL thread, so opening the camera is posted to the main
        // thread.
        post(() -> cameraProxy.open(surfaceTexture));
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Latches the newest camera frame into textureId; this must run on the GL thread, where
        // onDrawFrame runs.
        surfaceTexture.updateTexImage();
        // The front-camera flag is read on every frame, so it follows switchCamera.
        filter.draw(textureId, cameraProxy.isFrontCamera());
    }
}
