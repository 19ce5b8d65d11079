/*
 * Fixed arrays of card-number prefix strings, one per brand in CardType. Mastercard lists 22
 * through 27 and 51 through 55 one by one, and American Express has both 34 and 37.
 */
package tech.velreto.tpdirect.constant;

/**
 * Card brands and the card-number prefixes that CardTypeMapper tests, JCB first.
 */
public class TPDConstants {

    public static enum CardType {
        JCB,
        VISA,
        MASTERCARD,
        AMEX,
        UNION_PAY
    }

    public static final String[] PREFIXES_JCB = {"35"};
    public static final String[] PREFIXES_VISA = {"4"};
    public static final String[] PREFIXES_MASTERCARD = {"22", "23", "24", "25", "26", "27", "51", "52", "53", "54", "55"};
    public static final String[] PREFIXES_AMERICAN_EXPRESS = {"34", "37"};
    public static final String[] PREFIXES_UNION_PAY = {"62"};
}
