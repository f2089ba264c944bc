package unnamed

import kotlinx.coroutines.Dispatchers
import androidx.compose.material3.SnackbarHostState
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.res.Resources
import moe.dratenix.hometint.R

// kind 0 reports a finished migration, kind 1 a finished library update
class LibraryUpdateHandler : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Not set for kind 1; only kind 0 sets it, from the value passed to create. Before each
     * suspension it is reused to carry state across the resume.
     */
    var scope: Any? = null
    var label: Byte = 0
    var savedData: Any? = null
    val kind: Byte
    var extra: Any? = null
    val event: Any?
    val snackbars: SnackbarHostState
    val resources: Resources

    constructor(
        migration: MigrationEvent?,
        uiState: UiState?,
        snackbars: SnackbarHostState,
        resources: Resources,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Kind 0 stores the migration in extra and the UI state in event. Kind 1 keeps its
        // LibraryEvent in event.
        kind = 0
        extra = migration
        event = uiState
        this.snackbars = snackbars
        this.resources = resources
    }

    constructor(
        event: LibraryEvent?,
        resources: Resources,
        snackbars: SnackbarHostState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 1
        this.event = event
        this.resources = resources
        this.snackbars = snackbars
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<*>?, p1 as CoroutineScope) as LibraryUpdateHandler).invokeSuspend(
            Unit
        )
    }

    /**
     * Builds a fresh instance from the captured fields, so every invocation starts at label 0.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        when (kind.toInt()) {
            0 -> {
                val handler = LibraryUpdateHandler(
                    extra as MigrationEvent?,
                    event as UiState?,
                    snackbars,
                    resources,
                    completion as Continuation<Any?>?
                )
                handler.scope = value
                return handler
            }
            else -> return LibraryUpdateHandler(event as LibraryEvent?, resources, snackbars, completion as Continuation<Any?>?)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val uiState = event as UiState?
                val migration = extra as MigrationEvent?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                run finished@{
                    val outcome: MigrationResult
                    val verdict: Any?
                    if (label.toInt() == 0) {
                        // A null migration ends at once, before the pending event is cleared.
                        if (migration == null) return Unit
                        val source = migration.source
                        val access = migration.access
                        val counts = migration.result
                        UiStates.update(1, uiState)
                        snackbars.getCurrentSnackbarData()?.dismiss()
                        // No root access takes precedence: a present result still gets only the
                        // no-root message.
                        if (access is NoRootAccess) {
                            val message = resources.getString(R.string.system_icons_no_root)
                            scope = null
                            savedData = null
                            label = 1
                            // A non-suspended return means the snackbar already finished, so go
                            // straight to clearing the pending migration. Labels 1 to 4 do the
                            // same after a resume.
                            if (SnackbarHost.showSnackbar(snackbars, message, null, this, 2) !== suspended) return@finished
                            return suspended
                        }
                        if (counts == null) {
                            val message = resources.getString(R.string.migrate_failed, source.name)
                            scope = null
                            savedData = null
                            label = 2
                            if (SnackbarHost.showSnackbar(snackbars, message, null, this, 2) !== suspended) return@finished
                            return suspended
                        }
                        val skipped = counts.skippedCount
                        val migrated = counts.migratedCount
                        // Nothing migrated and nothing skipped gets its own message. For example,
                        // 0 migrated and 0 skipped shows the "none" text, not "0 migrated".
                        if (migrated == 0 && skipped == 0) {
                            val message = resources.getString(R.string.migrate_none, source.name)
                            scope = null
                            savedData = null
                            label = 3
                            if (SnackbarHost.showSnackbar(snackbars, message, null, this, 14) !== suspended) return@finished
                            return suspended
                        }
                        val message = Texts.combine(
                            resources.getQuantityString(R.plurals.migrated_count, migrated, migrated),
                            if (skipped > 0) resources.getQuantityString(R.plurals.migrate_skipped, skipped, skipped) else ""
                        )
                        // Skipped items but none migrated: there is nothing to undo, so no action
                        // is offered.
                        if (migrated == 0) {
                            scope = null
                            savedData = null
                            label = 4
                            if (SnackbarHost.showSnackbar(snackbars, message, null, this, 2) !== suspended) return@finished
                            return suspended
                        }
                        val action = resources.getString(R.string.undo)
                        scope = null
                        // The result is kept in savedData so that resuming at label 5 can still
                        // reach its undo data.
                        savedData = counts
                        label = 5
                        verdict = SnackbarHost.showSnackbar(snackbars, message, action, this, 4)
                        if (verdict === suspended) return suspended
                        outcome = counts
                    } else {
                        when (label.toInt()) {
                            1, 2, 3, 4 -> return@finished
                            5 -> Unit
                            else -> {
                                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        outcome = savedData as MigrationResult
                        verdict = value
                    }
                    // Undo is posted only when the user tapped the action. Dismissal or timeout
                    // keeps the migration.
                    if (verdict == SnackbarResult.ActionPerformed) {
                        ThemeRepository.prepare()
                        ThemeRepository.post(RepositoryAction(outcome.undoData, 12.toByte()))
                    }
                }
                val pending = MigrationEvents.pending
                // Cleared only if it is still this migration, so a newer pending migration
                // survives.
                if (pending.value === migration) {
                    pending.value = null
                }
                return Unit
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var result: Result<LibraryRef>? = null
                var previous: String? = null
                run finished@{
                    run reportError@{
                        var undo: LibrarySnapshot?
                        val verdict: Any?
                        if (label.toInt() == 0) {
                            val event1 = event as LibraryEvent?
                                    ?: return Unit
                            val homeTint = ThemeRepository.state.libraries.firstOrNull { it.id == event1.libraryId }
                            // The old title is read before the result is checked, so the failure
                            // message can name the library. The first configured locale is used.
                            previous = homeTint?.title(this.resources.configuration.locales.get(0))
                            val outcome = event1.result
                            result = outcome
                            // A failed update skips the success snackbar and goes straight to the
                            // error message.
                            if (outcome.isFailure) return@reportError
                            val lang = outcome.getOrThrow()
                            val version = lang.title(this.resources.configuration.locales.get(0))
                            undo = HomeTintInstallerHolder.undoSnapshot
                            val message = if (lang.version.isNotEmpty())
                                this.resources.getString(R.string.library_updated_to, version, lang.version)
                            else
                                this.resources.getString(R.string.library_updated, version)
                            snackbars.getCurrentSnackbarData()?.dismiss()
                            val action = if (undo != null) resources.getString(R.string.undo) else null
                            // savedData, scope and extra carry previous, the result and the
                            // snapshot across the suspension. Label 1 reads them back.
                            savedData = previous
                            scope = outcome
                            extra = undo
                            label = 1
                            verdict = SnackbarHost.showSnackbar(snackbars, message, action, this, 4)
                            if (verdict === suspended) return suspended
                        } else if (label.toInt() == 1) {
                            undo = extra as LibrarySnapshot?
                            result = scope as Result<LibraryRef>
                            previous = savedData as String?
                            verdict = value
                        } else if (label.toInt() == 2) {
                            result = scope as Result<LibraryRef>
                            previous = savedData as String?
                            return@reportError
                        } else if (label.toInt() == 3) {
                            return@finished
                        } else {
                            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // The shared snapshot is cleared only if no newer one replaced it while
                        // the snackbar was shown.
                        if (HomeTintInstallerHolder.undoSnapshot === undo) {
                            HomeTintInstallerHolder.undoSnapshot = null
                        }
                        // The restore runs on the IO dispatcher. Label 2 resumes into the error
                        // check with the saved result.
                        if (verdict == SnackbarResult.ActionPerformed && undo != null) {
                            val restore = RestoreLibraryTask(undo, null, 1.toByte())
                            savedData = previous
                            scope = result
                            extra = null
                            label = 2
                            if (CoroutineCalls.withContext(Dispatchers.IO, restore, this) === suspended) return suspended
                        }
                    }
                    val error = result?.exceptionOrNull()
                    if (error != null) {
                        // BadArgumentException gets its own message. Other errors name the
                        // previous library, or an empty name when it was not found.
                        val msg = if (error is BadArgumentException)
                            this.resources.getString(R.string.import_too_large)
                        else
                            this.resources.getString(R.string.library_update_failed, previous ?: "")
                        savedData = null
                        scope = result
                        extra = null
                        label = 3
                        if (SnackbarHost.showSnackbar(snackbars, msg, null, this, 2) === suspended) return suspended
                    }
                }
                val holder = HomeTintInstallerHolder.pendingEvent
                // Only this event is cleared from the holder; a newer one is left for its own
                // handler.
                if (holder.value === event) {
                    holder.value = null
                }
                return Unit
            }
        }
    }
}
