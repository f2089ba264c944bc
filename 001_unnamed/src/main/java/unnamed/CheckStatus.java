package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How the last update check ended when it found no release (UpdateManager.foundReleaseState):
 * the app is up to date, or the check failed. HomeTintApp reads it back by name from the "last"
 * key of the "updates" preferences (where it is called UpdateChannel), so the names stay.
 */
public enum CheckStatus {
    UP_TO_DATE,
    FAILED;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
