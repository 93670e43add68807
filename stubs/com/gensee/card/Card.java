// Stand-in for the Gensee SDK's answer card.
package com.gensee.card;

public class Card {
    private final int type;
    private final int[] itemIds;
    private final String[] itemTexts;

    public Card(int type, int[] itemIds, String[] itemTexts) { this.type = type; this.itemIds = itemIds; this.itemTexts = itemTexts; }

    public int getType() { return type; }
    public int[] getItemIds() { return itemIds; }
    public String[] getItemTexts() { return itemTexts; }
}
