package com.prilaren.prilaren.ui;

public enum FlipScaleMode {
	// How the view is scaled while it turns: shrink and grow back, shrink only, or grow only
	SCALE_CYCLE, SCALE_DOWN, SCALE_UP;

	/**
	 * Returns the scale at interpolatedTime: SCALE_DOWN goes from 1 to scale, SCALE_UP from scale
	 * to 1, and SCALE_CYCLE reaches scale at time 0.5 and is back at 1 at the end.
	 */
	float getScale(float scale, float interpolatedTime)
	{
		float shrink = 0;
		switch(this) {
			case SCALE_CYCLE:
				shrink = 1.0f - Math.abs(2.0f * interpolatedTime - 1.0f);
				break;
			case SCALE_DOWN:
				shrink = interpolatedTime;
				break;
			case SCALE_UP:
				shrink = 1.0f - interpolatedTime;
				break;
		}
		return 1.0f - (1.0f - scale) * shrink;
	}
}
