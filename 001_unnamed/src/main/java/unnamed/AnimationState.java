/*
 * Mutable holder for an active flag, an animation target and a timestamp.
 */
package unnamed;

public final class AnimationState extends FileBytesKt
{
    public boolean isActive;
    public AnimationTarget target;
    public long timestamp;
}
