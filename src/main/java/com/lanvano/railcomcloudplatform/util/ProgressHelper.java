/*
 * Holds display settings for a ProgressWheel and pushes them onto the wheel that attach receives.
 * The constructor fills the values from resources and defaults; applyState compares each with the
 * wheel's current value and calls a setter only where they differ, starting or stopping the spin
 * to match spinning.
 */
package com.lanvano.railcomcloudplatform.util;

import android.content.Context;

import com.hb.dialog.myDialog.ProgressWheel;
import com.lanvano.railcomcloudplatform.R;

public class ProgressHelper {

    private ProgressWheel progressWheel;

    private boolean spinning = true;
    private float spinSpeed = 0.75f;
    private int barWidth;
    private int barColor;
    private int rimWidth;
    private int rimColor;
    private boolean instantProgress;
    private float progress;
    private int circleRadius;

    public ProgressHelper(Context context) {
        barWidth = context.getResources().getDimensionPixelSize(
                R.dimen.common_circle_width) + 1;
        barColor = context.getResources().getColor(R.color.success_stroke_color);
        rimWidth = 0;
        rimColor = 0;
        instantProgress = false;
        progress = -1f;
        circleRadius = context.getResources().getDimensionPixelOffset(
                R.dimen.progress_circle_radius);
    }

    private void applyState() {
        // Before a wheel is attached this does nothing; attach applies the stored values later.
        if (progressWheel == null)
            return;

        if (!spinning && progressWheel.isSpinning())
            progressWheel.stopSpinning();
        else if (spinning && !progressWheel.isSpinning())
            progressWheel.spin();

        if (spinSpeed != progressWheel.getSpinSpeed())
            progressWheel.setSpinSpeed(spinSpeed);

        if (barWidth != progressWheel.getBarWidth())
            progressWheel.setBarWidth(barWidth);

        if (barColor != progressWheel.getBarColor())
            progressWheel.setBarColor(barColor);

        if (rimWidth != progressWheel.getRimWidth())
            progressWheel.setRimWidth(rimWidth);

        if (rimColor != progressWheel.getRimColor())
            progressWheel.setRimColor(rimColor);

        // Exact float comparison; when the wheel already shows this value, neither progress setter
        // is called.
        if (progress != progressWheel.getProgress()) {
            if (instantProgress)
                progressWheel.setInstantProgress(progress);
            else
                progressWheel.setProgress(progress);
        }

        if (circleRadius != progressWheel.getCircleRadius())
            progressWheel.setCircleRadius(circleRadius);

    }

    /**
     * Replacing a wheel leaves the old one as it is; only the new one receives the settings.
     */
    public void attach(ProgressWheel progressWheel) {
        this.progressWheel = progressWheel;
        applyState();
    }
}
