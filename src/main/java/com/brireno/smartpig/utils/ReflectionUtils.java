package com.brireno.smartpig.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射工具类
 * 用于根据变量名称和实例反射对应的值
 */
public class ReflectionUtils {
    
    /**
     * 根据字段名称获取对象的值
     * 
     * @param obj 对象实例
     * @param fieldName 字段名称
     * @return 字段值，如果字段不存在则抛出异常
     * @throws IllegalAccessException 无法访问字段时抛出
     * @throws NoSuchFieldException 字段不存在时抛出
     */
    public static Object getFieldValue(Object obj, String fieldName) 
            throws IllegalAccessException, NoSuchFieldException {
        // A null object, or a null or empty name, fails here with IllegalArgumentException before
        // any lookup.
        if (obj == null || fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("参数不能为空");
        }
        
        // Searches the runtime class first, then each superclass, so a field redeclared in a
        // subclass hides the parent's one.
        Field field = getField(obj.getClass(), fieldName);
        if (field == null) {
            throw new NoSuchFieldException("找不到字段: " + fieldName);
        }
        
        // Needed to read private or protected fields; without it field.get throws
        // IllegalAccessException for them.
        field.setAccessible(true);
        return field.get(obj);
    }
    
    /**
     * 根据字段名称获取对象的值（安全版本，返回默认值）
     * 
     * @param obj 对象实例
     * @param fieldName 字段名称
     * @param defaultValue 默认值
     * @return 字段值，如果字段不存在则返回默认值
     */
    public static Object getFieldValue(Object obj, String fieldName, Object defaultValue) {
        try {
            // Any exception, including the IllegalArgumentException for null arguments, yields
            // defaultValue; a field that exists but holds null still returns null.
            return getFieldValue(obj, fieldName);
        } catch (Exception e) {
            return defaultValue;
        }
    }
    
    /**
     * 根据字段名称获取对象的值并转换为指定类型
     * 
     * @param obj 对象实例
     * @param fieldName 字段名称
     * @param clazz 目标类型
     * @param <T> 泛型类型
     * @return 字段值转换为指定类型，如果字段不存在则抛出异常
     * @throws IllegalAccessException 无法访问字段时抛出
     * @throws NoSuchFieldException 字段不存在时抛出
     * @throws ClassCastException 类型转换失败时抛出
     */
    public static <T> T getFieldValue(Object obj, String fieldName, Class<T> clazz) 
            throws IllegalAccessException, NoSuchFieldException, ClassCastException {
        Object value = getFieldValue(obj, fieldName);
        // A null value passes cast and comes back as null; a value of another type throws
        // ClassCastException.
        return clazz.cast(value);
    }
    
    /**
     * 根据字段名称获取对象的值并转换为指定类型（安全版本，返回默认值）
     * 
     * @param obj 对象实例
     * @param fieldName 字段名称
     * @param clazz 目标类型
     * @param defaultValue 默认值
     * @param <T> 泛型类型
     * @return 字段值转换为指定类型，如果字段不存在则返回默认值
     */
    public static <T> T getFieldValue(Object obj, String fieldName, Class<T> clazz, T defaultValue) {
        try {
            return getFieldValue(obj, fieldName, clazz);
        } catch (Exception e) {
            return defaultValue;
        }
    }
    
    /**
     * 根据字段名称获取对象的值（通过getter方法）
     * 
     * @param obj 对象实例
     * @param fieldName 字段名称
     * @return 字段值，如果getter方法不存在则抛出异常
     * @throws Exception 反射调用失败时抛出
     */
    public static Object getFieldValueByGetter(Object obj, String fieldName) throws Exception {
        if (obj == null || fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("参数不能为空");
        }
        
        // 构建getter方法名（如：getTemp, getHumidity等）
        String getterName = "get" + capitalize(fieldName);
        // getMethod finds only public no-argument methods, inherited ones included; for fieldName
        // "temp" it looks up getTemp.
        Method getter = obj.getClass().getMethod(getterName);
        
        // Exceptions thrown inside the getter arrive wrapped in InvocationTargetException.
        return getter.invoke(obj);
    }
    
    /**
     * 根据字段名称获取对象的值（通过getter方法，安全版本，返回默认值）
     * 
     * @param obj 对象实例
     * @param fieldName 字段名称
     * @param defaultValue 默认值
     * @return 字段值，如果getter方法不存在则返回默认值
     */
    public static Object getFieldValueByGetter(Object obj, String fieldName, Object defaultValue) {
        try {
            return getFieldValueByGetter(obj, fieldName);
        } catch (Exception e) {
            return defaultValue;
        }
    }
    
    /**
     * 获取字段对象（包括父类的字段）
     * 
     * @param clazz 类对象
     * @param fieldName 字段名称
     * @return 字段对象，如果不存在则返回null
     */
    private static Field getField(Class<?> clazz, String fieldName) {
        // The loop ends after Object, whose superclass is null, so null means no class in the
        // chain declares the field.
        while (clazz != null) {
            try {
                return clazz.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                // 继续查找父类
                clazz = clazz.getSuperclass();
            }
        }
        return null;
    }
    
    /**
     * 首字母大写
     * 
     * @param str 字符串
     * @return 首字母大写的字符串
     */
    private static String capitalize(String str) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }
}
