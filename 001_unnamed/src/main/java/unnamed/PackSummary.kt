package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import moe.dratenix.hometint.R

/**
 * A row of the icon packs list, its supporting line (PackActionMenu's row): the pack's package,
 * its version (the app's record of it, else what is installed) and its state: the installer's
 * refusal (a cached InstallFailure, its message), an update when the library it was built from
 * changed since or the record is newer than what is installed, else installed; a pack not
 * installed shows no state. The screen's package, mode and APK path come with the row's values;
 * the line reads the row's own.
 */
@Suppress("unused")
class PackSummary(
    private val packageName: String?,
    private val entry: AppEntry,
    private val mode: Int,
    private val cached: ActionStatus?,
    private val apkPath: String?,
    private val pack: PackRecord?,
    private val installed: InstalledInfo?,
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) = runRow(composer) {
        val version = pack?.versionName ?: installed?.versionCode?.toString()
        val state = when {
            cached is InstallFailure -> cached.message
            installed == null -> null
            entry.outdated || (pack != null && installed.versionCode < pack.versionCode) -> stringResource(R.string.update_available)
            else -> stringResource(R.string.installed)
        }
        Text(listOfNotNull(entry.packageName, version?.let { stringResource(R.string.version_value, it) }, state).joinToString(" · "))
    }
}
