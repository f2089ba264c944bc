package unnamed;

public abstract class AnimationSpecs2 {
    /**
     * Built once from i51 and nk0 in the static initializer and shared by all users.
     */
    public static final nk0 springSpec;

    static {
        i51 k = new i51((byte) 16);
        nk0 nk0Var = new nk0(k, (byte) 0);
        springSpec = nk0Var;
    }
}
