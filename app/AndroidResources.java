/*
 * Runs aapt once over the app's res and every unpacked library's res, then reads the R.txt it
 * writes into a table from "type name" to "javaType value". Each library with an R.txt and a
 * manifest package, and each of three fixed app packages, takes its names from that table.
 * Libraries take them from their own R.txt, and app packages from the committed R.java under
 * SRC_DIR. The sorted package, type and name maps then become one R.java per package in GEN_DIR.
 * aapt must exit successfully before any R.txt is read, and names missing from the table are
 * dropped.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step (BUILD.md items 4 and 5): compiles the app's and the unpacked AARs' resources with Debian's aapt
 * into one resource apk, then writes an R class per package with the ids of that table: each library package
 * gets the names of its AAR's R.txt, each app package the names of the first commit's R.java for it.
 *
 * Usage: java AndroidResources.java MANIFEST APP_RES ASSETS UNPACKED_AARS FRAMEWORK_APK OUT_APK OUT_DIR GEN_DIR SRC_DIR
 */
public class AndroidResources {
    /**
     * Group 1 is the Java type, 2 the resource type, 3 the name and 4 the rest; for "int[]
     * styleable Foo { 0x1, 0x2 }" group 4 is "{ 0x1, 0x2 }", which later becomes the field's
     * initializer.
     */
    static final Pattern ENTRY = Pattern.compile("^(int\\[\\]|int) (\\w+) (\\w+) (.*)$");
    static final Pattern PACKAGE = Pattern.compile("package=\"([\\w.]+)\"");

    public static void main(String[] args) throws Exception {
        Path manifest = Path.of(args[0]), appRes = Path.of(args[1]), assets = Path.of(args[2]);
        Path unpacked = Path.of(args[3]), outApk = Path.of(args[5]), outDir = Path.of(args[6]);
        Path genDir = Path.of(args[7]), srcDir = Path.of(args[8]);
        List<Path> libs;
        // Only directories count, sorted so the order of -S options does not depend on the file
        // system's listing order.
        try (Stream<Path> s = Files.list(unpacked)) {
            libs = s.filter(Files::isDirectory).sorted().toList();
        }
        // Created first because aapt writes R.java and R.txt into it.
        Files.createDirectories(outDir);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "-M", manifest.toString(), "-S", appRes.toString()));
        for (Path lib : libs) {
            if (Files.isDirectory(lib.resolve("res"))) {
                cmd.add("-S");
                cmd.add(lib.resolve("res").toString());
            }
        }
        if (Files.isDirectory(assets)) {
            cmd.addAll(List.of("-A", assets.toString()));
        }
        // args[4] is the framework apk that android: references resolve against;
        // --output-text-symbols yields the R.txt read below.
        cmd.addAll(List.of("-I", args[4], "-F", outApk.toString(), "-J", outDir.toString(),
                "--output-text-symbols", outDir.toString()));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build before any R class is written.
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        // For example "int id txtContent 0x7f0a0001" becomes key "id txtContent" with value "int
        // 0x7f0a0001"; a repeated key keeps the last line.
        Map<String, String> table = new LinkedHashMap<>();
        for (String line : Files.readAllLines(outDir.resolve("R.txt"))) {
            Matcher m = ENTRY.matcher(line);
            if (m.matches()) {
                table.put(m.group(2) + " " + m.group(3), m.group(1) + " " + m.group(4));
            }
        }
        // Package to type to name to value, all TreeMaps, so classes and fields come out in
        // alphabetical order.
        Map<String, Map<String, Map<String, String>>> packages = new TreeMap<>();
        for (Path lib : libs) {
            Path rTxt = lib.resolve("R.txt");
            if (!Files.exists(rTxt) || !Files.exists(lib.resolve("AndroidManifest.xml"))) {
                continue;
            }
            Matcher pkg = PACKAGE.matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            if (!pkg.find()) {
                continue;
            }
            for (String line : Files.readAllLines(rTxt)) {
                Matcher m = ENTRY.matcher(line);
                if (m.matches()) {
                    add(packages, table, pkg.group(1), m.group(2), m.group(3));
                }
            }
        }
        // Names come from the committed R.java, ids from this build's table.
        for (String pkg : List.of("ai.app.lib_main", "ai.app.lib_common", "com.app.ai.social.content")) {
            String type = null;
            for (String line : Files.readAllLines(srcDir.resolve(pkg.replace('.', '/')).resolve("R.java"))) {
                Matcher cls = Pattern.compile("static final class (\\w+)").matcher(line);
                // Only "public static int x =" matches, so int[] fields are not carried over for
                // these packages.
                Matcher field = Pattern.compile("public static int (\\w+) =").matcher(line);
                if (cls.find()) {
                    type = cls.group(1);
                } else if (field.find()) {
                    add(packages, table, pkg, type, field.group(1));
                }
            }
        }
        for (Map.Entry<String, Map<String, Map<String, String>>> pkg : packages.entrySet()) {
            StringBuilder out = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> type : pkg.getValue().entrySet()) {
                out.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (Map.Entry<String, String> field : type.getValue().entrySet()) {
                    // Split at the first space only, so an array value such as "{ 0x1, 0x2 }"
                    // stays whole in value[1].
                    String[] value = field.getValue().split(" ", 2);
                    out.append("    public static ").append(value[0]).append(' ').append(field.getKey())
                            .append(" = ").append(value[1]).append(";\n");
                }
                out.append("  }\n");
            }
            Path file = genDir.resolve(pkg.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, out.append("}\n").toString());
        }
    }

    static void add(Map<String, Map<String, Map<String, String>>> packages, Map<String, String> table,
            String pkg, String type, String name) {
        // Names absent from aapt's table are skipped; maps are created on first use, and a
        // repeated name is stored again with the same value.
        String value = table.get(type + " " + name);
        if (value != null) {
            packages.computeIfAbsent(pkg, k -> new TreeMap<>()).computeIfAbsent(type, k -> new TreeMap<>())
                    .put(name, value);
        }
    }
}
