/*
 * Decides per observer class how its lifecycle callbacks are dispatched, and caches the kind in
 * adapterCache. The kind is 2 when a generated adapter constructor exists for the class, or when
 * its observer supertypes all resolve to 2. It is 1 when annotated methods or a reflective
 * supertype force reflection. For kind 2, observerMap keeps the list of adapter constructors, and
 * subclasses build their own list by copying their supertypes' lists.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.text.StringsKt;

public abstract class LifecycleAdapterRegistry {
    public static final HashMap<Class<?>, Integer> adapterCache = new HashMap<>();
    public static final HashMap<Class<?>, List> observerMap = new HashMap<>();

    public static void invokeConstructor(Constructor<?> constructor, LifecycleWatcher observer) {
        try {
            constructor.newInstance(observer).getClass();
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    // 2 when generated adapters cover the class, otherwise 1.
    public static int getAdapterKind(Class<?> cls) {
        HashMap<Class<?>, Integer> hashMap = adapterCache;
        Integer num = hashMap.get(cls);
        if (num != null) {
            return num.intValue();
        }
        // Classes without a canonical name, such as anonymous or local classes, cannot name a
        // generated adapter, so they get 1 at once.
        if (cls.getCanonicalName() == null) {
            hashMap.put(cls, 1);
            return 1;
        }
        Constructor<?> constructor = null;
        try {
            Package r0 = cls.getPackage();
            String canonicalName = cls.getCanonicalName();
            String packageName = r0 != null ? r0.getName() : "";
            // The adapter name is the class name relative to its package, with dots turned into
            // underscores and "_LifecycleAdapter" appended. For example, com.a.Outer.Inner looks
            // up com.a.Outer_Inner_LifecycleAdapter, which must declare a constructor taking the
            // observer class.
            if (packageName.length() != 0) {
                canonicalName = canonicalName.substring(packageName.length() + 1);
            }
            String adapterName = StringsKt.replace(canonicalName, ".", "_", false).concat("_LifecycleAdapter");
            Constructor<?> declaredConstructor = Class.forName(packageName.length() != 0 ? packageName + "." + adapterName : adapterName).getDeclaredConstructor(cls);
            if (!declaredConstructor.isAccessible()) {
                declaredConstructor.setAccessible(true);
            }
            constructor = declaredConstructor;
        } catch (ClassNotFoundException unused) {
        } catch (NoSuchMethodException e) {
            // An adapter class that lacks the expected constructor goes to Fail.rethrow instead of
            // falling through.
            Fail.rethrow(e);
            return 0;
        }
        // ClassNotFoundException is ignored, so constructor stays null when no adapter class
        // exists.
        HashMap<Class<?>, List> hashMap2 = observerMap;
        if (constructor != null) {
            hashMap2.put(cls, ObjectUtils.listOf(constructor));
            hashMap.put(cls, 2);
            return 2;
        }
        CallbackInfoCache cache = CallbackInfoCache.INSTANCE;
        HashMap known = cache.hasLifecycleMethods;
        Boolean cached = (Boolean) known.get(cls);
        boolean hasLifecycleMethods;
        // The scan result is cached in CallbackInfoCache. Only a negative result is stored here,
        // and a positive one is left to createInfo.
        if (cached == null) {
            Method[] declaredMethods;
            try {
                // getDeclaredMethods throws NoClassDefFoundError when a method signature
                // references a class missing at runtime, and this is rethrown with an explanation.
                declaredMethods = cls.getDeclaredMethods();
            } catch (NoClassDefFoundError e) {
                throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                        e);
            }
            hasLifecycleMethods = false;
            for (Method method : declaredMethods) {
                if (method.getAnnotation(OnLifecycleHook.class) != null) {
                    cache.createInfo(cls, declaredMethods);
                    hasLifecycleMethods = true;
                    break;
                }
            }
            if (!hasLifecycleMethods) {
                known.put(cls, Boolean.FALSE);
            }
        } else {
            hasLifecycleMethods = cached;
        }
        // Any annotated method means reflective dispatch.
        if (hasLifecycleMethods) {
            hashMap.put(cls, 1);
            return 1;
        }
        List list = null;
        Class<?> superclass = cls.getSuperclass();
        // Observer supertypes are resolved recursively. If any of them needs reflection, so does
        // this class; otherwise their constructor lists are joined.
        if (superclass != null && LifecycleWatcher.class.isAssignableFrom(superclass)) {
            if (getAdapterKind(superclass) == 1) {
                hashMap.put(cls, 1);
                return 1;
            }
            // The superclass list is copied so that appending interface constructors leaves the
            // superclass's cached entry untouched.
            list = new ArrayList(hashMap2.get(superclass));
        }
        for (Class<?> cls3 : cls.getInterfaces()) {
            if (cls3 != null && LifecycleWatcher.class.isAssignableFrom(cls3)) {
                if (getAdapterKind(cls3) == 1) {
                    hashMap.put(cls, 1);
                    return 1;
                }
                if (list == null) {
                    list = new ArrayList();
                }
                list.addAll(hashMap2.get(cls3));
            }
        }
        // list stays null when no supertype is an observer, and the class then gets 1.
        if (list != null) {
            hashMap2.put(cls, list);
            hashMap.put(cls, 2);
            return 2;
        }
        hashMap.put(cls, 1);
        return 1;
    }
}
