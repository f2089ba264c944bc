/*
 * Chooses a Resolver.Source for an activity. An explicit rule for its package and class wins when
 * its source is available; otherwise the rules' chain of stages is tried in order, and ORIGINAL is
 * the fallback. Availability checks that go through the package manager are memoised in two
 * process-wide maps, keyed by the activity key and the app's source directory.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;

import java.util.concurrent.ConcurrentHashMap;

import moe.dratenix.hometint.core.Resolver;
import moe.dratenix.hometint.core.Rules;

public abstract class SourceResolver {
    /**
     * False answers are cached too, so a missing source is not probed again for the same key.
     */
    public static final ConcurrentHashMap nativeCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap generatedCache = new ConcurrentHashMap();

    public static boolean hasNativeSource(Context context, Gallery state) {
        ActivityInfo info = state.info;
        // The key is state.key() + "@" + sourceDir, so an app found at a different path gets its
        // own entry.
        String str = HashCombiner.concatThree(state.key(), "@", info.applicationInfo.sourceDir);
        ConcurrentHashMap concurrentHashMap = nativeCache;
        Boolean bool = (Boolean) concurrentHashMap.get(str);
        if (bool == null) {
            Boolean bool2 = Boolean.valueOf(Resolver.nativeMono(context.getPackageManager(), info) != null);
            // When two threads race, putIfAbsent keeps the first stored answer and both return it,
            // so callers see one value per key.
            Boolean bool3 = (Boolean) concurrentHashMap.putIfAbsent(str, bool2);
            bool = bool3 == null ? bool2 : bool3;
        }
        return bool.booleanValue();
    }

    /**
     * Memoised the same way as hasNativeSource, but probes Resolver.rawIcon and stores in
     * generatedCache.
     */
    public static boolean hasGeneratedSource(Context context, Gallery state) {
        ActivityInfo info = state.info;
        String str = HashCombiner.concatThree(state.key(), "@", info.applicationInfo.sourceDir);
        ConcurrentHashMap concurrentHashMap = generatedCache;
        Boolean bool = (Boolean) concurrentHashMap.get(str);
        if (bool == null) {
            Boolean bool2 = Boolean.valueOf(Resolver.rawIcon(context.getPackageManager(), info) != null);
            Boolean bool3 = (Boolean) concurrentHashMap.putIfAbsent(str, bool2);
            bool = bool3 == null ? bool2 : bool3;
        }
        return bool.booleanValue();
    }

    public static Resolver.Source resolveSource(Context context, Gallery state, Rules rules) {
        String pkg = state.packageName();
        String cls = state.component.getClassName();
        Rules.Rule rule = rules.find(pkg, cls);
        // A rule whose kind names a source returns it only when that source exists; otherwise the
        // switch breaks and the chain below decides.
        if (rule != null) {
            Rules.Kind kind = rule.kind;
            // NONE, PKG and FILE return without any check. REDRAW probes the rule's own package
            // with no class name rather than the activity's.
            switch (kind == null ? -1 : WhenMappings.$SwitchMap$moe$dratenix$hometint$core$Rules$Kind[kind.ordinal()]) {
                case 1:
                    return Resolver.Source.ORIGINAL;
                case 2:
                    if (!hasNativeSource(context, state)) {
                        break;
                    } else {
                        return Resolver.Source.NATIVE;
                    }
                case 3:
                    if (Resolver.systemRedrawFile(pkg, cls) == null) {
                        break;
                    } else {
                        return Resolver.Source.SYSTEM;
                    }
                case 4:
                    if (!hasGeneratedSource(context, state)) {
                        break;
                    } else {
                        return Resolver.Source.GENERATED;
                    }
                case 5:
                    return Resolver.Source.RULE_PKG;
                case 6:
                    if (Resolver.systemRedrawFile(rule.pkg, null) == null) {
                        break;
                    } else {
                        return Resolver.Source.RULE_REDRAW;
                    }
                case 7:
                    return Resolver.Source.RULE_FILE;
                default:
                    break;
            }
        }
        // Stages run in list order and the first available source wins. Example: a chain of SYSTEM
        // then GENERATED gives GENERATED only when no system redraw file exists for pkg and cls.
        for (Rules.Stage stage : rules.chain) {
            switch (stage == null ? -1 : WhenMappings.$SwitchMap$moe$dratenix$hometint$core$Rules$Stage[stage.ordinal()]) {
                case 1:
                    if (rules.libraryFile(pkg, cls) == null) {
                        break;
                    } else {
                        return Resolver.Source.LIBRARY;
                    }
                case 2:
                    if (!hasNativeSource(context, state)) {
                        break;
                    } else {
                        return Resolver.Source.NATIVE;
                    }
                case 3:
                    if (Resolver.systemRedrawFile(pkg, cls) == null) {
                        break;
                    } else {
                        return Resolver.Source.SYSTEM;
                    }
                // GENERATED and any other label, including -1 for a null stage, land here and
                // probe for a generated source.
                default:
                    if (!hasGeneratedSource(context, state)) {
                        break;
                    } else {
                        return Resolver.Source.GENERATED;
                    }
            }
        }
        // Reached when no rule produced an available source and no stage did either, including an
        // empty chain.
        return Resolver.Source.ORIGINAL;
    }

    /**
     * The case labels of resolveSource's switches: a rule's kind (NONE 1, NATIVE 2, SYSTEM 3,
     * GENERATED 4, PKG 5, REDRAW 6, FILE 7; AUTO matches no case and goes on to the chain) and a
     * chain stage (EnumOrdinalMaps' labels, LIBRARY 1 to GENERATED 4).
     */
    static final class WhenMappings {
        static final int[] $SwitchMap$moe$dratenix$hometint$core$Rules$Kind;
        static final int[] $SwitchMap$moe$dratenix$hometint$core$Rules$Stage =
                EnumOrdinalMaps.$SwitchMap$moe$dratenix$hometint$core$Rules$Stage;

        static {
            // Indexed by ordinal; a kind left unassigned keeps 0, which matches no case label.
            int[] kindMap = new int[Rules.Kind.values().length];
            kindMap[Rules.Kind.NONE.ordinal()] = 1;
            kindMap[Rules.Kind.NATIVE.ordinal()] = 2;
            kindMap[Rules.Kind.SYSTEM.ordinal()] = 3;
            kindMap[Rules.Kind.GENERATED.ordinal()] = 4;
            kindMap[Rules.Kind.PKG.ordinal()] = 5;
            kindMap[Rules.Kind.REDRAW.ordinal()] = 6;
            kindMap[Rules.Kind.FILE.ordinal()] = 7;
            $SwitchMap$moe$dratenix$hometint$core$Rules$Kind = kindMap;
        }
    }
}
