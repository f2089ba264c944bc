package unnamed;

/**
 * Posted to the main thread when IconPackTask has built an icon pack and saved it to the chosen
 * document: frees HomeTintPackManager's slot, drops the pack's pending state and records whether
 * the save worked (tintPackSaveState).
 */
public final class IconPackResultTask implements Runnable {
    public final PackRecord pack;
    public final boolean saved;

    public IconPackResultTask(PackRecord pack, boolean saved) {
        this.pack = pack;
        this.saved = saved;
    }

    @Override
    public final void run() {
        HomeTintPackManager.setTintPackName(null);
        HomeTintPackManager.pendingPacks.remove(this.pack.packageName);
        HomeTintPackManager.tintPackSaveState.setValue(this.saved);
    }
}
