package com.google.android.gms.location.places.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.gms.location.places.Place;

/**
 * Stand-in for Places' PlaceAutocompleteFragment (play-services-places, not rebuilt): a framework
 * fragment holding a one-line text field. When the user finishes the text (the keyboard's search
 * or enter key), non-blank text is reported as the selected Place's address.
 */
public class PlaceAutocompleteFragment extends Fragment {

    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText text = new EditText(getActivity());
        text.setSingleLine();
        text.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        text.setOnEditorActionListener((view, actionId, event) -> {
            if (listener != null && !text.getText().toString().trim().isEmpty()) {
                listener.onPlaceSelected(new Place(text.getText().toString()));
            }
            return true;
        });
        return text;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }
}
