package unnamed;

/**
 * The signed-in account's avatars on the community server (CommunityApi.parseAvatars): the avatar
 * shown now, the choice ("github", "custom" or "none"), the GitHub and the uploaded avatar, and
 * whether the avatar is locked or hidden by moderation.
 */
public final class ImageResult {
    public final String avatar;
    public final String choice;
    public final String githubAvatar;
    public final String customAvatar;
    public final boolean locked;
    public final boolean hidden;

    public ImageResult(String avatar, String choice, String githubAvatar, String customAvatar, boolean locked,
            boolean hidden) {
        this.avatar = avatar;
        this.choice = choice;
        this.githubAvatar = githubAvatar;
        this.customAvatar = customAvatar;
        this.locked = locked;
        this.hidden = hidden;
    }

    /** The avatar of the current choice: the uploaded one, none, or the GitHub one. */
    public final String getSource() {
        String choice = this.choice;
        if ("custom".equals(choice)) {
            return this.customAvatar;
        }
        if ("none".equals(choice)) {
            return null;
        }
        return this.githubAvatar;
    }
}
