package tech.velreto.tpdirect.callback.dto;

import org.json.JSONObject;

/**
 * The optional "merchant_reference_info" of a prime reply; null when the reply has none.
 */
public class TPDMerchantReferenceInfoDto {

    /**
     * Carries no fields; only whether the object was present is kept.
     */
    public static TPDMerchantReferenceInfoDto valueOf(JSONObject jsonObject) {
        return jsonObject == null ? null : new TPDMerchantReferenceInfoDto();
    }
}
