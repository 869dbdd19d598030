import java.io.*; import java.nio.file.*; import java.util.*; import java.util.regex.*; import java.util.zip.*;
/** java tools/AndroidRes.java AARDIR CLASSES AARRES MANIFEST APPRES FRAMEWORK GENDIR APK EXTRA_PKGS(a:b or -) [OUT]
 *  aapt writes R.java for the app package and EXTRA_PKGS; each AAR package gets an R.java with only the symbols of its R.txt.
 *  With OUT (target/classes), OUT is made anew holding the AAR classes only (hard links to CLASSES), so that no class
 *  of a source file that the build now leaves out lingers there from an earlier build. */
public class AndroidRes {
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
  public static void main(String[] a) throws Exception {
    Path classes = Paths.get(a[1]), resOut = Paths.get(a[2]);
    File[] aars = Optional.ofNullable(new File(a[0]).listFiles((d, n) -> n.endsWith(".aar"))).orElse(new File[0]);
    Arrays.sort(aars);
    boolean noClasses = !Files.isDirectory(classes);  // a new CLASSES dir: extract every AAR again
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", a[3], "-I", a[5], "-J", a[6], "-F", a[7], "-S", a[4]));
    Path assets = Paths.get(a[4]).resolveSibling("assets");  // src/main/assets (the app's HTML templates, the fonts) go into the apk
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Set<String> pkgs = new LinkedHashSet<>(a[8].equals("-") ? List.of() : List.of(a[8].split(":")));
    Map<String, List<Path>> rtxt = new TreeMap<>();  // AAR package -> its R.txt files
    for (File aar : aars) {
      Path dir = resOut.resolve(aar.getName().replaceFirst("\\.aar$", "")), stamp = dir.resolve(".done"), res = dir.resolve("res");
      if (noClasses || !Files.exists(stamp) || Files.getLastModifiedTime(stamp).toMillis() < aar.lastModified() || !Files.readString(stamp).equals(a[5] + JETIFY)) {
        deleteTree(dir);
        try (ZipFile z = new ZipFile(aar)) {
          for (ZipEntry e : Collections.list(z.entries())) {
            String en = e.getName();
            if (e.isDirectory() || en.contains("..")) continue;
            if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
              try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
                for (ZipEntry je; (je = jar.getNextEntry()) != null; ) {
                  if (je.isDirectory() || je.getName().equalsIgnoreCase("META-INF/MANIFEST.MF") || je.getName().contains("..")) continue;
                  Path out = classes.resolve(je.getName()); Files.createDirectories(out.getParent());
                  byte[] bytes = jar.readAllBytes();
                  Files.write(out, je.getName().endsWith(".class") ? jetify(bytes) : bytes);
                }
              }
            } else if (en.startsWith("res/") || en.equals("AndroidManifest.xml") || en.equals("R.txt")) {
              Path out = dir.resolve(en); Files.createDirectories(out.getParent());
              try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
            }
          }
        }
        if (Files.isDirectory(res)) aapt1Compat(res, framework(a[5]));
        Files.createDirectories(dir); Files.writeString(stamp, a[5] + JETIFY);
      }
      if (Files.isDirectory(res) && new File(res.toString()).list().length > 0) {
        cmd.add("-S"); cmd.add(res.toString());
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
        if (!m.find()) continue;
        if (Files.exists(dir.resolve("R.txt"))) rtxt.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(dir.resolve("R.txt"));
        else pkgs.add(m.group(1));  // no R.txt: full R from aapt
      }
    }
    if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
    Path symDir = Paths.get(a[7]).toAbsolutePath().getParent(); cmd.add("--output-text-symbols"); cmd.add(symDir.toString());
    Files.createDirectories(Paths.get(a[6])); Files.createDirectories(symDir);
    System.out.println("AndroidRes: " + aars.length + " AARs, R for " + pkgs.size() + " extra + " + rtxt.size() + " AAR packages");
    if (!DROPPED.isEmpty()) System.out.println("AndroidRes: not in " + a[5] + ", dropped: " + DROPPED);
    if (a.length > 9) {
      Path out = Paths.get(a[9]);
      deleteTree(out);
      try (var s = Files.walk(classes)) {
        for (Path f : s.filter(Files::isRegularFile).toList()) {
          Path o = out.resolve(classes.relativize(f)); Files.createDirectories(o.getParent()); Files.createLink(o, f);
        }
      }
    }
    int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
    if (rc != 0) { System.err.println("aapt failed: " + cmd); System.exit(rc); }
    Map<String, String[]> sym = new HashMap<>();  // "type name" -> {java type, final value} from the app's R.txt
    for (String l : Files.readAllLines(symDir.resolve("R.txt"))) { String[] f = l.split(" ", 4); sym.put(f[1] + " " + f[2], new String[] {f[0], f[3]}); }
    for (var e : rtxt.entrySet()) {
      Map<String, Map<String, String>> types = new TreeMap<>();
      for (Path t : e.getValue()) for (String l : Files.readAllLines(t)) {
        String[] f = l.split(" ", 4); String[] v = f.length < 4 ? null : sym.get(f[1] + " " + f[2]);
        if (v != null) types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], "    public static final " + v[0] + " " + f[2] + " = " + v[1] + ";\n");
      }
      StringBuilder j = new StringBuilder("/* generated by AndroidRes from R.txt */\npackage " + e.getKey() + ";\npublic final class R {\n");
      types.forEach((type, fields) -> { j.append("  public static final class ").append(type).append(" {\n"); fields.values().forEach(j::append); j.append("  }\n"); });
      Path out = Paths.get(a[6], e.getKey().split("\\.")).resolve("R.java"); Files.createDirectories(out.getParent()); Files.writeString(out, j.append("}\n"));
    }
  }
  /** Support-library classes that pre-AndroidX AARs (material-dialogs 0.9.6.0) name, and their AndroidX classes: class files
   *  (constant pool) and layouts are rewritten on extraction, as the jetifier does; other support names are left as they are. */
  static final String JETIFY = " jetify1";
  static final String[][] SUPPORT = {{"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
    {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
    {"android/support/v7/widget/AppCompat", "androidx/appcompat/widget/AppCompat"}, {"android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap"},
    {"android/support/v4/content/res/ResourcesCompat", "androidx/core/content/res/ResourcesCompat"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat"},
    {"android/support/annotation/", "androidx/annotation/"}};
  static String jetify(String v, char sep) {
    for (String[] r : SUPPORT) v = v.replace(r[0].replace('/', sep), r[1].replace('/', sep));
    return v;
  }
  /** Rewrites the Utf8 constants of a class file (names, descriptors, signatures); the rest is copied as it is. */
  static byte[] jetify(byte[] b) throws IOException {
    if (!new String(b, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b)); ByteArrayOutputStream o = new ByteArrayOutputStream();
    DataOutputStream d = new DataOutputStream(o);
    d.writeLong(in.readLong());  // magic, minor and major version
    int n = in.readUnsignedShort(); d.writeShort(n);
    for (int i = 1; i < n; i++) {
      int tag = in.readUnsignedByte(); d.writeByte(tag);
      switch (tag) {
        case 1 -> { byte[] u = new byte[in.readUnsignedShort()]; in.readFully(u);
          byte[] t = jetify(new String(u, java.nio.charset.StandardCharsets.ISO_8859_1), '/').getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
          d.writeShort(t.length); d.write(t); }
        case 5, 6 -> { d.writeLong(in.readLong()); i++; }  // long and double take two slots
        case 7, 8, 16, 19, 20 -> d.writeShort(in.readUnsignedShort());
        case 15 -> { d.writeByte(in.readUnsignedByte()); d.writeShort(in.readUnsignedShort()); }
        default -> d.writeInt(in.readInt());  // 3, 4, 9, 10, 11, 12, 17, 18
      }
    }
    d.write(in.readAllBytes()); d.flush(); return o.toByteArray();
  }
  static final Set<String> DROPPED = new TreeSet<>();
  static Set<String> fwNames; static int fwApi;
  /** Public android: names (attr/x, color/y...) and API level of the -I framework, from aapt dump (0.2 s). */
  static Set<String> framework(String fw) throws Exception {
    if (fwNames != null) return fwNames;
    fwNames = new HashSet<>(); fwApi = Integer.MAX_VALUE;
    Matcher m = Pattern.compile("spec resource 0x\\w+ android:(\\S+): flags=0x4").matcher(run("aapt", "dump", "resources", fw));
    while (m.find()) fwNames.add(m.group(1));
    Matcher v = Pattern.compile("sdkVersion:'(\\d+)'").matcher(run("aapt", "dump", "badging", fw));
    if (v.find()) fwApi = Integer.parseInt(v.group(1));
    return fwNames;
  }
  static String run(String... cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes()); p.waitFor(); return out;
  }
  static void deleteTree(Path d) throws IOException {
    if (Files.exists(d)) try (var s = Files.walk(d)) { for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f); }
  }
  static final Pattern VDIR = Pattern.compile("-v(\\d+)$"), STYLEABLE_ATTR = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"\\s*/>\\s*"),
    STYLE_ITEM = Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>[^<]*</item>)\\s*"), XML_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"");
  /** Keeps m if the framework has attr m.group(1), else "" (or, in a declare-styleable, a local placeholder attr android_X
   *  so that R.styleable.S_android_X, which AAR bytecode reads, still exists: androidx.core reads ColorStateListItem_android_lStar). */
  static String dropMissing(MatchResult m, Set<String> fw, boolean styleable) {
    if (fw.isEmpty() || fw.contains("attr/" + m.group(1))) return Matcher.quoteReplacement(m.group());
    DROPPED.add("android:" + m.group(1)); return styleable ? "<attr name=\"android_" + m.group(1) + "\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>" : "";
  }
  /** aapt (v1) lacks: <id name>, <macro>, fractions in <dimen>, re-typed android: attrs, forward @id refs;
   *  and -I gives no android: attrs/resources newer than the framework's API (Debian framework-res.apk: 29). */
  static void aapt1Compat(Path res, Set<String> fw) throws IOException {
    try (var s = Files.list(res)) { for (Path d : s.toList()) {  // res/xxx-vNN for a newer API than the framework: drop
      Matcher v = VDIR.matcher(d.getFileName().toString());
      if (v.find() && Integer.parseInt(v.group(1)) > fwApi) { DROPPED.add(d.getFileName().toString()); deleteTree(d); } } }
    List<Path> xmls; try (var s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).toList(); }
    Map<String, String> macros = new HashMap<>();
    for (Path f : xmls) if (f.getParent().getFileName().toString().startsWith("values"))
      for (Matcher m = MACRO.matcher(Files.readString(f)); m.find(); ) macros.put(m.group(1), m.group(2).trim());
    for (Path f : xmls) {
      String x = Files.readString(f), y = x, type = f.getParent().getFileName().toString();
      if (type.startsWith("values")) {
        y = y.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
        y = y.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:", "<attr name=\"android:");
        y = y.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        y = y.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        y = MACRO.matcher(y).replaceAll("");
        y = STYLEABLE_ATTR.matcher(y).replaceAll(m -> dropMissing(m, fw, true));  // android: attrs the framework lacks
        y = STYLE_ITEM.matcher(y).replaceAll(m -> dropMissing(m, fw, false));
      } else if (!type.startsWith("raw")) {
        y = jetify(y.replace("\"@id/", "\"@+id/"), '.');
        y = XML_ATTR.matcher(y).replaceAll(m -> dropMissing(m, fw, false));
      }
      for (int i = 0; i < 5 && y.contains("@macro/"); i++)
        for (var e : macros.entrySet()) y = y.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
      if (!y.equals(x)) Files.writeString(f, y);
    }
  }
}
