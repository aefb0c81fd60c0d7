/*
 * Custom view that draws a vertical bar chart of integer counts, with one labelled column per
 * entry and a y-axis whose tick spacing adapts to the largest value. The data sits in two parallel
 * public arrays, which every constructor seeds with sample data and setData replaces. onDraw reads
 * them on each pass, so values and labels must have the same length and values must not be
 * negative, because each value indexes yValues.
 */
package com.prilaren.prilaren.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ChartView extends View {
	
	public int[] values;
	public String[] labels;
	
	void initDefaults() {
		values = new int[] { 1, 2, 0, 4, 5, 6, 17 };
		labels = new String[] { "0", "1", "2", "3", "4", "5", "6+" };
	}
	public ChartView(Context context) {
		super(context);
		initDefaults();
	}

	public ChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDefaults();
	}

	public ChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initDefaults();
	}

	public void setData(int[] values, String[] labels) {
		this.values = values;
		this.labels = labels;
	}
	
	float dpToPx(float dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}
	
	void drawCenteredText(Canvas canvas, String text, float x, float y, Paint textPaint) {
		Rect bounds = new Rect();
		textPaint.getTextBounds(text, 0, text.length(), bounds);
		// Centers the text horizontally on x and treats y as its top, since the baseline is pushed
		// down by the measured text height.
		canvas.drawText(text, x - bounds.width() / 2.0f, y + bounds.height(), textPaint);		
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		Paint textPaint = new Paint();
		textPaint.setColor(Color.BLACK);
		textPaint.setTypeface(Typeface.SANS_SERIF);
		// Text size is one fifteenth of the view height.
		textPaint.setTextSize(getHeight() / 15.0f);
		textPaint.setAntiAlias(true);
		
		Rect bounds = new Rect();
		// The bounds of "99" size both the left margin for the y labels and the bottom margin for
		// the x labels.
		textPaint.getTextBounds("99", 0, 2, bounds);
		
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		float labelSize = dpToPx(5);
		float labelGap = dpToPx(5);
		// l is the x of the y-axis and b is the y of the x-axis. The plot area is w by h, with a
		// labelGap margin left above it.
		float l = bounds.width() + labelSize + labelGap;
		float b = getHeight() - bounds.height() - labelGap - labelSize;
		float w = getWidth() - l;
		float h = b - labelGap;
		float dx = w / values.length;
		
		int maxValue = 0;
		for(int i = 0; i < values.length; i++)
			maxValue = Math.max(values[i], maxValue);
		// Adding one leaves headroom above the tallest bar and keeps the divisor in yValues
		// non-zero when every value is 0.
		maxValue++;

		// Draw axis
		canvas.drawLine(l, 0.0f, l, b, paint);
		canvas.drawLine(l, b, getWidth(), b, paint);
		
		// Label the axis
		float labelLeft = bounds.width() + labelGap;
		float[] yValues = new float[maxValue + 1];		
		// Aims for about five ticks. With the sample data, the maximum of 17 becomes 18, yValues
		// has 19 entries and incr is 3, so ticks go at 3, 6, 9, 12, 15 and 18.
		int incr = Math.max(yValues.length  / 5, 1);
		for(int i = 0; i < yValues.length; i++) {
			// Value i maps to a pixel row: i = 0 lands on b and i = maxValue lands on labelGap, at
			// the top of the plot area.
			yValues[i] = (maxValue - i) * h / maxValue + labelGap;
			if(i != 0 && i % incr == 0) {
				canvas.drawLine(labelLeft, yValues[i], labelLeft + labelSize, yValues[i], paint);
				drawCenteredText(canvas, String.valueOf(i), bounds.width() / 2.0f, yValues[i] - bounds.height() / 2.0f, textPaint);
			}
		}
		
		// Draw labels
		for(int i = 0; i < values.length; i++) {
			// Each column is dx wide, and its tick and label sit at the column center.
			float x = i * dx + l + dx / 2.0f;
			canvas.drawLine(x, b, x, b + labelSize, paint);
			drawCenteredText(canvas, String.valueOf(labels[i]), x, b + labelSize + labelGap, textPaint);
		}

		// Draw bars
		LinearGradient shader = new LinearGradient(0, 0, 0, getHeight(), Color.BLUE, Color.GREEN, Shader.TileMode.MIRROR); 
        paint.setShader(shader);

		for(int i = 0; i < values.length; i++) {
			// Zero entries get neither a bar nor a value label.
			if(values[i] == 0)
				continue;

			// The bar fills the middle half of its column, from dx/4 to 3dx/4.
			float x = i * dx + l + dx / 4.0f;
			float y = yValues[values[i]];
			canvas.drawRect(x, y, x + dx / 2.0f, b, paint);
			// The value is printed just above the bar top, 2dp clear of it.
			drawCenteredText(canvas, String.valueOf(values[i]), i * dx + l + dx / 2.0f, y - bounds.height() - dpToPx(2), textPaint);							
		}
	}
}
