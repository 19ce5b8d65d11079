package tech.velreto.tpdirect.callback.dto;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The card info of a prime reply ("cardinfo"): the card's first six and last four digits.
 */
public class TPDCardInfoDto {
    private String binCode;
    private String lastFour;

    /**
     * Both keys are required. A missing one throws JSONException instead of leaving a field null.
     */
    public static TPDCardInfoDto valueOf(JSONObject jsonObject) throws JSONException {
        TPDCardInfoDto dto = new TPDCardInfoDto();
        dto.binCode = jsonObject.getString("bincode");
        dto.lastFour = jsonObject.getString("lastfour");
        return dto;
    }

    public String getBinCode() {
        return binCode;
    }

    public String getLastFour() {
        return lastFour;
    }
}
