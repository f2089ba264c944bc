package unnamed;

import java.util.ArrayList;

import moe.dratenix.hometint.core.Rules;

/**
 * The launcher activities as loaded for the icon pack screen (ReadBytesCoroutine kind 2): those
 * whose library entry has an assigned value (custom) and the rest (other), each in load order,
 * with the rules and the configuration generation they were resolved against.
 */
public final class ListSet {
    public final ArrayList custom;
    public final ArrayList other;
    public final Rules rules;
    public final long generation;

    public ListSet(ArrayList custom, ArrayList other, Rules rules, long generation) {
        this.custom = custom;
        this.other = other;
        this.rules = rules;
        this.generation = generation;
    }
}
