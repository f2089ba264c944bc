/*
 * Font resolve interceptor carrying a single integer weight adjustment. Equality, hashing and the
 * text form all depend only on that integer, so two instances with the same adjustment behave the
 * same as map keys.
 */
package unnamed;

public final class FontWeightResolveInterceptor implements FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightResolveInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightResolveInterceptor)) {
            return false;
        }
        FontWeightResolveInterceptor fontResolveAdjustment = (FontWeightResolveInterceptor) obj;
        return this.fontWeightAdjustment == fontResolveAdjustment.fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, which keeps the hash consistent with equals.
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("AndroidFontResolveInterceptor(fontWeightAdjustment=", this.fontWeightAdjustment, ")");
    }
}
