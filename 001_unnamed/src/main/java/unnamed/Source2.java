package unnamed;

/**
 * Where an icon of a theme diff comes from (DiffIcon.source); ZipEntryPath, an entry inside a zip
 * file, is one.
 */
public interface Source2 {
}
