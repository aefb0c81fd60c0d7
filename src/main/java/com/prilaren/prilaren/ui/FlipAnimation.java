package com.prilaren.prilaren.ui;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation
{
	private final float startDegrees;
	private final float endDegrees;
	private final float pivotX;
	private final float pivotY;
	private Camera camera;
	private final FlipScaleMode scaleType;
	private float scale;

	/**
	 * Creates a flip around the Y axis from startDegrees to endDegrees,
	 * pivoting on (pivotX, pivotY).
	 * 
	 * @param scale
	 *            scale used during the flip; values outside (0, 1) fall back to 0.75.
	 * @param scaleType
	 *            how to scale the view during the flip; null means SCALE_CYCLE.
	 */
	public FlipAnimation(float startDegrees, float endDegrees, float pivotX, float pivotY, float scale, FlipScaleMode scaleType)
	{
		this.startDegrees = startDegrees;
		this.endDegrees = endDegrees;
		this.pivotX = pivotX;
		this.pivotY = pivotY;
		// Values outside (0, 1) fall back to 0.75, e.g. 1.5 becomes 0.75 while 0.5 is kept.
		this.scale = scale <= 0 || scale >= 1 ? 0.75f : scale;
		this.scaleType = scaleType != null ? scaleType : FlipScaleMode.SCALE_CYCLE;
	}

	@Override
	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// applyTransformation relies on this camera, so initialize must run first.
		camera = new Camera();
	}
	
	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// Linear between start and end, e.g. 0 to 90 at time 0.5 gives 45.
		float degrees = startDegrees + ((endDegrees - startDegrees) * interpolatedTime);
		float centerX = pivotX;
		float centerY = pivotY;
		Camera camera = this.camera;
		Matrix matrix = t.getMatrix();

		camera.save();
		camera.rotateY(degrees);
		camera.getMatrix(matrix);
		camera.restore();

		// Moves the rotation pivot from the origin to (pivotX, pivotY).
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);

		// Scaling is applied around the same pivot as the rotation.
		matrix.preScale(
			scaleType.getScale(scale, interpolatedTime), 
			scaleType.getScale(scale, interpolatedTime), 
			centerX, 
			centerY);
	}
}
