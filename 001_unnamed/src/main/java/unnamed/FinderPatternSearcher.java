/*
 * Confirms candidate centers of a three-run pattern by recounting the runs vertically in a
 * BitImage, and collects the confirmed points. A horizontal scan supplies three run lengths and
 * the column where they end. crossCheckVertical repeats the count down the column through the
 * estimated center, then either merges the result with a nearby stored candidate or adds it to
 * possibleCenters. The stateCount array is a scratch buffer reset on every call, so calls on one
 * instance must not overlap.
 */
package unnamed;

import java.util.ArrayList;

public final class FinderPatternSearcher {
    public final BitImage image;
    public final ArrayList possibleCenters;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    public final int[] stateCount;

    public FinderPatternSearcher(BitImage image, int startX, int startY, int width, int height, float moduleSize) {
        this.image = image;
        this.possibleCenters = new ArrayList<>(5);
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        this.stateCount = new int[3];
    }

    /**
     * Passes only when each of the three counts differs from the configured moduleSize by less
     * than half of it; with moduleSize 4, counts 3 to 5 pass while 2 or 6 fail.
     */
    public final boolean isWithinModuleTolerance(int[] stateCounts) {
        float moduleSize = this.moduleSize;
        float sizeHalf = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(moduleSize - stateCounts[i]) >= sizeHalf) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a merged candidate when the vertical check agrees with a stored one, and null both
     * when the check fails and when a new candidate is added.
     */
    public final PatternCandidate crossCheckVertical(int startI, int centerJ, int[] stateCounts) {
        BitImage image = this.image;
        int maxI = image.height;
        int leftCount = stateCounts[0];
        int centerCount = stateCounts[1];
        int rightCount = stateCounts[2];
        int total = leftCount + centerCount + rightCount;
        float endJ = (float) centerJ;
        // The center column is the end position minus the right run and half the center run;
        // counts {4,4,4} ending at 20 give 20 - 4 - 2 = 14.
        float centerX = endJ - rightCount - (centerCount / 2.0f);
        int column = (int) centerX;
        // A vertical run that grows past twice the horizontal center run aborts the check.
        int maxCount = centerCount << 1;
        int[] counts = this.stateCount;
        counts[0] = 0;
        counts[1] = 0;
        counts[2] = 0;

        // walk up through the center run, then the run above it
        int row = startI;
        while (row >= 0 && image.get(column, row)) {
            if (counts[1] > maxCount) {
                break;
            }
            counts[1] = counts[1] + 1;
            row -= 1;
        }
        float centerY = Float.NaN;
        // Reaching the top edge while still inside the center run means the pattern is cut off, so
        // centerY stays NaN.
        if (row >= 0) {
            if (counts[1] <= maxCount) {
                while (row >= 0 && !image.get(column, row)) {
                    if (counts[0] > maxCount) {
                        break;
                    }
                    counts[0] = counts[0] + 1;
                    row -= 1;
                }
                if (counts[0] <= maxCount) {
                    // walk down through the center run, then the run below it
                    int below = startI + 1;
                    while (below < maxI && image.get(column, below)) {
                        if (counts[1] > maxCount) {
                            break;
                        }
                        counts[1] = counts[1] + 1;
                        below += 1;
                    }
                    // Reaching the bottom edge inside the center run fails the check the same way.
                    if (below != maxI) {
                        if (counts[1] <= maxCount) {
                            while (below < maxI && !image.get(column, below)) {
                                if (counts[2] > maxCount) {
                                    break;
                                }
                                counts[2] = counts[2] + 1;
                                below += 1;
                            }
                            // The vertical total must be within 40% of the horizontal total (5 *
                            // diff < 2 * total): with a total of 12, a vertical total of 15 passes
                            // (15 < 24) and 17 fails (25).
                            if (counts[2] <= maxCount && Math.abs(((counts[0] + counts[1]) + counts[2]) - total) * 5 < total * 2 && isWithinModuleTolerance(counts)) {
                                // centerY is the middle of the center run, measured back from the
                                // row where the lower run ended.
                                centerY = (below - counts[2]) - (counts[1] / 2.0f);
                            }
                        }
                    }
                }
            }
        }

        if (!Float.isNaN(centerY)) {
            // A third of the horizontal total estimates the module size, and it also sets the
            // distance within which a stored candidate counts as the same point.
            float estimatedModuleSize = ((float) ((stateCounts[0] + stateCounts[1]) + stateCounts[2])) / 3.0f;
            ArrayList candidates = this.possibleCenters;
            int size = candidates.size();
            for (int index = 0; index < size; index++) {
                PatternCandidate center = (PatternCandidate) candidates.get(index);
                if (Math.abs(centerY - center.y) <= estimatedModuleSize && Math.abs(centerX - center.x) <= estimatedModuleSize) {
                    float centerModuleSize = center.moduleSize;
                    float fAbs = Math.abs(estimatedModuleSize - centerModuleSize);
                    // Sizes match when they differ by at most one pixel or by no more than the
                    // stored size; the merged result is returned without being written back to the
                    // list.
                    if (fAbs <= 1.0f || fAbs <= centerModuleSize) {
                        // merge with the already seen candidate
                        return new PatternCandidate((center.x + centerX) / 2.0f, (centerY + center.y) / 2.0f, (center.moduleSize + estimatedModuleSize) / 2.0f);
                    }
                }
            }
            // With no nearby candidate the point is stored and null is returned, so a non-null
            // result appears only on a repeat sighting.
            candidates.add(new PatternCandidate(centerX, centerY, estimatedModuleSize));
        }
        return null;
    }
}
