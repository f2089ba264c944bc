package unnamed;

public final class ContentStateHolder
{
    public final StateHolder mutableState;
    public final Pipe source;

    public ContentStateHolder(final Pipe source) {
        this.source = source;
        // The state starts as an empty list.
        this.mutableState = AngleUtils.stateOf(EmptyList.INSTANCE);
    }
}
