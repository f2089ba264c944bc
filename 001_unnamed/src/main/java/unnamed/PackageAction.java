/*
 * Four kinds of package operation: install, create, convert or update.
 */
package unnamed;

public enum PackageAction {
    INSTALL,
    CREATE,
    CONVERT,
    UPDATE
}
