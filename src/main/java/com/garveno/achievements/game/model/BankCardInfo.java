/*
 * Holds a bank card's number, holder name, bank name and a tag; identity rests on the card number
 * alone.
 */
package com.garveno.achievements.game.model;

public class BankCardInfo{
    public BankCardInfo() {
    }

    public BankCardInfo(String cardNum) {
        this.cardNum = cardNum;
    }

    public String accountTag;
    public String cardNum;
    public String receiveName;
    public String bankName;

    /**
     * Argument order is holder, bank, number; no constructor sets accountTag.
     */
    public BankCardInfo(String receiveName, String bankName, String cardNum) {
        this.cardNum = cardNum;
        this.receiveName = receiveName;
        this.bankName = bankName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || BankCardInfo.class != o.getClass()) {
            return false;
        }
        BankCardInfo that = (BankCardInfo) o;
        // A card built from only a number equals a full record with the same number, so it can
        // serve as a lookup key.
        return cardNum != null ? cardNum.equals(that.cardNum) : that.cardNum == null;
    }

    @Override
    public int hashCode() {
        return cardNum != null ? cardNum.hashCode() : 0;
    }
}
