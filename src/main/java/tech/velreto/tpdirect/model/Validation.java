package tech.velreto.tpdirect.model;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tech.velreto.tpdirect.api.TPDCard;
import tech.velreto.tpdirect.constant.TPDConstants;
import tech.velreto.tpdirect.utils.CardTypeMapper;

/**
 * Static format checks for app settings and card fields; none of them change their arguments.
 */
public class Validation {


    /**
     * Verified app id
     *
     * @param appID app id
     * @return is app id set (non zero)
     */
    public static boolean isAppIDValid(int appID) {
        return appID != 0;
    }


    /**
     * Verified app key
     *
     * @param appKey app key
     * @return is app key non null, non empty and not "NA"
     */
    public static boolean isAppKeyValid(String appKey) {
        return (appKey != null && !appKey.equals("NA") && !appKey.equals(""));
    }


    /**
     * Verified app name
     *
     * @param appName app name
     * @return is app name non null
     */
    public static boolean isAppNameValid(String appName) {
        return appName != null;
    }


    /**
     * Verified card ccv
     *
     * @param ccv no space 3~4 digit number
     * @return is card ccv valid
     */
    public static boolean isCCVValid(StringBuffer ccv) {
        String pattern = "^\\d{3,4}$";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(ccv);
        return m.matches();
    }


    /**
     * Verified card ccv for the given card type
     *
     * @param ccv      no space 3~4 digit number
     * @param cardType card type, 4 digits for AMEX, 3 otherwise
     * @return is card ccv valid
     */
    public static boolean isCCVValidWithCardType(StringBuffer ccv, TPDConstants.CardType cardType) {
        String pattern;
        if (cardType == null) {
            pattern = "^\\d{3,4}$";
        } else if (cardType != TPDConstants.CardType.AMEX) {
            pattern = "^\\d{3}$";
        } else {
            pattern = "^\\d{4}$";
        }
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(ccv);
        return m.matches();
    }


    /**
     * Verified card ccv length against card type
     *
     * @param ccvSB    card ccv
     * @param cardType card type
     * @return is card ccv valid
     */
    public static boolean isCardCCVAndCardTypeValid(StringBuffer ccvSB,
                                                    TPDCard.CardType cardType) {
        if (ccvSB == null || cardType == null) {
            return false;
        }

        if (!Validation.isCCVValid(ccvSB)) {
            return false;
        }

        // A CCV of 4 digits is accepted only for AmericanExpress and 3 digits only for all other
        // types, even though isCCVValid allows both lengths.
        if (cardType.equals(TPDCard.CardType.AmericanExpress)) {
            if (ccvSB.length() == 4) {
                return true;
            }
        } else {
            if (ccvSB.length() == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param stCard card number
     * @return is card number length and Luhn check valid
     */
    public static boolean isCardNumberValid(StringBuffer stCard) {
        if (stCard == null) {
            return false;
        }

        String pattern;
        // The expected length follows the prefix type: 15 digits for type 4, 13 to 19 for type 5,
        // and 16 for every other type, including unknown prefixes.
        switch (CardTypeMapper.getCardTypeByPartialCardNumber(stCard)) {
            case 4: // AMEX
                pattern = "^\\d{15}$";
                break;
            case 5: // Union Pay
                pattern = "^\\d{13,19}$";
                break;
            default:
                pattern = "^\\d{16}$";
        }

        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(stCard);
        return (m.matches() && isValidLuhnNumber(stCard));
    }

    /**
     * @param stYear,stMonth
     * @return
     */
    public static boolean isDueDateValid(StringBuffer stYear,
                                         StringBuffer stMonth) {


        // Year is expected as two digits and gets "20" prepended; month may be "1" to "9" or "01"
        // to "12", so "26" and "3" give "20263", which passes.
        StringBuffer sbDue = new StringBuffer();
        sbDue.append("20");
        sbDue.append(stYear);
        sbDue.append(stMonth);
        // 201406
        String pattern = "^20\\d{2}(([1-9])|([0][1-9])|([1][0-2]))$";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(sbDue);
        boolean isDateValid = m.matches();
        // Clears the buffer that held the joined date.
        sbDue.delete(0, sbDue.length());
        return isDateValid;
    }

    /**
     * Verified geoLocation
     *
     * @param geoLocation
     * @return
     */
    public static boolean isGeoLocationValid(String geoLocation) {
        // Accepts "(lat,lng)" with unsigned decimals, such as "(25.03,121.56)", or the exact text
        // "UNKNOWN"; negative values do not match.
        String pattern = "^(\\(\\d*\\.\\d*,\\d*\\.\\d*\\)$)|^(UNKNOWN$)";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(geoLocation);
        return m.matches();
    }

    /**
     * Verified identifier
     *
     * @param identifier
     * @return
     */
    public static boolean isIdentifierValid(String identifier) {
        return identifier != null;
    }

    /**
     * Verified URI
     *
     * @param uri
     * @return
     */
    public static boolean isUriValid(String uri) {
        String pattern = "[\\w-]+:\\/\\/\\w*[^\\s]+";
        return Pattern.compile(pattern).matcher(uri).matches();
    }


    /**
     * Luhn check of an entire credit card number, e.g. 4111111111111111
     *
     * @param cardNumber
     * @return
     */
    public static boolean isValidLuhnNumber(StringBuffer cardNumber) {
        if (cardNumber == null) {
            return false;
        }

        boolean isOdd = true;
        int sum = 0;

        // Walks from the last digit; isOdd flips before each use, so the last digit is not doubled
        // and every second digit to its left is.
        for (int index = cardNumber.length() - 1; index >= 0; index--) {

            char c = cardNumber.charAt(index);
            if (!Character.isDigit(c)) return false;
            int digitInteger = Character.getNumericValue(c);
            isOdd = !isOdd;

            if (isOdd) digitInteger *= 2;

            // A doubled digit above 9 has 9 taken off, which equals the sum of its two digits: 7
            // doubles to 14, which becomes 5.
            if (digitInteger > 9) digitInteger -= 9;

            sum += digitInteger;
        }

        return (sum % 10 == 0);
    }
}
