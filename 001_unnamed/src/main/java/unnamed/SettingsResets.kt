// SettingsResets: the settings' "Reset all" (SettingsFactory, written from its callers): the task
// ActionRegistry runs (SnapshotTask kind 5) and the config it leaves (TypedConverter kind 5), for
// those Java files of the build, which cannot name ThemeRepository and Config while they are out.
@file:JvmName("SettingsResets")

package unnamed

/**
 * Resets the config with [transform] (TypedConverter kind 5): the snapshot taken before (its
 * libraries' icons and packs, for the undo) and how many rules, colour rules and libraries the reset
 * removed, as ActionDispatcher kind 3 reads the outcome. The reset reports no progress.
 */
fun resetAll(transform: Function1<Any?, Any?>, progress: Function1<Any?, Any?>?): kotlin.Pair<ColorCacheHolder, Int> {
    val before = ThemeRepository.createSnapshot()
    val old = ThemeRepository.config
    ThemeRepository.INSTANCE.update(transform)
    return kotlin.Pair(before, old.rules.size + old.colorRules.size + old.libraries.size)
}

/** The config a reset leaves: a fresh one, as the settings screen compares against (its "reset" row). */
fun freshConfig(config: Any?): Any = Config(null, null, null, null, 511)
