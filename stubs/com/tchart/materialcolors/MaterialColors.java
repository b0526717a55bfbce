// Stand-in for the MaterialColors B4A library (not served): the Material Design palette colours
// this app reads.
package com.tchart.materialcolors;

public class MaterialColors {
	public int getmd_red_500() { return 0xFFF44336; }
	public int getmd_blue_500() { return 0xFF2196F3; }
	public int getmd_blue_700() { return 0xFF1976D2; }
	public int getmd_amber_500() { return 0xFFFFC107; }
	public int getmd_amber_700() { return 0xFFFFA000; }
	public int getmd_amber_900() { return 0xFFFF6F00; }
	public int getmd_brown_400() { return 0xFF8D6E63; }
	public int getmd_cyan_800() { return 0xFF00838F; }
	public int getmd_deep_orange_600() { return 0xFFF4511E; }
	public int getmd_green_500() { return 0xFF4CAF50; }
	public int getmd_indigo_500() { return 0xFF3F51B5; }
	public int getmd_white_1000() { return 0xFFFFFFFF; }
}
