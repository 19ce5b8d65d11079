/*
 * Maps card data to integer type codes 0 to 5 and maps those codes to TPDCard.CardType.
 * getCardTypeByPartialCardNumber tests the TPDConstants prefix lists in a fixed order: JCB, Visa,
 * MasterCard, American Express, UnionPay. The first list with a matching prefix decides the
 * result. getCardTypeEnumByCardType turns that code into the enum. The brand-string mapper shares
 * that numbering, but the last method uses a different one.
 */
package tech.velreto.tpdirect.utils;

import java.util.Arrays;

import tech.velreto.tpdirect.api.TPDCard;
import tech.velreto.tpdirect.constant.TPDConstants;

public class CardTypeMapper {

    /**
     * Verify card prefix
     *
     * @param cardNumberSB
     * @param prefix
     * @return
     */
    private static boolean startsWithPrefix(StringBuffer cardNumberSB, String prefix) {

        int buffAvailable = cardNumberSB.length();
        char[] prefixCharArray = prefix.toCharArray();
        int prefixLength = prefix.length();
        // A buffer shorter than the prefix never matches, so a partial number like "3" fails a
        // two-digit prefix.
        if (buffAvailable - prefixLength < 0) {
            return false;
        }

        // The digits are copied out and the copy is overwritten with '0' on both exit paths.
        char[] cardCharArray = new char[buffAvailable];

        cardNumberSB.getChars(0, cardNumberSB.length(), cardCharArray, 0);

        int buffIndex = 0;
        int prefixIndex = 0;

        // Compares the first prefixLength characters from index 0; for "4111" and prefix "41", 4=4
        // then 1=1, giving true, and an empty prefix gives true.
        while (--prefixLength >= 0) {
            if (cardCharArray[buffIndex++] != prefixCharArray[prefixIndex++]) {
                Arrays.fill(cardCharArray, '0');
                return false;
            }
        }
        Arrays.fill(cardCharArray, '0');
        return true;
    }


    /**
     * Verify card number starts with any of the prefixes
     *
     * @param cardNumberSB
     * @param prefix
     * @return
     */
    private static boolean startsWithAnyPrefix(StringBuffer cardNumberSB, String... prefix) {
        // A null buffer or prefix array gives false, so a null card number maps to type 0.
        if (cardNumberSB == null || prefix == null) {
            return false;
        }
        for (String item : prefix) {
            if (startsWithPrefix(cardNumberSB, item)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Android Create CardType by card number
     *
     * @param cardNumberSB
     * @return
     */
    public static int getCardTypeByPartialCardNumber(StringBuffer cardNumberSB) {
        int cardType;

        // The order matters: a number matching prefixes in two lists gets the code of the earlier
        // list.
        if (startsWithAnyPrefix(cardNumberSB, TPDConstants.PREFIXES_JCB)) {
            cardType = 1;
        } else if (startsWithAnyPrefix(cardNumberSB, TPDConstants.PREFIXES_VISA)) {
            cardType = 2;
        } else if (startsWithAnyPrefix(cardNumberSB, TPDConstants.PREFIXES_MASTERCARD)) {
            cardType = 3;
        } else if (startsWithAnyPrefix(cardNumberSB, TPDConstants.PREFIXES_AMERICAN_EXPRESS)) {
            cardType = 4;
        } else if (startsWithAnyPrefix(cardNumberSB, TPDConstants.PREFIXES_UNION_PAY)) {
            cardType = 5;
        } else {
            // 0 means unknown, for example an empty buffer, which matches no non-empty prefix.
            cardType = 0;
        }
        return cardType;
    }

    /**
     * Create CardType by samsung pay card type
     *
     * @param cardBrand
     * @return
     */
    public static int getCardTypeBySamsungPayCardType(String cardBrand) {
        int cardType;

        // Exact codes are compared first, and the equals calls tolerate null, but a null brand
        // that reaches contains throws NullPointerException.
        if ("VISA".equals(cardBrand) ||
                "VI".equals(cardBrand)) {
            cardType = 2;
        } else if ("MASTERCARD".equals(cardBrand) ||
                "MC".equals(cardBrand) ||
                cardBrand.contains("MASTER")) {
            cardType = 3;
        } else if ("AMEX".equals(cardBrand) ||
                "AX".equals(cardBrand) ||
                cardBrand.contains("AMERICANEXPRESS")) {
            cardType = 4;
        } else {
            cardType = 0;
        }
        return cardType;
    }

    // Android SDK Get Enum Card type from each card brand
    public static TPDCard.CardType getCardTypeEnumByCardType(int cardType) {
        // Inverse of the codes from getCardTypeByPartialCardNumber; 0 and any other value give
        // Unknown.
        switch (cardType) {
            case 1:
                return TPDCard.CardType.JCB;
            case 2:
                return TPDCard.CardType.Visa;
            case 3:
                return TPDCard.CardType.MasterCard;
            case 4:
                return TPDCard.CardType.AmericanExpress;
            case 5:
                return TPDCard.CardType.UnionPay;
            default:
                return TPDCard.CardType.Unknown;
        }
    }

    public static TPDCard.CardType getCardTypeEnumByGooglePayCardType(int cardType) {
        // Numbering differs from the codes above: 1 is American Express, 3 JCB, 4 MasterCard and 5
        // Visa, while 2 and others give Unknown, so these codes must not be passed to
        // getCardTypeEnumByCardType.
        switch (cardType) {
            case 3:
                return TPDCard.CardType.JCB;
            case 4:
                return TPDCard.CardType.MasterCard;
            case 1:
                return TPDCard.CardType.AmericanExpress;
            case 5:
                return TPDCard.CardType.Visa;
            default:
                return TPDCard.CardType.Unknown;
        }
    }

}
