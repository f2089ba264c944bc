/*
 * Value holder for a swipe edge, progress, touch position and frame time, with equality over all
 * five fields, a combined hash and a toString.
 */
package unnamed;

public final class NavigationEvent {

    public final int swipeEdge;

    public final float progress;

    public final float touchX;

    public final float touchY;

    public final long frameTimeMillis;

    public NavigationEvent(
        int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis
    ) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    public final boolean equals(Object other) {
        if (this != other) {
          // An exact class match is needed, and null gives false. Floats are compared with !=, so
          // a NaN field makes two separate events unequal.
          if (other == null || !NavigationEvent.class.equals(other.getClass())) {
              return false;
          }

          NavigationEvent that = (NavigationEvent) other;
          if (this.touchX != that.touchX || this.touchY != that.touchY || this.progress != that.progress) {
              return false;
          }

          if (this.swipeEdge != that.swipeEdge) {
              return false;
          }

          if (this.frameTimeMillis != that.frameTimeMillis) {
              return false;
          }
        }

        return true;
    }

    public final int hashCode() {
        // Starts from touchX's Float.hashCode times 31, folds in touchY, progress and swipeEdge
        // through the helpers with 31, then adds frameTimeMillis's Long.hashCode.
        return java.lang.Long.hashCode(this.frameTimeMillis)
                + HashCombiner.combineInt(this.swipeEdge, StringFormat.hashFloat(
                        this.progress,
                        StringFormat.hashFloat(
                            this.touchY,
                            java.lang.Float.hashCode(this.touchX) * 31,
                            31
                        ),
                        31
                    ), 31);
    }

    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX
        + ", touchY=" + this.touchY
        + ", progress=" + this.progress
        + ", swipeEdge=" + this.swipeEdge
        + ", frameTimeMillis=" + this.frameTimeMillis
        + ")";
    }
}
