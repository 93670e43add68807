// Stand-in for the Gensee SDK's answer-card callback.
package com.gensee.callback;

import com.gensee.card.Card;

public interface IVoteCallBack {
    void onCardPublish(Card card);
    void onCardResultPublish(int result, int total, int[] itemIds, int[] votes);
    void onCardEnd();
}
