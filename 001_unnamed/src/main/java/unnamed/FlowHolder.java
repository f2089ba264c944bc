package unnamed;

public final class FlowHolder {
    /**
     * The view wraps sourceFlow, so primaryFlow is not exposed here.
     */
    public static jt1 asFlow(FlowHolder holder) {
        v42 source = holder.sourceFlow;
        return new ReadOnlyView(source);
    }

    public v42 primaryFlow;
    public v42 sourceFlow;
}
