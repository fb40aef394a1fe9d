// Stand-in for androidx.appcompat's SearchView (an AAR no reachable registry serves): a
// horizontal LinearLayout holding the query field, telling its query listener of each change.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final EditText mQueryField;
    private OnQueryTextListener mListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mQueryField = new EditText(context);
        addView(mQueryField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mQueryField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) mListener.onQueryTextChange(s.toString());
            }
        });
    }

    public CharSequence getQuery() {
        return mQueryField.getText();
    }

    public void setQuery(CharSequence query, boolean submit) {
        mQueryField.setText(query);
        // Submits even an empty or blank query, which appcompat skips; the keyboard's search key
        // submits nothing here.
        if (submit && mListener != null) mListener.onQueryTextSubmit(String.valueOf(query));
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mListener = listener;
    }
}
