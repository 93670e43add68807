/*
 * The contract ShadowTransformer reads: the page count, the card at each position and the base
 * elevation it scales.
 */
package com.dravadex.yunduoketang.view.widget.viewpagercards;

import androidx.cardview.widget.CardView;

/**
 * Pager adapter whose pages are cards, so ShadowTransformer can raise the card in front.
 */
public interface CardAdapter {
    /** A card in front is raised to this many times its base elevation. */
    int MAX_ELEVATION_FACTOR = 8;

    /**
     * Resting elevation of a card, which the front card multiplies by MAX_ELEVATION_FACTOR.
     */
    float getBaseElevation();

    /** The card of a page, or null while that page is not instantiated. */
    CardView getCardViewAt(int position);

    int getCount();
}
