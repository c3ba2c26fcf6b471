/*
 * Read-only card from the five-blessings activity, with its name, image path, description and
 * fiveBlessingCount, which is 2 in the sample above.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 五福卡（FiveActivityRes.stuFiveBlessing）
 */
public class FiveBlessingItem {

    /**
     * cardName : 爱国福
     * cardImg : /card/fu1.png
     * cardDesc : 集齐五福可合成
     * fiveBlessingCount : 2
     */

    private String cardName;
    private String cardImg;
    private String cardDesc;
    /**
     * An int, so it reads 0 when absent from the JSON.
     */
    private int fiveBlessingCount;

    public String getCardDesc() {
        return cardDesc;
    }

    public String getCardImg() {
        return cardImg;
    }

    public String getCardName() {
        return cardName;
    }

    public int getFiveBlessingCount() {
        return fiveBlessingCount;
    }
}
