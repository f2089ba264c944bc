package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class ContentStateHolder
{
    public final StateHolder mutableState;
    public final Pipe source;

    public ContentStateHolder(final Pipe source) {
        this.source = source;
        // The state starts as an empty list.
        this.mutableState = SnapshotStateKt.mutableStateOf$default(EmptyList.INSTANCE, null, 2, null);
    }
}
