package unnamed;

/**
 * The icon choice list's filter, offered as the chips all, missing and custom (ChipOrImageContent)
 * and read by ChoiceListContent by ordinal: every entry, the entries with no icon yet, and the
 * entries with a rule. The order is the ordinals the list reads.
 */
public enum FilterMode {
    ALL,
    MISSING,
    CUSTOM
}
