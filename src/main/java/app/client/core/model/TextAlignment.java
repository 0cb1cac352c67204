/*
 * Three vertical positions, declared as TOP, CENTER, BOTTOM, with ordinals 0 to 2.
 */
package app.client.core.model;

/**
 * Where StyledTextSpan draws its text in the line.
 */
public enum TextAlignment {
    TOP,
    CENTER,
    BOTTOM
}
