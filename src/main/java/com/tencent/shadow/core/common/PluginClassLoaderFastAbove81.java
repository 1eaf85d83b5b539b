/*
 * Loads plugin classes from dex files held in memory, while keeping the shape of a path-based
 * BaseDexClassLoader. The constructor builds an InMemoryDexClassLoader from the buffers, then
 * copies that loader's dex element array into this loader's own path list by reflection, so
 * findClass here searches the in-memory dex. loadClass tries this loader first, then sends the
 * name either up the parent chain or to the special loader, as PluginClassLoader.Companion.inHost
 * decides. Whitelist entries go into the shared static PluginClassLoader.hostWhiteList, so other
 * loaders that consult it see them too.
 */
package com.tencent.shadow.core.common;

import dalvik.system.BaseDexClassLoader;
import dalvik.system.InMemoryDexClassLoader;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import arrays.ArrayUtils;

public final class PluginClassLoaderFastAbove81 extends BaseDexClassLoader {
    private final ClassLoader specialClassLoader;
    private InMemoryDexClassLoader realyClassLoader;
    private final String[] allHostWhiteList;

    public PluginClassLoaderFastAbove81(ByteBuffer[] dexFiles, String dexPath, File optimizedDirectory, String librarySearchPath, ClassLoader parent, ClassLoader specialClassLoader, String[] whiteList) {
        super(dexPath, optimizedDirectory, librarySearchPath, parent);
        this.specialClassLoader = specialClassLoader;
        Objects.toString(optimizedDirectory);
        // The logging package is always whitelisted, and a caller-supplied list is appended after
        // it.
        final String[] tempList = new String[]{"org.apache.commons.logging"};
        if (whiteList != null) {
            this.allHostWhiteList = ArrayUtils.concat(tempList, whiteList);
        } else {
            this.allHostWhiteList = tempList;
        }
        PluginClassLoader.hostWhiteList.addAll(Arrays.asList(allHostWhiteList));

        // Built with the same parent, but only its dex elements are used, copied below; this runs
        // after super() so this loader's pathList already exists.
        realyClassLoader = new InMemoryDexClassLoader(dexFiles, parent);
        setThisDexElements(realyClassLoader);
    }

    private Object getElements(Object paramObject) {
        Object objectResult = null;
        try {
            java.lang.reflect.Field fieldResult = paramObject.getClass().getDeclaredField("dexElements");
            fieldResult.setAccessible(true);
            objectResult = fieldResult.get(paramObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objectResult;
    }

    private Object getPathList(BaseDexClassLoader baseDexClassLoader) {
        Object objectResult = null;
        try {
            // The field is read from the direct superclass, so the argument's class must extend
            // BaseDexClassLoader directly, as both this class and InMemoryDexClassLoader do; on
            // failure the trace is printed and null is returned.
            Class<?> basDexClassLoaderClass = baseDexClassLoader.getClass().getSuperclass();
            Field fieldResult = basDexClassLoaderClass.getDeclaredField("pathList");
            fieldResult.setAccessible(true);
            objectResult = fieldResult.get(baseDexClassLoader);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objectResult;
    }

    private void setThisDexElements(BaseDexClassLoader thatDexClassLoader) {
        try {
            Object thisPathList = getPathList(this);
            Object thatPathList = getPathList(thatDexClassLoader);
            // A missing path list or element array is turned into an exception instead of leaving
            // this loader with no dex to search.
            if (thatPathList == null) {
                throw new NullPointerException();
            }
            Object thatDexElements = getElements(thatPathList);
            if (thatDexElements == null) {
                throw new NullPointerException();
            }
            Field field = thisPathList.getClass().getDeclaredField("dexElements");
            field.setAccessible(true);
            // The whole array is replaced, so this loader searches the in-memory dex elements
            // instead of whatever dexPath had set up.
            field.set(thisPathList, thatDexElements);
        } catch (Throwable e) {
            // Any failure here leaves the constructor as its original exception type.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        ClassNotFoundException oldException = null;
        // Lookup order is already loaded, then this loader's own dex, then host or special loader,
        // so a plugin class wins over a parent class of the same name.
        Class<?> clazz = findLoadedClass(name);
        if (clazz == null) {
            try {
                clazz = findClass(name);
            } catch (ClassNotFoundException e) {
                oldException = e;
            }
            if (clazz == null) {
                try {
                    // Names accepted by inHost take the superclass's parent-first lookup; all
                    // other names go to the special loader instead of the parent chain.
                    if (PluginClassLoader.Companion.inHost(name)) {
                        clazz = super.loadClass(name, resolve);
                    } else {
                        clazz = specialClassLoader.loadClass(name);
                    }
                } catch (ClassNotFoundException e) {
                    if (oldException != null) {
                        // The first lookup's failure is attached as suppressed, so the trace shows
                        // both misses.
                        e.addSuppressed(oldException);
                    }
                    throw e;
                }
            }
        }
        if (resolve) {
            resolveClass(clazz);
        }
        return clazz;
    }

    public final InMemoryDexClassLoader getRealyClassLoader() {
        return realyClassLoader;
    }

    public final void setRealyClassLoader(InMemoryDexClassLoader InMemoryDexClassLoader) {
        // This only changes what the getter returns; the dex elements copied in the constructor
        // stay as they were.
        realyClassLoader = InMemoryDexClassLoader;
    }

    // Rethrows any throwable unchanged, without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
