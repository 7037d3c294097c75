/*
 * Runs the Android resource steps for a Maven build, in order. It reads the main and test AAR
 * lists, then skips everything when the stamp file matches the current inputs. Otherwise it
 * unpacks the AAR jars onto the class paths and copies the app's and the AARs' res folders into a
 * work folder, rewriting them so aapt accepts them. It then runs a single aapt package over all of
 * them and writes each library's R class from aapt's symbol file. Last it writes the test config
 * and the stamp. The static fields are shared state: base must be set before fingerprint runs, and
 * frameworkAttrs must be filled before any copyRes call.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * What Gradle's Android plugin would do for this Maven build, run as `java build/PrepareAndroid.java TARGET FRAMEWORK_RES`:
 * unpacks each AAR's classes onto the class path, rewrites the AARs' resources (written for aapt2) for Debian's aapt,
 * compiles the app's and the libraries' resources into one package, writes the app's R and each library's R with the
 * app's ids, and tells Robolectric where the manifest and the resources are.
 */
public class PrepareAndroid {
    /**
     * target is the absolute output folder from args[0]; base is its parent, the project folder,
     * from which the manifest, src/main/res and this script's own path are resolved.
     */
    static Path target, base;
    /**
     * Attribute names the framework package defines; stays null until main fills it, and rewrite's
     * known() reads it for every android: attribute.
     */
    static Set<String> frameworkAttrs;

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]).toAbsolutePath();
        base = target.getParent();
        String frameworkRes = args[1];
        List<Path> mainAars = readList(target.resolve("aars-main.txt"));
        List<Path> testAars = readList(target.resolve("aars-test.txt"));
        // A test AAR that is also on the main list is dropped here, so it is unpacked only once,
        // into classes.
        testAars.removeAll(mainAars);

        Path stamp = target.resolve("android-prepared.stamp");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        // Joins the main list, the test list and the timestamp fingerprint; any change to an AAR
        // path or its order, the manifest, a res file or this script makes the string differ from
        // the stamp.
        String inputs = String.join("\n", mainAars.stream().map(Path::toString).toList()) + "\n"
                + String.join("\n", testAars.stream().map(Path::toString).toList()) + "\n" + fingerprint(manifest, appRes);
        // The config file is checked as well because it lives under classes, which can be deleted
        // while the stamp survives.
        if (Files.exists(stamp) && Files.readString(stamp).equals(inputs)
                && Files.exists(target.resolve("classes/com/android/tools/test_config.properties"))) {
            System.out.println("PrepareAndroid: up to date");
            return;
        }

        for (Path aar : mainAars) unpackClasses(aar, target.resolve("classes"));
        for (Path aar : testAars) unpackClasses(aar, target.resolve("test-classes"));

        frameworkAttrs = frameworkAttrs(frameworkRes);
        Path work = target.resolve("android-res");
        // Cleared first so resources from an AAR no longer on the list are not packaged again.
        deleteTree(work);
        Files.createDirectories(work);
        List<Path> resDirs = new ArrayList<>();
        Path appOut = work.resolve("app");
        // The app's own resources get an empty macro map; only AAR resources have macros expanded.
        copyRes(appRes, appOut, Map.of());
        // copyRes writes nothing when src/main/res is missing, so the folder is only passed to
        // aapt if it now exists.
        if (Files.exists(appOut)) resDirs.add(appOut);

        Map<String, List<String>> libraryRTxt = new LinkedHashMap<>();
        // n names the raw-n and lib-n folders; an AAR skipped by the continue below does not
        // advance it.
        int n = 0;
        for (Path aar : mainAars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                String pkg = manifestPackage(zip);
                ZipEntry rTxt = zip.getEntry("R.txt");
                // An AAR without a manifest package or an R.txt gets no library R, though its
                // resources are still merged.
                if (pkg != null && rTxt != null) {
                    List<String> lines = new String(zip.getInputStream(rTxt).readAllBytes(), StandardCharsets.UTF_8)
                            .lines().filter(l -> !l.isBlank()).toList();
                    // Two AARs with one package concatenate their lines; writeLibraryR later keeps
                    // the first line for each class and name.
                    if (!lines.isEmpty()) libraryRTxt.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(lines);
                }
                // R.txt has already been read at this point, so a skipped AAR still gets its R
                // class.
                if (aar.toString().contains("/com/android/support/")) continue; // classes only: androidx holds these resources
                Path raw = work.resolve("raw-" + n);
                boolean any = false;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (!e.isDirectory() && e.getName().startsWith("assets/")) {
                        // substring(7) strips "assets/"; all AARs share one assets folder, and a
                        // later AAR overwrites an equal path.
                        Path a = work.resolve("assets").resolve(e.getName().substring(7));
                        Files.createDirectories(a.getParent());
                        Files.write(a, zip.getInputStream(e).readAllBytes());
                    }
                    if (e.isDirectory() || !e.getName().startsWith("res/")) continue;
                    // substring(4) strips "res/", so raw-n holds folders such as values or layout
                    // directly.
                    Path out = raw.resolve(e.getName().substring(4));
                    Files.createDirectories(out.getParent());
                    Files.write(out, zip.getInputStream(e).readAllBytes());
                    any = true;
                }
                if (any) {
                    Path lib = work.resolve("lib-" + n);
                    // Macros are collected from the unrewritten copy, because rewrite removes
                    // their definitions from values files.
                    copyRes(raw, lib, macros(raw));
                    resDirs.add(lib);
                }
                n++;
            }
        }

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = target.resolve("android-symbols");
        Files.createDirectories(symbols);
        Path apk = target.resolve("resources.ap_");
        // -m with -J writes the app's R.java into gen; --output-text-symbols writes the R.txt read
        // below; the -S folders are added in list order, app first, then libraries in AAR order.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", frameworkRes, "-J", gen.toString(), "--output-text-symbols", symbols.toString(),
                "-F", apk.toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.exists(work.resolve("assets"))) { cmd.add("-A"); cmd.add(work.resolve("assets").toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the run before any R, config or stamp is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> appIds = new HashMap<>();
        // Each symbol line is "type class name value"; the split limit of 4 keeps an int[] value
        // such as "{ a, b }" whole in f[3], and the first three fields form the key.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) appIds.put(f[0] + " " + f[1] + " " + f[2], f[3]);
        }
        for (Map.Entry<String, List<String>> lib : libraryRTxt.entrySet()) {
            // The app's own package is skipped because aapt already wrote its R into gen.
            if (lib.getKey().equals("com.cyvolix.mapiz")) continue;
            writeLibraryR(gen, lib.getKey(), lib.getValue(), appIds);
        }

        Path config = target.resolve("classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=com.cyvolix.mapiz\n");
        // Written only after every step above has finished.
        Files.writeString(stamp, inputs);
    }

    static List<Path> readList(Path file) throws IOException {
        // A missing or blank list gives an empty mutable list, so removeAll and iteration still
        // work.
        if (!Files.exists(file)) return new ArrayList<>();
        String s = Files.readString(file).trim();
        if (s.isEmpty()) return new ArrayList<>();
        // Entries are split on the platform path separator, ':' on Unix.
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toCollection(ArrayList::new));
    }

    static String fingerprint(Path manifest, Path res) throws IOException {
        StringBuilder sb = new StringBuilder();
        // A missing manifest counts as time 0.
        sb.append(Files.exists(manifest) ? Files.getLastModifiedTime(manifest).toMillis() : 0);
        if (Files.exists(res)) try (Stream<Path> s = Files.walk(res)) {
            // Sorting keeps the string stable whatever order the walk returns; directories and the
            // res root itself (an empty relative path) are included.
            for (Path f : s.sorted().toList()) sb.append('\n').append(res.relativize(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis());
        }
        // The script's own timestamp is included, so editing it forces a full rerun.
        sb.append('\n').append(Files.getLastModifiedTime(base.resolve("build/PrepareAndroid.java")).toMillis());
        return sb.toString();
    }

    static void unpackClasses(Path aar, Path dest) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                // Only classes.jar and jars under libs/ are unpacked; other AAR entries are
                // ignored here.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    unzipJar(zip.getInputStream(e), dest);
                }
            }
        }
    }

    static void unzipJar(InputStream in, Path dest) throws IOException {
        try (ZipInputStream jar = new ZipInputStream(in)) {
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                String name = e.getName();
                // Each jar's manifest and signature files are per-jar metadata and are not copied
                // into the shared class folder.
                if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                Path out = dest.resolve(name);
                Files.createDirectories(out.getParent());
                // A class path present in several jars ends up with the last jar's bytes.
                Files.write(out, jar.readAllBytes());
            }
        }
    }

    static String manifestPackage(ZipFile zip) throws IOException {
        ZipEntry m = zip.getEntry("AndroidManifest.xml");
        if (m == null) return null;
        // The manifest is searched as plain text for the first package="..." attribute; with no
        // match the result is null.
        Matcher matcher = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(m).readAllBytes(), StandardCharsets.UTF_8));
        return matcher.find() ? matcher.group(1) : null;
    }

    static Set<String> frameworkAttrs(String frameworkRes) throws Exception {
        // stderr is merged into stdout, and every android:attr/NAME the dump prints becomes a set
        // entry.
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) attrs.add(m.group(1));
        // Output is read fully before waiting, so a full pipe cannot block the child.
        p.waitFor();
        return attrs;
    }

    static Map<String, String> macros(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        // Matches only macros whose value has no nested tag; the value is trimmed, and a later
        // definition of a name replaces an earlier one.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        try (Stream<Path> s = Files.walk(res)) {
            // Only .xml files whose parent folder name starts with "values" are scanned.
            for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).toList()) {
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        return macros;
    }

    /** Copies a res folder, rewriting what Debian's aapt (API 29) can't read. */
    static void copyRes(Path from, Path to, Map<String, String> macros) throws IOException {
        if (!Files.exists(from)) return;
        // Captures the version qualifier at the end of a folder name or before the next '-', e.g.
        // "values-v31" gives 31.
        Pattern version = Pattern.compile("-v(\\d+)(?=-|$)");
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) {
                String dir = from.relativize(f).getParent().toString();
                Matcher v = version.matcher(dir);
                // Folders for API levels above 29 are dropped entirely: values-v31 is skipped,
                // values-v29 is kept.
                if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                // navigation folders become xml folders, keeping any qualifiers: "navigation-land"
                // becomes "xml-land".
                if (dir.equals("navigation")) dir = "xml";
                else if (dir.startsWith("navigation-")) dir = "xml" + dir.substring("navigation".length());
                Path out = to.resolve(dir).resolve(f.getFileName());
                Files.createDirectories(out.getParent());
                // Non-XML files, such as images, are copied byte for byte.
                if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
                // The values flag is taken from the folder name after the navigation mapping.
                Files.writeString(out, rewrite(Files.readString(f), dir.startsWith("values"), macros));
            }
        }
    }

    static String rewrite(String xml, boolean values, Map<String, String> macros) {
        // Inlines macro references in attribute values and element text; with macro m mapped to
        // "abc", attr="@macro/m" becomes attr="abc". The trailing quote or '<' stops m from also
        // matching a longer name like m2.
        for (Map.Entry<String, String> m : macros.entrySet()) xml = xml.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"")
                .replace(">@macro/" + m.getKey() + "<", ">" + m.getValue() + "<");
        xml = xml.replace("@navigation/", "@xml/");
        if (values) {
            // Definitions are removed once every reference has been inlined.
            xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            // An <id name="x"/> element becomes <item type="id" name="x"/>.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // A percentage dimen such as <dimen name="w">50%</dimen> becomes a fraction item with
            // the same value.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // An attr declaration naming an android: attribute is kept as a bare reference if the
            // framework defines it, and removed otherwise.
            xml = replaceAll(xml, Pattern.compile("<attr\\s[^>]*?name=\"android:([A-Za-z0-9_]+)\"[^>]*/>"),
                    m -> known(m.group(1)) ? "<attr name=\"android:" + m.group(1) + "\"/>" : "");
            // Style items that set an android: attribute the framework lacks are removed.
            xml = replaceAll(xml, Pattern.compile("<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>"), m -> known(m.group(1)) ? m.group() : "");
        } else {
            // Every @id/ reference becomes @+id/, so an id is created even where it is referenced
            // before it is defined.
            xml = xml.replace("\"@id/", "\"@+id/");
            // Unknown android: attributes are stripped from layouts and other XML, together with
            // their leading whitespace.
            xml = replaceAll(xml, Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\""), m -> known(m.group(1)) ? m.group() : "");
        }
        return xml;
    }

    /**
     * Requires frameworkAttrs to be filled first; main does this before any copyRes call.
     */
    static boolean known(String attr) { return frameworkAttrs.contains(attr); }

    /**
     * Works like Matcher.replaceAll with a function; quoteReplacement makes '$' and '\' in each
     * result literal.
     */
    static String replaceAll(String s, Pattern p, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    /** A library's R with the app's final ids; an index of an attribute aapt left out points at its app twin. */
    static void writeLibraryR(Path gen, String pkg, List<String> lines, Map<String, String> appIds) throws IOException {
        // A TreeMap sorts the inner classes by type name.
        Map<String, StringBuilder> types = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            // Short lines are skipped, and for a repeated class and name only the first line
            // counts.
            if (f.length < 4 || !seen.add(f[1] + " " + f[2])) continue;
            String value = appIds.get(f[0] + " " + f[1] + " " + f[2]);
            // Example: when "int styleable View_android_focusable" has no app id, the key "int
            // styleable View_focusable" is tried instead.
            if (value == null && f[0].equals("int") && f[1].equals("styleable")) {
                value = appIds.get("int styleable " + f[2].replace("_android_", "_"));
            }
            // A symbol with no app id still compiles: an int[] becomes "{ }" and an int becomes 0.
            if (value == null) value = f[0].equals("int[]") ? "{ }" : "0";
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static final ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        src.append("}\n");
        // The package's dots become folders, e.g. a.b gives gen/a/b/R.java.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.toString());
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parent folders.
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }
}
