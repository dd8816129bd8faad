/*
 * Exposes the bottom sheet container's view id as a plain int.
 */
package unnamed;

/**
 * Ids inside Material's bottom sheet dialog.
 */
public final class SheetIds {
    public static final int designBottomSheet = com.google.android.material.R.id.design_bottom_sheet;
}
