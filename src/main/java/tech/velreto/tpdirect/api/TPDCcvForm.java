/*
 * Shows one numeric CVC field inflated from a layout and reports its state on every text change. A
 * TextWatcher calls onFormChanged, which runs updateState. evaluateStatus classifies the digits as
 * EMPTY, TYPING, OK or ERROR and stores the result in the object from TPDCcvStatus.getInstance().
 * The text turns the error colour only for ERROR, and the registered listener then receives that
 * status object. setCardType switches the input cap between four digits for AMEX and three
 * otherwise, matching the length evaluateStatus expects.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import tech.velreto.tpdirect.R;
import tech.velreto.tpdirect.callback.TPDCcvFormUpdateListener;
import tech.velreto.tpdirect.constant.TPDConstants;
import tech.velreto.tpdirect.model.TPDCcvStatus;
import tech.velreto.tpdirect.model.Validation;
import tech.velreto.tpdirect.utils.SDKLog;

public final class TPDCcvForm extends LinearLayout {

    private static final String TAG = TPDCcvForm.class.getSimpleName();

    private TPDNumberEditText numberEditText;
    private TPDCcvStatus status;
    private TPDCcvFormUpdateListener formUpdateListener;

    private LayoutInflater inflater;
    private int defaultColor;
    private int errorColor = Color.RED;
    private TPDConstants.CardType cardType;

    public TPDCcvForm(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        initView();
    }

    public TPDCcvForm(Context context, AttributeSet attr) {
        super(context, attr);
        inflater = LayoutInflater.from(context);
        initView();
    }

    public TPDCcvForm(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        inflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * defaultColor is read before any error tint is applied, so updateTextColor can always restore
     * the layout's own colour.
     */
    private void bindViews(LinearLayout mainView) {
        numberEditText = (TPDNumberEditText) mainView.findViewById(R.id.tpdCCVEditText);
        defaultColor = numberEditText.getTextColors().getDefaultColor();
    }

    private void initView() {
        LinearLayout mainView = (LinearLayout) inflater.inflate(R.layout.tpd_ccv_form, this, true);
        bindViews(mainView);
        // Four stays the cap until setCardType is called, so up to four digits can be typed before
        // a card type is known.
        setCCVMaxlength(4);
        numberEditText.addTextWatcher(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Runs on each text change, so the status is re-evaluated as every digit is typed
                // or removed.
                onFormChanged(TPDCcvForm.this);
            }
        });
    }

    private void setCCVMaxlength(int maxlength) {
        // setFilters replaces the whole filter array, so any other InputFilter on the field is
        // dropped each time the cap changes.
        numberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxlength)});
    }

    public void clearAll() {
        numberEditText.setText("");
    }

    public TPDConstants.CardType getCardType() {
        return cardType;
    }

    public static void onFormChanged(TPDCcvForm form) {
        form.updateState();
    }

    public StringBuffer getCcv() {
        return numberEditText.getNumber();
    }

    /**
     * Non-AMEX types cap input at three digits and AMEX at four. The status is not re-evaluated
     * until the next text change.
     */
    public void setCardType(TPDConstants.CardType cardType) {
        this.cardType = cardType;

        setCCVMaxlength(this.cardType == TPDConstants.CardType.AMEX ? 4 : 3);
    }

    public void setOnFormUpdateListener(TPDCcvFormUpdateListener listener) {
        this.formUpdateListener = listener;
    }

    /**
     * The new colour applies from the next status update; text already tinted keeps the old error
     * colour until then.
     */
    public void setTextErrorColor(int errorColor) {
        this.errorColor = errorColor;
    }

    private void updateState() {
        // The status object is fetched on the first update rather than during construction.
        if (status == null) {
            status = TPDCcvStatus.getInstance();
        }
        SDKLog.d(TAG, "cardType = " + cardType);

        status.setCcvStatus(this.evaluateStatus());
        updateTextColor();

        if (formUpdateListener != null) {
            formUpdateListener.onFormUpdated(status);
        }
    }

    private void updateTextColor() {
        numberEditText.setTextColor(status.getCcvStatus() == TPDCcvStatus.Status.ERROR
                ? errorColor : defaultColor);
    }

    /**
     * A null card type takes the non-AMEX branch. AMEX with "123" is TYPING because 3 < 4. Any
     * other type with "12" is TYPING, and with "123" is OK or ERROR depending on
     * Validation.isCCVValid.
     */
    private TPDCcvStatus.Status evaluateStatus() {

        StringBuffer number = numberEditText.getNumber();
        int length = number.length();
        TPDCcvStatus.Status currentStatus = TPDCcvStatus.Status.EMPTY;

        if (length == 0) {
            currentStatus = TPDCcvStatus.Status.EMPTY;
        } else if (cardType == TPDConstants.CardType.AMEX) {
            if (length < 4)
                currentStatus = TPDCcvStatus.Status.TYPING;
            else if (Validation.isCCVValid(number))
                currentStatus = TPDCcvStatus.Status.OK;
            else
                currentStatus = TPDCcvStatus.Status.ERROR;
        } else {
            if (length < 3)
                currentStatus = TPDCcvStatus.Status.TYPING;
            else if (Validation.isCCVValid(number))
                currentStatus = TPDCcvStatus.Status.OK;
            else
                currentStatus = TPDCcvStatus.Status.ERROR;
        }
        return currentStatus;
    }

}
