/*
 * Visitor for modifier nodes carrying kind bit 16. interceptsChildEvents searches a node and its
 * delegates for a u82 whose J0 is true. sharesWithSiblings runs the same kind of search, asking l0
 * instead, over the children of the node that chain.nodeOfKind returns for ay1.g(16). Both walks
 * are depth-first and create a kw1 stack only at a second matching delegate, so a node with one
 * match needs no allocation. hitTestChild forwards to the owner's hitTest, and shouldVisitChildren
 * always allows descent.
 */
package unnamed;

public final class ModifierNodeVisitor implements NodeVisitor {

    @Override
    public final boolean interceptsChildEvents(ModifierNode current) {
        ModifierNode some = current;
        kw1 stack = null;
        // Each pass examines one node; the walk ends once the node taken from Lists.pop is null.
        while (some != null) {
            if (some instanceof u82) {
                if (((u82) some).J0()) {
                    return true;
                }
            } else if ((some.kindSet & 16) != 0 && some instanceof ae0) {
                ModifierNode delegate = ((ae0) some).s;
                int count = 0;
                for (; delegate != null; delegate = delegate.child) {
                    if ((delegate.kindSet & 16) != 0) {
                        ++count;
                        // Worked cases: no matching delegate leaves count at 0 and falls through
                        // to pop; exactly one is taken directly as the next node; a second one
                        // pushes the held first one and then itself, and every later match is
                        // pushed too, so none is lost.
                        if (count == 1) {
                            some = delegate;
                        } else {
                            if (stack == null) {
                                stack = new kw1(0, new ModifierNode[16]);
                            }

                            if (some != null) {
                                stack.b(some);
                                some = null;
                            }

                            stack.b(delegate);
                        }
                    }
                }
                // With exactly one match, the held delegate is examined next without touching the
                // stack.
                if (count == 1) {
                    continue;
                }
            }
            some = Lists.pop(stack);
        }
        return false;
    }

    @Override
    public final int kind() {
        return 16;
    }

    @Override
    public final void hitTestChild(
        ComposeOwner hitSemanticsEntities, long pointerPosition,
        HitResult hitTestResult, int pointerId, boolean isTouchEvent
    ) {
        hitSemanticsEntities.hitTest(pointerPosition, hitTestResult, pointerId, isTouchEvent);
    }

    @Override
    public final boolean sharesWithSiblings(HitResult hitTestResult, ComposeOwner pointerInputEventProcessor) {
        // The outer node of the owner's chain must be a ZoneChain, or the cast throws.
        ZoneChain chain = (ZoneChain) pointerInputEventProcessor.nodes.outer;
        ModifierNode head = chain.nodeOfKind(ay1.g(16));
        if (head != null && head.attached) {
            // Check.fail guards the walk when the head is attached but its node is not.
            if (!head.node.attached) {
                Check.fail("visitLocalDescendants called on an unattached node");
            }
            ModifierNode child = head.node;
            // childKindSet lets the scan skip the chain when no child carries bit 16.
            if ((child.childKindSet & 16) != 0) {
                for (; child != null; child = child.child) {
                    if ((child.kindSet & 16) != 0) {
                        ModifierNode current = child;
                        kw1 stack = null;
                        while (current != null) {
                            if (current instanceof u82) {
                                if (((u82) current).l0()) {
                                    // On a hit the depth is set to the last entry's index, for
                                    // example 2 when entries holds 3.
                                    hitTestResult.depth = hitTestResult.entries.size - 1;
                                    return true;
                                }
                            } else if ((current.kindSet & 16) != 0 && current instanceof ae0) {
                                ModifierNode delegate = ((ae0) current).s;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 16) != 0) {
                                        ++count;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new kw1(0, new ModifierNode[16]);
                                            }

                                            if (current != null) {
                                                stack.b(current);
                                                current = null;
                                            }

                                            stack.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = Lists.pop(stack);
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean shouldVisitChildren(ComposeOwner element) {
        return true;
    }
}
