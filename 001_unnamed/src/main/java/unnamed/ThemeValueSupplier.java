package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.List;
import java.util.Map;

/**
 * Each kind wraps one metadata field in state through StateFactory.M. A default is used when the
 * metadata or the field is null.
 */
public final class ThemeValueSupplier implements Function0 {
    public final PackRecord theme;
    public final byte kind;

    public ThemeValueSupplier(PackRecord theme, byte kind) {
        this.kind = kind;
        this.theme = theme;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;

        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        Map defaultMap = kotlin.collections.MapsKt.emptyMap();

        PackRecord metadata = this.theme;
        switch (kind) {
            // Kind 0 uses map q, and kinds 1 and 2 use lists s and y. A null metadata or field
            // falls back to emptyMap() or emptyList().
            case 0: {
                Map map = defaultMap;
                if (metadata != null) {
                    Map icon = metadata.translations;
                    if (icon != null) {
                        map = icon;
                    }
                }

                return StateFactory.M(map);
            }
            case 1: {
                List defaultList = emptyList;
                if (metadata != null) {
                    List list = metadata.supportList;
                    if (list != null) {
                        defaultList = list;
                    }
                }

                return StateFactory.M(defaultList);
            }
            case 2: {
                List defaultList3 = emptyList;
                if (metadata != null) {
                    List list2 = metadata.contacts;
                    if (list2 != null) {
                        defaultList3 = list2;
                    }
                }

                return StateFactory.M(defaultList3);
            }
            case 3: {
                // The display style defaults to MONET.
                DisplayStyle displayStyle = DisplayStyle.MONET;
                if (metadata != null) {
                    DisplayStyle displayStyle2 = metadata.style;
                    if (displayStyle2 != null) {
                        displayStyle = displayStyle2;
                    }
                }
                return StateFactory.M(displayStyle);
            }
            case 4: {
                // The flag defaults to true without metadata. Primitive fields need only the
                // metadata null check.
                return StateFactory.M(metadata != null ? Boolean.valueOf(metadata.autoUpdate) : true);
            }
            case 5: {
                // Unlike the other flags, e defaults to false.
                return StateFactory.M(metadata != null ? metadata.hidden : false);
            }
            case 6: {
                Boolean isAutoUpdateIcons;
                if (metadata != null) {
                    isAutoUpdateIcons = Boolean.valueOf(metadata.hasPage);
                } else {
                    isAutoUpdateIcons = true;
                }
                return StateFactory.M(isAutoUpdateIcons);
            }
            case 7: {
                Boolean isRenderForegroundIcons;
                if (metadata != null) {
                    isRenderForegroundIcons = Boolean.valueOf(metadata.hasPreview);
                } else {
                    isRenderForegroundIcons = true;
                }
                return StateFactory.M(isRenderForegroundIcons);
            }
            case 8: {
                Boolean isRenderBackgroundIcons;
                if (metadata != null) {
                    isRenderBackgroundIcons = Boolean.valueOf(metadata.hasAbout);
                } else {
                    isRenderBackgroundIcons = true;
                }
                return StateFactory.M(isRenderBackgroundIcons);
            }
            // Covers kind 9 and any other value, with p defaulting to true.
            default: {
                Boolean isDitherIcons;
                if (metadata != null) {
                    isDitherIcons = Boolean.valueOf(metadata.hasGuide);
                } else {
                    isDitherIcons = true;
                }
                return StateFactory.M(isDitherIcons);
            }
        }
    }
}
