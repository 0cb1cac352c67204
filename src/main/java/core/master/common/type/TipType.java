/*
 * TipPresenter picks the black child view for BLACK, else the normal one.
 */
package core.master.common.type;

/**
 * Kind of in-app tip: NORMAL shows an icon and text, BLACK only text.
 */
public enum TipType {
    NORMAL,
    BLACK
}
