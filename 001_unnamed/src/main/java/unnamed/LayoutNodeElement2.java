/*
 * Describes a modifier node. create builds a LayoutNodeImpl that holds scope and config. update
 * copies the current scope and config onto an existing node without building a new one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class LayoutNodeElement2 extends ModifierNodeElement {

    public final LayoutScope scope;
    public final Function2 config;
    public final Object key;

    public LayoutNodeElement2(LayoutScope scope, Function2 config, Object key) {
        this.scope = scope;
        this.config = config;
        this.key = key;
    }

    @Override
    public final LayoutNodeBase create() {
        LayoutNodeImpl layoutNodeImpl = new LayoutNodeImpl();
        layoutNodeImpl.scope = this.scope;
        layoutNodeImpl.config = this.config;
        return layoutNodeImpl;
    }

    @Override
    public final void update(LayoutNodeBase layoutNodeBase) {
        LayoutNodeImpl layoutNodeImpl = (LayoutNodeImpl) layoutNodeBase;
        layoutNodeImpl.scope = this.scope;
        layoutNodeImpl.config = this.config;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LayoutNodeElement2.class != obj.getClass()) {
            return false;
        }
        LayoutNodeElement2 layoutNodeElement2 = (LayoutNodeElement2) obj;
        // config plays no part in equality: two elements match when they share the same scope
        // instance and have equal keys.
        return this.scope == layoutNodeElement2.scope && this.key.equals(layoutNodeElement2.key);
    }

    @Override
    public final int hashCode() {
        // Hashes only scope and key, the fields that equals compares, so equal elements always
        // hash alike.
        return this.key.hashCode() + (((this.scope.hashCode() * 31) + 1237) * 31);
    }
}
