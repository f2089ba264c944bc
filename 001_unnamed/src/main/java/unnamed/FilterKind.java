package unnamed;

/**
 * The app list's filter, which AppListUtils.matchesFilter switches on by ordinal (and
 * RulesKindSwitchMap maps): every app, the apps with a rule of their own, then one constant for
 * each icon source an app's icon comes from. The order is the ordinals the switch reads.
 */
public enum FilterKind {
    ALL,
    CUSTOM,
    NATIVE,
    LIBRARY,
    SYSTEM,
    GENERATED,
    ORIGINAL
}
