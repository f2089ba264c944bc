/*
 * Pairs a Pipe source with a Compose snapshot state that starts as the empty list and uses
 * structural equality, so writing an equal list does not notify readers.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotStateKt;

public final class ContentStateHolder
{
    public final MutableState mutableState;
    public final Pipe source;

    public ContentStateHolder(final Pipe source) {
        this.source = source;
        this.mutableState = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
