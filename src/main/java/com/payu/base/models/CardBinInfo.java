package com.payu.base.models;

/**
 * What a card's BIN tells: its network.
 */
public class CardBinInfo {

    private CardScheme cardScheme;

    public CardScheme getCardScheme() {
        return cardScheme;
    }

    public void setCardScheme(CardScheme cardScheme) {
        this.cardScheme = cardScheme;
    }
}
