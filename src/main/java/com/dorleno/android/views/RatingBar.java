/*
 * Inflates five star buttons into a horizontal row and keeps the rating in a single field. Each
 * button's click handler sets the rating to its position plus one, redraws every star through
 * render, and then tells the listener, if one is set. render fills the stars below the rating and
 * empties the rest, so it can only run once buttons has been built in init.
 */
package com.dorleno.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorleno.android.databinding.ViewRatingBarBinding;

/** Five star buttons; tapping the n-th star rates n and fills the stars up to it. */
public class RatingBar extends LinearLayout {

    /** Told each time the rider taps a star. */
    public interface OnRatingBarChangeListener {
        void onRatingChanged(RatingBar ratingBar);
    }

    private ImageButton[] buttons;
    /**
     * 0 means no star tapped yet, so render shows all five stars empty.
     */
    private int stars = 0;
    @Nullable private OnRatingBarChangeListener listener;

    public RatingBar(Context context) {
        super(context);
        init();
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        ViewRatingBarBinding viewBinding = ViewRatingBarBinding.inflate(LayoutInflater.from(getContext()), this);
        buttons = new ImageButton[] {
                viewBinding.oneStar, viewBinding.twoStars, viewBinding.threeStars, viewBinding.fourStars, viewBinding.fiveStars
        };
        for (int i = 0; i < buttons.length; i++) {
            // Copied on each pass so each click lambda keeps its own value; the third button (i =
            // 2) always rates 3.
            final int rating = i + 1;
            buttons[i].setContentDescription(rating == 1 ? "1 star" : rating + " stars");
            buttons[i].setOnClickListener(view -> {
                stars = rating;
                render();
                if (listener != null) {
                    listener.onRatingChanged(this);
                }
            });
        }
        // Draws the empty state before any tap.
        render();
    }

    /** The rating, 1 to 5, or 0 before the first tap. */
    public int getStars() {
        return stars;
    }

    public void setOnRatingBarChangeListener(@Nullable OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    private void render() {
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setImageResource(i < stars ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
            buttons[i].setSelected(i < stars);
        }
    }
}
