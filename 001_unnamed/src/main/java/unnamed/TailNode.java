/*
 * Layout node that records whether it is attached, setting attached in onAttach and clearing it in
 * onDetach, and prints as "<tail>".
 */
package unnamed;

public final class TailNode extends LayoutNodeBase
{
    public boolean attached;

    @Override
    public final void onAttach() {
        this.attached = true;
    }

    @Override
    public final void onDetach() {
        this.attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
