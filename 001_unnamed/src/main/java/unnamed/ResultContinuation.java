package unnamed;

public final class ResultContinuation extends y80 {
    public Object result;
    public int label;
    public final ThemeFileManager owner;

    public ResultContinuation(ThemeFileManager version, y80 completion) {
        super(completion);
        this.owner = version;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering loadPackTheme with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPackTheme(null, null, this);
    }
}
