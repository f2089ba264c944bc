/*
 * Tests the zip reader and writer of icon-pack APKs, the binary XML element tree, pack-name and
 * label checks, resource qualifiers, the resource table builder and how XML values are written.
 * Archives are built in a temporary folder, with the JDK's zip classes or with ZipWriter. Each is
 * then read back through the other side, so the writer and the reader are both checked against a
 * known implementation. ZipArchive is closed by try-with-resources after each read.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Reading an icon pack's APK (a zip), building its binary XML tree, and checking a pack's name. */
public class ZipArchiveTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds a two-entry archive: a stored resources.arsc first, then a deflated icon XML. The
     * tests rely on that order when they pick entries by index.
     */
    private File zipOf(byte[] stored, byte[] deflated) throws Exception {
        File file = folder.newFile("pack.apk");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            ZipEntry table = new ZipEntry("resources.arsc");
            // ZipOutputStream needs a STORED entry's size and CRC-32 before putNextEntry, and
            // throws a ZipException without them. The three set calls must come first.
            table.setMethod(ZipEntry.STORED);
            table.setSize(stored.length);
            CRC32 crc = new CRC32();
            crc.update(stored);
            table.setCrc(crc.getValue());
            out.putNextEntry(table);
            out.write(stored);
            out.closeEntry();
            // Without setMethod the entry uses the stream's default, DEFLATED, so the archive
            // holds one entry of each method.
            out.putNextEntry(new ZipEntry("res/drawable/icon.xml"));
            out.write(deflated);
            out.closeEntry();
        }
        return file;
    }

    @Test
    public void readsStoredAndDeflatedEntries() throws Exception {
        byte[] table = "table bytes".getBytes(StandardCharsets.UTF_8);
        byte[] xml = "<vector/><vector/><vector/><vector/>".getBytes(StandardCharsets.UTF_8);
        try (ZipArchive archive = new ZipArchive(zipOf(table, xml))) {
            assertEquals(2, archive.entries.size());
            ZipEntryInfo resources = archive.findResourcesEntry();
            // Method codes follow the zip format: 0 is stored and 8 is deflated.
            assertEquals(0, resources.method);
            assertArrayEquals(table, archive.readEntry(resources));
            ZipEntryInfo icon = archive.entries.get(1);
            assertEquals("res/drawable/icon.xml", icon.name);
            assertEquals(8, icon.method);
            assertArrayEquals(xml, archive.readEntry(icon));
        }
    }

    @Test
    public void rejectsWhatIsNoZip() throws Exception {
        File file = folder.newFile("not.apk");
        // A hundred zero bytes contain no end-of-central-directory signature, so the constructor
        // fails before reading any entry.
        Files.write(file.toPath(), new byte[100]);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new ZipArchive(file));
        assertEquals("no end of central directory", e.getMessage());
    }

    @Test
    public void xmlTreeKeepsOrderAndRefusesBadAttributes() {
        XmlElement root = new XmlElement("adaptive-icon");
        NamedIdentifier drawable = new NamedIdentifier("drawable", 0x01010199);
        // Sets a reference attribute on the root. The test below expects its typed value to be
        // type 1 (a reference) with the given id as data.
        root.setResourceId(drawable, 0x7f020001);
        root.addChild(child -> {
            ((XmlElement) child).addRawStringAttribute("name", "x");
            return kotlin.Unit.INSTANCE;
        }, "foreground");
        root.addChild(child -> kotlin.Unit.INSTANCE, "monochrome");
        List<String> visited = new ArrayList<>();
        // Visiting order is the root first, then its children in the order they were added.
        root.traverse(element -> {
            visited.add(((XmlElement) element).tag);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(List.of("adaptive-icon", "foreground", "monochrome"), visited);
        XmlAttribute attribute = (XmlAttribute) root.attributes.get(0);
        assertEquals(1, attribute.typedValue.type);
        assertEquals(0x7f020001, attribute.typedValue.data);

        // Both calls reuse the attribute already set on the root. Each must throw, and the
        // attribute list must stay at one entry, so a refused call adds nothing.
        assertThrows(IllegalStateException.class, () -> root.setResourceId(drawable, 0x1234));
        assertThrows(IllegalStateException.class, () -> root.addIntAttribute(drawable, 3));
        assertEquals(1, root.attributes.size());
    }

    @Test
    public void packNamesAndLabels() {
        // Only the hometint.iconpack names of the companion's namespace pass among its names. A
        // name with an uppercase first letter fails. javafx.x passes while com.android.x fails.
        assertTrue(IconPackValidator.isValidPackageName("org.example.pack"));
        assertTrue(IconPackValidator.isValidPackageName("moe.dratenix.hometint.iconpack.blue"));
        assertFalse(IconPackValidator.isValidPackageName("moe.dratenix.other"));
        assertFalse(IconPackValidator.isValidPackageName("com.android.x"));
        assertTrue(IconPackValidator.isValidPackageName("javafx.x"));
        assertFalse(IconPackValidator.isValidPackageName("Org.example"));
        // Labels are trimmed of surrounding spaces, and one beginning with a dot gives null.
        assertEquals("Pack-1", IconPackValidator.normalizeLabel("  Pack-1 "));
        assertNull(IconPackValidator.normalizeLabel(".x"));
    }

    @Test
    public void writtenPackReadsBackAndItsEndRecordIsFound() throws Exception {
        // A plain File rather than newFile, so the writer creates the file itself.
        File file = new File(folder.getRoot(), "built.apk");
        byte[] manifest = "manifest".getBytes(StandardCharsets.UTF_8);
        byte[] png = new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        byte[] xml = "<adaptive-icon/><adaptive-icon/>".getBytes(StandardCharsets.UTF_8);
        // The manifest bytes given here come back as the archive's first entry, named
        // AndroidManifest.xml.
        ZipWriter writer = new ZipWriter(file, manifest);
        ZipWriter.addResource(writer, "res/drawable/ht_a.png", png);
        ZipWriter.addResource(writer, "res/xml/ht_b.xml", xml);
        // A second entry under a name already written is refused.
        assertThrows(IllegalStateException.class, () -> ZipWriter.addResource(writer, "res/xml/ht_b.xml", xml));
        writer.finish();

        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(file)) {
            // The writer chooses the method per entry: the PNG is stored, the XML deflated. The
            // JDK reader then checks the deflated bytes inflate back to the original.
            assertEquals(ZipEntry.STORED, zip.getEntry("res/drawable/ht_a.png").getMethod());
            assertEquals(ZipEntry.DEFLATED, zip.getEntry("res/xml/ht_b.xml").getMethod());
            assertArrayEquals(xml, zip.getInputStream(zip.getEntry("res/xml/ht_b.xml")).readAllBytes());
        }
        try (ZipArchive archive = new ZipArchive(file)) {
            assertEquals("AndroidManifest.xml", archive.entries.get(0).name);
            assertArrayEquals(manifest, archive.readEntry(archive.entries.get(0)));
            assertArrayEquals(png, archive.readEntry(archive.entries.get(1)));
        }
        try (java.nio.channels.FileChannel channel = java.nio.channels.FileChannel.open(file.toPath())) {
            ZipSections sections = ApkSigningUtils.findZipEndRecord(channel);
            // 22 bytes is the smallest end-of-central-directory record, one with no comment. The
            // record must therefore be the file's last 22 bytes.
            assertEquals(channel.size() - 22, sections.eocdOffset);
            // The central directory must end exactly where the end record starts.
            assertEquals(sections.eocdOffset, sections.centralDirOffset + sections.centralDirSize);
        }
    }

    @Test
    public void entryNamesWithAnEmptySegmentAreRefused() throws Exception {
        byte[] xml = "<vector/><vector/><vector/><vector/>".getBytes(StandardCharsets.UTF_8);
        ZipWriter writer = new ZipWriter(new File(folder.getRoot(), "built.apk"), "manifest".getBytes(StandardCharsets.UTF_8));
        // A name with an empty segment, two slashes in a row, is refused when added.
        assertThrows(IllegalStateException.class, () -> ZipWriter.addResource(writer, "res//x.xml", xml));
        // A deflated entry of a template is copied raw, through its own check of the name.
        File template = folder.newFile("template.apk");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(template))) {
            // The JDK writer keeps the bad name as given, deflated by default, so copyEntry's own
            // name check is what gets tested.
            out.putNextEntry(new ZipEntry("res//icon.xml"));
            out.write(xml);
            out.closeEntry();
        }
        try (ZipArchive archive = new ZipArchive(template)) {
            assertThrows(IllegalStateException.class, () -> writer.copyEntry(archive, archive.entries.get(0)));
        }
        // After both refusals the writer still accepts a valid entry and finishes.
        ZipWriter.addResource(writer, "res/xml/x.xml", xml);
        writer.finish();
    }

    @Test
    public void qualifiersNameAndEncodeTheirConfig() {
        assertEquals("default", ResourceQualifier.DEFAULT.toString());
        ResourceQualifier night = new ResourceQualifier("en", 8, "US");
        // The qualifier with language en, the value 8 and region US names itself en-rUS-night.
        assertEquals("en-rUS-night", night.toString());
        GradientBuffer block = new GradientBuffer(64);
        night.write(block);
        byte[] bytes = block.toByteArray();
        // The config block is written at its full 64 bytes. The test pins the language at byte 8
        // and the region at byte 10.
        assertEquals(64, bytes.length);
        assertEquals('e', bytes[8]);
        assertEquals('U', bytes[10]);
        assertEquals(32, bytes[29]);
        assertThrows(IllegalStateException.class, () -> new ResourceQualifier("eng", 14, null));
    }

    @Test
    public void resourceTableGetsIdsAndRefusesRepeats() {
        // Ids follow Android's 0xPPTTEEEE form: package byte 0x7f, then a type index given in
        // order of first use, then an entry index. The first drawable is 0x7f010000 and the first
        // color, a new type, 0x7f020000.
        ResourceTableBuilder table = new ResourceTableBuilder("moe.dratenix.hometint.iconpack.blue", 0x7f,
                new TableParts(new StringPoolBuilder(true), new StringPoolBuilder(true), new StringPoolBuilder(true), null,
                        new ArrayList<>(), new ArrayList<>()));
        int icon = ResourceTableBuilder.addFile(table, "drawable", "ht_a", "res/drawable/ht_a.png");
        int color = table.addColor("accent", 0xff336699, ResourceQualifier.DEFAULT);
        assertEquals(0x7f010000, icon);
        assertEquals(0x7f020000, color);
        assertEquals(0x7f010001, ResourceTableBuilder.addFile(table, "drawable", "ht_b", "res/drawable/ht_b.png"));
        // The same name and qualifier twice is refused with IllegalArgumentException. A path
        // containing ".." is refused with IllegalStateException.
        assertThrows(IllegalArgumentException.class, () -> table.addColor("accent", 0, ResourceQualifier.DEFAULT));
        assertThrows(IllegalStateException.class, () -> ResourceTableBuilder.addFile(table, "drawable", "ht_c", "res/../x.png"));

        byte[] bytes = table.build();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(bytes).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // In the little-endian table chunk, offset 0 holds type 2 (a resource table), offset 4 the
        // chunk's total size and offset 8 the package count.
        assertEquals(2, buffer.getShort(0));
        assertEquals(bytes.length, buffer.getInt(4));
        assertEquals(1, buffer.getInt(8));
    }

    @Test
    public void xmlValuesAreWrittenAsAaptReadsThem() {
        assertEquals("@drawable/ht_a", XmlValueUtils.resourceValueToString(new InsetValue(1, 0x7f010000),
                id -> ((Integer) id) == 0x7f010000 ? "drawable/ht_a" : null));
        assertThrows(IllegalStateException.class, () -> XmlValueUtils.resourceValueToString(new InsetValue(1, 5), id -> null));
        // Type 5 is a dimension. In 0x1001 the low nibble 1 is the dp unit and the bits from 8 up
        // hold 16, giving "16dp".
        assertEquals("16dp", XmlValueUtils.resourceValueToString(new InsetValue(5, 0x1001), id -> null));
        // Type 18 is a boolean, and -1 reads as true.
        assertEquals("true", XmlValueUtils.resourceValueToString(new InsetValue(18, -1), id -> null));
        // Quotes, angle brackets and newlines become entities, the newline as &#10;.
        assertEquals("a&quot;&lt;b&#10;", XmlValueUtils.escapeXmlAttribute("a\"<b\n"));
        // A string that would read as a keyword or a reference gets a backslash, so it stays a
        // plain string.
        assertEquals("tru\\e", XmlValueUtils.escapeXmlAttribute("true"));
        assertEquals("\\@x", XmlValueUtils.escapeXmlAttribute("@x"));
    }
}
