/*
 * Holds the JSON key names and a few fixed values that the task classes use to build request
 * bodies for the prime and confirm endpoints. Several constants share one string: every
 * *_CONFIRM_URL_ID is "url_id", and every *_MERCHANT_APP_LAUNCH_URI is "merchant_app_launch_uri".
 * The constant chosen therefore only marks the call site, and the key sent is the same. The direct
 * card request uses the unprefixed keys, while the wallet and ccv requests use the underscored
 * app_* keys.
 */
package tech.velreto.tpdirect.constant;

public class TPDNetworkConstants {

    /**
     * Credential and identifier keys for the direct card request built in GetPrimeTask. The other
     * prime tasks send the same values under the underscored ARG_APP_* keys instead.
     */
    public static final String ARG_DIRECT_PAY_APPID = "appid";
    public static final String ARG_DIRECT_PAY_APPKEY = "appkey";
    public static final String ARG_DIRECT_PAY_APPNAME = "appname";
    public static final String ARG_DIRECT_PAY_IDENTIFIER = "identifier";

    /**
     * Device description keys. GetPrimeTask fills them from a fixed type, a fixed SDK number, the
     * Android release and model, and a constant location.
     */
    public static final String ARG_DEVICETYPE = "devicetype";
    public static final String ARG_SDKVERSION = "sdkversion";
    public static final String ARG_OSVERSION = "osversion";
    public static final String ARG_DEVICEMODEL = "devicemodel";
    public static final String ARG_GEOLOC = "geoloc";

    /**
     * Card data keys. The due date value is the year-month string that GetPrimeTask assembles,
     * such as "202705".
     */
    public static final String ARG_DIRECT_PAY_CARDNUMBER = "cardnumber";
    public static final String ARG_DIRECT_PAY_CARDDUEDATE = "cardduedate";
    public static final String ARG_DIRECT_PAY_CARDCCV = "cardccv";

    public static final String ARG_APP_ID = "app_id";
    public static final String ARG_APP_KEY = "app_key";
    public static final String ARG_APP_NAME = "app_name";
    /**
     * The value differs by task. The wallet link tasks send the string form of
     * VALUE_PLATFORM_TYPE_ANDROID, while GetCcvPrimeTask and the token tasks send bare integers.
     */
    public static final String ARG_PLATFORM_TYPE = "platform_type";

    public static final String ARG_RBA_DEVICE_ID = "device_id";

    public static final String ARG_TAPPAY_SDK_VERSION = "tappay_sdk_version";

    public static final String ARG_IS_WEB_ON_PC = "is_web_on_pc";

    /**
     * A confirm body is the SDK info object plus the url id, and ConfirmLinePayTask also adds the
     * action.
     */
    public static final String ARG_LINE_PAY_CONFIRM_URL_ID = "url_id";
    public static final String ARG_LINE_PAY_CONFIRM_ACTION = "action";

    public static final String ARG_JKO_PAY_CONFIRM_URL_ID = "url_id";

    public static final String ARG_PLUS_PAY_CONFIRM_URL_ID = "url_id";

    public static final String ARG_EASY_WALLET_CONFIRM_URL_ID = "url_id";

    public static final String ARG_ATOME_PAY_CONFIRM_URL_ID = "url_id";

    public static final String ARG_PIWALLET_PAY_CONFIRM_URL_ID = "url_id";

    public static final String ARG_LINE_PAY_PRIME_CAN_OPEN_LINE_APP = "can_open_line_app";
    public static final String ARG_LINE_PAY_PRIME_MERCHANT_APP_LAUNCH_URI = "merchant_app_launch_uri";

    public static final String ARG_PLUS_PAY_PRIME_MERCHANT_UNIVERSAL_LINKS = "merchant_universal_links";
    public static final String ARG_PLUS_PAY_PRIME_MERCHANT_APP_LAUNCH_URI = "merchant_app_launch_uri";

    public static final String ARG_JKO_PAY_PRIME_MERCHANT_UNIVERSAL_LINKS = "merchant_universal_links";
    public static final String ARG_JKO_PAY_PRIME_MERCHANT_APP_LAUNCH_URI = "merchant_app_launch_uri";

    public static final String ARG_EASY_WALLET_PRIME_MERCHANT_UNIVERSAL_LINKS = "merchant_universal_links";
    public static final String ARG_EASY_WALLET_PRIME_MERCHANT_APP_LAUNCH_URI = "merchant_app_launch_uri";

    public static final String ARG_ATOME_PAY_PRIME_MERCHANT_UNIVERSAL_LINKS = "merchant_universal_links";
    public static final String ARG_ATOME_PAY_PRIME_CAN_OPEN_ATOME_APP = "can_open_atome_app";
    public static final String ARG_ATOME_PAY_PRIME_MERCHANT_APP_LAUNCH_URI = "merchant_app_launch_uri";

    public static final String ARG_PIWALLET_PAY_PRIME_MERCHANT_UNIVERSAL_LINKS = "merchant_universal_links";
    public static final String ARG_PIWALLET_PAY_PRIME_MERCHANT_APP_LAUNCH_URI = "merchant_app_launch_uri";
    public static final String ARG_PIWALLET_PAY_PRIME_CAN_OPEN__APP = "can_open_atome_app";

    /**
     * Key under which GetGooglePayPrimeTask and GetSamsungPayPrimeTask nest their token object
     * inside the request body.
     */
    public static final String ARG_PAY_TOKEN_DATA = "pay_token_data";
    public static final String ARG_SAMSUNG_PAY_PRIME_DATA = "data";
    public static final String ARG_SAMSUNG_PAY_PRIME_TYPE = "type";
    public static final String ARG_SAMSUNG_PAY_PRIME_VERSION = "version";
    public static final String ARG_SAMSUNG_PAY_PRIME_CARD_BRAND = "card_brand";
    public static final String ARG_SAMSUNG_PAY_PRIME_CARD_LAST_FOUR = "card_last_four";
    /**
     * These keys are camelCase and match the field names GetGooglePayPrimeTask reads from the
     * incoming token, so each extracted value keeps its name.
     */
    public static final String ARG_GOOGLE_PAY_PRIME_PROTOCOL_VERSION = "protocolVersion";
    public static final String ARG_GOOGLE_PAY_PRIME_SIGNATURE = "signature";
    public static final String ARG_GOOGLE_PAY_PRIME_EPHEMERAL_PUBLIC_KEY = "ephemeralPublicKey";
    public static final String ARG_GOOGLE_PAY_PRIME_ENCRYPTED_MESSAGE = "encryptedMessage";
    public static final String ARG_GOOGLE_PAY_PRIME_TAG = "tag";

    public static final String ARG_SAMSUNG_PAY_SAMSUNG_MERCHANT_ID = "samsung_merchant_id";

    public static final String KEY_RESPOND_CODE = "respcode";

    public static final int VALUE_PLATFORM_TYPE_ANDROID = 3;

    /**
     * Codes placed in each task's successStatus list. ORDER_CANCELED appears only in
     * ConfirmLinePayTask's list.
     */
    public static final int TPC_STATUS_SUCCESS = 0;
    public static final int TPC_STATUS_ORDER_CANCELED = 924;

}
