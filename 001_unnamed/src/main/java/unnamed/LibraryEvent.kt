package unnamed

/**
 * The outcome of one library install (the install thread of HomeTintInstaller, InstallTask):
 * what was done (the install's PackageAction, whose order the messages follow), the library made
 * or updated, or the failure, and the key of the screen that reports it (the start screen reads
 * "start"). HomeTintInstaller.installError holds the latest one.
 */
class LibraryEvent(@JvmField val kind: PackageAction, val library: Result<LibraryRef>, @JvmField val key: String?) {
    /** The library made or updated; null for a failure (Java reads [library] through this). */
    fun installed(): LibraryRef? = library.getOrNull()

    companion object {
        @JvmStatic
        fun succeeded(kind: PackageAction, library: LibraryRef, key: String?) = LibraryEvent(kind, Result.success(library), key)

        @JvmStatic
        fun failed(kind: PackageAction, error: Throwable, key: String?) = LibraryEvent(kind, Result.failure(error), key)
    }
}
