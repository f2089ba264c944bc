package unnamed;

/**
 * What the system icon writer publishes through SystemIconSlots.slotState for the settings row's
 * preview (ComposeSwitchLambda's IconSlotsPreview kind 1); null when there is nothing to show.
 * No file builds one or reads a member of it yet (its writer, UpdateCheckTask kind 6, and the
 * preview are written by no file), so it holds none.
 */
public final class SystemIconState {
}
