// Stand-in for CircularProgressIndicator (not served): a circular progress view.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the progress as an arc with the adapter's text in the middle.
 */
public class CircularProgressIndicator extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ProgressTextAdapter textAdapter = String::valueOf;
    private double progress;
    private double max = 100;

    /**
     * Colors and sizes are fixed here: the layout's attributes are never read, unlike the
     * library's view, which styles itself from its XML attributes.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgressTextAdapter(ProgressTextAdapter adapter) {
        textAdapter = adapter;
        invalidate();
    }

    public void setProgress(double current, double max) {
        this.progress = current;
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = arcPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float sweep = max > 0 ? (float) (360 * progress / max) : 0;
        canvas.drawArc(bounds, -90, sweep, false, arcPaint);
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(textAdapter.formatText(progress), getWidth() / 2f, y, textPaint);
    }

    /** Turns the current progress into the text shown in the middle. */
    public interface ProgressTextAdapter {
        String formatText(double currentProgress);
    }
}
