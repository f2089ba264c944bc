/*
 * Builds small zips in a temporary folder and passes them to IconPackLoader2.parseLibrary,
 * checking the library metadata, the resource entries kept and the icon-pack categories. It also
 * checks how broken or absent metadata and bad entry names are treated. zipOf takes alternating
 * names and contents and opens the file with the loader's own openZip. Each test closes its zip
 * with try-with-resources.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Pair;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Importing an icon library from its zip: metadata, images and icon-pack JSON. */
public class IconPackLoader2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ZipFile zipOf(String... namesAndTexts) throws Exception {
        File file = folder.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // Arguments come in pairs, a name then its text; an odd count would index past the
            // end.
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        // Opening through the loader's openZip, not new ZipFile, keeps its way of opening part of
        // what is tested.
        return IconPackLoader2.openZip(file);
    }

    @Test
    public void libraryZippedWithItsFolderIsReadFromThatFolder() throws Exception {
        // Everything sits under lib/ with a __MACOSX entry beside it; the checks below show paths
        // taken relative to lib/ and the __MACOSX file left out.
        try (ZipFile zip = zipOf(
                "__MACOSX/lib/._cover.png", "",
                "lib/hometint-library.json",
                "{\"format\": 3, \"name\": \" Night  Icons \", \"fallback\": {\"scale\": 0.5}}",
                "lib/hometint-icon-pack.json",
                "{\"categories\": [{\"title\": \"Tools\", \"icons\": [\"a/b.png\", 7, \"/c.png\"]}]}",
                "lib/.iconback_1.png", "png")) {
            // The predicate accepts every entry.
            LibraryData library = IconPackLoader2.parseLibrary(zip, entry -> true);

            LibraryInfo info = (LibraryInfo) library.info;
            assertEquals(3, info.format);
            // " Night  Icons " comes back trimmed with its inner run of spaces collapsed to one.
            assertEquals("Night Icons", info.name);
            assertEquals(0.5f, info.fallbackScale, 0f);

            List<?> resources = (List<?>) library.resources;
            assertEquals(1, resources.size());
            ResourceSpec back = (ResourceSpec) resources.get(0);
            // entry keeps the full name inside the zip; path drops the library folder.
            assertEquals("lib/.iconback_1.png", back.entry);
            assertEquals(".iconback_1.png", back.path);
            // A file named .iconback_ is classed as a fallback image.
            assertSame(TintTarget.FALLBACK, back.kind);

            // Only strings that are safe file names stay among a category's icons.
            IconPack pack = (IconPack) library.iconPack;
            // The number 7 and the rooted "/c.png" are dropped, leaving only "a/b.png".
            assertEquals(List.of(new Pair<>("Tools", List.of("a/b.png"))), pack.categories);
            // toJson writes compact JSON holding only the kept icons.
            assertEquals("{\"categories\":[{\"title\":\"Tools\",\"icons\":[\"a/b.png\"]}]}",
                    IconPackLoader2.toJson(pack));
        }
    }

    @Test
    public void brokenMetadataMarksTheLibraryLegacyAndMissingMetadataGivesTheDefault() throws Exception {
        // Truncated JSON marks the library Legacy, while a zip with no metadata file gets Default;
        // assertSame shows both are shared single values.
        try (ZipFile zip = zipOf("hometint-library.json", "{\"name\": ")) {
            assertSame(LibraryInfo.Legacy, IconPackLoader2.parseLibrary(zip, entry -> true).info);
        }
        try (ZipFile zip = zipOf("icons/a.png", "png")) {
            assertSame(LibraryInfo.Default, IconPackLoader2.parseLibrary(zip, entry -> true).info);
        }
    }

    @Test
    public void entriesLeavingTheArchiveOrNamedTwiceAreRefused() throws Exception {
        // A leading slash names a path outside the archive and stops the whole parse.
        try (ZipFile zip = zipOf("/evil.png", "")) {
            assertThrows(ZipEntryOutsideArchiveException.class, () -> IconPackLoader2.parseLibrary(zip, entry -> true));
        }
        // "a\\b.png" is a Java literal for a backslash path; the refusal shows it counts as the
        // same name as "a/b.png".
        try (ZipFile zip = zipOf("a/b.png", "", "a\\b.png", "")) {
            assertThrows(NamedError.class, () -> IconPackLoader2.parseLibrary(zip, entry -> true));
        }
    }
}
