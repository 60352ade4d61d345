/*
 * Collects the fully qualified names of the .class files lying directly in one package, merged
 * from every class-path root that holds the package's folder, whether that root is a directory or
 * a jar. The set drops names found in more than one root and has no set order; the context
 * argument is not read.
 */
package com.selnotia.users.testing;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter finds its generated route classes (com.alibaba.android.arouter.routes.ARouter$$Root$$...)
 * by listing the classes in the APK's dex files. Under Robolectric there is no dex file, so this
 * shadow lists the same package on the JVM class path instead. Registered for every test through
 * src/test/resources/robolectric.properties (shadows=..., instrumentedPackages=...).
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> classNames = new HashSet<>();
        String dir = packageName.replace('.', '/');
        // getResources yields every root containing the folder, such as a classes directory and
        // each jar, not just the first.
        Enumeration<URL> roots = ShadowARouterClassUtils.class.getClassLoader().getResources(dir);
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                // listFiles returns null when the path cannot be listed as a directory; that root
                // then adds nothing.
                if (files == null) {
                    continue;
                }
                for (File f : files) {
                    String name = f.getName();
                    if (name.endsWith(".class")) {
                        // Only the folder's own files are listed, not subfolders, and nested
                        // classes such as Foo$Bar.class are kept; 6 is the length of ".class".
                        classNames.add(packageName + "." + name.substring(0, name.length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                // With caching off the connection gets its own JarFile, so closing it below does
                // not close one shared with other users of that jar.
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(dir + "/") && name.endsWith(".class")
                                && name.indexOf('/', dir.length() + 1) < 0) {
                            classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return classNames;
    }
}
