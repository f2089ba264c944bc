package unnamed;

/**
 * What a titled section's action hands on (ComposableKindLambda kind 24 and SectionLambda kind 6,
 * written from them): the section's callback gets it when the action is tapped. No file reads a
 * member of it.
 */
public final class SectionContent {
}
