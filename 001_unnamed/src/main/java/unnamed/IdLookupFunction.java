package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import java.util.HashMap;

/**
 * A one-argument function reference to BackupArchive's import$id (remapName), bound to a fixed id map.
 */
public final class IdLookupFunction extends FunctionReferenceImpl implements Function1 {
    public final HashMap idMap;

    public IdLookupFunction(HashMap map) {
        super(1, BackupArchive.class, "id",
                "import$id(Ljava/util/HashMap;Ljava/lang/String;)Ljava/lang/String;", 0);
        this.idMap = map;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        return BackupArchive.remapName(this.idMap, str);
    }
}
