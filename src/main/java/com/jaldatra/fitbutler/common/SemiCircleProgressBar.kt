/*
 * Draws a half-ring gauge across the top half of the view: a track arc, a coloured arc sized by
 * progress, the progress number at the bottom centre, a "%" to its right and a label above it.
 * Sizes, colours, progress and label come from XML attributes in init, except in the layout
 * editor, which keeps the defaults. onSizeChanged builds the origin and arc rectangle that onDraw
 * reads, so it must run before the first draw. One Paint is shared by every drawing step, and each
 * step resets the fields it needs.
 */
package com.jaldatra.fitbutler.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ext.getDp
import com.jaldatra.fitbutler.ext.getSp

class SemiCircleProgressBar(
    context: Context, attrs: AttributeSet,
) : View(context, attrs) {

    /**
     * The value is not clamped, so 150 would sweep 270 degrees and draw past the half ring.
     */
    var progress: Int = 0 // 0 to 100
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Changing this after layout does not call invalidate, so the new text shows only on the next
     * redraw.
     */
    var labelText = "label"
    private var barThickness = getDp(10)
    private var progressTextSize = getSp(46)
    private var labelTextSize = getSp(18)
    private var percentTextSize = getSp(21)

    private var trackColor = Color.parseColor("#D9D9D9")
    private var indicatorColor = Color.parseColor("#50DDBB")
    private var labelColor = Color.parseColor("#252525")

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }
    private val bounds = Rect()
    private val fontMetrics = Paint.FontMetrics()
    private lateinit var origin: PointF
    private lateinit var semiCircleProgress: RectF

    init {
        if (!isInEditMode) {
            context.obtainStyledAttributes(attrs, R.styleable.SemiCircleProgressBar).apply {
                progress = getInt(R.styleable.SemiCircleProgressBar_progress, progress)

                barThickness =
                    getDimension(R.styleable.SemiCircleProgressBar_barThickness, barThickness)
                progressTextSize = getDimension(
                    R.styleable.SemiCircleProgressBar_progressTextSize,
                    progressTextSize
                )
                labelTextSize =
                    getDimension(R.styleable.SemiCircleProgressBar_labelTextSize, labelTextSize)
                percentTextSize =
                    getDimension(R.styleable.SemiCircleProgressBar_percentTextSize, percentTextSize)

                indicatorColor =
                    getColor(R.styleable.SemiCircleProgressBar_indicatorColor, indicatorColor)
                trackColor = getColor(R.styleable.SemiCircleProgressBar_trackColor, trackColor)
                labelColor = getColor(R.styleable.SemiCircleProgressBar_labelColor, labelColor)

                labelText = getString(R.styleable.SemiCircleProgressBar_labelText) ?: labelText

                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        with(canvas) {
            with(paint) {
                // draw track
                style = Paint.Style.STROKE
                strokeWidth = barThickness
                color = trackColor
            }
            // The sweep starts at -180 degrees, the left end, and runs 180 degrees clockwise over
            // the top to the right end.
            drawArc(semiCircleProgress, -180f, 180f, false, paint)

            // draw progress
            with(paint) {
                color = indicatorColor
            }
            // Sweep is proportional to progress: 40 gives 180 * 40 / 100 = 72 degrees.
            drawArc(semiCircleProgress, -180f, (180f * progress) / 100, false, paint)

            // draw progress text
            with(paint) {
                color = indicatorColor
                style = Paint.Style.FILL
                textSize = progressTextSize
                getTextBounds(
                    progress.toString(),
                    0,
                    progress.toString().length,
                    bounds
                )
                getFontMetrics(fontMetrics)
            }
            // Because the text is centred on origin.x, half of the number's width gives the offset
            // of its right edge from the centre.
            val progressWidth = bounds.right / 2
            val progressHeight = bounds.bottom - bounds.top

            // The baseline sits 2 px above the bottom edge, so descenders below the baseline are
            // cut off by the view.
            drawText(progress.toString(), origin.x, origin.y - 2, paint)

            // draw % text
            with(paint) {
                color = labelColor
                textSize = percentTextSize
                // The bold typeface stays on the Paint until the label step sets it back to
                // normal.
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                getTextBounds("%", 0, "%".length, bounds)
                getFontMetrics(fontMetrics)
            }
            // With centred alignment, the "%" centre sits one "%" width to the right of the
            // number's right edge.
            drawText("%", origin.x + progressWidth + bounds.width() , origin.y, paint)

            // draw label text
            with(paint) {
                textSize = labelTextSize
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                getTextBounds(
                    labelText,
                    0,
                    labelText.length,
                    bounds
                )
            }
            // The label baseline is raised by the number's height plus the label's own height so
            // that it sits above the number.
            drawText(labelText, origin.x, origin.y - progressHeight - bounds.height(), paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The origin is the bottom centre of the view, which is the centre of the half ring.
        origin = PointF((w / 2).toFloat(), h.toFloat())
        // The oval is twice the view height, so only its top half lies inside the view, and it is
        // inset by half the stroke so the stroke is not clipped; for w=200, h=100 and thickness 10
        // it is (5, 5, 195, 195).
        semiCircleProgress = RectF(
            barThickness / 2,
            barThickness / 2,
            w - barThickness / 2,
            h * 2 - barThickness / 2
        )
    }

}
