/*
 * Builds a PKG rule whose target is the component's "package/class" (e.g. "com.x/com.x.Main") and
 * keeps the existing rule's scale, or 1.0 without one, then hands it to applyRule under key.
 */
package unnamed

import android.content.ComponentName
import moe.dratenix.hometint.core.Rules

suspend fun componentRuleCoroutine(manager: ThemeFileManager, c: ComponentName, existing: AppRule?, key: String) { manager.applyRule(
                                AppRule(
                                    Rules.Kind.PKG,
                                    "${c.packageName}/${c.className}",
                                    null,
                                    existing?.scale ?: 1.0f,
                                    20
                                ), key
                                )
                                }
