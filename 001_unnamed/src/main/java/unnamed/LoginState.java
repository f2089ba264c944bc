package unnamed;

/**
 * Where a device sign-in stands when CommunityApi.checkLogin polls it: still waiting for the user,
 * or confirmed.
 */
public enum LoginState {
    PENDING,
    CONFIRMED
}
