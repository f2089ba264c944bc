/*
 * Builds the initial snapshot state for one field of a PackRecord, with the field chosen by kind,
 * wherever a Function0 factory is expected. Each call returns a new MutableState with structural
 * equality, so setting an equal value does not count as a change. Kinds 0 to 3 wrap translations,
 * supportList, contacts and style. Kinds 4 to 8 wrap autoUpdate, hidden, hasPage, hasPreview and
 * hasAbout. Any other kind wraps hasGuide.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import java.util.List;
import java.util.Map;

/**
 * Each kind wraps one metadata field in a snapshot state (mutableStateOf). A default is used when the
 * metadata or the field is null.
 */
public final class ThemeValueSupplier implements Function0 {
    /**
     * May be null, and every branch checks it before reading a field.
     */
    public final PackRecord theme;
    /**
     * Values 0 to 8 each pick one field, and any other byte value, negative ones included, falls
     * to hasGuide.
     */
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
                        // The record's own map becomes the initial state value as it is, with no
                        // copy made here.
                        map = icon;
                    }
                }

                return SnapshotStateKt.mutableStateOf(map, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 1: {
                List defaultList = emptyList;
                if (metadata != null) {
                    List list = metadata.supportList;
                    if (list != null) {
                        defaultList = list;
                    }
                }

                return SnapshotStateKt.mutableStateOf(defaultList, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 2: {
                List defaultList3 = emptyList;
                if (metadata != null) {
                    List list2 = metadata.contacts;
                    if (list2 != null) {
                        defaultList3 = list2;
                    }
                }

                return SnapshotStateKt.mutableStateOf(defaultList3, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 3: {
                // MONET is used only when the metadata or its style is null.
                DisplayStyle displayStyle = DisplayStyle.MONET;
                if (metadata != null) {
                    DisplayStyle displayStyle2 = metadata.style;
                    if (displayStyle2 != null) {
                        displayStyle = displayStyle2;
                    }
                }
                return SnapshotStateKt.mutableStateOf(displayStyle, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 4: {
                // A null record gives true, and otherwise autoUpdate is boxed as is.
                return SnapshotStateKt.mutableStateOf(metadata != null ? Boolean.valueOf(metadata.autoUpdate) : true, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 5: {
                // Unlike kinds 4 and 6 to 8, a null record here gives false.
                return SnapshotStateKt.mutableStateOf(metadata != null ? metadata.hidden : false, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 6: {
                Boolean isAutoUpdateIcons;
                if (metadata != null) {
                    isAutoUpdateIcons = Boolean.valueOf(metadata.hasPage);
                } else {
                    // Kinds 6, 7, 8 and the default all give true when the record is null, and
                    // otherwise read their own flag.
                    isAutoUpdateIcons = true;
                }
                return SnapshotStateKt.mutableStateOf(isAutoUpdateIcons, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 7: {
                Boolean isRenderForegroundIcons;
                if (metadata != null) {
                    isRenderForegroundIcons = Boolean.valueOf(metadata.hasPreview);
                } else {
                    isRenderForegroundIcons = true;
                }
                return SnapshotStateKt.mutableStateOf(isRenderForegroundIcons, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 8: {
                Boolean isRenderBackgroundIcons;
                if (metadata != null) {
                    isRenderBackgroundIcons = Boolean.valueOf(metadata.hasAbout);
                } else {
                    isRenderBackgroundIcons = true;
                }
                return SnapshotStateKt.mutableStateOf(isRenderBackgroundIcons, SnapshotStateKt.structuralEqualityPolicy());
            }
            default: {
                Boolean isDitherIcons;
                if (metadata != null) {
                    isDitherIcons = Boolean.valueOf(metadata.hasGuide);
                } else {
                    isDitherIcons = true;
                }
                return SnapshotStateKt.mutableStateOf(isDitherIcons, SnapshotStateKt.structuralEqualityPolicy());
            }
        }
    }
}
