/*
 * Prepares one Maven build: main parses the arguments, refreshes the copied Java sources, then
 * walks the resolved AAR lists, unpacking each archive once and collecting its fixed resource
 * folder and, when it has an R.txt, its package. runAapt then compiles the app's resources over
 * all collected folders and patches the generated R.java files. The static base and target paths
 * are shared by every method and are set only in main, so main must run first. Any I/O error or a
 * failing aapt ends the program with an exception and stops the build.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step of the app (run by Maven in generate-sources as a single-file program).
 * Usage: java tools/PrepareAndroid.java BASEDIR FRAMEWORK_RES_APK R_PACKAGES [EXCLUDED_SOURCES...]
 * - copies src/main/java and stubs/java, less the excluded first-commit files, to target/generated-sources/app;
 * - unpacks each AAR that Maven resolved (target/aars-main.txt, aars-test.txt): its classes.jar and libs/*.jar
 *   into target/classes (test-only ones into target/test-classes), and a fixed-up copy of its res/;
 * - runs aapt over the app's resources and the AARs' resources, writing R classes to target/generated-sources/r
 *   and the packed resources to target/app-resources.ap_.
 */
public class PrepareAndroid {
    /**
     * Set at the start of main; every other method resolves its paths against them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String frameworkRes = args[1];
        // Splits on colons or whitespace, so "a.b:c.d e.f" gives three packages; the LinkedHashSet
        // drops duplicates and keeps their order, and an empty argument yields "", which runAapt
        // removes.
        Set<String> rPackages = new LinkedHashSet<>(Arrays.asList(args[2].trim().split("[:\\s]+")));
        Set<String> excluded = new HashSet<>();
        // Each remaining argument may hold several space-separated paths, relative to a source
        // root with forward slashes, such as "com/x/A.java".
        for (int i = 3; i < args.length; i++)
            for (String s : args[i].trim().split("\\s+")) if (!s.isEmpty()) excluded.add(s);

        copySources(excluded);

        List<Path> resDirs = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // Each pair names a list file and the folder under target that receives that list's
        // classes.
        for (String[] spec : new String[][]{{"aars-main.txt", "classes"}, {"aars-test.txt", "test-classes"}}) {
            Path list = target.resolve(spec[0]);
            if (!Files.exists(list)) continue;
            // Maven joins the AAR paths with the platform path separator, ":" on Unix.
            for (String aar : Files.readString(list).trim().split(File.pathSeparator)) {
                // seen makes an AAR named in both lists count only once, for the first list, so
                // its classes go to target/classes and not also to target/test-classes.
                if (aar.isBlank() || !seen.add(aar)) continue;
                Path aarPath = Paths.get(aar);
                String name = aarPath.getFileName().toString().replaceAll("\\.aar$", "");
                Path out = target.resolve("aar").resolve(name);
                // The marker is created only after unpacking succeeds, so a run that failed midway
                // unpacks again while a finished AAR is skipped on later builds.
                Path done = out.resolve(".done-" + spec[1]);
                if (!Files.exists(done)) {
                    unpackAar(aarPath, out, target.resolve(spec[1]));
                    Files.createFile(done);
                }
                Path res = out.resolve("res-fixed");
                if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
                Path manifest = out.resolve("AndroidManifest.xml");
                // Only an AAR with a non-empty R.txt adds a package; the first package="..." in
                // its manifest gives the name.
                if (Files.exists(manifest) && Files.exists(out.resolve("R.txt")) && Files.size(out.resolve("R.txt")) > 0) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                    if (m.find()) rPackages.add(m.group(1));
                }
            }
        }
        runAapt(frameworkRes, resDirs, rPackages);
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (var s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void copySources(Set<String> excluded) throws IOException {
        Path out = target.resolve("generated-sources/app");
        Set<Path> wanted = new HashSet<>();
        for (Path root : new Path[]{base.resolve("src/main/java"), base.resolve("stubs/java")}) {
            if (!Files.isDirectory(root)) continue;
            try (var s = Files.walk(root)) {
                // Iterating the stream in a plain loop lets the checked IOException from the copy
                // escape, which a forEach lambda could not throw.
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    // Backslashes become slashes so Windows paths match the excluded entries.
                    String rel = root.relativize(p).toString().replace('\\', '/');
                    if (excluded.contains(rel)) continue;
                    Path dest = out.resolve(rel);
                    wanted.add(dest);
                    // Same modification time and size counts as unchanged; COPY_ATTRIBUTES below
                    // keeps the source time, so the next run sees a match and skips the copy.
                    if (Files.exists(dest) && Files.getLastModifiedTime(dest).equals(Files.getLastModifiedTime(p))
                            && Files.size(dest) == Files.size(p)) continue;
                    Files.createDirectories(dest.getParent());
                    Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
        // Deletes any copied file not produced by this run, such as a removed or newly excluded
        // source; empty folders stay.
        if (Files.isDirectory(out)) {
            try (var s = Files.walk(out)) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator)
                    if (!wanted.contains(p)) Files.delete(p);
            }
        }
    }

    static void unpackAar(Path aar, Path out, Path classesDir) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                String n = e.getName();
                // Class jars go to the classes folder; res/, the manifest and R.txt are kept under
                // out, and every other entry is ignored.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unzipJar(in, classesDir);
                    }
                } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    Path dest = out.resolve(n);
                    Files.createDirectories(dest.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        Path res = out.resolve("res");
        if (Files.isDirectory(res)) fixRes(res, out.resolve("res-fixed"));
    }

    static void unzipJar(InputStream in, Path dir) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        // Files.copy on the zip stream reads only the current entry, so each entry is copied in
        // turn.
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Keeps only .class files outside META-INF, so multi-release copies under
            // META-INF/versions are dropped.
            if (e.isDirectory() || !n.endsWith(".class") || n.startsWith("META-INF/")) continue;
            Path dest = dir.resolve(n);
            Files.createDirectories(dest.getParent());
            Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Captures the API level of a -vNN qualifier followed by "-" or the end of the folder name:
     * "values-night-v8" gives 8.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");

    /** Copies an AAR's res/ with the fix-ups that aapt v1 against the API-29 framework needs. */
    static void fixRes(Path res, Path out) throws IOException {
        // Macros are gathered from all XML files first, so a macro defined in one file can replace
        // references in another.
        Map<String, String> macros = new HashMap<>();
        List<Path> files = new ArrayList<>();
        try (var s = Files.walk(res)) {
            s.filter(Files::isRegularFile).forEach(files::add);
        }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path p : files) {
            if (!p.toString().endsWith(".xml")) continue;
            Matcher m = macro.matcher(Files.readString(p, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        for (Path p : files) {
            String dir = res.relativize(p).getName(0).toString();
            Matcher vm = VERSION_QUALIFIER.matcher(dir);
            // Folders for API 30 or above are skipped: values-v31 is dropped and values-v21 is
            // kept.
            if (vm.find() && Integer.parseInt(vm.group(1)) >= 30) continue;
            Path dest = out.resolve(res.relativize(p));
            Files.createDirectories(dest.getParent());
            if (!p.toString().endsWith(".xml")) {
                Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String x = Files.readString(p, StandardCharsets.UTF_8);
            // Macro definitions are removed, then references are inlined, both in attribute values
            // and as element text: after <macro name="m">@color/x</macro>, a reference "@macro/m"
            // becomes "@color/x".
            x = macro.matcher(x).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet())
                x = x.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            x = x.replaceAll("<attr name=\"android:lStar\"\\s*/>", "").replaceAll("android:lStar=\"[^\"]*\"", "");
            if (dir.startsWith("values")) {
                // In values folders, <id> elements become <item type="id">, format is dropped from
                // android: attributes, and a dimen ending in % such as <dimen name="w">50%</dimen>
                // becomes a fraction item.
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<id name=\"([^\"]+)\">([^<]*)</id>", "<item type=\"id\" name=\"$1\">$2</item>")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1")
                        .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            } else {
                // Other folders turn "@id/" references into "@+id/", so aapt creates an id even
                // when no values file declares it.
                x = x.replace("\"@id/", "\"@+id/");
            }
            Files.writeString(dest, x, StandardCharsets.UTF_8);
        }
    }

    static void runAapt(String frameworkRes, List<Path> resDirs, Set<String> rPackages) throws Exception {
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // -m writes R.java files into the -J folder, and --auto-add-overlay lets later -S folders
        // add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes));
        Path appRes = base.resolve("src/main/res");
        // The app's own res is passed first, so aapt gives its resources priority over those of
        // the AARs.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // The app's own R comes from its manifest, so its package and the empty name are dropped
        // from the extra packages.
        rPackages.remove("com.customer.sdpay");
        rPackages.remove("");
        // aapt writes an additional copy of the R class for each of these colon-joined packages.
        if (!rPackages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", rPackages)));
        cmd.addAll(List.of("-J", rDir.toString(), "-F", target.resolve("app-resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt output goes straight to the build log; a non-zero exit stops the build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // androidx.core reads ColorStateListItem_android_lStar, which aapt v1 cannot define: point it at lStar.
        Pattern lStar = Pattern.compile("public static final int ColorStateListItem_lStar ?= ?(\\d+);");
        try (var s = Files.walk(rDir)) {
            for (Path r : (Iterable<Path>) s.filter(f -> f.getFileName().toString().equals("R.java"))::iterator) {
                String x = Files.readString(r);
                Matcher m = lStar.matcher(x);
                // Adds the alias only where the lStar index exists and the alias does not, so a
                // rerun adds nothing twice: "ColorStateListItem_lStar = 3;" gains a line
                // "ColorStateListItem_android_lStar=3;".
                if (m.find() && !x.contains("ColorStateListItem_android_lStar")) {
                    x = x.replace(m.group(), m.group() + "\n        public static final int ColorStateListItem_android_lStar=" + m.group(1) + ";");
                    Files.writeString(r, x);
                }
            }
        }
    }
}
