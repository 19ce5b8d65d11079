package tech.velreto.tpdirect.api;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The digit fields of TPDForm and TPDCcvForm: what is typed, read back as its digits alone.
 */
public class TPDNumberEditText extends EditText {

    public TPDNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTextWatcher(TextWatcher watcher) {
        addTextChangedListener(watcher);
    }

    /**
     * Spaces, dashes and other separators are dropped: "4242 4242" gives "42424242". Empty text
     * gives an empty buffer.
     */
    public StringBuffer getNumber() {
        StringBuffer number = new StringBuffer();
        CharSequence text = getText();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                number.append(text.charAt(i));
            }
        }
        return number;
    }
}
