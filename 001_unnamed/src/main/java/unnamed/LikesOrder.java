package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Comparator;
import java.util.Map;

/**
 * Libraries by likes, most first (Snackbars.sortItems' "likes"); a count liked or unliked on this
 * screen (the state's map, by library id) stands for the loaded one.
 */
public final class LikesOrder implements Comparator {
    public final byte kind;
    public final MutableState likeCounts;

    public LikesOrder(MutableState likeCounts, byte kind) {
        this.kind = kind;
        this.likeCounts = likeCounts;
    }

    private int likes(LibraryStrings library) {
        Integer live = (Integer) ((Map) this.likeCounts.getValue()).get(library.id);
        return live != null ? live : library.likes;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(likes((LibraryStrings) b), likes((LibraryStrings) a));
    }
}
