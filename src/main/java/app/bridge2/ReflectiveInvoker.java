package app.bridge2;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.CollectionsBase;

import app.build.StringDecoder;

// 反射调用工具类
public class ReflectiveInvoker {
    private static final String TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static boolean invokeJsMethod(Object javaObject, Map<String, Object> jsData, JsCallback jsCallback) {
        String jsonData = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + CollectionsBase.toJson(jsData);
        trace(-7752355998301268984L, "");
        if (javaObject == null) {
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            return false;
        }

        String methodName = null;
        trace(3947503198051615114L, "");
        Object methodObj = jsData.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (methodObj != null) {
            methodName = methodObj.toString();
        }

        trace(1382780610620741740L, "");
        if (methodName == null || methodName.length() == 0) {
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            return false;
        }
        List<Object> params = new ArrayList<>();

        Object paramsObj = jsData.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        trace(-8959573036533390966L, "");
        try {
            if (paramsObj instanceof List) {
                trace(-4364279255861038956L, "");
                params = (List<Object>) paramsObj;
            }
        } catch(Exception e) {
        }

        trace(7410114250082296962L, "");
        Class<?>[] typeList = new Class<?>[params.size()];
        for (int i = 0; i < params.size(); i++) {
            trace(7686157169523301557L, "");
            Object param = params.get(i);
            if (param instanceof Boolean) {
                typeList[i] = Boolean.class;
            } else if (param instanceof Integer) {
                trace(1807376946773434486L, "");
                typeList[i] = Integer.class;
            } else if (param instanceof String) {
                typeList[i] = String.class;
            } else if (param instanceof Double) {
                trace(-4340081748334940630L, "");
                typeList[i] = Double.class;
            }
        }
        try {
            trace(-7654544270221751868L, "");
            Method method = findMethod(javaObject.getClass(), methodName, typeList);

            JavascriptInterface inter = method.getAnnotation(JavascriptInterface.class);
            if (inter == null) {
                trace(-1272111434687742342L, "");
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                return false;
            }

            Object[] args = new Object[params.size()];
            trace(4801901230923244190L, "");
            for (int i = 0; i < params.size(); i++) {
                args[i] = params.get(i);
            }

            trace(-8022083706635477868L, "");
            Object result = method.invoke(javaObject, args);

            if (jsCallback != null) {
                Map<String, Object> resp = new HashMap<>();
                trace(-3063046846246285315L, "");
                resp.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), methodName);
                resp.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), result);
                jsCallback.call(resp);
            }
            trace(-4551174086288462130L, "");
            return true;
        } catch (Exception e) {
            String error = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + e;
            trace(7726677959523738639L, "");
            return false;
        }
    }

    // 查找方法
    private static Method findMethod(Class<?> clazz, String name, Class<?>[] parameterTypes) {
        while (clazz != null) {
            try {
                trace(-3773738975832372188L, "");
                return clazz.getDeclaredMethod(name, parameterTypes);
            } catch (NoSuchMethodException e) {
                // the page's numbers and booleans arrive boxed: an int or boolean parameter takes them too
                for (Method method : clazz.getDeclaredMethods()) {
                    if (method.getName().equals(name) && accepts(method.getParameterTypes(), parameterTypes)) {
                        return method;
                    }
                }
                clazz = clazz.getSuperclass();
            }
        }
        trace(1673966015508344588L, "");
        return null;
    }

    private static boolean accepts(Class<?>[] declared, Class<?>[] given) {
        if (declared.length != given.length) {
            return false;
        }
        for (int i = 0; i < declared.length; i++) {
            Class<?> type = declared[i] == int.class ? Integer.class : declared[i] == boolean.class ? Boolean.class
                    : declared[i] == double.class ? Double.class : declared[i];
            if (given[i] == null ? declared[i].isPrimitive() : !type.isAssignableFrom(given[i])) {
                return false;
            }
        }
        return true;
    }

    public static String trace(long rand, String s) {
        return "";
    }
}
