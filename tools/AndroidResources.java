// Build step run by Maven (exec-maven-plugin) before compiling: it does what the Android Gradle
// plugin would do for this app. It unpacks the AARs that maven-dependency-plugin copied into
// target/aars, puts their classes on the class path (target/classes), filters their res/ so that
// Debian's aapt (v10, against API 29's framework-res.apk) accepts it, runs aapt on the app's res/
// with the libraries' res, writes the app's R (target/generated-sources/r), compiles each
// library's R from its R.txt with the app's values, and writes Robolectric's test_config.properties.
// Usage: java tools/AndroidResources.java <project dir> <framework-res.apk>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

public class AndroidResources {
  static Path base, target;
  /**
   * Attribute id that the library R code puts back into styleable arrays; writeLibraryR and
   * styleableIndex compare against it.
   */
  static final int L_STAR = 0x01010647;

  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]).toAbsolutePath();
    target = base.resolve("target");
    Path classes = Files.createDirectories(target.resolve("classes"));
    Path aarDir = target.resolve("aars");
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarDir)) {
      // Sorting gives a fixed unpack order, so when two AARs define the same macro name, the later
      // one's value is the one kept in the map.
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    Map<String, String> macros = new HashMap<>();
    List<Path> unpacked = new ArrayList<>();
    for (Path aar : aars) {
      Path out = target.resolve("aar").resolve(aar.getFileName().toString().replace(".aar", ""));
      // The .done marker is created only after every jar is extracted, so an interrupted run
      // extracts again; macros and the unpacked list are still rebuilt on every run.
      if (!Files.exists(out.resolve(".done"))) {
        unzip(aar, out);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
        if (Files.isDirectory(out.resolve("libs"))) {
          try (Stream<Path> s = Files.list(out.resolve("libs"))) { s.forEach(jars::add); }
        }
        // All library jars go into the one class output; entries with the same name overwrite each
        // other.
        for (Path jar : jars) unzip(jar, classes);
        Files.createFile(out.resolve(".done"));
      }
      unpacked.add(out);
      Path values = out.resolve("res/values/values.xml");
      if (Files.exists(values)) {
        Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(values));
        while (m.find()) macros.put(m.group(1), m.group(2));
      }
    }
    // A module-info.class from a library jar would otherwise sit in the app's class output.
    Files.deleteIfExists(classes.resolve("module-info.class"));

    // Library res, filtered for aapt 10.
    List<Path> resDirs = new ArrayList<>();
    // The app's res is listed first; aapt takes the first match among -S directories, so app
    // resources win over library ones.
    resDirs.add(base.resolve("src/main/res"));
    for (Path lib : unpacked) {
      Path res = lib.resolve("res");
      if (!Files.isDirectory(res)) continue;
      Path copy = target.resolve("aar-res").resolve(lib.getFileName());
      // The copy is rebuilt every run, so files left over from an earlier filtering do not
      // survive.
      deleteTree(copy);
      Files.createDirectories(copy);
      try (Stream<Path> dirs = Files.list(res)) {
        for (Path dir : dirs.collect(Collectors.toList())) {
          String name = dir.getFileName().toString();
          Matcher v = Pattern.compile("-v(\\d+)").matcher(name);
          // Folders qualified above API 29 are dropped, e.g. values-v31 or values-night-v31, while
          // drawable-v24 is kept.
          if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
          try (Stream<Path> files = Files.list(dir)) {
            for (Path f : files.collect(Collectors.toList())) {
              Path dest = Files.createDirectories(copy.resolve(name)).resolve(f.getFileName());
              if (f.toString().endsWith(".xml")) {
                // Only XML is rewritten; images and other files are copied byte for byte.
                Files.writeString(dest, filter(Files.readString(f), name, macros));
              } else {
                Files.copy(f, dest);
              }
            }
          }
        }
      }
      resDirs.add(copy);
    }

    // aapt
    Path gen = target.resolve("generated-sources/r");
    deleteTree(gen);
    Files.createDirectories(gen);
    Path symbols = Files.createDirectories(target.resolve("r-txt"));
    Path assets = base.resolve("src/main/assets");
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path apk = target.resolve("resources.ap_");
    // -m with -J writes the app's R.java under gen by package; --output-text-symbols writes R.txt
    // into the symbols folder, which the library R step reads next.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", args[1], "-J", gen.toString(),
        "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // A non-zero aapt exit aborts the build before any R is compiled.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

    // Library R classes, with the values that aapt gave the app.
    String appSymbols = Files.readString(symbols.resolve("R.txt"));
    Path stamp = target.resolve("libr.stamp");
    // The stamp joins the hash of the app's R.txt with the AAR count, e.g. hex "1a2b" and 5 AARs
    // give "1a2b5"; library R is regenerated only when it changes.
    String hash = Integer.toHexString(appSymbols.hashCode()) + aars.size();
    if (!Files.exists(stamp) || !Files.readString(stamp).equals(hash)) {
      Map<String, String> values = new HashMap<>();
      for (String line : appSymbols.split("\n")) {
        String[] f = line.split(" ", 4);
        // Each R.txt line "int string app_name 0x7f0b0001" becomes key "string app_name" with its
        // value; the split limit of 4 keeps an int[] value such as "{ 0x1, 0x2 }" whole.
        if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
      }
      Path libR = target.resolve("generated-sources/libr");
      deleteTree(libR);
      List<File> sources = new ArrayList<>();
      // Seeding with the app's package skips any library claiming it, since aapt already wrote
      // that R; add returning false also skips later libraries sharing a package.
      Set<String> done = new HashSet<>(Set.of("com.elmedex"));
      for (Path lib : unpacked) {
        Path rtxt = lib.resolve("R.txt");
        if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
        if (!m.find() || !done.add(m.group(1))) continue;
        sources.add(writeLibraryR(m.group(1), Files.readAllLines(rtxt), values, libR));
      }
      JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
      try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null)) {
        // Library R classes compile straight into target/classes, next to the unpacked library
        // code.
        boolean ok = javac.getTask(null, fm, null, List.of("-d", classes.toString(), "-nowarn"), null,
            fm.getJavaFileObjectsFromFiles(sources)).call();
        if (!ok) throw new IllegalStateException("library R classes did not compile");
      }
      // The stamp is written only after a successful compile, so a failed run retries next time.
      Files.writeString(stamp, hash);
    }

    Path config = Files.createDirectories(target.resolve("test-classes/com/android/tools"));
    Files.createDirectories(target.resolve("assets"));
    // Robolectric reads this file; when the app has no assets folder it points at the empty
    // target/assets made above.
    Files.writeString(config.resolve("test_config.properties"),
        "android_merged_manifest=" + manifest + "\n"
            + "android_resource_apk=" + apk + "\n"
            + "android_merged_assets=" + (Files.isDirectory(assets) ? assets : target.resolve("assets")) + "\n"
            + "android_custom_package=com.elmedex\n");
  }

  /**
   * Works line by line, so each rewrite only sees tags on a single line.
   */
  static String filter(String xml, String folder, Map<String, String> macros) {
    StringBuilder out = new StringBuilder();
    Set<String> styleableAttrs = new HashSet<>();
    for (String line : xml.split("\n", -1)) {
      if (line.contains("<attr name=\"android:lStar\"") || line.contains("<macro ")) continue;
      // Duplicate bare android: attribute references are detected per styleable, so the set
      // restarts at each declare-styleable.
      if (line.contains("<declare-styleable")) styleableAttrs.clear();
      line = line.replaceAll("<id name=", "<item type=\"id\" name=");
      // The format is stripped before the duplicate check, so <attr format="color"
      // name="android:textColor"/> and a later bare form count as the same reference.
      line = line.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
      Matcher a = Pattern.compile("^\\s*<attr name=\"(android:[^\"]+)\"/>\\s*$").matcher(line);
      if (a.find() && !styleableAttrs.add(a.group(1))) continue;
      // A percentage dimen such as 50% becomes an item of type dimen.
      line = line.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
      if (folder.startsWith("layout")) line = line.replace("\"@id/", "\"@+id/");
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(line);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
      m.appendTail(sb);
      out.append(sb).append('\n');
    }
    // Splitting with -1 keeps trailing empty lines, and dropping the final newline keeps the line
    // count; empty input returns empty.
    return out.substring(0, out.length() - 1);
  }

  /**
   * Builds one R source for a library, taking every value from the app's symbols; the first pass
   * fixes the styleable arrays, the second writes each field.
   */
  static File writeLibraryR(String pkg, List<String> lines, Map<String, String> app, Path dir)
      throws IOException {
    Map<String, StringBuilder> types = new TreeMap<>();
    Map<String, int[]> styleables = new HashMap<>();
    for (String line : lines) {
      String[] f = line.split(" ", 4);
      if (f.length < 3 || !f[1].equals("styleable") || !f[0].equals("int[]")) continue;
      String array = app.get("styleable " + f[2]);
      if (array == null) continue;
      int[] attrs = parseArray(array);
      // aapt 10 cannot compile android:lStar (API 31); core reads it at run time, so it goes back here.
      if (f[3].contains("0x1010647") || f[3].contains("0x01010647")) {
        // The re-sorted array keeps styleableIndex's binary search in ascending order.
        attrs = IntStream.concat(IntStream.of(attrs), IntStream.of(L_STAR)).sorted().toArray();
      }
      styleables.put(f[2], attrs);
    }
    for (String line : lines) {
      String[] f = line.split(" ", 4);
      if (f.length < 4) continue;
      // TreeMap orders the nested classes by type name.
      StringBuilder sb = types.computeIfAbsent(f[1], k -> new StringBuilder());
      String value;
      if (f[0].equals("int[]")) {
        int[] attrs = styleables.get(f[2]);
        // A styleable absent from the app's symbols is written as an empty array.
        value = attrs == null ? "{}" : "{" + IntStream.of(attrs).mapToObj(i -> "0x" + Integer.toHexString(i))
            .collect(Collectors.joining(",")) + "}";
        sb.append("    public static int[] ").append(f[2]).append(" = ").append(value).append(";\n");
        continue;
      }
      if (f[1].equals("styleable")) {
        value = String.valueOf(styleableIndex(f[2], styleables, app));
      } else {
        // Resources the app's symbols lack get 0.
        value = app.getOrDefault(f[1] + " " + f[2], "0");
      }
      sb.append("    public static int ").append(f[2]).append(" = ").append(value).append(";\n");
    }
    StringBuilder src = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
    types.forEach((t, body) -> src.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
    src.append("}\n");
    Path file = Files.createDirectories(dir.resolve(pkg.replace('.', '/'))).resolve("R.java");
    Files.writeString(file, src);
    return file.toFile();
  }

  // The index of a styleable entry "Owner_attr" in its (possibly re-sorted) array.
  static int styleableIndex(String name, Map<String, int[]> styleables, Map<String, String> app) {
    String owner = null;
    for (String s : styleables.keySet()) {
      if (name.startsWith(s + "_") && (owner == null || s.length() > owner.length())) owner = s;
    }
    String appIndex = app.get("styleable " + name);
    // An entry with no known array keeps the app's index, or 0.
    if (owner == null) return appIndex == null ? 0 : Integer.parseInt(appIndex.trim());
    int[] attrs = styleables.get(owner);
    int attr;
    if (name.equals(owner + "_android_lStar")) {
      attr = L_STAR;
    } else if (appIndex == null) {
      return 0;
    } else {
      // Looks up the attribute id at the app's index, then finds its new position: with app array
      // {0x10, 0x30} and 0x20 inserted, the entry at index 1 moves to 2.
      attr = parseArray(app.get("styleable " + owner))[Integer.parseInt(appIndex.trim())];
    }
    // binarySearch relies on the array being ascending.
    return Arrays.binarySearch(attrs, attr);
  }

  static int[] parseArray(String array) {
    String body = array.replace("{", "").replace("}", "").trim();
    // "{ }" or "{}" yields an empty array.
    if (body.isEmpty()) return new int[0];
    // Integer.decode reads the hex form "0x7f010001" as well as decimal.
    return Arrays.stream(body.split(",")).map(String::trim).mapToInt(s -> Integer.decode(s)).toArray();
  }

  static void unzip(Path zip, Path out) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path dest = out.resolve(e.getName()).normalize();
        // Entries whose normalized path leaves out are skipped.
        if (!dest.startsWith(out)) continue;
        if (e.isDirectory()) {
          Files.createDirectories(dest);
        } else {
          Files.createDirectories(dest.getParent());
          // Existing files are replaced, which lets later jars overwrite earlier ones.
          Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      // Reverse path order deletes children before their parent directories; a missing dir is a
      // no-op.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
