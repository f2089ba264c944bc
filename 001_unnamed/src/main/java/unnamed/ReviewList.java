package unnamed;

import java.util.ArrayList;

/**
 * One page of the signed-in user's own reviews: the total count and the reviews of this page.
 */
public final class ReviewList {
    public final int total;
    public final ArrayList reviews;

    public ReviewList(int total, ArrayList reviews) {
        this.total = total;
        this.reviews = reviews;
    }
}
