/*
 * Card entry view made of four number fields (card number, expiry month, expiry year and CCV)
 * inflated from the tpdform layout. Edits run refreshStatus, which revalidates all three parts
 * into a TPDStatus, recolors invalid fields and notifies the TPDFormUpdateListener if one is set.
 * On each card number change the watcher asks CardTypeMapper for the type, which sets the icon,
 * the CCV length and the spacing pattern. It then reinserts spaces when they are out of place and
 * moves focus on once the number is complete. Month and year move focus forward at two characters,
 * and Delete on an empty field moves it back.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import tech.velreto.tpdirect.R;
import tech.velreto.tpdirect.callback.TPDFormUpdateListener;
import tech.velreto.tpdirect.model.TPDStatus;
import tech.velreto.tpdirect.model.Validation;
import tech.velreto.tpdirect.utils.CardTypeMapper;
import tech.velreto.tpdirect.utils.SDKLog;

public final class TPDForm extends LinearLayout implements View.OnKeyListener {
    private LayoutInflater layoutInflater;
    private TPDNumberEditText cardNumberEditText;
    private TPDNumberEditText monthEditText;
    private TPDNumberEditText yearEditText;
    private TPDNumberEditText ccvEditText;

    /**
     * Character indexes where a space must sit in the displayed number: 4 and 11 for type 4 ("1234
     * 567890 12345"), and 4, 9 and 14 for every other type ("1234 5678 9012 3456"); both lists are
     * filled in init.
     */
    private List<Integer> amexSpaceIndexes;
    private List<Integer> otherSpaceIndexes;

    private TPDStatus status;
    private TPDFormUpdateListener formUpdateListener;
    private int defaultTextColor;
    private int textErrorColor;

    /**
     * Type last reported by CardTypeMapper; it stays 0 until the card number first changes, and
     * the validators read it to pick the required lengths.
     */
    private int cardType = 0;
    /**
     * When false, the CCV field is hidden and validateCcv reports 0 whatever the field holds.
     */
    private boolean isUsedCcv = true;

    /**
     * All three View constructors take the same path: keep an inflater, then init inflates and
     * wires the fields, so the form is usable straight after construction.
     */
    public TPDForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutInflater = LayoutInflater.from(context);
        init();
    }

    public TPDForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutInflater = LayoutInflater.from(context);
        init();
    }

    public TPDForm(Context context) {
        super(context);
        layoutInflater = LayoutInflater.from(context);
        init();
    }

    /**
     * Clears all four fields, including the CCV even when it is hidden.
     */
    public void clearAll(){
        cardNumberEditText.setText("");
        yearEditText.setText("");
        monthEditText.setText("");
        ccvEditText.setText("");
    }

    public boolean getIsUsedCcv(){
        return this.isUsedCcv;
    }

    /**
     * Empties the CCV before changing its visibility, so turning it back on starts from an empty
     * field, which validateCcv reports as 1.
     */
    public void setIsUsedCcv( boolean usedCcv){
        this.isUsedCcv =  usedCcv;
        ccvEditText.setText("");
        ccvEditText.setVisibility(this.isUsedCcv?VISIBLE:GONE);
    }

    // Status 2 marks an invalid field
    private void updateTextColors(){
        cardNumberEditText.setTextColor(status.getCardNumberStatus()== 2?textErrorColor:defaultTextColor);
        // Month and year share the expiration status, so both turn red together even when only one
        // of them is at fault.
        monthEditText.setTextColor(status.getExpirationDateStatus()== 2?textErrorColor:defaultTextColor);
        yearEditText.setTextColor(status.getExpirationDateStatus()== 2?textErrorColor:defaultTextColor);
        ccvEditText.setTextColor(status.getCcvStatus()== 2?textErrorColor:defaultTextColor);
    }

    /**
     * Replaces any input filter the CCV field had with a single length cap.
     */
    private void setCCVMaxlength(int length){
        ccvEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });
    }

    /**
     * Runs on every card number edit with CardTypeMapper's result. It picks the icon drawn left of
     * the number and the CCV cap, which is 4 digits for type 4 and 3 for every other type, unknown
     * ones included. It then stores the type for the validators.
     */
    private void setCardType(int cardType){
        switch (cardType){
            case 2 :
                cardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(
                        getResources().getDrawable(R.drawable.card_type_visa) ,
                        null, null, null);
                setCCVMaxlength(3);
                break;
            case 4 :
                cardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(
                        getResources().getDrawable(R.drawable.card_type_american_express) ,
                        null, null, null);
                setCCVMaxlength(4);
                break;
            case 3 :
                cardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(
                        getResources().getDrawable(R.drawable.card_type_mastercard),
                        null, null, null);
                setCCVMaxlength(3);
                break;
            case 1 :
                cardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(
                        getResources().getDrawable(R.drawable.card_type_jcb),
                        null, null, null);
                setCCVMaxlength(3);
                break;
            case 5 :
                cardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(
                        getResources().getDrawable(R.drawable.card_type_union_pay),
                        null, null, null);
                setCCVMaxlength(3);
                break;
            default:
                cardNumberEditText.setCompoundDrawablesWithIntrinsicBounds(
                        getResources().getDrawable(R.drawable.card_type_unknown) ,
                        null, null, null);
                setCCVMaxlength(3);
                break;
        }
        this.cardType = cardType;
    }

    /**
     * The order matters: the watchers and key listener need the fields that bindViews looks up, so
     * binding comes first.
     */
    private void init(){
        this.textErrorColor = Color.RED;
        this.cardType = 0;
        this.isUsedCcv = true;

        // With attachToRoot true the inflater adds the layout to this form and returns the form
        // itself, so the cast and the findViewById calls search inside it.
        LinearLayout view = (LinearLayout) layoutInflater.inflate(R.layout.tpdform, this, true);
        this.bindViews(view);
        amexSpaceIndexes = new ArrayList<Integer>();
        amexSpaceIndexes.add(4);
        amexSpaceIndexes.add(11);
        otherSpaceIndexes = new ArrayList<Integer>();
        otherSpaceIndexes.add(4);
        otherSpaceIndexes.add(9);
        otherSpaceIndexes.add(14);

        // Each watcher reruns the whole validation, not just its own field, so the listener always
        // receives all three statuses together.
        this.cardNumberEditText.addTextWatcher(new CardNumberWatcher());
        this.monthEditText.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshStatus();
                // Two characters count as a complete month and send the cursor to the year; the
                // year watcher likewise sends it on to the CCV.
                if(monthEditText.getNumber().length() == 2){
                    yearEditText.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
        this.yearEditText.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshStatus();
                if(yearEditText.getNumber().length() == 2){
                    ccvEditText.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        this.ccvEditText.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshStatus();
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    /**
     * Replaces every match of from in place; for example, removing spaces from "1234 5678" leaves
     * "12345678".
     */
    private void replaceAll(StringBuilder builder, String from, String to)
    {
        int index = builder.indexOf(from);
        while (index != -1)
        {
            builder.replace(index, index + from.length(), to);
            // Continuing the search after the inserted text stops a replacement that itself
            // contains from being matched again and again.
            index += to.length(); // Move to the end of the replacement
            index = builder.indexOf(from, index);
        }
    }

    /**
     * Checks only the characters present: each index in the type's list must hold a space and
     * every other index a non-space. With the default list, "1234" and "1234 5" pass, while
     * "12345" fails at index 4 and "12 34" fails at index 2.
     */
    private boolean isSpacingValid(String text, int cardType){
        if(cardType == 4){
            for (int i = 0; i < text.length(); i++){
                if( text.charAt(i) == ' '){
                    if(!amexSpaceIndexes.contains(i)){
                        return false;
                    }
                }else {
                    if(amexSpaceIndexes.contains(i)){
                        return false;
                    }
                }

            }
        }else {
            for (int i = 0; i < text.length(); i++){
                if( text.charAt(i) == ' '){
                    if(!otherSpaceIndexes.contains(i)){
                        return false;
                    }
                }else {
                    if(otherSpaceIndexes.contains(i)){
                        return false;
                    }
                }

            }
        }
        return true;
    }

    /**
     * The status object is fetched on first use and then reused, so the listener gets the same
     * instance on every call with its three fields overwritten.
     */
    private void refreshStatus(){
        if(this.status == null){
            this.status = TPDStatus.getInstance();
        }
        SDKLog.d("TPDForm" ,"nowCardType = "+cardType);
        status.setCardNumberStatus(validateCardNumber());
        status.setExpirationDateStatus(validateDueDate());
        status.setCcvStatus(validateCcv());
        updateTextColors();
        if (formUpdateListener != null){
            formUpdateListener.onFormUpdated(status);
        }
    }

    // Returns 0 when valid, 1 when empty, 2 when invalid, 3 when too short
    private int validateCardNumber(){
        // 16 remains the required length for types that have no case below, such as 0 for an
        // unrecognised prefix.
        int targetLength = 16;
        StringBuffer stringBuffer = new StringBuffer("");
        stringBuffer.append(getTotalCardNumber());
        if(stringBuffer.length() == 0){
            return 1;
        }

        switch (cardType){
            case 2 :
                targetLength =16;
                break;
            case 4 :
                targetLength =15;
                break;
            case 3 :
                targetLength =16;
                break;
            case 1 :
                targetLength =16;
                break;
            case 5 :
                targetLength =13;
                break;
            default:
                break;
        }
        // A short number is reported as 3 before Validation runs: 15 characters give 3 for type 2,
        // while 15 characters for type 4 go on to Validation.isCardNumberValid.
        if (stringBuffer.length() < targetLength){
            return 3;
        }

        if (Validation.isCardNumberValid(stringBuffer)) {
            return 0;
        }else {
            return 2;
        }

    }
    private int validateDueDate(){
        // Only a fully empty date counts as empty; a year without a month falls through to the
        // checks below.
        if(getDueYear().length() == 0 && getDueMonth().length() == 0){
            return 1;
        }

        // A two-character year is required before Validation.isDueDateValid is consulted, and a
        // complete year with a one-digit or empty month is still judged by it.
        if(getDueYear().length() < 2){
            return 3;
        }

        if (Validation.isDueDateValid(getDueYear(), getDueMonth())) {
            return 0;
        }else {
            return 2;
        }
    }

    private int validateCcv(){
        StringBuffer number =  getCCV();
        // A disabled CCV counts as valid regardless of any leftover text.
        if(!isUsedCcv){
            return 0;
        }
        if(number.length() == 0){
            return 1;
        }

        // Type 4 needs four characters and every other type three, matching the caps that
        // setCardType applies.
        if(cardType == 4) {
            if (number.length() < 4)
                return 3;
        }else {
            if (number.length() < 3)
                return 3;
        }

        if (Validation.isCCVValid(number)) {
            return 0;
        }else {
            return 2;
        }
    }

    /**
     * Only the three later fields get the key listener; Delete on the card number field is left to
     * that field alone.
     */
    private void bindViews(LinearLayout view){
        this.cardNumberEditText = (TPDNumberEditText) view.findViewById(R.id.tpdCardEditText1);
        this.monthEditText = (TPDNumberEditText) view.findViewById(R.id.tpdMonthEditText);
        this.yearEditText = (TPDNumberEditText) view.findViewById(R.id.tpdYearEditText);
        this.ccvEditText = (TPDNumberEditText) view.findViewById(R.id.tpdCCVEditText);

        monthEditText.setOnKeyListener(this);
        yearEditText.setOnKeyListener(this);
        ccvEditText.setOnKeyListener(this);

        // The default color is read from the card number field once, before any error coloring,
        // and is used to restore all four fields.
        this.defaultTextColor = this.cardNumberEditText.getTextColors().getDefaultColor();
    }

    /**
     * Each getter returns TPDNumberEditText.getNumber for its field, and the validators read the
     * fields only through these getters.
     */
    public StringBuffer getTotalCardNumber() {
        return this.cardNumberEditText.getNumber();
    }

    public StringBuffer getCCV() {
        return this.ccvEditText.getNumber();
    }

    public StringBuffer getDueMonth() {
        return this.monthEditText.getNumber();
    }
    public StringBuffer getDueYear() {
        return this.yearEditText.getNumber();
    }

    public void setTextErrorColor( int colorId){
        this.textErrorColor = colorId;
    }
    public void setOnFormUpdateListener(TPDFormUpdateListener tpdFormUpdateListener){
        this.formUpdateListener = tpdFormUpdateListener;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Acts on key-down only, before the field processes the delete, so an empty field is
        // one that was empty before this key.
        if(keyEvent.getAction() == KeyEvent.ACTION_UP){
            return false;
        }
        // Delete on an empty field moves focus one step back, from CCV to year to month to card
        // number; returning false lets the field still handle the key.
        if(keyCode == KeyEvent.KEYCODE_DEL){
                if (view.getId() == ccvEditText.getId() && ccvEditText.getText().length() == 0) {
                    yearEditText.requestFocus();
                }else if (view.getId() == yearEditText.getId() && yearEditText.getText().length() == 0){
                    monthEditText.requestFocus();
                }else if (view.getId() == monthEditText.getId() && monthEditText.getText().length() == 0){
                    cardNumberEditText.requestFocus();
                }
        }

        return false;
    }

    /**
     * Rewrites the card number's spacing as the user types and moves focus to the month once the
     * number is complete.
     */
    public class CardNumberWatcher implements TextWatcher {

            /**
             * True right after this watcher rewrote the text; a re-entrant call made while it is
             * true keeps the cursor position saved before the rewrite.
             */
            private boolean formatted = false;
            private int selectionStart = 0;
            /**
             * Characters added (positive) or removed (negative) by the last applySpacing rewrite.
             */
            private int lengthDelta = 0;

            private CardNumberWatcher() {}

            /**
             * Returns false and leaves sb alone when the spacing already fits. Otherwise it strips
             * all spaces and inserts them at the type's indexes in ascending order, so each insert
             * shifts the text for the next one. For example, "12345" becomes "1234 5" with
             * lengthDelta 1, and for type 4 "1234 5678901" becomes "1234 567890 1".
             */
            private boolean applySpacing(StringBuilder sb, int cardType) {
                if (isSpacingValid(sb.toString(), cardType)) {
                    return false;
                }
                int originalLength = sb.length();

                replaceAll(sb, " ", "");
                List<Integer> positions = otherSpaceIndexes;
                if (cardType == 4) {
                    positions = amexSpaceIndexes;
                }
                for (int i : positions){
                    if (sb.length() > i && sb.charAt(i) != ' '){
                        sb.insert(i, ' ');
                    }
                }

                // Drops a space left as the last character.
                if (sb.length() > 1 && sb.charAt(sb.length() - 1) == ' '){
                    sb.deleteCharAt(sb.length() - 1);
                }
                lengthDelta = sb.length() - originalLength;
                return true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cursor is read only on a user edit; during a rewrite the earlier saved
                // position is kept.
                if (!formatted) {
                    selectionStart = cardNumberEditText.getSelectionStart();
                }

                // Type detection runs before formatting because the type decides which space
                // pattern applies.
                int nowCardType = CardTypeMapper.getCardTypeByPartialCardNumber(cardNumberEditText.getNumber());
                setCardType(nowCardType);
                StringBuilder sb = new StringBuilder(cardNumberEditText.getText().toString());

                formatted = applySpacing(sb, nowCardType);

                if (formatted) {
                    cardNumberEditText.setText(sb.toString());



                    // Starts from the cursor saved after the user's edit and steps over a space
                    // that now sits just left of it. Typing a fifth digit after "1234" leaves the
                    // cursor at 5, the text becomes "1234 5", index 4 holds a space, and the
                    // cursor moves to 6.
                    int cursorPosition = selectionStart;
                    if (lengthDelta > 0 && cursorPosition > 0) {
                        char toTheLeftOfCursor = sb.charAt(cursorPosition - 1);
                        if (toTheLeftOfCursor == ' ') {
                            cursorPosition = cursorPosition + 1;
                        }
                    }

                    // Text longer than 22 characters puts the cursor at 22, and a negative
                    // position is raised to 0.
                    if (sb.length() > 22) {
                        cursorPosition = 22;
                    }
                    if (cursorPosition < 0) {
                        cursorPosition = 0;
                    }
                    cardNumberEditText.setSelection(cursorPosition);

                } else  {
                    // Reached only when no rewrite was needed. Type 5 waits for exactly 19
                    // characters from getNumber; other types move on once validateCardNumber
                    // reports 0 or 2, that is, at full length whether or not the number passes.
                    refreshStatus();
                    if(nowCardType == 5){
                        if (cardNumberEditText.getNumber().length() != 19){
                            return;
                        }
                    }else {
                        int status = validateCardNumber();
                        if(status == 3 || status == 1){
                            return;
                        }
                    }

                    monthEditText.requestFocus();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        }
}
