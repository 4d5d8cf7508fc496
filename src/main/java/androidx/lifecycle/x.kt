/*
 * Decides for each observer class whether generated adapter constructors exist (code 2) or not
 * (code 1), caching codes in a and constructor lists in b. c first looks for an adapter class
 * named after the class in its own package, then asks ClassesInfoCache, then merges adapter
 * constructors from LifecycleObserver superclasses and interfaces, recursing so each ancestor is
 * cached first. a instantiates a cached constructor with the observer. Both maps are
 * unsynchronized HashMaps.
 */
package androidx.lifecycle

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

object x {
    @JvmField
    val a = HashMap<Class<*>, Int>()
    @JvmField
    val b = HashMap<Class<*>, List<Constructor<*>>>()

    @JvmStatic
    fun b(className: String): String {
        // For "Outer.Inner" this gives "Outer_Inner_LifecycleAdapter".
        return className.replace(".", "_") + "_LifecycleAdapter"
    }

    // Returns 2 when adapter constructors for the class are cached in [b], otherwise 1.
    @JvmStatic
    fun c(klass: Class<*>): Int {
        a[klass]?.let { return it }
        // Anonymous and local classes have no canonical name, so no adapter can be looked up by
        // name.
        if (klass.canonicalName == null) {
            a[klass] = 1
            return 1
        }
        var constructor: Constructor<*>? = null
        try {
            val pkg = klass.`package`
            val name = klass.canonicalName
            val fullPackage = if (pkg != null) pkg.name else ""
            var adapterName = b(
                if (fullPackage.isNotEmpty()) name!!.substring(fullPackage.length + 1) else name!!,
            )
            if (!fullPackage.isEmpty()) {
                adapterName = "$fullPackage.$adapterName"
            }
            val aClass = Class.forName(adapterName)
            // The adapter must declare a constructor taking exactly the observed class; an adapter
            // class without one fails hard instead of falling back.
            constructor = aClass.getDeclaredConstructor(klass)
            if (!constructor.isAccessible) {
                constructor.isAccessible = true
            }
        } catch (e: ClassNotFoundException) {
            constructor = null
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        }
        if (constructor != null) {
            b[klass] = listOf(constructor)
            a[klass] = 2
            return 2
        }
        // ClassesInfoCache keeps whether the class has @OnLifecycleEvent methods (its map is private).
        val hasLifecycleMethods = ClassesInfoCache.sInstance.hasLifecycleMethods(klass)
        // The class's own annotated methods force code 1, even when its ancestors have adapters.
        if (hasLifecycleMethods) {
            a[klass] = 1
            return 1
        }

        var adapterCandidates: MutableList<Constructor<*>>? = null
        val superclass = klass.superclass
        if (superclass != null && LifecycleObserver::class.java.isAssignableFrom(superclass)) {
            // One code-1 ancestor makes the whole class code 1; a code-2 result guarantees b holds
            // that ancestor's list, so the !! below holds.
            if (c(superclass) == 1) {
                a[klass] = 1
                return 1
            }
            // Copied so that adding interface constructors leaves the superclass's cached list
            // unchanged.
            adapterCandidates = ArrayList(b[superclass]!!)
        }
        val interfaces = klass.interfaces
        for (intrfc in interfaces) {
            if (intrfc == null || !LifecycleObserver::class.java.isAssignableFrom(intrfc)) {
                continue
            }
            if (c(intrfc) == 1) {
                a[klass] = 1
                return 1
            }
            if (adapterCandidates == null) {
                adapterCandidates = ArrayList()
            }
            adapterCandidates.addAll(b[intrfc]!!)
        }
        if (adapterCandidates != null) {
            b[klass] = adapterCandidates
            a[klass] = 2
            return 2
        }
        // Reached when there is no adapter and no observer supertype.
        a[klass] = 1
        return 1
    }

    @JvmStatic
    fun a(
        constructor: Constructor<*>,
        `object`: Any?,
    ) {
        try {
            // Every reflective failure, including an exception thrown by the adapter constructor
            // itself, is rethrown wrapped in RuntimeException.
            android.support.v4.media.AppHelpers.castToUnimplementedType(constructor.newInstance(`object`))
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        } catch (e: InstantiationException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        }
    }
}
