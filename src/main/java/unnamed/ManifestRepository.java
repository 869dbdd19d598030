/*
 * Stores and reads manifest files through LocalFileStore, using the injected json function to
 * parse them. readManifest turns one file into a ChangeAccumulator. listManifests scans the
 * "manifests" directory and parses names of the form label-version.env into MissionRecord entries.
 * groupVersionsByName builds on that listing to collect version numbers per label. encodeTokens
 * serializes key/value pairs into a brace-wrapped byte array.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ManifestRepository {
    /**
     * Group 1 is the label, which may contain hyphens; group 2 is 1 to 10 digits. Backtracking
     * splits "a-b-3.env" into label "a-b" and version "3".
     */
    public static final FormatterSpec ENV_FILE_PATTERN = new FormatterSpec("([a-zA-Z0-9-]+)-([0-9]{1,10})\\.env");
    // Static members that nothing in the tree references and that name classes no file declares: moved to ManifestRepositoryCases.
    public final LocalFileStore blobs;
    public final Function1 json;

    public ManifestRepository(LocalFileStore blobs, Function1 json) {
        Intrinsics.checkNotNullParameter(blobs, "blobs");
        Intrinsics.checkNotNullParameter(json, "json");
        this.blobs = blobs;
        this.json = json;
    }

    public final byte[] encodeTokens(Pair... tokens) {
        // Tokens without a value are left out.
        ArrayList present = new ArrayList();
        for (Pair token : tokens) {
            if (token.getSecond() != null) {
                present.add(token);
            }
        }
        // Joins the kept pairs with commas between braces, each pair rendered by SwitchingLambda
        // case 5; two tokens give "{x,y}", and none give "{}".
        String out = CollectionExtensions.joinToString(
                present,
                ",",
                "{",
                "}",
                new SwitchingLambda(this, 5),
                24
        );
        byte[] bytes = out.getBytes(Charsets.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes;
    }

    /**
     * Returns null when the file is missing, parsing throws, or the top-level value is not a JSON
     * object.
     */
    public final ChangeAccumulator readManifest(String fileName) {
        byte[] data = this.blobs.readBytes(fileName);
        if (data != null) {
            try {
                String text = new String(data, Charsets.a);
                JsonReader2 root = (JsonReader2) this.json.invoke(text);
                JsonValue2 value = ViewModelOwner.toJsonValue(root);
                JsonMap map = value instanceof JsonMap ? (JsonMap) value : null;
                if (map != null) {
                    return new ChangeAccumulator(map.content);
                }
            } catch (Exception unused) {
            }
        }
        return null;
    }

    public final ArrayList listManifests() {
        LocalFileStore store = this.blobs;
        store.getClass();
        File dir = store.resolveFile("manifests");
        // A missing directory, or a failed listing, yields an empty result rather than an error.
        File[] files = dir != null ? dir.listFiles() : null;
        Iterable items;
        if (files == null) {
            items = CollectionsKt.emptyList();
        } else {
            ArrayList fileList = new ArrayList();
            for (File f : files) {
                if (f.isFile()) {
                    fileList.add(f);
                }
            }

            ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(fileList, 10));
            items = entries;
            for (File f : (ArrayList<File>) fileList) {
                // Stores the path relative to the store root together with the file length, which
                // is later read back as e.timestamp.
                entries.add(new InsertionCheck("manifests/" + f.getName(), f.length()));
            }
        }

        ArrayList records = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (InsertionCheck e : (Iterable<InsertionCheck>) items) {
            String path = e.name;
            String name = StringsKt.substringAfterLast(path, '/', path);
            // File names look like <label>-<version>.env
            MatchResult match = ENV_FILE_PATTERN.match(name);
            long ts = e.timestamp;

            // Names that don't match the pattern still produce a record, with null label and null
            // rank.
            String label = match != null ? (String) ((MatchGroupValues) match.a()).get(1) : null;
            String ver;
            java.lang.Integer rank;
            if (match != null && (ver = (String) ((MatchGroupValues) match.a()).get(2)) != null) {
                rank = LongParser.toIntOrNull(ver);
            } else {
                rank = null;
            }

            records.add(new MissionRecord(path, ts, label, rank));
        }

        return records;
    }

    public final LinkedHashMap groupVersionsByName() {
        ArrayList versions = listManifests();
        ArrayList filtered = new ArrayList();
        for (Object it : versions) {
            MissionRecord mr = (MissionRecord) it;
            // Records missing a label or a rank are dropped, so the fallbacks below never apply in
            // practice.
            if (mr.label != null && mr.rank != null) {
                filtered.add(it);
            }
        }

        // LinkedHashMap keeps labels in first-seen order. Example: core-1.env, core-2.env,
        // extra-5.env give {core=[1, 2], extra=[5]}, with the order following the directory
        // listing.
        LinkedHashMap<String, List<Integer>> groupingMap = new LinkedHashMap<>();
        for (MissionRecord mr : (ArrayList<MissionRecord>) filtered) {
            String key = mr.label != null ? mr.label : "";
            List<Integer> versionList = groupingMap.get(key);
            if (versionList == null) {
                versionList = new ArrayList();
                groupingMap.put(key, versionList);
            }
            versionList.add( (mr.rank != null) ? mr.rank : 0 );
        }

        return groupingMap;
    }
}
