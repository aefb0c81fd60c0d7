/*
 * Rotation angles for the two halves of a flip. LEFT_RIGHT goes 0 to 90, then -90 to 0; RIGHT_LEFT
 * goes 0 to -90, then 90 to 0. The second half therefore finishes the turn in the same direction
 * as the first.
 */
package com.prilaren.prilaren.ui;

public enum FlipDirection {
	// The direction of the Flip, i.e. with what face to start
	LEFT_RIGHT, RIGHT_LEFT;

	public float getFirstStart()
	{
		return 0;
	}
	
	public float getSecondStart()
	{
		float degrees = 0;
		switch(this) {
			case RIGHT_LEFT:
				degrees = 90.0f;
				break;
			case LEFT_RIGHT:
				degrees = -90.0f;
				break;
		}
		return degrees;
	}

	public float getFirstEnd()
	{
		float degrees = 0;
		switch(this) {
			case RIGHT_LEFT:
				degrees = -90.0f;
				break;
			case LEFT_RIGHT:
				degrees = 90.0f;
				break;
		}
		return degrees;
	}
	
	public float getSecondEnd()
	{
		return 0;
	}
}
