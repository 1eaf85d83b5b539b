/*
 * Loads plugin classes from a dex path with a PathClassLoader and prefers its own dex over the
 * parent. loadClass checks classes already loaded, then this loader's dex, then either the parent
 * chain or the special loader, as PluginClassLoader.Companion.inHost decides. The constructor adds
 * the logging package and any caller whitelist to the shared static
 * PluginClassLoader.hostWhiteList.
 */
package com.tencent.shadow.core.common;

import dalvik.system.PathClassLoader;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

import arrays.ArrayUtils;

public final class PluginClassLoaderFastBelow81 extends PathClassLoader {
    private final ClassLoader specialClassLoader;
    private final String[] allHostWhiteList;

    public PluginClassLoaderFastBelow81(String dexPath, File optimizedDirectory, String librarySearchPath, ClassLoader parent, ClassLoader specialClassLoader, String[] whiteList) {
        // optimizedDirectory is not passed on, since this PathClassLoader constructor takes none.
        super(dexPath, librarySearchPath, parent);
        this.specialClassLoader = specialClassLoader;
        Objects.toString(optimizedDirectory);
        final String[] tempList = new String[]{"org.apache.commons.logging"};
        if (whiteList != null) {
            this.allHostWhiteList = ArrayUtils.concat(tempList, whiteList);
        } else {
            this.allHostWhiteList = tempList;
        }
        PluginClassLoader.hostWhiteList.addAll(Arrays.asList(allHostWhiteList));
    }

    @Override
    public Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        ClassNotFoundException oldException = null;
        Class<?> clazz = findLoadedClass(name);
        if (clazz == null) {
            try {
                // This loader's own dex is searched first, so a plugin copy wins over a host class
                // of the same name; a miss is kept so it can be attached later as suppressed.
                clazz = findClass(name);
            } catch (ClassNotFoundException e) {
                oldException = e;
            }
            if (clazz == null) {
                try {
                    // Whitelisted host names take the superclass's parent-first lookup, and the
                    // rest go to the special loader.
                    if (PluginClassLoader.Companion.inHost(name)) {
                        clazz = super.loadClass(name, resolve);
                    } else {
                        clazz = specialClassLoader.loadClass(name);
                    }
                } catch (ClassNotFoundException e) {
                    if (oldException != null) {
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
}
