/*
 * Enumerates four directions, each naming a start side and an end side.
 */
package com.multi.judaishayari.utils;

public enum Act
{
	RIGHT_TO_LEFT,
	LEFT_TO_RIGHT,
	BOTTOM_TO_TOP,
	TOP_TO_BOTTOM,
}
