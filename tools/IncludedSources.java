import java.io.IOException;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.Pattern;

/** java tools/IncludedSources.java SRC EXCLUDED_LIST OUT
 *  Mirrors SRC (src/main/java) into OUT, leaving out the files that EXCLUDED_LIST (excluded-sources.txt) names:
 *  one path or Ant-style pattern a line (`**`, `*`, `?`), relative to SRC; blank lines and `#` lines are skipped.
 *  Both compilers read OUT, so that list is the one place that says what the build leaves out. */
public class IncludedSources {
  public static void main(String[] a) throws IOException {
    Path src = Paths.get(a[0]), list = Paths.get(a[1]), out = Paths.get(a[2]);
    List<Pattern> pats = new ArrayList<>();
    if (Files.exists(list))
      for (String l : Files.readAllLines(list)) {
        l = l.strip();
        if (!l.isEmpty() && !l.startsWith("#")) pats.add(pattern(l));
      }
    Set<Path> keep = new HashSet<>();
    int in = 0, left = 0;
    try (var s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).toList()) {
        String rel = src.relativize(f).toString().replace('\\', '/');
        if (pats.stream().anyMatch(p -> p.matcher(rel).matches())) { left++; continue; }
        Path o = out.resolve(rel);
        keep.add(o);
        in++;
        FileTime t = Files.getLastModifiedTime(f);
        if (Files.exists(o) && Files.size(o) == Files.size(f) && Files.getLastModifiedTime(o).equals(t)) continue;
        Files.createDirectories(o.getParent());
        Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
        Files.setLastModifiedTime(o, t);
      }
    }
    if (Files.exists(out))
      try (var s = Files.walk(out)) {
        for (Path f : s.sorted(Comparator.reverseOrder()).toList())
          if (Files.isRegularFile(f) ? !keep.contains(f) : isEmptyDir(f)) Files.delete(f);
      }
    Files.createDirectories(out);
    System.out.println("IncludedSources: " + in + " files in the build, " + left + " left out by " + list.getFileName());
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (var s = Files.list(d)) { return s.findAny().isEmpty(); }
  }

  /** The Ant-style pattern of one line, as ../shared/progress reads it. */
  static Pattern pattern(String p) {
    if (p.endsWith("/")) p += "**";
    StringBuilder r = new StringBuilder();
    for (int i = 0; i < p.length(); ) {
      if (p.startsWith("**/", i)) { r.append("(?:.*/)?"); i += 3; }
      else if (p.startsWith("**", i)) { r.append(".*"); i += 2; }
      else if (p.charAt(i) == '*') { r.append("[^/]*"); i++; }
      else if (p.charAt(i) == '?') { r.append("[^/]"); i++; }
      else { r.append(Pattern.quote(String.valueOf(p.charAt(i)))); i++; }
    }
    return Pattern.compile(r.toString());
  }
}
