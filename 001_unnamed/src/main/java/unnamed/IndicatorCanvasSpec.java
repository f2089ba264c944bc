/*
 * Final subclass of SpecBase that adds no fields or methods.
 */
package unnamed;

public final class IndicatorCanvasSpec extends SpecBase {}
