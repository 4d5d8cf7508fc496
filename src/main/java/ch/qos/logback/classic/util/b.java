package ch.qos.logback.classic.util;

/** R8 helper (logback-classic's EnvUtil, not in logback-android): J tells whether Groovy is on the class path. */
public final class b {

    public static boolean J() {
        try {
            return b.class.getClassLoader().loadClass("groovy.lang.Binding") != null;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
