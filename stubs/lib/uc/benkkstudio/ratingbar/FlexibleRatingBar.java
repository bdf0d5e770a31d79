// Stand-in for FlexibleRatingBar (not served): a rating bar view for layouts.
package uc.benkkstudio.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * The platform rating bar; setRating is RatingBar's.
 */
public class FlexibleRatingBar extends RatingBar {

    public FlexibleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
