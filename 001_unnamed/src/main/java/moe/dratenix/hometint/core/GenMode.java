/*
 * Maps stored ids to four generation modes; SILHOUETTE uses the id "alpha", and a null or unknown
 * id falls back to AUTO.
 */
package moe.dratenix.hometint.core;

public enum GenMode {
    AUTO("auto"),
    SILHOUETTE("alpha"),
    LUMA("luma"),
    LUMA_INVERSE("luma_inverse");

    public final String id;

    GenMode(String id) {
        this.id = id;
    }

    public static GenMode of(String id) {
        if (id != null) {
            for (var mode : GenMode.values()) {
                if (mode.id.equals(id)) return mode;
            }
        }
        return AUTO;
    }
}
