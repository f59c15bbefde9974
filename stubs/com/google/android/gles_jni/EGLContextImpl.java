/*
 * getGL gives null here, unlike a device's context.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/** Stand-in for the device's EGL context, made without the native GL that the test host lacks. */
public class EGLContextImpl extends EGLContext {
    public EGLContextImpl(long context) {}

    @Override
    public GL getGL() {
        return null;
    }
}
