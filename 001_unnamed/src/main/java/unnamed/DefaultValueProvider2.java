package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

/**
 * One Callback class yields many defaults, and the byte passed at construction fixes which value
 * it returns. Kinds 9 and 11, library defaults whose classes the shrinker renamed away (no file
 * builds this class's kinds by number), stand in DefaultValueProvider2's Copies file.
 */
public final class DefaultValueProvider2 implements Function0 {
    public final byte type;

    public DefaultValueProvider2(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke() {
        try {
            // Codes 0, 3 and 14 give a null-default state. Codes 2, 5, 15 and 16 give a false one.
            switch (this.type) {
                case 0:
                    return StateFactory.withDefault(null);
                case 1:
                    return SnapshotIntStateKt.mutableIntStateOf(-1);
                case 2:
                    return StateFactory.withDefault(Boolean.FALSE);
                case 3:
                    return StateFactory.withDefault(null);
                case 4:
                    return SnapshotIntStateKt.mutableIntStateOf(-1);
                case 5:
                    return StateFactory.withDefault(Boolean.FALSE);
                case 6:
                    return PaneMode.ALONE;
                case 7:
                    return Boolean.FALSE;
                case 8:
                    return -1;
                case 10:
                    return null;
                case 12:
                    return null;
                case 13:
                    return null;
                case 14:
                    return StateFactory.withDefault(null);
                case 15:
                    return StateFactory.withDefault(Boolean.FALSE);
                case 16:
                    return StateFactory.withDefault(Boolean.FALSE);
                case 17:
                    return Unit.INSTANCE;
                case 18:
                    return ContactComposables.EMPTY_LIST;
                case 19:
                    return 0.0F;
                case 20:
                    return 0L;
                case 21:
                    return 0.0;
                case 22:
                    return (char) 0;
                case 23:
                    return false;
                case 24:
                    return (byte) 0;
                case 25:
                    return (short) 0;
                case 26:
                    // androidx.window's embedding-component check (isClassEmbeddingRuleValid):
                    // EmbeddingRule has a public no-argument getTag returning String. If it is
                    // absent, getMethod throws and that exception is rethrown below.
                    Method methodA = androidx.window.embedding.EmbeddingRule.class.getMethod("getTag");
                    return Boolean.valueOf(java.lang.reflect.Modifier.isPublic(methodA.getModifiers()) && methodA.getReturnType().equals(String.class));
                case 27:
                    return null;
                case 28:
                    return kotlin.collections.MapsKt.emptyMap();
                // Any other code, including negative bytes, returns a new saveable state holder
                // over an empty LinkedHashMap (runtime-saveable's SaveableStateHolderImpl, which
                // rememberSaveableStateHolder makes; the class is not public, so it is made by
                // name).
                default:
                    java.lang.reflect.Constructor holder = Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl").getConstructor(java.util.Map.class);
                    holder.setAccessible(true);
                    return holder.newInstance(new LinkedHashMap());
            }
        } catch (Throwable thrown) {
            // Reflection exceptions leave with their own type rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast lets a checked Throwable pass compilation. The return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
