package e4;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Stand-in for Kotlin's FunctionReferenceImpl: calls the method name of owner on the bound receiver. */
public abstract class g_2 {
    public final Object receiver;
    public final Class owner;
    public final String name;

    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    /**
     * Kotlin's FunctionReferenceImpl defines no invoke; its compiled subclasses call their target
     * directly, not through a reflective lookup by name.
     */
    public Object invoke(Object arg) {
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 1) {
                try {
                    method.setAccessible(true);
                    return method.invoke(receiver, arg);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No method " + name + " in " + owner.getName());
    }
}
