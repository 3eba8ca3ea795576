/*
 * Holds one public static array of four fixed int values.
 */
package view.insets;

public final class ThemeAttrs {
	public static final int[] themeAttrs = {2130968806, 2130968909, 2130968963, 2130969136};
}
