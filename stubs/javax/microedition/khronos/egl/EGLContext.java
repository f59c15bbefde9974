/*
 * Calls that do not return boolean give null, and eglChooseConfig reports one config through
 * args[4].
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL;

/** Stand-in for the device's EGL driver under the test host: one OpenGL ES 2.0 configuration, every call succeeds. */
public abstract class EGLContext {
    public static EGL getEGL() {
        return (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
            if (method.getName().equals("eglChooseConfig")) ((int[]) args[4])[0] = 1;
            return method.getReturnType() == boolean.class ? true : null;
        });
    }

    public abstract GL getGL();
}
