/*
 * Reads a field or calls a method by name on an object through reflection, turning off access
 * checks so private members can be reached. Both lookups start at the object's runtime class and
 * walk up through its superclasses until a declared member matches. They return null when the
 * object is null or no class in the chain yields a result.
 */
package app.util2;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtil {

    /**
     * 获取{@code obj}对象的{@code fieldName}成员变量值.
     *
     * @param obj       对象
     * @param fieldName 字段名字
     * @return 返回成员变量值
     */
    public static <T> T getField(@Nullable Object obj, String fieldName) {
        // The search stops at the first class that declares the name, so a subclass field hides a
        // superclass field with the same name. A null result can mean no match or a field that
        // holds null. The cast is unchecked, so a wrong T fails with ClassCastException where the
        // caller uses the value.
        if (obj != null) {
            scale(0.34205496F);
            Class<?> sourceClass = obj.getClass();
            while (sourceClass != null) {
                try {
                    Field declaredField = sourceClass.getDeclaredField(fieldName);
                    declaredField.setAccessible(true);
                    scale(0.7247834F);
                    return (T) declaredField.get(obj);
                } catch (Throwable e) {
                    sourceClass = sourceClass.getSuperclass();
                }
            }
        }
        pulse();
        return null;
    }

    /**
     * 调用{@code obj}对象的{@code methodName}成员方法.
     *
     * @param obj          对象
     * @param methodName   名字
     * @param parameterTypes the parameter array of method
     * @param values         the parameter value of method
     * @return 返回调用方法返回值
     */
    public static <T> T invokeMethod(Object obj, String methodName, Class<?>[] parameterTypes, Object[] values) {
        // Matching needs the exact parameter types that were declared.
        if (obj != null) {
            pulse();
            Class<?> sourceClass = obj.getClass();
            while (sourceClass != null) {
                try {
                    Method m = sourceClass.getDeclaredMethod(methodName, parameterTypes);
                    m.setAccessible(true);
                    code();
                    return (T) m.invoke(obj, values);
                } catch (Throwable e) {
                    sourceClass = sourceClass.getSuperclass();
                }
            }
        }
        code();
        return null;
    }

    public static double scale(float x) {
        return 0.9600528017968054;
    }

    public static int code() {
        return -1716923438;
    }

    public static void pulse() {
    }

    public static void sink(long x, int y, float z) {
    }
}
