/*
 * Reads fields and calls methods by class name through java.lang.reflect. Every failure becomes a
 * logged error and a null result, so callers cannot tell a failure from a real null value. Field
 * lookups use Class.getField, which finds only public fields, inherited ones included. Method
 * lookups use getDeclaredMethod, which finds private methods but not inherited ones.
 */
package com.bravilin.utils;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 一些反射常用方法
 */
public class ReflectUtils {

    private static final String TAG = "ReflectUtil";

    /**
     * 通过反射对目标进行取值
     *
     * @param targetClassName 类名
     * @param target          传入变量
     * @param fieldName       反射的属性名
     * @return 取值为null时返回， 一般为获取错误
     */
    public static final Object getField(String targetClassName, Object target,
                                        String fieldName) {
        // A null target returns null without loading the class.
        if (target == null) {
            return null;
        }
        try {
            Class<?> tmpClass = Class.forName(targetClassName);
            if (tmpClass != null) {
                Field field = tmpClass.getField(fieldName);
                if (field != null) {

                    return field.get(target);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getStaticField got Exception:", e);
        }
        return null;
    }

    /**
     * The empty string passed as receiver is ignored by Field.get for a static field; for an
     * instance field the get throws, and null is returned.
     */
    public static final Object getStaticField(String targetClassName,
                                              String fieldName) {
        try {
            Class<?> tmpClass = Class.forName(targetClassName);
            if (tmpClass != null) {
                Field field = tmpClass.getField(fieldName);
                if (field != null) {

                    return field.get("");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getStaticField got Exception:", e);
        }
        return null;
    }

    /**
     * @param targetClassName 反射类名
     * @param methodName      方法名
     * @param target          调用方法的对象
     * @param paramsTypes     参数类型
     * @param paramsValues    参数值
     * @return 调用结果，出错时为null
     */
    public static Object invokeMethod(String targetClassName,
                                      String methodName, Object target, Class<?>[] paramsTypes,
                                      Object... paramsValues) {
        // setAccessible lets private methods run. An exception thrown by the method itself arrives
        // wrapped in InvocationTargetException and is also logged and turned into null.
        if (target == null) {
            return null;
        }
        try {
            Class<?> tmpClass = Class.forName(targetClassName);
            if (tmpClass != null) {
                Method method = tmpClass.getDeclaredMethod(methodName, paramsTypes);
                if (method != null) {
                    method.setAccessible(true);
                    return method.invoke(target, paramsValues);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "invokeStaticMethod got Exception:", e);
        }
        return null;
    }


    /**
     * @param targetClassName 反射类名
     * @param methodName      方法名
     * @param paramsTypes     参数类型
     * @param paramsValues    参数值
     * @return 调用结果，出错时为null
     */
    public static Object invokeStaticMethod(String targetClassName,
                                            String methodName, Class<?>[] paramsTypes,
                                            Object... paramsValues) {
        // paramsTypes must match the declared parameter types exactly. Calling an instance method
        // this way fails on the null receiver, and null is returned.
        try {
            Class<?> tmpClass = Class.forName(targetClassName);
            if (tmpClass != null) {
                Method method = tmpClass.getDeclaredMethod(methodName, paramsTypes);
                if (method != null) {
                    method.setAccessible(true);
                    return method.invoke((Object) null, paramsValues);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "invokeStaticMethod got Exception:", e);
        }
        return null;
    }
}
