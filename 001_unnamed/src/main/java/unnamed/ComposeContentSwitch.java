package unnamed;

import moe.dratenix.hometint.R;

/**
 * Composable bodies chosen by kind. Each takes a scope, a composer and an Integer of change flags,
 * and returns Unit. Kinds 0 to 16 have their own branch; any other kind, negative bytes included,
 * renders the close label.
 */
public final class ComposeContentSwitch implements Function3 {
    public final byte kind;

    public ComposeContentSwitch(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kinds 1 and 3 render the same review_more label, kinds 4, 7 and 15 the same cancel
        // label, and kind 10 matches the default. Editing one member of such a group leaves the
        // others unchanged.
        switch (this.kind) {
            case 0:
                FlowHolder flowHolder = (FlowHolder) obj;
                Composer3 composer = (Composer3) obj2;
                // obj3 must be a non-null Integer; unboxing null throws before anything is drawn.
                int intValue = (Integer) obj3;
                // getClass() serves only as a null check. A null scope throws here, and the scope
                // is not used afterwards.
                flowHolder.getClass();
                // The body runs only when shouldCompose agrees. Its second argument is false only
                // when the bits under mask 17 equal 16. Otherwise skipToGroupEnd must still be
                // called so the composer leaves this group.
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    ContactComposables.SectionTitle(ComposeResources.stringResource(R.string.review_list, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                PlatformSink platformSink = (PlatformSink) obj;
                Composer3 composer2 = (Composer3) obj2;
                int intValue2 = (Integer) obj3;
                platformSink.getClass();
                if (composer2.shouldCompose(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Every plain Text branch passes the same trailing arguments and differs only
                    // in the string resource.
                    TextComposables.Text(ComposeResources.stringResource(R.string.review_more, composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                PlatformSink platformSink2 = (PlatformSink) obj;
                Composer3 composer3 = (Composer3) obj2;
                int intValue3 = (Integer) obj3;
                platformSink2.getClass();
                if (composer3.shouldCompose(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text(ComposeResources.stringResource(R.string.retry, composer3), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                PlatformSink platformSink3 = (PlatformSink) obj;
                Composer3 composer4 = (Composer3) obj2;
                int intValue4 = (Integer) obj3;
                platformSink3.getClass();
                if (composer4.shouldCompose(intValue4 & 1, (intValue4 & 17) != 16)) {
                    TextComposables.Text(ComposeResources.stringResource(R.string.review_more, composer4), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                PlatformSink platformSink4 = (PlatformSink) obj;
                Composer3 composer5 = (Composer3) obj2;
                int intValue5 = (Integer) obj3;
                platformSink4.getClass();
                if (composer5.shouldCompose(intValue5 & 1, (intValue5 & 17) != 16)) {
                    TextComposables.Text(ComposeResources.stringResource(android.R.string.cancel, composer5), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                SnackcbarHandle snackcbarHandle = (SnackcbarHandle) obj;
                Composer3 composer6 = (Composer3) obj2;
                int intValue6 = (Integer) obj3;
                // When the bits under mask 6 are unset, the flags carry no change state for the
                // handle yet. It is computed here: 4 for changed, 2 for unchanged.
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer6.changed(snackcbarHandle) ? 4 : 2;
                }
                // Mask 19 brings those bits into the check, so only the value 18, an unchanged
                // handle, can make the second argument false.
                if (composer6.shouldCompose(intValue6 & 1, (intValue6 & 19) != 18)) {
                    // Only the bits under mask 14, the handle's own, are passed on to Snackbar.
                    StateFactory.Snackbar(snackcbarHandle, null, null, 0L, 0L, 0L, 0L, 0L, composer6, intValue6 & 14);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                PlatformSink platformSink5 = (PlatformSink) obj;
                Composer3 composer7 = (Composer3) obj2;
                int intValue7 = (Integer) obj3;
                platformSink5.getClass();
                if (composer7.shouldCompose(intValue7 & 1, (intValue7 & 17) != 16)) {
                    TextComposables.Text(ComposeResources.stringResource(R.string.save, composer7), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                PlatformSink platformSink6 = (PlatformSink) obj;
                Composer3 composer8 = (Composer3) obj2;
                int intValue8 = (Integer) obj3;
                platformSink6.getClass();
                if (composer8.shouldCompose(intValue8 & 1, (intValue8 & 17) != 16)) {
                    TextComposables.Text(ComposeResources.stringResource(android.R.string.cancel, composer8), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ContentScope item = (ContentScope) obj;
                Composer3 composer9 = (Composer3) obj2;
                int intValue9 = (Integer) obj3;
                item.getClass();
                if (composer9.shouldCompose(intValue9 & 1, (intValue9 & 17) != 16)) {
                    TextComposables.Text(ComposeResources.stringResource(R.string.support_name, composer9), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                PlatformSink platformSink7 = (PlatformSink) obj;
                Composer3 composer10 = (Composer3) obj2;
                int intValue10 = (Integer) obj3;
                platformSink7.getClass();
                if (composer10.shouldCompose(intValue10 & 1, (intValue10 & 17) != 16)) {
                    TextComposables.Text(ComposeResources.stringResource(R.string.save_image, composer10), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                PlatformSink platformSink8 = (PlatformSink) obj;
                Composer3 composer11 = (Composer3) obj2;
                int intValue11 = (Integer) obj3;
                platformSink8.getClass();
                if (composer11.shouldCompose(intValue11 & 1, (intValue11 & 17) != 16)) {
                    TextComposables.Text(ComposeResources.stringResource(R.string.close, composer11), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ToggleHolder toggleHolder = (ToggleHolder) obj;
                Composer3 composer12 = (Composer3) obj2;
                int intValue12 = (Integer) obj3;
                toggleHolder.getClass();
                if ((intValue12 & 6) == 0) {
                    // Bit 8 selects changedInstance instead of changed for comparing the holder.
                    intValue12 |= ((intValue12 & 8) == 0 ? composer12.changed(toggleHolder) : composer12.changedInstance(toggleHolder)) ? 4 : 2;
                }
                if (composer12.shouldCompose(intValue12 & 1, (intValue12 & 19) != 18)) {
                    // Past the halfway point the toggle shows a close icon instead of an add icon.
                    IconPainter painter = ComposeUtils.loadPainterResource(((Number) toggleHolder.progress.create()).floatValue() > 0.5f ? R.drawable.ic_close : R.drawable.ic_add, 0, composer12);
                    // The callback is rebuilt when the holder's bits read 4 (changed), or, with
                    // bit 8 set, when changedInstance reports a change.
                    boolean invalid = (intValue12 & 14) == 4 || (intValue12 & 8) != 0 && composer12.changedInstance(toggleHolder);
                    Object remembered = composer12.rememberedValue();
                    // EMPTY means nothing is remembered in this slot yet, so the first composition
                    // always creates the callback.
                    if (invalid || remembered == ComposerSentinels.EMPTY) {
                        // Reusing the remembered callback while the holder is unchanged gives
                        // graphicsModifier the same instance on every recomposition.
                        remembered = new ToggleCallback(toggleHolder, (byte) 1);
                        composer12.updateRememberedValue(remembered);
                    }
                    IconComposables.Icon(painter, null, StateFactory.graphicsModifier((ActionCallback2) remembered, composer12), 0L, composer12, 56, 8);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                FlowHolder flowHolder2 = (FlowHolder) obj;
                Composer3 composer13 = (Composer3) obj2;
                int intValue13 = (Integer) obj3;
                flowHolder2.getClass();
                if (composer13.shouldCompose(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // This branch draws an EmptyState rather than Text; the scope is still only
                    // null-checked.
                    ComposableConstants.EmptyState(ComposeResources.stringResource(R.string.themes_empty, composer13), R.drawable.ic_collections, null, false, null, null, composer13, 0, 60);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                FlowHolder flowHolder3 = (FlowHolder) obj;
                Composer3 composer14 = (Composer3) obj2;
                int intValue14 = (Integer) obj3;
                flowHolder3.getClass();
                if (composer14.shouldCompose(intValue14 & 1, (intValue14 & 17) != 16)) {
                    String text = ComposeResources.stringResource(R.string.app_update_changes_failed, composer14);
                    // Style and color both come from the theme composition local, so a different
                    // theme restyles this text.
                    StyleSpec style = ((Theme) composer14.consume(Tokens.localTheme)).typography.bodyStyle;
                    long color = ((Theme) composer14.consume(Tokens.localTheme)).colors.secondaryColor;
                    // Only this Text gets padding, a color and a style; the other Text branches
                    // pass none of them.
                    TextComposables.Text(text, WidgetDefaults.padding(Defaults2.modifier, 16.0f, 24.0f, 16.0f, 0.0f, 8), color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer14, 0, 0, 131064);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                PlatformSink platformSink9 = (PlatformSink) obj;
                Composer3 composer15 = (Composer3) obj2;
                int intValue15 = (Integer) obj3;
                platformSink9.getClass();
                if (composer15.shouldCompose(intValue15 & 1, (intValue15 & 17) != 16)) {
                    TextComposables.Text(ComposeResources.stringResource(R.string.community_add_source, composer15), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                PlatformSink platformSink10 = (PlatformSink) obj;
                Composer3 composer16 = (Composer3) obj2;
                int intValue16 = (Integer) obj3;
                platformSink10.getClass();
                if (composer16.shouldCompose(intValue16 & 1, (intValue16 & 17) != 16)) {
                    TextComposables.Text(ComposeResources.stringResource(android.R.string.cancel, composer16), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                PlatformSink platformSink11 = (PlatformSink) obj;
                Composer3 composer17 = (Composer3) obj2;
                int intValue17 = (Integer) obj3;
                platformSink11.getClass();
                if (composer17.shouldCompose(intValue17 & 1, (intValue17 & 17) != 16)) {
                    TextComposables.Text(ComposeResources.stringResource(R.string.community_sign_out, composer17), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                PlatformSink platformSink12 = (PlatformSink) obj;
                Composer3 composer18 = (Composer3) obj2;
                int intValue18 = (Integer) obj3;
                platformSink12.getClass();
                if (composer18.shouldCompose(intValue18 & 1, (intValue18 & 17) != 16)) {
                    TextComposables.Text(ComposeResources.stringResource(R.string.close, composer18), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
