// Build step run by exec-maven-plugin at generate-sources, in place of the Android Gradle plugin:
// copies the app's sources less the files in build-excluded.txt, unpacks the AARs onto the
// classpath, stages their resources in a form Debian's aapt (v1) reads, runs aapt over the app's
// and the libraries' resources, and writes the R classes and Robolectric's test_config.properties.
// Arguments: <basedir> <build dir> <framework-res.apk>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // Made absolute so the relativize and startsWith checks below compare paths of the same
        // form.
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        String framework = args[2];
        copySources();
        Path aars = target.resolve("aars");
        // AARs in all but not in main go into test-classes only and add no resources and no R
        // class.
        Set<String> mainAars = list(aars.resolve("main"));
        List<Path> libRes = new ArrayList<>();
        Map<String, List<Path>> libSymbols = new TreeMap<>();
        for (String name : list(aars.resolve("all"))) {
            boolean main = mainAars.contains(name);
            Path out = target.resolve("aar").resolve(name.replaceAll("\\.aar$", ""));
            // The marker is written only after a full unpack, so a tree left by a failed run is
            // deleted and redone.
            if (!Files.exists(out.resolve(".done"))) {
                deleteTree(out);
                unzip(aars.resolve("all").resolve(name), out);
                Path classes = target.resolve(main ? "classes" : "test-classes");
                List<Path> jars = new ArrayList<>();
                if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
                if (Files.isDirectory(out.resolve("libs")))
                    try (Stream<Path> s = Files.list(out.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
                // Jars unpack over each other, so on a clashing entry the last jar wins, and
                // Files.list gives no fixed order.
                for (Path jar : jars) unzip(jar, classes);
                if (Files.isDirectory(out.resolve("res"))) stageRes(out.resolve("res"), out.resolve("res-staged"));
                Files.createFile(out.resolve(".done"));
            }
            if (!main) continue;
            if (Files.isDirectory(out.resolve("res-staged"))) libRes.add(out.resolve("res-staged"));
            String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
            // AARs that share a manifest package get one R class built from all their R.txt files.
            if (pkg != null && Files.exists(out.resolve("R.txt")))
                libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).add(out.resolve("R.txt"));
        }
        Path gen = target.resolve("generated-sources/r");
        // Cleared every run so the R classes of dropped libraries do not linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = target.resolve("r-symbols");
        Files.createDirectories(symbols);
        Path appRes = target.resolve("app-res");
        deleteTree(appRes);
        stageRes(base.resolve("src/main/res"), appRes);
        // aapt gives the first -S directory precedence, so the app's resources override the
        // libraries'. --auto-add-overlay lets later directories add resources the first lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-S", appRes.toString()));
        for (Path p : libRes) { cmd.add("-S"); cmd.add(p.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        cmd.addAll(List.of("--auto-add-overlay", "--no-version-vectors", "-J", gen.toString(),
                "--output-text-symbols", symbols.toString(), "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit fails the build. aapt's own output has already gone to this console.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> ids = new HashMap<>();
        // Split into at most 4 fields so an int[] value keeps its spaces. For example, "int
        // drawable ic_x 0x7f080001" maps the key "drawable ic_x" to "int 0x7f080001".
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        for (Map.Entry<String, List<Path>> e : libSymbols.entrySet())
            if (!e.getKey().equals("mvg.dragonmoney.app")) writeR(gen, e.getKey(), e.getValue(), ids);
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=mvg.dragonmoney.app\n");
    }

    // The sources the build compiles: src/main/java less the files still listed in build-excluded.txt.
    static void copySources() throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("src-main");
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build-excluded.txt");
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) excluded.add(l.trim());
        Set<String> wanted = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString();
                if (excluded.contains(rel)) continue;
                wanted.add(rel);
                Path dest = out.resolve(rel);
                // Files with the same mtime and size are not copied again. COPY_ATTRIBUTES keeps
                // the mtime so that the next run matches.
                if (Files.exists(dest) && Files.getLastModifiedTime(dest).equals(Files.getLastModifiedTime(f))
                        && Files.size(dest) == Files.size(f)) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Removes outputs whose source is gone or now excluded. Emptied directories are left in
        // place.
        if (Files.isDirectory(out))
            try (Stream<Path> s = Files.walk(out)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                    if (!wanted.contains(out.relativize(f).toString())) Files.delete(f);
            }
    }

    // Rewrites what aapt v1 can't read in today's library resources.
    static void stageRes(Path res, Path out) throws IOException {
        deleteTree(out);
        Map<String, String> macros = new HashMap<>();
        Set<String> plusIds = new TreeSet<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        // Macros are gathered from every file first, so a reference resolves whichever file
        // defines it.
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dir);
            // Folders qualified -v30 or higher are dropped whole: values-v31 goes, values-v21
            // stays.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, dest); continue; }
            String x = Files.readString(f);
            // The definitions are removed, then each @macro/ reference becomes the macro's trimmed
            // text.
            x = x.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            for (Map.Entry<String, String> e : macros.entrySet()) x = x.replace("@macro/" + e.getKey(), e.getValue());
            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // For example, <dimen name="a">50%</dimen> becomes a fraction item holding 50%.
            x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // Only the bare self-closed form is matched. Any other android:lStar tag is left to
            // the next pass.
            x = x.replaceAll("<attr name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            // Every <attr> start tag naming an android: attribute loses its format attribute, and
            // its other attributes stay.
            Matcher attr = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (attr.find()) attr.appendReplacement(sb, Matcher.quoteReplacement(attr.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            x = attr.appendTail(sb).toString();
            // @+id/ names from all layout folders are pooled and declared once in
            // values/zz_layout_ids.xml.
            if (dir.startsWith("layout")) {
                Matcher ids = Pattern.compile("@\\+id/([A-Za-z0-9_]+)").matcher(x);
                while (ids.find()) plusIds.add(ids.group(1));
            }
            // Must come before the write, because it changes x and writes the extracted files
            // beside dest.
            if (x.contains("<aapt:attr")) x = extractInline(x, dest);
            Files.writeString(dest, x);
        }
        if (!plusIds.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : plusIds) sb.append("<item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.createDirectories(out.resolve("values"));
            Files.writeString(out.resolve("values/zz_layout_ids.xml"), sb.append("</resources>\n").toString());
        }
    }

    // <aapt:attr name="x"><drawable .../></aapt:attr> becomes x="@drawable/<file>_inline_N" in a file of its own.
    static String extractInline(String x, Path dest) throws IOException {
        Pattern p = Pattern.compile("<aapt:attr\\s+name=\"([^\"]+)\"\\s*>\\s*(<(\\w+)[\\s\\S]*?</\\3>)\\s*</aapt:attr>");
        String base = dest.getFileName().toString().replace(".xml", "");
        // The type is the folder name up to the first dash, so drawable-v24 gives drawable.
        String type = dest.getParent().getFileName().toString().replaceAll("-.*", "");
        // Each pass takes the first remaining block. For ic_a.xml the blocks become
        // ic_a_inline_0.xml, ic_a_inline_1.xml and so on, referenced as @drawable/ic_a_inline_0
        // and onward.
        for (int n = 0; ; n++) {
            Matcher m = p.matcher(x);
            if (!m.find()) return x;
            String name = base + "_inline_" + n;
            String body = m.group(2);
            // The extracted body is now a root element, so it needs the android namespace declared
            // on it.
            if (!body.contains("xmlns:android")) body = body.replaceFirst("<(\\w+)", "<$1 xmlns:android=\"http://schemas.android.com/apk/res/android\"");
            Files.writeString(dest.getParent().resolve(name + ".xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + body);
            // the attribute goes on the enclosing element: put it right after that element's name
            int open = x.lastIndexOf('<', m.start() - 1);
            while (x.startsWith("</", open) || x.startsWith("<aapt", open) || x.startsWith("<!--", open)) open = x.lastIndexOf('<', open - 1);
            int nameEnd = open + 1;
            while (nameEnd < x.length() && !Character.isWhitespace(x.charAt(nameEnd)) && x.charAt(nameEnd) != '>') nameEnd++;
            String attr = " " + m.group(1) + "=\"@" + type + "/" + name + "\"";
            // Cut first, then insert. nameEnd lies before m.start(), so it stays valid, while
            // inserting first would shift the block.
            x = x.substring(0, m.start()) + x.substring(m.end());
            x = x.substring(0, nameEnd) + attr + x.substring(nameEnd);
        }
    }

    /**
     * Library R classes take the ids aapt gave the app. A symbol missing from the app's R.txt
     * keeps the library's value.
     */
    static void writeR(Path gen, String pkg, List<Path> rtxts, Map<String, String> ids) throws IOException {
        Map<String, Map<String, String>> types = new TreeMap<>();
        for (Path rtxt : rtxts)
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String app = ids.get(f[1] + " " + f[2]);
                String kind = app != null ? app.substring(0, app.indexOf(' ')) : f[0];
                String value = app != null ? app.substring(app.indexOf(' ') + 1) : f[3];
                if (app == null && f[1].equals("styleable") && !f[0].equals("int[]")) value = f[3];
                // Keyed by name, so a symbol listed in several R.txt files keeps the last one
                // read. Fields are written in sorted order.
                types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], "public static " + kind + " " + f[2] + " = " + value + ";");
            }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (String field : t.getValue().values()) sb.append("    ").append(field).append('\n');
            sb.append("  }\n");
        }
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.append("}\n").toString());
    }

    /**
     * Takes the first package="..." anywhere in the file, and returns null when the file or the
     * attribute is missing.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static Set<String> list(Path dir) throws IOException {
        // A missing folder counts as empty. Only .aar names are kept, sorted.
        if (!Files.isDirectory(dir)) return new TreeSet<>();
        try (Stream<Path> s = Files.list(dir)) {
            return s.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".aar")).collect(Collectors.toCollection(TreeSet::new));
        }
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path dest = out.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves out, such as ../x, are skipped.
                if (!dest.startsWith(out)) continue;
                if (e.isDirectory()) { Files.createDirectories(dest); continue; }
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parent, so each directory is empty when it
            // is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
